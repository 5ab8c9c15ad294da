/*
 * Binds the portal settings screen. The constructor maps sixteen slots, passes the buttons, texts,
 * grid and list to the parent, type-checks four guidelines and registers itself on the root. With
 * no bound expression, executeBindings() only clears the pending bit that invalidateAll() sets,
 * and that bit is what hasPendingBindings() reports.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.storm.scof.R;

/**
 * Binding for the portal settings layout. It binds no expressions, so its only state is the
 * full-rebind bit that invalidateAll() sets.
 */
public final class PortalSettingsBinding extends AbstractPortalBinding {
    /**
     * Slots 1 to 15 come from these ids; slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.header, 1);
        VIEW_IDS.put(R.id.add_portal, 2);
        VIEW_IDS.put(R.id.web, 3);
        VIEW_IDS.put(R.id.code, 4);
        VIEW_IDS.put(R.id.backup, 5);
        VIEW_IDS.put(R.id.stalker_mac, 6);
        VIEW_IDS.put(R.id.stalker_id_setting, 7);
        VIEW_IDS.put(R.id.provider_code, 8);
        VIEW_IDS.put(R.id.app_version, 9);
        VIEW_IDS.put(R.id.profile_list, 10);
        VIEW_IDS.put(R.id.profile_grid, 11);
        VIEW_IDS.put(R.id.guideline21, 12);
        VIEW_IDS.put(R.id.guideline22, 13);
        VIEW_IDS.put(R.id.guideline2, 14);
        VIEW_IDS.put(R.id.guideline23, 15);
    }

    public PortalSettingsBinding(View view, DataBindingComponent bindingComponent) {
        // 16 slots: the root plus fifteen ids.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 16, null, VIEW_IDS));
    }

    private PortalSettingsBinding(View root_view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Eleven views go to the parent in its own order. For example, slot 11, the profile grid,
        // is its sixth view argument.
        super(bindingComponent, root_view, (MaterialButton) bindings[2], (AppCompatTextView) bindings[9], (MaterialButton) bindings[5], (MaterialButton) bindings[4], (AppCompatTextView) bindings[1], (GridView) bindings[11], (RecyclerView) bindings[10], (AppCompatTextView) bindings[8], (MaterialButton) bindings[7], (AppCompatTextView) bindings[6], (MaterialButton) bindings[3]);
        // -1 marks every bit dirty until invalidateAll() below replaces it with bit 1.
        this.mDirtyFlags = -1;
        // Type checks for views that are not kept in fields.
        if (bindings[14] != null) {
            // A view of another type in a guideline slot makes Class.cast throw ClassCastException
            // during construction; an absent one is skipped by the null check.
            Guideline.class.cast(bindings[14]);
        }
        if (bindings[12] != null) {
            Guideline.class.cast(bindings[12]);
        }
        if (bindings[13] != null) {
            Guideline.class.cast(bindings[13]);
        }
        if (bindings[15] != null) {
            Guideline.class.cast(bindings[15]);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the binding be found again from its root view.
        root_view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial 1, means a pass is still due.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the constructor's -1, so exactly one bit is pending after construction.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, since this binding observes none.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing to 0 is the whole pass; no view changes.
            this.mDirtyFlags = 0;
        }
    }
}
