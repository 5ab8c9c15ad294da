/*
 * Keeps a progress bar and its status text, plus the int progress that a concrete setProgress
 * pushes to them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Views of the update progress, with the progress value that they show. */
public abstract class AbstractProgressBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final AppCompatTextView statusText;
    /**
     * Starts at 0, the Java default for an int field, until setProgress is called.
     */
    public int progress;

    protected AbstractProgressBinding(DataBindingComponent bindingComponent, View root, ProgressBar progressBar, AppCompatTextView statusText) {
        super(bindingComponent, root, 0);
        this.progressBar = progressBar;
        this.statusText = statusText;
    }

    public abstract void setProgress(int progress);

    /**
     * False for every id, so progress only moves through setProgress.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
