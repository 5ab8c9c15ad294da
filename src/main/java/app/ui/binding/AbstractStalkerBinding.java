package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jalvavia.customview.smartlistview.SmartListView;

/** The stalker prefix list. */
public abstract class AbstractStalkerBinding extends AbstractBinding {
    public final SmartListView stalkerPrefixList;

    protected AbstractStalkerBinding(DataBindingComponent bindingComponent, View root, SmartListView stalkerPrefixList) {
        super(bindingComponent, root);
        this.stalkerPrefixList = stalkerPrefixList;
    }
}
