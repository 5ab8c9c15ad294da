/*
 * Binds the season list screen with no expressions. The constructor maps six slots, gives the
 * parent the SmartListView from slot 2, type-checks the header and three guidelines, and registers
 * the binding on its root. Its dirty field only goes from the pending bit set by invalidateAll()
 * to 0 in executeBindings().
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
 * Binding for the season list layout. Nothing is bound, so bit 1 from invalidateAll() is the only
 * state.
 */
public final class SeasonListBinding extends AbstractSeasonBinding {
    /**
     * Every slot except slot 0, the root, comes from these ids, so slots 1 to 5 are the header,
     * the list and the three guidelines.
     */
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.header, 1);
        VIEW_IDS.put(R.id.season_list, 2);
        VIEW_IDS.put(R.id.guideline8, 3);
        VIEW_IDS.put(R.id.guideline9, 4);
        VIEW_IDS.put(R.id.guideline10, 5);
    }

    public SeasonListBinding(View view, DataBindingComponent bindingComponent) {
        // 6 slots: the root plus five ids.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, VIEW_IDS));
    }

    private SeasonListBinding(View root_view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Unlike the other bindings here, this parent constructor takes the root view first and
        // the component last.
        super(root_view, (SmartListView) bindings[2], bindingComponent);
        // invalidateAll() at the end of the constructor overwrites this -1 with 1.
        this.mDirtyFlags = -1;
        // Type checks for views that are not kept in fields.
        if (bindings[5] != null) {
            Guideline.class.cast(bindings[5]);
        }
        if (bindings[3] != null) {
            Guideline.class.cast(bindings[3]);
        }
        if (bindings[4] != null) {
            Guideline.class.cast(bindings[4]);
        }
        if (bindings[1] != null) {
            // Only the type is checked; the header is not kept in a field.
            AppCompatTextView.class.cast(bindings[1]);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view under R.id.dataBinding.
        root_view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, because executeBindings() treats any value the same way.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // There is nothing to apply, so clearing ends the state that hasPendingBindings() reports.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
