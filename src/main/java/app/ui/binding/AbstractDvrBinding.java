package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/** Views of the DVR lock screen. */
public abstract class AbstractDvrBinding extends AbstractBinding {
    public final ConstraintLayout layout;
    public final AppCompatImageView icon;
    public final AppCompatTextView nameText;
    public final AppCompatTextView passwordText;

    protected AbstractDvrBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout layout, AppCompatImageView icon, AppCompatTextView nameText, AppCompatTextView passwordText) {
        super(bindingComponent, root);
        this.layout = layout;
        this.icon = icon;
        this.nameText = nameText;
        this.passwordText = passwordText;
    }
}
