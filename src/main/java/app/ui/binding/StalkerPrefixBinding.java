/*
 * Binds the stalker prefix list screen without expressions. The constructor maps seven slots,
 * passes the SmartListView from slot 2 to the parent and type-checks the header and four
 * guidelines. It then marks the root as bound and requests one rebind. That rebind only clears the
 * dirty field, after which hasPendingBindings() returns false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvavia.customview.smartlistview.SmartListView;
import com.storm.scof.R;

/**
 * Binding for the stalker prefix list. Nothing is bound, so bit 1 from invalidateAll() is its only
 * state.
 */
public final class StalkerPrefixBinding extends AbstractStalkerBinding {
    /**
     * Slot 0 is the root; the ids fill slots 1 to 6 with the header, the list and four guidelines.
     */
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.header, 1);
        VIEW_IDS.put(R.id.stalker_prefix_list, 2);
        VIEW_IDS.put(R.id.guideline, 3);
        VIEW_IDS.put(R.id.guideline47, 4);
        VIEW_IDS.put(R.id.guideline48, 5);
        VIEW_IDS.put(R.id.guideline49, 6);
    }

    public StalkerPrefixBinding(View view, DataBindingComponent bindingComponent) {
        // 7 slots: the root plus six ids.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, VIEW_IDS));
    }

    private StalkerPrefixBinding(View root_view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root_view, (SmartListView) bindings[2]);
        // The all-bits value is replaced by 1 when invalidateAll() runs below.
        this.mDirtyFlags = -1;
        // Type checks for views that are not kept in fields.
        if (bindings[3] != null) {
            // A wrong view type here throws ClassCastException; an absent view is skipped.
            Guideline.class.cast(bindings[3]);
        }
        if (bindings[4] != null) {
            Guideline.class.cast(bindings[4]);
        }
        if (bindings[5] != null) {
            Guideline.class.cast(bindings[5]);
        }
        if (bindings[6] != null) {
            Guideline.class.cast(bindings[6]);
        }
        if (bindings[1] != null) {
            AppCompatTextView.class.cast(bindings[1]);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the binding be looked up again from the root view.
        root_view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero only between invalidateAll() and the next executeBindings().
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set under the same lock that hasPendingBindings() and executeBindings() take, so the
            // long field is never read half written.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for every field, as none is observed.
        return false;
    }

    @Override
    public final void executeBindings() {
        // There is nothing to apply, so clearing the bit makes hasPendingBindings() return false.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
