/*
 * Lists a person's access credentials in a RecyclerView, where each CredentialViewModel's entity
 * type picks a card row or a footer row. Card rows show the card id, a status label with colours,
 * the expiry date with a days-left note, and a per-card block or unblock button. The footer shows
 * one button whose label follows mIsEnableBlockButton. Every button tap is routed to the
 * PeopleCardItemClickListener. Buttons appear only with USERMANAGEMENT access and are disabled for
 * a default user. setCredentials must run before enableBlockButton or enableUnblockButton, which
 * refresh the last position as the footer.
 */
package com.honeywell.people.peopledetails;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.honeywell.ispmobile.mpccommunicator.credentialHolder.CredentialModel;
import com.honeywell.ispmobile.mpccommunicator.user.UserPermissionDetailsModel;
import com.honeywell.mpc.R;
import com.honeywell.utils.DateUtils;
import com.honeywell.utils.Utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class PeopleCardListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private LayoutInflater mInflater;

  /**
   * Null until setCredentials; getItemCount treats null as empty, while the other methods
   * dereference it.
   */
  private ArrayList<CredentialViewModel> mCardList;

  private Context mContext;

  /**
   * True makes the footer show Block and call onBlockButtonClicked; false shows Unblock. The value
   * is pushed into the footer holder on each bind.
   */
  private boolean mIsEnableBlockButton = false;

  /**
   * When true, card buttons are disabled at bind time and the footer button at holder creation; a
   * footer holder keeps the value it saw when it was created.
   */
  private boolean mIsDefaultUser = false;

  private PeopleCardItemClickListener mPeopleBlockClickListener;

  public PeopleCardListAdapter(Context context, PeopleCardItemClickListener listener) {
    this.mContext = context;
    mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    mPeopleBlockClickListener = listener;
  }

  /**
   * The row type comes from the model alone, so a footer can sit at any position the list puts it.
   */
  @Override
  public int getItemViewType(final int position) {
    final CredentialViewModel credentialViewModel = mCardList.get(position);
    return credentialViewModel.getItemType();
  }

  @Override
  public int getItemCount() {
    return mCardList == null ? 0 : mCardList.size();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View inflateView;
    // Any type other than the footer constant gets a card row.
    if (viewType == CredentialViewModel.ENTITY_TYPE_CREDENTIAL_FOOTER) {
      inflateView = mInflater.inflate(R.layout.people_access_card_footer, parent, false);
      return new FooterViewHolder(inflateView);
    }
    inflateView = mInflater.inflate(R.layout.people_access_card_item_layout, parent, false);
    return new ItemViewHolder(inflateView);
  }

  @Override
  public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
    String status;
    final CredentialViewModel credentialViewModel = mCardList.get(position);
    // days greater than or equal to 30 - greyish
    // days less than 30 total - Red
    if (holder.getItemViewType() == CredentialViewModel.ENTITY_TYPE_CREDENTIAL_FOOTER) {
      final FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
      if (mIsEnableBlockButton) {
        footerViewHolder.enableBlockButton();
      } else {
        footerViewHolder.enableUnblockButton();
      }
      return;
    }
    ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
    status = credentialViewModel.getStatus();
    // Zero expiry means the card never expires. The layout is shown in both cases, and the never
    // branch clears the days-left text so a recycled row does not keep another card's note.
    if (credentialViewModel.getExpiryInGMT() != 0) {
      itemViewHolder.mExpiryDetailsLayout.setVisibility(View.VISIBLE);
      itemViewHolder.mExpiryDate.setText(DateUtils.parseGMTTimeFormat(credentialViewModel.getExpiryInGMT()));
    } else {
      itemViewHolder.mExpiryDetailsLayout.setVisibility(View.VISIBLE);
      itemViewHolder.mExpiryDate.setText(mContext.getResources().getString(R.string.card_expire_never));
      itemViewHolder.mExpiryDateLeft.setText("");
      itemViewHolder.mExpiryDateLeft.setTextColor(mContext.getResources().getColor(R.color.brownish_grey));
    }
    if (credentialViewModel.getExpiryInGMT() != 0) {
      int daysLeft = getDaysLeft(credentialViewModel.getExpiryInGMT());
      // Fewer than 30 whole days, including past expiry, uses the warning colour; for example, 12
      // days left gets the warning colour and 45 days gets grey.
      if (daysLeft < 30) {
        itemViewHolder.mExpiryDateLeft.setTextColor(mContext.getResources().getColor(R.color.expiry_color));
      } else {
        itemViewHolder.mExpiryDateLeft.setTextColor(mContext.getResources().getColor(R.color.brownish_grey));
      }
      // Because days are truncated toward zero, an expiry 12 hours ago gives -43,200,000 ms, which
      // is 0 days, and shows the expires-today text; only a full day past gives a negative count.
      if (daysLeft < 0) {
        itemViewHolder.mExpiryDateLeft.setText(mContext.getResources().getString(R.string.people_card_already_expired));
      } else if (daysLeft == 0) {
        itemViewHolder.mExpiryDateLeft.setText(mContext.getResources().getString(R.string.card_expire_today));
      } else {
        // Positive counts use DateUtils' own difference text rather than daysLeft.
        String daysText = DateUtils.getDifferenceBetweenDates(mContext, System.currentTimeMillis(), credentialViewModel.getExpiryInGMT()).toString();
        itemViewHolder.mExpiryDateLeft.setText(mContext.getResources().getString(R.string.people_expiry_text, daysText));
      }
    }
    // Empty defaults mean a status not matched below leaves the label and button text blank.
    String blockUnblockText = "";
    String cardViewText = "";
    itemViewHolder.mCardId.setText(credentialViewModel.getCardId());
    // Status matching ignores case. Active and Trace share the green style and offer Block.
    // Inactive offers Unblock, while Lost offers Block but uses the grey style.
    if (status.equalsIgnoreCase("Active")) {
      blockUnblockText = mContext.getResources().getString(R.string.people_card_block_access);
      cardViewText = mContext.getResources().getString(R.string.people_active);
      itemViewHolder.mCardStatus.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_leaf));
      itemViewHolder.mCardStatusText.setBackground(mContext.getDrawable(R.drawable.card_active_background));
      itemViewHolder.mCardStatusText.setTextColor(ContextCompat.getColor(mContext, R.color.black));
    } else if (status.equalsIgnoreCase("Trace")) {
      blockUnblockText = mContext.getResources().getString(R.string.people_card_block_access);
      cardViewText = mContext.getResources().getString(R.string.people_trace);
      itemViewHolder.mCardStatus.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_leaf));
      itemViewHolder.mCardStatusText.setBackground(mContext.getDrawable(R.drawable.card_active_background));
      itemViewHolder.mCardStatusText.setTextColor(ContextCompat.getColor(mContext, R.color.black));
    } else if (status.equalsIgnoreCase("Inactive")) {
      blockUnblockText = mContext.getResources().getString(R.string.people_card_Unblock_access);
      cardViewText = mContext.getResources().getString(R.string.people_inactive);
      itemViewHolder.mCardStatus.setBackgroundColor(ContextCompat.getColor(mContext, R.color.warm_grey_two));
      itemViewHolder.mCardStatusText.setBackground(mContext.getDrawable(R.drawable.card_inactive_background));
      itemViewHolder.mCardStatusText.setTextColor(ContextCompat.getColor(mContext, R.color.white));
    } else if (status.equalsIgnoreCase("Lost")) {
      blockUnblockText = mContext.getResources().getString(R.string.people_card_block_access);
      cardViewText = mContext.getResources().getString(R.string.people_lost);
      itemViewHolder.mCardStatus.setBackgroundColor(ContextCompat.getColor(mContext, R.color.warm_grey_two));
      itemViewHolder.mCardStatusText.setBackground(mContext.getDrawable(R.drawable.card_inactive_background));
      itemViewHolder.mCardStatusText.setTextColor(ContextCompat.getColor(mContext, R.color.white));
    }
    itemViewHolder.mCardStatusText.setText(cardViewText);
    itemViewHolder.mCardBlockUnblockButton.setText(blockUnblockText);

    // Without USERMANAGEMENT the button is removed from the layout entirely.
    if (Utils.hasAccessTo(UserPermissionDetailsModel.Limitation.USERMANAGEMENT)) {
      itemViewHolder.mCardBlockUnblockButton.setVisibility(View.VISIBLE);
      if (mIsDefaultUser == true) {
        // The listener is removed as well as the button disabled, so the row holds no callback
        // from an earlier bind.
        itemViewHolder.mCardBlockUnblockButton.setOnClickListener(null);
        itemViewHolder.mCardBlockUnblockButton.setEnabled(false);
        itemViewHolder.mCardBlockUnblockButton.setTextColor(mContext.getResources().getColor(R.color.white_three));

      } else {
        itemViewHolder.mCardBlockUnblockButton.setEnabled(true);
        itemViewHolder.mCardBlockUnblockButton.setTextColor(mContext.getResources().getColor(R.color.card_block_unblock_text_color));
        itemViewHolder.mCardBlockUnblockButton.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // Status is read again at tap time. Inactive requests unblock, and every other status
            // requests block, including ones with no label.
            if (credentialViewModel.getStatus().equalsIgnoreCase("Inactive")) {
              mPeopleBlockClickListener.onCardUnBlockButtonClicked(credentialViewModel.getId(), credentialViewModel.getCardId());
            } else {
              mPeopleBlockClickListener.onCardBlockButtonClicked(credentialViewModel.getId(), credentialViewModel.getCardId());
            }
          }
        });
      }

    } else {
      itemViewHolder.mCardBlockUnblockButton.setVisibility(View.GONE);
    }
  }

  /**
   * Keeps the caller's list itself rather than a copy and redraws every row; the default-user flag
   * takes effect for card rows on rebind.
   */
  public void setCredentials(ArrayList<CredentialViewModel> data, boolean isDefaultUser) {
    mCardList = data;
    mIsDefaultUser = isDefaultUser;
    notifyDataSetChanged();
  }

  /**
   * Assumes the footer is the last element; the matching footer holder re-reads the flag when
   * rebound.
   */
  public void enableBlockButton() {
    mIsEnableBlockButton = true;
    notifyItemChanged(mCardList.size() - 1);
  }

  public void enableUnblockButton() {
    mIsEnableBlockButton = false;
    notifyItemChanged(mCardList.size() - 1);
  }

  /**
   * Returns whole days from now to futureTime, truncated toward zero; for example, 2.5 days
   * (216,000,000 ms) ahead gives 2, and 10 hours ago gives 0.
   */
  private int getDaysLeft(long futureTime) {
    Long instant = System.currentTimeMillis();
    long diff = futureTime - instant;
    return (int) TimeUnit.MILLISECONDS.toDays(diff);
  }

  /**
   * Wraps a CredentialModel, forwarding its getters, and adds the row type the adapter switches
   * on.
   */
  public static class CredentialViewModel {
    /**
     * A source-only IntDef lets lint check that row types are one of the two constants; nothing is
     * enforced at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({ENTITY_TYPE_CREDENTIAL_ITEM, ENTITY_TYPE_CREDENTIAL_FOOTER})

    public @interface CREDENTIAL_VIEW_MODEL_ENTITY_TYPE
    {}
    public static final int ENTITY_TYPE_CREDENTIAL_ITEM = 1001;

    public static final int ENTITY_TYPE_CREDENTIAL_FOOTER = 1002;

    private CredentialModel mCredentialModel;

    private int mEntityType;

    public CredentialViewModel(CredentialModel credentialModel, int entityType) {
      mCredentialModel = credentialModel;
      mEntityType = entityType;
    }

    public String getId() {
      return mCredentialModel.getId();
    }

    public String getCardId() {
      return mCredentialModel.getCardId();
    }

    public long getExpiryInGMT() {
      return mCredentialModel.getExpiryInGMT();
    }

    public String getStatus() {
      return mCredentialModel.getStatus();
    }

    public @CREDENTIAL_VIEW_MODEL_ENTITY_TYPE
    int getItemType() {
      return mEntityType;
    }
  }

  /**
   * Not static because it reads the adapter's default-user flag, context and listener.
   */
  public class FooterViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.people_access_card_footer_card_block_unblock_btn)
    Button mBlockUnblockButton;

    /**
     * Separate from the adapter's field of the same name; it is set by this holder's enable
     * methods and read by its click handler.
     */
    private boolean mIsEnableBlockButton;

    public FooterViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);

      // Visibility, enabled state and listener are fixed here once per holder, not on each bind.
      if (Utils.hasAccessTo(UserPermissionDetailsModel.Limitation.USERMANAGEMENT)) {
        mBlockUnblockButton.setVisibility(View.VISIBLE);
        if (mIsDefaultUser == true) {
          mBlockUnblockButton.setOnClickListener(null);
          mBlockUnblockButton.setEnabled(false);
          mBlockUnblockButton.setBackground(mContext.getResources().getDrawable(R.drawable.people_card_block_unblock_button_background_disable));
          mBlockUnblockButton.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
          mBlockUnblockButton.setEnabled(true);
          mBlockUnblockButton.setBackground(mContext.getResources().getDrawable(R.drawable.people_card_block_unblock_button_background));
          mBlockUnblockButton.setTextColor(mContext.getResources().getColor(R.color.block_text_color));

          mBlockUnblockButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // Uses the holder's flag, which the label setters keep in step with the text shown.
              if (mIsEnableBlockButton) {
                mPeopleBlockClickListener.onBlockButtonClicked();
              } else {
                mPeopleBlockClickListener.onUnblockButtonClicked();
              }
            }
          });
        }
      } else {
        mBlockUnblockButton.setVisibility(View.GONE);
      }
    }

    public void enableBlockButton() {
      mIsEnableBlockButton = true;
      // Flag and label are set together so a tap matches the label these methods set.
      mBlockUnblockButton.setText(R.string.people_block);
    }

    public void enableUnblockButton() {
      mIsEnableBlockButton = false;
      mBlockUnblockButton.setText(R.string.people_unblock);
    }
  }

  /**
   * Static because it needs no adapter state; its fields are filled by ButterKnife.bind in the
   * constructor.
   */
  public static class ItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.card_status_in_view)
    public View mCardStatus;

    @BindView(R.id.card_status)
    public TextView mCardStatusText;

    @BindView(R.id.card_id)
    public TextView mCardId;
    @BindView(R.id.expiry_details_layout)
    public RelativeLayout mExpiryDetailsLayout;
    @BindView(R.id.expiry_date)
    public TextView mExpiryDate;
    @BindView(R.id.expiry_date_left)
    public TextView mExpiryDateLeft;
    @BindView(R.id.people_card_block_unblock_btn)
    public Button mCardBlockUnblockButton;

    public ItemViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
