/*
 * Fills PeopleDetailsActivity's view fields by looking up each id in a view tree, and sets them
 * back to null on unbind. The one-argument constructor uses the window's decor view as that tree.
 * findRequiredViewAsType throws if a view is missing or has the wrong type, and uses the quoted
 * field name in its message.
 */
package com.honeywell.people.peopledetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.honeywell.ispmobile.ispcore.ui.ISPTextView;
import com.honeywell.mpc.R;

public class PeopleDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private PeopleDetailsActivity target;

  public PeopleDetailsActivity_ViewBinding(PeopleDetailsActivity target) {
    // Looks views up from the whole window, so the activity's content must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public PeopleDetailsActivity_ViewBinding(PeopleDetailsActivity target, View source) {
    this.target = target;

    target.mProfileName = Utils.findRequiredViewAsType(source, R.id.people_name, "field 'mProfileName'", TextView.class);
    target.mCardListView = Utils.findRequiredViewAsType(source, R.id.card_list, "field 'mCardListView'", RecyclerView.class);
    target.mUserImg = Utils.findRequiredViewAsType(source, R.id.user_profile_img, "field 'mUserImg'", ImageView.class);
    target.mUserProfileText = Utils.findRequiredViewAsType(source, R.id.user_profile_text, "field 'mUserProfileText'", TextView.class);
    target.mUserRoleText = Utils.findRequiredViewAsType(source, R.id.user_role, "field 'mUserRoleText'", ISPTextView.class);
    target.mUserStatus = Utils.findRequiredViewAsType(source, R.id.user_status, "field 'mUserStatus'", TextView.class);
    target.mCardListContainer = Utils.findRequiredViewAsType(source, R.id.card_list_container, "field 'mCardListContainer'", LinearLayout.class);
    target.mNoCardText = Utils.findRequiredViewAsType(source, R.id.txt_no_card, "field 'mNoCardText'", TextView.class);
    target.mLoadingCardsText = Utils.findRequiredViewAsType(source, R.id.layout_loading_cards, "field 'mLoadingCardsText'", RelativeLayout.class);
    target.mProgressBlock = Utils.findRequiredViewAsType(source, R.id.progress_block, "field 'mProgressBlock'", ProgressBar.class);
    target.mLytLoadingDetails = Utils.findRequiredViewAsType(source, R.id.layout_progress_people_details, "field 'mLytLoadingDetails'", RelativeLayout.class);
    target.mTextLoadingCardStatus = Utils.findRequiredViewAsType(source, R.id.txt_loading_people_details, "field 'mTextLoadingCardStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    PeopleDetailsActivity target = this.target;
    // A second unbind throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is reset, so after unbind the activity holds no
    // references to its views.
    target.mProfileName = null;
    target.mCardListView = null;
    target.mUserImg = null;
    target.mUserProfileText = null;
    target.mUserRoleText = null;
    target.mUserStatus = null;
    target.mCardListContainer = null;
    target.mNoCardText = null;
    target.mLoadingCardsText = null;
    target.mProgressBlock = null;
    target.mLytLoadingDetails = null;
    target.mTextLoadingCardStatus = null;
  }
}
