/*
 * Binds the DVR lock row. The constructor maps six slots, keeps four views in the parent (root,
 * icon, name and password text) and type-checks the two views found by id. executeBindings() takes
 * and clears the dirty bits under the lock. It then clears the icon and name, and writes the
 * password text, only for the bits that cover each of them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.storm.scof.R;

/**
 * Bit 4 (invalidateAll()) refreshes all. 5 (bits 1 and 4) covers the password text, and 6 (bits
 * 2 and 4) covers the icon and name.
 */
public final class DvrLockBinding extends AbstractDvrBinding {
    /**
     * Only the dvr and lock image views come from ids, in slots 4 and 5; slots 1 to 3 are the
     * other views the parent keeps.
     */
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.dvr, 4);
        VIEW_IDS.put(R.id.lock, 5);
    }

    public DvrLockBinding(View view, DataBindingComponent bindingComponent) {
        // Six slots: the root, three tagged views and two ids.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, VIEW_IDS));
    }

    private DvrLockBinding(View root_view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root_view, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1]);
        // Every bit starts set until invalidateAll() at the end of the constructor narrows it to
        // 4.
        this.mDirtyFlags = -1;
        // Type checks for views that are not kept in fields.
        if (bindings[4] != null) {
            AppCompatImageView.class.cast(bindings[4]);
        }
        if (bindings[5] != null) {
            AppCompatImageView.class.cast(bindings[5]);
        }
        this.layout.setTag(null);
        this.icon.setTag(null);
        this.nameText.setTag(null);
        this.passwordText.setTag(null);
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
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        String passwordSt;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
            // This is worked out from the same snapshot inside the lock. String.format pads 0 to
            // four digits, and the text stays null when neither bit 1 nor bit 4 is set.
            passwordSt = (5 & dirtyFlags) != 0 ? String.format("%04d", 0) : null;
        }
        // After invalidateAll() the flags are 4, so 4 & 6 here and 4 & 5 below are both nonzero,
        // and all three views are written.
        if ((dirtyFlags & 6) != 0) {
            // Both views are set to null, so a pass clears any image or name shown before.
            ImageViewBindingAdapter.setImageDrawable(this.icon, null);
            TextViewBindingAdapter.setText(this.nameText, null);
        }
        if ((5 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.passwordText, passwordSt);
        }
    }
}
