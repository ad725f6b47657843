/*
 * Finds each view field of an OutputControlListAdapter row holder inside the row view and assigns
 * it, then clears them all in unbind. Every lookup is required and typed, so the row layout must
 * contain all seven ids with matching view classes.
 */
package com.honeywell.mysites.outputcontrol;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.honeywell.ispmobile.ispcore.ui.ISPTextView;
import com.honeywell.mpc.R;

public class OutputControlListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private OutputControlListAdapter.ItemViewHolder target;

  @UiThread
  public OutputControlListAdapter$ItemViewHolder_ViewBinding(OutputControlListAdapter.ItemViewHolder target, View source) {
    // Kept so unbind can clear the same holder's fields later.
    this.target = target;

    // There is no constructor that searches a window here, so the row view must always be passed
    // in.
    target.listStatusIcon = Utils.findRequiredViewAsType(source, R.id.list_status_icon, "field 'listStatusIcon'", ImageView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'nameText'", ISPTextView.class);
    target.mOutputTypeText = Utils.findRequiredViewAsType(source, R.id.output_type_text, "field 'mOutputTypeText'", ISPTextView.class);
    target.mStatusFailedText = Utils.findRequiredViewAsType(source, R.id.output_status_failure_text, "field 'mStatusFailedText'", ISPTextView.class);
    target.mSwitchOff = Utils.findRequiredViewAsType(source, R.id.switch_off, "field 'mSwitchOff'", ISPTextView.class);
    target.mSwitchOn = Utils.findRequiredViewAsType(source, R.id.switch_on, "field 'mSwitchOn'", ISPTextView.class);
    target.listItemContainer = Utils.findRequiredViewAsType(source, R.id.list_item_container, "field 'listItemContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutputControlListAdapter.ItemViewHolder target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listStatusIcon = null;
    target.nameText = null;
    target.mOutputTypeText = null;
    target.mStatusFailedText = null;
    target.mSwitchOff = null;
    target.mSwitchOn = null;
    target.listItemContainer = null;
  }
}
