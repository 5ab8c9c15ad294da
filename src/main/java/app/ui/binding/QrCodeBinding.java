/*
 * Fills two text lines on the QR code screen. The constructor maps fourteen slots, keeps the two
 * tagged texts in the parent and only type-checks the eleven views found by id. executeBindings()
 * picks each line under the lock from the dirty bits, then sets each text only when its bits are
 * present.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.storm.scof.R;

/**
 * Binds two texts. Bit 1 refreshes the mac text, bit 2 the security code text, and bit 4, set by
 * invalidateAll(), refreshes both.
 */
public final class QrCodeBinding extends AbstractQrBinding {
    /**
     * Ids fill slots 3 to 13. Slots 1 and 2 are the two texts passed to the parent, and slot 0 is
     * the root.
     */
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.qr_code, 3);
        VIEW_IDS.put(R.id.guideline37, 4);
        VIEW_IDS.put(R.id.guideline38, 5);
        VIEW_IDS.put(R.id.guideline40, 6);
        VIEW_IDS.put(R.id.qr_code_text, 7);
        VIEW_IDS.put(R.id.web_header, 8);
        VIEW_IDS.put(R.id.sub_header, 9);
        VIEW_IDS.put(R.id.rule_1, 10);
        VIEW_IDS.put(R.id.rule_2, 11);
        VIEW_IDS.put(R.id.rule_3, 12);
        VIEW_IDS.put(R.id.guideline41, 13);
    }

    public QrCodeBinding(View view, DataBindingComponent bindingComponent) {
        // 14 slots: the root, two tagged texts and eleven ids.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, VIEW_IDS));
    }

    private QrCodeBinding(View root_view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root_view, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        this.mDirtyFlags = -1;
        // Type checks for views that are not kept in fields.
        if (bindings[6] != null) {
            // Class.cast throws ClassCastException when a slot holds another type, so a mismatched
            // view fails here at construction.
            Guideline.class.cast(bindings[6]);
        }
        if (bindings[4] != null) {
            Guideline.class.cast(bindings[4]);
        }
        if (bindings[5] != null) {
            Guideline.class.cast(bindings[5]);
        }
        if (bindings[13] != null) {
            Guideline.class.cast(bindings[13]);
        }
        if (bindings[3] != null) {
            AppCompatImageView.class.cast(bindings[3]);
        }
        if (bindings[7] != null) {
            AppCompatTextView.class.cast(bindings[7]);
        }
        if (bindings[10] != null) {
            AppCompatTextView.class.cast(bindings[10]);
        }
        if (bindings[11] != null) {
            AppCompatTextView.class.cast(bindings[11]);
        }
        if (bindings[12] != null) {
            AppCompatTextView.class.cast(bindings[12]);
        }
        if (bindings[9] != null) {
            AppCompatTextView.class.cast(bindings[9]);
        }
        if (bindings[8] != null) {
            AppCompatTextView.class.cast(bindings[8]);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Drops the tags on the two text views once they have been mapped.
        this.macText.setTag(null);
        this.securityCodeText.setTag(null);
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
            // Sets the bit that both texts test, so the first pass writes both.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked here, so this always reports no change.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String macLine;
        String securityCodeLine;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing in the same lock as the read means a bit set after this point starts a new
            // pass.
            this.mDirtyFlags = 0;
            // 5 is bits 1 and 4.
            long macFlags = 5 & dirtyFlags;
            if (macFlags != 0) {
                // Both lines are fixed strings; the bits only decide whether each is written.
                macLine = "Mac: null";
            } else {
                macLine = null;
            }
            // 6 is bits 2 and 4.
            long securityFlags = dirtyFlags & 6;
            if (securityFlags != 0) {
                securityCodeLine = "Security Code: null";
            } else {
                securityCodeLine = null;
            }
        }
        // Flags of 1 write only the mac line and 2 only the security code line. Flags of 4 write
        // both, since 4 & 5 and 4 & 6 are both 4.
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.macText, macLine);
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.securityCodeText, securityCodeLine);
        }
    }
}
