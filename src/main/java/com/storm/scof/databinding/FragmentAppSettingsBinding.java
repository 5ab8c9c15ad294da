/*
 * Maps the settings layout's views and redraws the detail area from two variables. setContext and
 * setItem each OR their bit into mDirtyFlags and request a rebind. executeBindings, which runs on
 * a later frame or at once through executePendingBindings, clears the flags and writes the item's
 * icon, title and explanation. Every read and write of the flags holds the object's lock.
 */
package com.storm.scof.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvavia.customview.smartlistview.SmartListView;
import com.storm.scof.R;

import pb.SettingsItem;

/**
 * Binds the settings list and the detail area of the highlighted item. Bit 1 is the context, bit
 * 2 the item, and bit 4 the full rebind set by invalidateAll().
 */
public final class FragmentAppSettingsBinding extends ViewDataBinding {
    public static final SparseIntArray VIEW_IDS;
    public final AppCompatTextView explanation;
    public final AppCompatImageView icon;
    public final SmartListView settingsList;
    public final AppCompatTextView title;
    public Context context;
    public SettingsItem item;
    public long mDirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.settings_list, 4);
    }

    public FragmentAppSettingsBinding(View view, DataBindingComponent bindingComponent) {
        // Slot 0 is the root, 1 to 3 are found by layout tag, and 4 by id.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, VIEW_IDS));
    }

    private FragmentAppSettingsBinding(View root_view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root_view, 0);
        this.icon = (AppCompatImageView) bindings[1];
        this.title = (AppCompatTextView) bindings[2];
        this.explanation = (AppCompatTextView) bindings[3];
        this.settingsList = (SmartListView) bindings[4];
        // Marked fully dirty until invalidateAll below narrows the flags to the rebind bit 4.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // These tags marked the views for mapBindings, which has already run, so they are cleared.
        this.icon.setTag(null);
        this.title.setTag(null);
        this.explanation.setTag(null);
        // Lets DataBindingUtil.getBinding find this instance from the root view.
        root_view.setTag(R.id.dataBinding, this);
        invalidateAll();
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
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public final void setContext(Context context) {
        this.context = context;
        synchronized (this) {
            // OR keeps any bit already pending. For example, with flags at 0, setContext makes
            // them 1 and a following setItem makes them 3, so one executeBindings pass covers
            // both.
            this.mDirtyFlags |= 1;
        }
        requestRebind();
    }

    public final void setItem(SettingsItem item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are copied and zeroed under the lock, so a setter that runs after this
            // point marks the binding dirty again for the next pass.
            this.mDirtyFlags = 0;
        }
        Context context = this.context;
        SettingsItem item = this.item;
        Drawable itemIcon = null;
        String itemTitle = null;
        String itemExplanation = null;
        // Without both a context and an item, all three values stay null and the views are
        // emptied.
        if (context != null && item != null) {
            // For the player row, AppSettingsTest expects the ic_media_player icon, the title
            // "Player options" and the text "Which player plays the streams."
            itemIcon = context.getDrawable(item.getIconRes());
            itemTitle = context.getString(item.getSubtitleRes());
            itemExplanation = context.getString(item.getExplanationRes());
        }
        // Any set bit rewrites all three views, because every bit needs the same three values.
        if (dirtyFlags != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.icon, itemIcon);
            TextViewBindingAdapter.setText(this.title, itemTitle);
            TextViewBindingAdapter.setText(this.explanation, itemExplanation);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
