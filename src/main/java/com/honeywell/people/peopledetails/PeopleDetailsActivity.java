/*
 * Shows one person's profile and credential list, and lets the user block or unblock the person or
 * a single card. The person arrives as a sticky PeopleEventModel taken off the EventBus in
 * initialize. Each resume reloads the credentials from CredentialHolderService on an io thread and
 * turns the result into adapter rows on the main thread. Button taps in the adapter open
 * confirmation dialogs, which start chained service calls: blocking the last active card also
 * blocks the person, and unblocking a person then unblocks one card. Results are posted as
 * PeopleBlockUnblockEvent; for the matching person, onEventMainThread clears progress, updates the
 * status and refetches.
 */
package com.honeywell.people.peopledetails;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.honeywell.base.BaseActivity;
import com.honeywell.ispmobile.ispcore.ui.ISPAlertDialogBuilder;
import com.honeywell.ispmobile.ispcore.ui.ISPDialogListenerInterface;
import com.honeywell.ispmobile.ispcore.ui.ISPTextView;
import com.honeywell.ispmobile.mpccommunicator.credentialHolder.CredentialHolderModel;
import com.honeywell.ispmobile.mpccommunicator.credentialHolder.CredentialHolderModule;
import com.honeywell.ispmobile.mpccommunicator.credentialHolder.CredentialHolderService;
import com.honeywell.ispmobile.mpccommunicator.credentialHolder.CredentialModel;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.localytics.MPCLocalytics;
import com.honeywell.logger.Logger;
import com.honeywell.mpc.R;
import com.honeywell.people.PeopleBlockUnblockEvent;
import com.honeywell.people.PeopleEventModel;
import com.honeywell.utils.ErrorManager;
import com.honeywell.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PeopleDetailsActivity extends BaseActivity {

    /**
     * The view fields are filled by ButterKnife.bind in onCreate, so they are null before that
     * call; every id must exist in the layout returned by getLayoutResource.
     */
    @BindView(R.id.people_name)
    TextView mProfileName;
    @BindView(R.id.card_list)
    RecyclerView mCardListView;
    @BindView(R.id.user_profile_img)
    ImageView mUserImg;
    @BindView(R.id.user_profile_text)
    TextView mUserProfileText;
    @BindView(R.id.user_role)
    ISPTextView mUserRoleText;
    @BindView(R.id.user_status)
    TextView mUserStatus;
    @BindView(R.id.card_list_container)
    LinearLayout mCardListContainer;
    @BindView(R.id.txt_no_card)
    TextView mNoCardText;

    /**
     * Despite its name this is a layout, shown while credentials load; mProgressBlock marks
     * person-level block or unblock work, and mLytLoadingDetails is the card-operation overlay
     * whose message sits in mTextLoadingCardStatus.
     */
    @BindView(R.id.layout_loading_cards)
    RelativeLayout mLoadingCardsText;
    @BindView(R.id.progress_block)
    ProgressBar mProgressBlock;
    @BindView(R.id.layout_progress_people_details)
    RelativeLayout mLytLoadingDetails;
    @BindView(R.id.txt_loading_people_details)
    TextView mTextLoadingCardStatus;

    /**
     * Set once in initialize from the sticky event; onBackPressed reposts it, including any block
     * status changed by onEventMainThread.
     */
    private PeopleEventModel mPeopleEventModel;

    private CredentialHolderService mCredentialHolderService;
    /**
     * Used only to load credentials; block and unblock calls take the id from
     * getCredentialHolder().getId() instead.
     */
    private String mCredentialHolderId;
    private CredentialHolderModel mCredentialHolderInfo;

    private RecyclerView.LayoutManager mLayoutManager;
    private PeopleCardListAdapter mCardListAdapter;
    /**
     * Replaced as a whole by each successful fetch and empty until then, so card counts taken
     * before the first load are 0.
     */
    private List<CredentialModel> mCredentialList = new ArrayList<>();
    /**
     * Built in initialize and reused in toasts and the unable-to-unblock message; it stays "" when
     * initialize finds no name to show.
     */
    private String mPeopleName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initialize, because initialize writes to the bound views.
        ButterKnife.bind(this);
        initialize();
        // initialize has already called finish when no model was found; returning here skips setup
        // that reads the model.
        if (mPeopleEventModel == null) {
            return;
        }
        setToolbarTitle(getResources().getString(R.string.people_profile));
        mLayoutManager = new LinearLayoutManager(this);
        mCardListView.setLayoutManager(mLayoutManager);

        // Each of the adapter's four callbacks leads to a confirmation dialog; nothing is sent to
        // the service until the user confirms.
        mCardListAdapter = new PeopleCardListAdapter(this, new PeopleCardItemClickListener() {
            @Override
            public void onBlockButtonClicked() {
                blockPeople();
            }

            @Override
            public void onUnblockButtonClicked() {
                unBlockPeople();
            }

            @Override
            public void onCardUnBlockButtonClicked(String cardUid, String cardNumber) {
                unBlockCard(cardUid, cardNumber);
            }

            @Override
            public void onCardBlockButtonClicked(String cardUid, String cardNumber) {
                blockCard(cardUid, cardNumber);
            }
        });
        mCardListView.setAdapter(mCardListAdapter);

        mCredentialHolderId = mPeopleEventModel.getId();
        mCredentialHolderInfo = mPeopleEventModel.getCredentialHolder();
        mCredentialHolderService = CredentialHolderModule.getCredentialHolderService();

        // Runs after mCredentialHolderInfo is assigned above, because showProfileImage reads it.
        showProfileImage();
        MPCLocalytics.tagScreen(getString(R.string.Localytics_People_Details_Screen));
    }

    @Override
    protected void onStart() {
        super.onStart();
        disableNotification();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Credentials are fetched on every resume rather than only at creation, so coming back to
        // this screen reloads the list.
        fetchPeopleDetails();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar home arrow takes the same path as back, so the model is reposted in both
        // cases.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {

        Intent result = new Intent();
        // The model is posted as a sticky event so it survives until the previous screen takes it;
        // RESULT_OK is set only when there is a model to hand back.
        if (mPeopleEventModel != null) {
            EventBus.getDefault().postSticky(mPeopleEventModel);
            setResult(Activity.RESULT_OK, result);
        } else {
            setResult(Activity.RESULT_CANCELED, result);
        }

        super.onBackPressed();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_people_details;
    }

    public void initialize() {
        // removeStickyEvent returns the event and clears it at once, so a later instance of this
        // screen cannot pick up the same model.
        mPeopleEventModel = EventBus.getDefault().removeStickyEvent(PeopleEventModel.class);
        // A recreated screen, or one opened without a person, has no model to show, so it closes.
        if (mPeopleEventModel == null) {
            finish();
            return;
        }

        // Brings the person-level spinner back when the model says a block or unblock was still
        // running.
        if (mPeopleEventModel.isBlockUnblockInProgress()) {
            mPeopleEventModel.setIsBlockUnblockInProgress(true);
            mProgressBlock.setVisibility(View.VISIBLE);
        }

        // The name is shown only when the model has a name or the holder has a first name. Master
        // and installer users get a fixed role label in place of a personal name. Anyone else gets
        // "first last", e.g. "Ann" and "Lee" give "Ann Lee", or "" when both parts are empty.
        if (mPeopleEventModel != null && (!TextUtils.isEmpty(mPeopleEventModel.getName()) ||
                !TextUtils.isEmpty(mPeopleEventModel.getCredentialHolder().getFirstName()))) {
            if (mPeopleEventModel.isMaster()) {
                mPeopleName = getString(R.string.people_master) + " " + getString(R.string.people_user);
            } else if (mPeopleEventModel.isInstaller()) {
                mPeopleName = getString(R.string.people_installer) + " " + getString(R.string.people_user);
            } else {
                mPeopleName = TextUtils.isEmpty(mPeopleEventModel.getCredentialHolder().getFirstName()) && TextUtils.isEmpty(mPeopleEventModel.getCredentialHolder().getLastName()) ? "" :
                        mPeopleEventModel.getCredentialHolder().getFirstName() + " " + mPeopleEventModel.getCredentialHolder().getLastName();
            }
            mProfileName.setText(mPeopleName);
            mUserRoleText.setText(Utils.getUserRoleText(getApplicationContext(), mPeopleEventModel));
        }

        if (mPeopleEventModel.getId() != null) {
            mUserImg.setTag(mPeopleEventModel.getId());
        }

        // The blocked label is shown only while the model reports the person as blocked;
        // onEventMainThread updates it later.
        mUserStatus.setVisibility(mPeopleEventModel.isBlocked() ? VISIBLE : GONE);
    }

    /**
     * Loads credentials for mCredentialHolderId. Both outcomes hide the loading layout on the main
     * thread. On error the error code goes to ErrorManager and the current list is kept.
     */
    private void fetchPeopleDetails() {
        // Loading indicator
        mLoadingCardsText.setVisibility(VISIBLE);

        mCredentialHolderService.getCredentials(mCredentialHolderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<CredentialModel>>() {
                    @Override
                    public void accept(List<CredentialModel> credentialModels) throws Exception {
                        mLoadingCardsText.setVisibility(GONE);
                        mCredentialList = credentialModels;
                        updatePeopleCardList();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mLoadingCardsText.setVisibility(GONE);
                        NWError error = (NWError) throwable;
                        ErrorManager.showErrorDialog(PeopleDetailsActivity.this, error.getErrorCode(),
                                R.string.generic_text_ok, null);

                    }
                });

    }

    /**
     * Builds one row per credential plus a single footer row; for example, two credentials give
     * three rows. The 10 is only the starting capacity.
     */
    private void updatePeopleCardList() {
        ArrayList<PeopleCardListAdapter.CredentialViewModel> credentialViewModels = new ArrayList<>(10);

        // 1001 marks a card item, 1002 the trailing footer item
        for (CredentialModel credentialModel : mCredentialList) {
            credentialViewModels.add(new PeopleCardListAdapter.CredentialViewModel(credentialModel, 1001));
        }
        credentialViewModels.add(new PeopleCardListAdapter.CredentialViewModel(null, 1002));
        // The second argument is true for panel-default or application users. After that, only the
        // block or the unblock button is enabled, chosen by the person's current blocked state.
        mCardListAdapter.setCredentials(credentialViewModels, mPeopleEventModel.isPanelDefaultUser() || mPeopleEventModel.isApplicationUser());
        if (mPeopleEventModel.isBlocked()) {
            mCardListAdapter.enableUnblockButton();
        } else {
            mCardListAdapter.enableBlockButton();
        }
    }

    //Call the block CredentialHolder API
    private void blockPeople() {
        // Cancel has a null listener, so it only closes the dialog. Confirm sets the in-progress
        // flag and shows the spinner before the request, and the request's event handler clears
        // them.
        ISPAlertDialogBuilder.showGenericDialogWithTwoButtons(PeopleDetailsActivity.this,
                getString(R.string.people_confirm_block_dialog_title),
                getString(R.string.people_block_confirmation_message,
                        mPeopleEventModel.getCredentialHolder().getFirstName() + " " + mPeopleEventModel.getCredentialHolder().getLastName()),
                getString(R.string.generic_confirm), new ISPDialogListenerInterface() {
                    @Override
                    public void onClick(int whichButton) {
                        mPeopleEventModel.setIsBlockUnblockInProgress(true);
                        mProgressBlock.setVisibility(VISIBLE);
                        requestBlockPeople();
                    }
                }, getString(R.string.generic_cancel), null);
    }

    //Call the unblock CredentialHolder API
    private void unBlockPeople() {
        // A person with more than one credential is refused with a message. With zero or one
        // credential the confirm path passes "", so requestUnBlockCard picks the first inactive
        // card itself.
        if (mCredentialList.size() > 1) {
            showUnableToUnblockMessage();
            return;
        }
        ISPAlertDialogBuilder.showGenericDialogWithTwoButtons(PeopleDetailsActivity.this,
                getString(R.string.people_confirm_unblock_dialog_title),
                getString(R.string.people_unblock_confirmation_message,
                        mPeopleEventModel.getCredentialHolder().getFirstName() + " " + mPeopleEventModel.getCredentialHolder().getLastName()),
                getString(R.string.generic_confirm), new ISPDialogListenerInterface() {
                    @Override
                    public void onClick(int whichButton) {
                        mPeopleEventModel.setIsBlockUnblockInProgress(true);
                        mProgressBlock.setVisibility(VISIBLE);
                        requestUnBlockPeople("");
                    }
                }, getString(R.string.generic_cancel), null);
    }

    //Tell the user that a person with multiple credentials can't be unblocked here
    private void showUnableToUnblockMessage() {
        // Uses the display name built in initialize and records an analytics event before the
        // one-button dialog.
        String message = getString(R.string.people_unable_to_unblock_message, mPeopleName);
        MPCLocalytics.tagEvent(getString(R.string.Localytics_People_Details_Unblock_People_With_Multiple_Credential_Event));
        ISPAlertDialogBuilder.showGenericDialogWithOneButton(PeopleDetailsActivity.this,
                getString(R.string.error_title_generic),
                message, getString(R.string.str_ok), null);
    }

    //Unblock the card specified in the PeopleCardItemClickListener
    private void unBlockCard(final String cardUid, String cardNumber) {
        String message;
        // When the person is blocked, unblocking a card unblocks the person first and then the
        // card, and the message warns about this. Otherwise only the card is unblocked.
        if (mPeopleEventModel.isBlocked()) {
            message = getString(R.string.card_Unblock_credential_holder_msg, cardNumber);
        } else {
            message = getString(R.string.card_Unblock_access_msg, cardNumber);
        }

        ISPAlertDialogBuilder.showGenericDialogWithTwoButtons(PeopleDetailsActivity.this,
                getString(R.string.card_Unblock_access_confirmation_tittle),
                message,
                getString(R.string.generic_confirm), new ISPDialogListenerInterface() {
                    @Override
                    public void onClick(int whichButton) {
                        // false selects the unblock message for the card overlay.
                        showProgressForCardOperation(false);
                        if (mPeopleEventModel.isBlocked()) {
                            requestUnBlockPeople(cardUid);
                        } else {
                            requestUnBlockCard(cardUid);
                        }
                    }
                }, getString(R.string.generic_cancel), null);
    }

    /**
     * Requesting to unblock the Credential holder
     *
     * @param cardUid credential to unblock after the credential holder is unblocked;
     *                if empty, the first inactive credential is unblocked instead
     */
    private void requestUnBlockPeople(final String cardUid) {
        // An empty cardUid means the request came from the person-level unblock button, so only
        // that path records this analytics event.
        if (TextUtils.isEmpty(cardUid)) {
            // Analytics - product - TagEvent
            MPCLocalytics.tagEvent(getString(R.string.Localytics_People_Details_Unblock_People_With_One_Credential_Event));
        }
        mCredentialHolderService.unblockCredentialHolder(mPeopleEventModel.getCredentialHolder().getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action() {
                    @Override
                    public void run() throws Exception {
                        Toast.makeText(PeopleDetailsActivity.this, getString(R.string.people_unblock_success, mPeopleName),
                                Toast.LENGTH_SHORT).show();
                        // The card is unblocked only after the person unblock succeeds; with an
                        // empty cardUid, requestUnBlockCard picks the first inactive card.
                        requestUnBlockCard(cardUid);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        NWError error = (NWError) throwable;
                        // The failure is also posted as an event, so onEventMainThread clears
                        // progress and refetches, alongside the error dialog shown here.
                        PeopleBlockUnblockEvent peopleBlockUnblockEvent = new PeopleBlockUnblockEvent(false, true,
                                error, mPeopleEventModel);
                        EventBus.getDefault().post(peopleBlockUnblockEvent);
                        Logger.get().i(this, " Block person api : got exception" + throwable.getMessage());
                        ErrorManager.showErrorDialog(PeopleDetailsActivity.this, error.getErrorCode(),
                                R.string.generic_text_ok, null);
                    }
                });
    }

    //Requesting to unblock a credential from the Credential holder
    private void requestUnBlockCard(final String cardUid) {
        // When a cardUid is given it is used as is; otherwise the loop below picks one.
        String selectedCardUid = cardUid;
        if (TextUtils.isEmpty(cardUid)) {
            boolean blockedCaredFound = false;
            // No card given: unblock the first inactive credential of the holder
            for (CredentialModel card : mCredentialList) {
                // The status is compared with "Inactive" ignoring case, and the first match wins:
                // statuses Active, Inactive(B), INACTIVE(C) select B.
                if (card.getStatus().equalsIgnoreCase("Inactive")) {
                    selectedCardUid = card.getId();
                    blockedCaredFound = true;
                    break;
                }
            }
            // With no inactive card, no network call is made; the event is posted anyway so
            // onEventMainThread still ends the progress and refetches.
            if (!blockedCaredFound) {
                PeopleBlockUnblockEvent peopleBlockUnblockEvent = new PeopleBlockUnblockEvent(true, false,
                        null, mPeopleEventModel);
                EventBus.getDefault().post(peopleBlockUnblockEvent);
                return;
            }
        }

        mCredentialHolderService.unblockCredential(mPeopleEventModel.getCredentialHolder().getId(), selectedCardUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Success is reported through the event, not
                        // handleCardBlockUnBlockSuccess, so onEventMainThread updates the status
                        // and reloads the list.
                        PeopleBlockUnblockEvent peopleBlockUnblockEvent = new PeopleBlockUnblockEvent(true, false,
                                null, mPeopleEventModel);
                        EventBus.getDefault().post(peopleBlockUnblockEvent);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.get().i(this, " UnBlock Credential api : got exception" + throwable.getMessage());
                        NWError error = (NWError) throwable;
                        handleCardBlockUnBlockFailure(error);
                    }
                });
    }

    //Block the card specified in the PeopleCardItemClickListener
    private void blockCard(final String cardUid, String cardNumber) {
        // The count is taken when the dialog opens and captured for the confirm callback. A count
        // of 1 means blocking this card also blocks the person: for statuses Active and Inactive
        // the count is 1, so the person message is shown and requestBlockPeople follows the card
        // block.
        final int activeCredentialCount = getActiveCardCount();
        String message;
        if (activeCredentialCount == 1) {
            message = getString(R.string.card_block_credential_holder_msg, cardNumber);
        } else {
            message = getString(R.string.card_block_access_msg, cardNumber);
        }

        ISPAlertDialogBuilder.showGenericDialogWithTwoButtons(PeopleDetailsActivity.this,
                getString(R.string.card_block_access_confirmation_tittle),
                message,
                getString(R.string.generic_confirm), new ISPDialogListenerInterface() {
                    @Override
                    public void onClick(int whichButton) {
                        // true selects the block message for the card overlay.
                        showProgressForCardOperation(true);
                        requestBlockCard(cardUid, activeCredentialCount);
                    }
                }, getString(R.string.generic_cancel), null);
    }

    /**
     * @param cardUid              credential to block
     * @param activeCredentialCount Requesting for blocking the credentialholder,if active credential count is 1
     */
    private void requestBlockCard(String cardUid, final int activeCredentialCount) {
        mCredentialHolderService.blockCredential(mPeopleEventModel.getCredentialHolder().getId(), cardUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action() {
                    @Override
                    public void run() throws Exception {
                        // The person is blocked only after the card block succeeds; otherwise only
                        // the overlay is cleared and the list reloaded.
                        if (activeCredentialCount == 1) {
                            requestBlockPeople();
                        } else {
                            handleCardBlockUnBlockSuccess();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.get().i(this, " Block Credential api : got exception" + throwable.getMessage());
                        NWError error = (NWError) throwable;
                        handleCardBlockUnBlockFailure(error);
                    }
                });
    }

    /**
     * Reached from the person-level confirm dialog and after the last active card is blocked. Both
     * outcomes post a PeopleBlockUnblockEvent for onEventMainThread.
     */
    private void requestBlockPeople() {
        // Analytics - product - TagEvent
        MPCLocalytics.tagEvent(getString(R.string.Localytics_People_Details_Block_People_Event));
        mCredentialHolderService.blockCredentialHolder(mPeopleEventModel.getCredentialHolder().getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action() {
                    @Override
                    public void run() throws Exception {
                        Toast.makeText(PeopleDetailsActivity.this, getString(R.string.people_block_success, mPeopleName),
                                Toast.LENGTH_SHORT).show();
                        PeopleBlockUnblockEvent peopleBlockUnblockEvent = new PeopleBlockUnblockEvent(true,
                                true, null, mPeopleEventModel);
                        EventBus.getDefault().post(peopleBlockUnblockEvent);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        NWError error = (NWError) throwable;
                        PeopleBlockUnblockEvent peopleBlockUnblockEvent = new PeopleBlockUnblockEvent(false, false,
                                error, mPeopleEventModel);
                        EventBus.getDefault().post(peopleBlockUnblockEvent);
                        Logger.get().i(this, " Block person api : got exception" + throwable.getMessage());
                        // Error code -108 is shown as dialog code 1004 here, while
                        // handleCardBlockUnBlockFailure maps the same code to 1005; any other code
                        // is shown as received.
                        if (error.getErrorCode() == -108) {
                            ErrorManager.showErrorDialog(PeopleDetailsActivity.this, 1004,
                                    R.string.generic_text_ok, null);
                        } else {
                            ErrorManager.showErrorDialog(PeopleDetailsActivity.this, error.getErrorCode(),
                                    R.string.generic_text_ok, null);
                        }
                    }
                });
    }

    /**
     * Clears the card overlay, the person spinner and the in-progress flag, then refetches; only a
     * multi-card block success comes here.
     */
    private void handleCardBlockUnBlockSuccess() {
        mLytLoadingDetails.setVisibility(GONE);
        mPeopleEventModel.setIsBlockUnblockInProgress(false);
        mProgressBlock.setVisibility(View.GONE);
        fetchPeopleDetails();
    }

    /**
     * Clears the same indicators as the success path but does not refetch, so the list stays as
     * last loaded before the error dialog.
     */
    private void handleCardBlockUnBlockFailure(NWError error) {
        mLytLoadingDetails.setVisibility(GONE);
        mPeopleEventModel.setIsBlockUnblockInProgress(false);
        mProgressBlock.setVisibility(View.GONE);
        if (error.getErrorCode() == -108) {
            ErrorManager.showErrorDialog(PeopleDetailsActivity.this, 1005,
                    R.string.generic_text_ok, null);
        } else {
            ErrorManager.showErrorDialog(PeopleDetailsActivity.this, error.getErrorCode(),
                    R.string.generic_text_ok, null);
        }
    }

    /**
     * Counts every status that is not "Inactive" ignoring case, so unknown statuses count as
     * active: Active, inactive, Suspended give 2.
     */
    private int getActiveCardCount() {
        int activeCredentialCount = 0;
        for (CredentialModel card :
                mCredentialList) {
            if (!card.getStatus().equalsIgnoreCase("Inactive")) {
                activeCredentialCount++;
            }
        }
        return activeCredentialCount;
    }

    /**
     * With a profile bitmap the text placeholder is hidden and the image shown. Otherwise the
     * placeholder text comes from Utils.getTextToDisplay, and the image view's visibility is left
     * as it was.
     */
    private void showProfileImage() {
        if (mCredentialHolderInfo != null && mCredentialHolderInfo.getProfileImage() != null) {
            mUserProfileText.setVisibility(View.INVISIBLE);
            mUserImg.setVisibility(VISIBLE);
            mUserImg.setImageBitmap(mCredentialHolderInfo.getProfileImage());
        } else {
            mUserProfileText.setVisibility(View.VISIBLE);
            mUserProfileText.setText(Utils.getTextToDisplay(mPeopleEventModel, this));
        }
    }

    /**
     * Events for other people are ignored by a case-insensitive id match. For this person, all
     * progress indicators are cleared, the status label and the model take event.isBlocked(), and
     * the list is reloaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PeopleBlockUnblockEvent event) {
        if (!event.getPeopleEventModel().getId().equalsIgnoreCase(mPeopleEventModel.getId())) {
            return;
        }

        mLytLoadingDetails.setVisibility(GONE);
        mPeopleEventModel.setIsBlockUnblockInProgress(false);
        mProgressBlock.setVisibility(View.GONE);
        mUserStatus.setVisibility(event.isBlocked() ? VISIBLE : GONE);
        mPeopleEventModel.setBlockStatus(event.isBlocked());
        fetchPeopleDetails();
    }

    /**
     * The message is set before the overlay is shown. The overlay stays up until
     * handleCardBlockUnBlockSuccess, handleCardBlockUnBlockFailure or onEventMainThread hides it.
     */
    private void showProgressForCardOperation(boolean isBlock) {
        String msg = isBlock ? getString(R.string.card_block_progress_msg) :
                getString(R.string.card_unblock_progress_msg);
        mTextLoadingCardStatus.setText(msg);
        mLytLoadingDetails.setVisibility(VISIBLE);
    }
}
