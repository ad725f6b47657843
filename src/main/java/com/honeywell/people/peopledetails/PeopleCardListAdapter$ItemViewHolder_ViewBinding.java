/*
 * Fills an item holder's seven view fields from the card row's view and clears them again in
 * unbind. Every lookup is required, so a row layout lacking any of these ids fails at
 * construction. unbind can run once, since it nulls target and a repeat throws.
 */
package com.honeywell.people.peopledetails;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.honeywell.mpc.R;

public class PeopleCardListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private PeopleCardListAdapter.ItemViewHolder target;

  public PeopleCardListAdapter$ItemViewHolder_ViewBinding(
      PeopleCardListAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // mCardStatus is typed as a plain View, so unlike the other fields no cast or class check is
    // done for it.
    target.mCardStatus = Utils.findRequiredView(source, R.id.card_status_in_view, "field 'mCardStatus'");
    target.mCardStatusText = Utils.findRequiredViewAsType(source, R.id.card_status, "field 'mCardStatusText'", TextView.class);
    target.mCardId = Utils.findRequiredViewAsType(source, R.id.card_id, "field 'mCardId'", TextView.class);
    target.mExpiryDetailsLayout = Utils.findRequiredViewAsType(source, R.id.expiry_details_layout, "field 'mExpiryDetailsLayout'", RelativeLayout.class);
    target.mExpiryDate = Utils.findRequiredViewAsType(source, R.id.expiry_date, "field 'mExpiryDate'", TextView.class);
    target.mExpiryDateLeft = Utils.findRequiredViewAsType(source, R.id.expiry_date_left, "field 'mExpiryDateLeft'", TextView.class);
    target.mCardBlockUnblockButton = Utils.findRequiredViewAsType(source, R.id.people_card_block_unblock_btn, "field 'mCardBlockUnblockButton'", Button.class);
  }

  @Override
  public void unbind() {
    PeopleCardListAdapter.ItemViewHolder target = this.target;
    // Checking target first turns a second unbind into an exception instead of a silent repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCardStatus = null;
    target.mCardStatusText = null;
    target.mCardId = null;
    target.mExpiryDetailsLayout = null;
    target.mExpiryDate = null;
    target.mExpiryDateLeft = null;
    target.mCardBlockUnblockButton = null;
  }
}
