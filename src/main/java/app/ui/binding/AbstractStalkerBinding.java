/*
 * Keeps one SmartListView of stalker prefixes, set once by a concrete binding's constructor, with
 * zero observable fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvavia.customview.smartlistview.SmartListView;

/** The stalker prefix list. */
public abstract class AbstractStalkerBinding extends ViewDataBinding {
    public final SmartListView stalkerPrefixList;

    protected AbstractStalkerBinding(DataBindingComponent bindingComponent, View root, SmartListView stalkerPrefixList) {
        super(bindingComponent, root, 0);
        this.stalkerPrefixList = stalkerPrefixList;
    }

    /**
     * Refuses every variable id with false, so nothing reaches the list through setVariable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
