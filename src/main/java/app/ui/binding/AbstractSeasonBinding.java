package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jalvavia.customview.smartlistview.SmartListView;

/** The season list. */
public abstract class AbstractSeasonBinding extends AbstractBinding {
    public final SmartListView seasonList;

    protected AbstractSeasonBinding(View root, SmartListView seasonList, DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        this.seasonList = seasonList;
    }
}
