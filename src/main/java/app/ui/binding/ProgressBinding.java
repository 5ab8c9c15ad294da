/*
 * Shows an update progress value. setProgress() stores the number, marks bit 1 and requests a
 * rebind; executeBindings() then animates the progress bar to that number and writes a status line
 * containing it. The constructor maps three tagged slots with no id table, hands the bar and the
 * text to the parent, and sets bit 2 so the first pass also runs.
 */
package app.ui.binding;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.storm.scof.R;

/**
 * Bit 1 marks a new progress value, and bit 2, set by invalidateAll(), marks a full rebind.
 */
public final class ProgressBinding extends AbstractProgressBinding {
    public long mDirtyFlags;

    public ProgressBinding(View view, DataBindingComponent bindingComponent) {
        // There is no id table: slots 0 to 2 are the root, the status text and the progress bar,
        // all found from their tags.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private ProgressBinding(View root_view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root_view, (ProgressBar) bindings[2], (AppCompatTextView) bindings[1]);
        // -1 is replaced by 2 when invalidateAll() runs below.
        this.mDirtyFlags = -1;
        this.progressBar.setTag(null);
        this.statusText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setProgress(int progress) {
        // The value is stored before the bit is set under the lock, so a pass that takes the bit
        // reads this value.
        this.progress = progress;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        String state;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
            state = null;
        }
        int progress = this.progress;
        // 3 covers bits 1 and 2, so both a new value and a full rebind refresh the views.
        long progressFlags = dirtyFlags & 3;
        if (progressFlags != 0) {
            // For a progress of 42 the line reads "App Updating... %42".
            state = "App Updating... %" + progress;
        }
        if (progressFlags != 0) {
            ProgressBar progressBar = this.progressBar;
            // Animate from the current progress to the new value.
            ObjectAnimator animation = ObjectAnimator.ofInt(progressBar, "progress", new int[]{progressBar.getProgress(), progress});
            // Each update lasts 1000 ms and slows down toward its end.
            animation.setDuration(1000);
            animation.setInterpolator(new DecelerateInterpolator());
            animation.start();
            TextViewBindingAdapter.setText(this.statusText, state);
        }
    }
}
