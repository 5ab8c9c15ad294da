/*
 * Keeps the two text views that show the MAC and the security code. A concrete binding's
 * constructor sets them once, and they are never bound by variable.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Texts of the QR code screen. */
public abstract class AbstractQrBinding extends ViewDataBinding {
    public final AppCompatTextView macText;
    public final AppCompatTextView securityCodeText;

    protected AbstractQrBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView macText, AppCompatTextView securityCodeText) {
        super(bindingComponent, root, 0);
        this.macText = macText;
        this.securityCodeText = securityCodeText;
    }

    /**
     * Returns false, so no variable id binds anything here.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
