/*
 * Holds the single season SmartListView for a concrete binding. Unlike the other bindings, its
 * constructor takes the root view first and the component last.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvavia.customview.smartlistview.SmartListView;

/** The season list. */
public abstract class AbstractSeasonBinding extends ViewDataBinding {
    public final SmartListView seasonList;

    protected AbstractSeasonBinding(View root, SmartListView seasonList, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
        this.seasonList = seasonList;
    }

    /**
     * No variable id is accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
