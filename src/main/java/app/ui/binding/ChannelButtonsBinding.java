/*
 * Wraps the channel button row from a data-binding layout. The constructor gathers its eight views
 * into one array with mapBindings, hands them to the parent class and registers itself on the root
 * view. No expression is bound, so the dirty flags only record whether a pass is still due:
 * invalidateAll() sets them and executeBindings() clears them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.storm.scof.R;

/**
 * Binding for the channel button row. Nothing is bound, so bit 1 from invalidateAll() is its only
 * state.
 */
public final class ChannelButtonsBinding extends AbstractChannelBinding {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0, the root layout, has no entry
     * here, so the ids fill slots 1 to 7.
     */
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.add_category, 1);
        VIEW_IDS.put(R.id.channels_button, 2);
        VIEW_IDS.put(R.id.epg_button, 3);
        VIEW_IDS.put(R.id.favorite, 4);
        VIEW_IDS.put(R.id.lock, 5);
        VIEW_IDS.put(R.id.unlock, 6);
        VIEW_IDS.put(R.id.button_text, 7);
    }

    public ChannelButtonsBinding(View view, DataBindingComponent bindingComponent) {
        // The length 8 is one slot for the root plus the seven ids in VIEW_IDS.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, VIEW_IDS));
    }

    private ChannelButtonsBinding(View root_view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The parent takes the views in its own parameter order, not slot order. For example, slot
        // 7, the button text, is its second view argument and slot 0 the sixth.
        super(bindingComponent, root_view, (MaterialButton) bindings[1], (AppCompatTextView) bindings[7], (MaterialButton) bindings[2], (MaterialButton) bindings[3], (MaterialButton) bindings[4], (ConstraintLayout) bindings[0], (MaterialButton) bindings[5], (MaterialButton) bindings[6]);
        // -1 has every bit set and is replaced by 1 once invalidateAll() runs below.
        this.mDirtyFlags = -1;
        this.layout.setTag(null);
        // Storing the binding under R.id.dataBinding lets it be found again from its root view.
        root_view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The same monitor guards every read and write of the long field, so a check never sees it
        // half written.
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
            // Bit 1 is the only bit this class uses.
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
        synchronized (this) {
            // With nothing to apply, clearing the field is the whole pass.
            this.mDirtyFlags = 0;
        }
    }
}
