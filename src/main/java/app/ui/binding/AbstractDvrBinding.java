/*
 * Keeps the container, icon and two text views of the DVR lock screen as final references, set
 * once by a concrete binding's constructor, with no bindable variables.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Views of the DVR lock screen. */
public abstract class AbstractDvrBinding extends ViewDataBinding {
    public final ConstraintLayout layout;
    public final AppCompatImageView icon;
    public final AppCompatTextView nameText;
    public final AppCompatTextView passwordText;

    protected AbstractDvrBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout layout, AppCompatImageView icon, AppCompatTextView nameText, AppCompatTextView passwordText) {
        // Zero observable fields, so nothing observed can mark this binding dirty.
        super(bindingComponent, root, 0);
        this.layout = layout;
        this.icon = icon;
        this.nameText = nameText;
        this.passwordText = passwordText;
    }

    /**
     * Returns false for every id, so no variable can be set through the generic path.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
