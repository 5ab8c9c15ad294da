/*
 * Holds the portal settings screen's views: the action buttons, the texts for the version,
 * provider code and MAC, and both a grid and a list for profiles. All are final and filled once by
 * a concrete binding's constructor. No variable is bindable, so code that uses this binding writes
 * to the views directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.GridView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/** Views of the portal settings screen. */
public abstract class AbstractPortalBinding extends ViewDataBinding {
    public final MaterialButton addPortal;
    public final AppCompatTextView appVersion;
    public final MaterialButton backup;
    public final MaterialButton code;
    public final AppCompatTextView header;
    public final GridView profileGrid;
    public final RecyclerView profileList;
    public final AppCompatTextView providerCode;
    /**
     * The stalker id setting is a button, while stalkerMac is a plain text view, so the MAC is
     * only displayed here.
     */
    public final MaterialButton stalkerIdSetting;
    public final AppCompatTextView stalkerMac;
    public final MaterialButton web;

    protected AbstractPortalBinding(DataBindingComponent bindingComponent, View root, MaterialButton addPortal, AppCompatTextView appVersion, MaterialButton backup, MaterialButton code, AppCompatTextView header, GridView profileGrid, RecyclerView profileList, AppCompatTextView providerCode, MaterialButton stalkerIdSetting, AppCompatTextView stalkerMac, MaterialButton web) {
        // A count of zero observable fields means nothing here rebinds on its own.
        super(bindingComponent, root, 0);
        this.addPortal = addPortal;
        this.appVersion = appVersion;
        this.backup = backup;
        this.code = code;
        this.header = header;
        this.profileGrid = profileGrid;
        this.profileList = profileList;
        this.providerCode = providerCode;
        this.stalkerIdSetting = stalkerIdSetting;
        this.stalkerMac = stalkerMac;
        this.web = web;
    }

    /**
     * Refuses every variable id by returning false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
