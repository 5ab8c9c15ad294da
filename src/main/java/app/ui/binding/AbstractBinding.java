package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Shared parent of the layout bindings. The bindings implement and call the data-binding runtime
 * under short names: g() is hasPendingBindings, i() invalidateAll, l() onFieldChange, d()
 * executeBindings, n() requestRebind and b() notifyPropertyChanged.
 */
public abstract class AbstractBinding extends ViewDataBinding {

    protected AbstractBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public abstract boolean g();

    public abstract void i();

    public abstract boolean l(int localFieldId, int fieldId, Object obj);

    public abstract void d();

    public final void n() {
        requestRebind();
    }

    public final void b(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    @Override
    public boolean hasPendingBindings() {
        return g();
    }

    @Override
    public void invalidateAll() {
        i();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return l(localFieldId, fieldId, object);
    }

    @Override
    protected void executeBindings() {
        d();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
