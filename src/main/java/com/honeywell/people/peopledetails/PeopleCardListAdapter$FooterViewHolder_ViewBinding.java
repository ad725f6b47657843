/*
 * Looks up the footer holder's block/unblock button in the item view and stores it on the holder.
 * unbind clears the holder's field and its own target, so a second unbind throws
 * IllegalStateException.
 */
package com.honeywell.people.peopledetails;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.honeywell.mpc.R;

public class PeopleCardListAdapter$FooterViewHolder_ViewBinding implements Unbinder {
  private PeopleCardListAdapter.FooterViewHolder target;

  public PeopleCardListAdapter$FooterViewHolder_ViewBinding(
      PeopleCardListAdapter.FooterViewHolder target, View source) {
    this.target = target;

    // The lookup fails with an error if this view is missing from source.
    target.mBlockUnblockButton = Utils.findRequiredViewAsType(source, R.id.people_access_card_footer_card_block_unblock_btn, "field 'mBlockUnblockButton'", Button.class);
  }

  @Override
  public void unbind() {
    PeopleCardListAdapter.FooterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBlockUnblockButton = null;
  }
}
