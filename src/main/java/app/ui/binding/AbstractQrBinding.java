package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

/** Texts of the QR code screen. */
public abstract class AbstractQrBinding extends AbstractBinding {
    public final AppCompatTextView macText;
    public final AppCompatTextView securityCodeText;

    protected AbstractQrBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView macText, AppCompatTextView securityCodeText) {
        super(bindingComponent, root);
        this.macText = macText;
        this.securityCodeText = securityCodeText;
    }
}
