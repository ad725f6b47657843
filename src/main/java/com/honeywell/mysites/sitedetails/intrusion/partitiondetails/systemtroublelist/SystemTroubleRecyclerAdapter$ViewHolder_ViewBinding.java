/*
 * Binds the six view fields of one trouble-list row holder to the views with matching ids in the
 * row layout. On unbind it releases them, so the holder no longer refers to those views.
 */
package com.honeywell.mysites.sitedetails.intrusion.partitiondetails.systemtroublelist;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.honeywell.ispmobile.ispcore.ui.ISPTextView;
import com.honeywell.mpc.R;

public class SystemTroubleRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SystemTroubleRecyclerAdapter.ViewHolder target;

    public SystemTroubleRecyclerAdapter$ViewHolder_ViewBinding(SystemTroubleRecyclerAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, when source lacks the id or holds a view of
        // another type; the quoted string is used only in that message.
        target.mSystemTroubleIcon = Utils.findRequiredViewAsType(source, R.id.list_status_icon, "field 'mSystemTroubleIcon'", ImageView.class);
        target.mSystemTroubleText = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'mSystemTroubleText'", ISPTextView.class);
        target.mSystemTroubleTypeText = Utils.findRequiredViewAsType(source, R.id.type_text, "field 'mSystemTroubleTypeText'", ISPTextView.class);
        target.mSystemTroubleTime = Utils.findRequiredViewAsType(source, R.id.state_text, "field 'mSystemTroubleTime'", ISPTextView.class);
        target.mListItemContainer = Utils.findRequiredViewAsType(source, R.id.list_item_container, "field 'mListItemContainer'", RelativeLayout.class);
        target.mHeader = Utils.findRequiredViewAsType(source, R.id.section_header_text_container, "field 'mHeader'", TextView.class);
    }

    @Override
    public void unbind() {
        SystemTroubleRecyclerAdapter.ViewHolder target = this.target;
        // A null target means unbind already ran, so a repeated call ends in
        // IllegalStateException.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Nulling every field drops the holder's references to the row views.
        target.mSystemTroubleIcon = null;
        target.mSystemTroubleText = null;
        target.mSystemTroubleTypeText = null;
        target.mSystemTroubleTime = null;
        target.mListItemContainer = null;
        target.mHeader = null;
    }
}
