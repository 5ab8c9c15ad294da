/*
 * Maps the dialog layout's only tracked view, the options SmartListView, and follows
 * ViewDataBinding's dirty-flag protocol with nothing to bind. invalidateAll sets the flags to 1
 * and requests a rebind, and executeBindings only clears them. inflate is the entry point and
 * passes no parent to DataBindingUtil.
 */
package com.storm.scof.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvavia.customview.smartlistview.SmartListView;
import com.storm.scof.R;

/** Binding for the options dialog, whose root is the options list. Nothing is bound. */
public final class DialogAppSubSettingsBinding extends ViewDataBinding {
    public final SmartListView subSettingsList;
    public long mDirtyFlags;

    public DialogAppSubSettingsBinding(View view, DataBindingComponent bindingComponent) {
        // Asks mapBindings for one slot, and that slot holds the root itself, because the root is
        // the list.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private DialogAppSubSettingsBinding(View root_view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root_view, 0);
        this.subSettingsList = (SmartListView) bindings[0];
        // Marked fully dirty until invalidateAll below sets the flags to 1.
        this.mDirtyFlags = -1;
        // Clears the layout's binding marker tag so that the view's tag is free again.
        this.subSettingsList.setTag(null);
        // Lets DataBindingUtil.getBinding find this instance from the root view.
        root_view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static DialogAppSubSettingsBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_app_sub_settings, null, false);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
