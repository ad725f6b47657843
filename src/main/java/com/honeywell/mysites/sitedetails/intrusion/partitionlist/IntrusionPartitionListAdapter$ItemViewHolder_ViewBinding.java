/*
 * Connects IntrusionPartitionListAdapter.ItemViewHolder to its row layout. The constructor finds
 * each of the holder's sixteen view fields by resource id inside the inflated row and stores it on
 * the holder. unbind() later nulls the same fields and drops the holder reference, so the holder
 * no longer points at the row's views. ButterKnife.bind in the holder's constructor reaches this
 * class, so the fields are filled before the holder reads mAdditionalStatusTxt.
 */
package com.honeywell.mysites.sitedetails.intrusion.partitionlist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.honeywell.ispmobile.ispcore.ui.ISPTextView;
import com.honeywell.mpc.R;

public class IntrusionPartitionListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind(); a null value marks the binding as already cleared.
   */
  private IntrusionPartitionListAdapter.ItemViewHolder target;

  public IntrusionPartitionListAdapter$ItemViewHolder_ViewBinding(
      IntrusionPartitionListAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException quoting the field description if the id is
    // missing from source or the view has another type. A layout lacking any one of these ids
    // therefore breaks holder creation for header rows and item rows alike.
    target.mRowItemContainer = Utils.findRequiredViewAsType(source, R.id.partition_list_item_details_container, "field 'mRowItemContainer'", ViewGroup.class);
    target.mArmStatusIcon = Utils.findRequiredViewAsType(source, R.id.partition_list_item_arm_status_icon, "field 'mArmStatusIcon'", ImageView.class);
    target.mPartitionName = Utils.findRequiredViewAsType(source, R.id.partition_list_item_partition_name, "field 'mPartitionName'", ISPTextView.class);
    target.mStatusText = Utils.findRequiredViewAsType(source, R.id.partition_list_item_partition_status_text, "field 'mStatusText'", ISPTextView.class);
    target.mImgViewTroubleIcon = Utils.findRequiredViewAsType(source, R.id.partition_list_trouble_icon, "field 'mImgViewTroubleIcon'", ImageView.class);
    target.mSelectionCheckbox = Utils.findRequiredViewAsType(source, R.id.partition_list_item_check_box, "field 'mSelectionCheckbox'", CheckBox.class);
    target.mChevronIconView = Utils.findRequiredViewAsType(source, R.id.partition_list_item_forward, "field 'mChevronIconView'", ImageView.class);
    target.mIntrusionHeaderLayout = Utils.findRequiredViewAsType(source, R.id.area_list_header_lyt, "field 'mIntrusionHeaderLayout'", RelativeLayout.class);
    target.mIntrusionHeaderName = Utils.findRequiredViewAsType(source, R.id.area_section_header_text, "field 'mIntrusionHeaderName'", TextView.class);
    target.mIntrusionHeaderSelectButton = Utils.findRequiredViewAsType(source, R.id.area_section_header_select, "field 'mIntrusionHeaderSelectButton'", TextView.class);
    target.mAdditionalStatusTxt = Utils.findRequiredViewAsType(source, R.id.partition_list_item_partition_additional_status_text, "field 'mAdditionalStatusTxt'", TextView.class);
    target.mImgInfiniteExitDelayInfo = Utils.findRequiredViewAsType(source, R.id.partition_list_item_infinite_exit_delay, "field 'mImgInfiniteExitDelayInfo'", ImageView.class);
    target.mTVInfiniteExitDelayInfo = Utils.findRequiredViewAsType(source, R.id.partition_list_item_partition_infinite_delay, "field 'mTVInfiniteExitDelayInfo'", ISPTextView.class);
    target.mCommonLobbyText = Utils.findRequiredViewAsType(source, R.id.common_lobby, "field 'mCommonLobbyText'", ISPTextView.class);
    target.mATMAreaText = Utils.findRequiredViewAsType(source, R.id.atm_area, "field 'mATMAreaText'", ISPTextView.class);
    target.mATMAreaStatusText = Utils.findRequiredViewAsType(source, R.id.atm_area_status_text, "field 'mATMAreaStatusText'", ISPTextView.class);
  }

  @Override
  public void unbind() {
    IntrusionPartitionListAdapter.ItemViewHolder target = this.target;
    // A second unbind() throws instead of clearing twice, because the first call has already set
    // this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same sixteen fields the constructor assigned, so none keeps a reference into the
    // row after unbinding.
    target.mRowItemContainer = null;
    target.mArmStatusIcon = null;
    target.mPartitionName = null;
    target.mStatusText = null;
    target.mImgViewTroubleIcon = null;
    target.mSelectionCheckbox = null;
    target.mChevronIconView = null;
    target.mIntrusionHeaderLayout = null;
    target.mIntrusionHeaderName = null;
    target.mIntrusionHeaderSelectButton = null;
    target.mAdditionalStatusTxt = null;
    target.mImgInfiniteExitDelayInfo = null;
    target.mTVInfiniteExitDelayInfo = null;
    target.mCommonLobbyText = null;
    target.mATMAreaText = null;
    target.mATMAreaStatusText = null;
  }
}
