/*
 * Holds the views of a row of channel action buttons for a concrete binding. Each reference is
 * final, so a subclass sets them once through this constructor and never swaps them afterwards.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/** Views of the channel button row. */
public abstract class AbstractChannelBinding extends ViewDataBinding {
    public final MaterialButton addCategory;
    public final AppCompatTextView buttonText;
    public final MaterialButton channelsButton;
    public final MaterialButton epgButton;
    public final MaterialButton favorite;
    public final ConstraintLayout layout;
    public final MaterialButton lock;
    public final MaterialButton unlock;

    protected AbstractChannelBinding(DataBindingComponent bindingComponent, View root, MaterialButton addCategory, AppCompatTextView buttonText, MaterialButton channelsButton, MaterialButton epgButton, MaterialButton favorite, ConstraintLayout layout, MaterialButton lock, MaterialButton unlock) {
        // The 0 tells ViewDataBinding that no observable fields are tracked, so no field change
        // ever triggers a rebind here.
        super(bindingComponent, root, 0);
        this.addCategory = addCategory;
        this.buttonText = buttonText;
        this.channelsButton = channelsButton;
        this.epgButton = epgButton;
        this.favorite = favorite;
        this.layout = layout;
        this.lock = lock;
        this.unlock = unlock;
    }

    /**
     * Every variable id is refused with false, so the generic setVariable path never binds
     * anything to these views.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
