/*
 * Shows the details of one alarm or event and lets the user acknowledge it, archive it, or jump to
 * its site. The launch helpers put the alarm id and flags into the Intent, and onCreate reads them
 * back. Each onResume fetches the alarm from AlarmModule's service, and initializeUI then fills
 * the views from the returned AlarmModel. The acknowledge button either sends the acknowledgement
 * (optionally with a note) or deletes the notification row and closes. Every subscription goes
 * into the base activity's disposable container, which onDestroy disposes.
 */
package com.honeywell.alarms.alarmdetails;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.honeywell.alarms.AlarmUtilities;
import com.honeywell.base.BaseActivity;
import com.honeywell.base.HomeActivity;
import com.honeywell.ispmobile.ispcore.ui.ISPButtonView;
import com.honeywell.ispmobile.ispcore.ui.ISPTextView;
import com.honeywell.ispmobile.mpccommunicator.account.SiteModel;
import com.honeywell.ispmobile.mpccommunicator.alarms.AlarmModel;
import com.honeywell.ispmobile.mpccommunicator.alarms.AlarmModule;
import com.honeywell.ispmobile.mpccommunicator.alarms.AlarmUtils;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.localytics.MPCLocalytics;
import com.honeywell.logger.Logger;
import com.honeywell.mpc.R;
import com.honeywell.mysites.sitedetails.SiteDetailsActivity;
import com.honeywell.pushnotification.PushNotificationDbHelper;
import com.honeywell.storage.MPCPreferences;
import com.honeywell.storage.model.PushNotificationDBModel;
import com.honeywell.utils.DateUtils;
import com.honeywell.utils.ErrorManager;
import com.honeywell.view.recentactivities.ISPRecentActivitiesView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.parceler.Parcels;

public class IntrusionAlarmDetailsActivity extends BaseActivity {

    /**
     * Intent extra keys shared by the launch helpers and onCreate; a key written by a helper is
     * only seen if onCreate reads the same constant.
     */
    private static final String ARGUMENT_IS_ACK_IN_PROGRESS = "argIsAckInProgress";
    private static final String ARGUMENT_ALARM_ID = "argAlarmId";
    private static final String ARGUMENT_ALARM_MODEL = "argAlarmModel";
    private static final String ARGUMENT_NOTIFICATION_ID = "argNotificationId";
    private static final String ARGUMENT_NOTIFICATION_ROW_ID = "argNotificationRowId";
    private static final String ARGUMENT_IS_ACKNOWLEDGED = "argIsAcknowledged";
    private static final String ARGUMENT_IS_LAUNCHED_FROM_NOTIFICATION =
            "argIsLaunchedFromNotification";
    /**
     * Read from the Intent in onCreate and used by onCreateOptionsMenu to choose which menu is
     * shown.
     */
    private boolean isFromMySite;

    @BindView(R.id.carddetails_text) protected ISPTextView mAlarmCardDetailsText;
    @BindView(R.id.alarm_card_name_text) protected ISPTextView mAlarmCardNameText;
    @BindView(R.id.alarm_card_number_text) protected ISPTextView mAlarmCardNumberText;
    @BindView(R.id.alarm_intrusion_acknowledge_button)
    protected ISPButtonView mAcknowledgeButtonView;
    @BindView(R.id.alarm_intrusion_acknowledge_progressbar)
    protected ProgressBar mAcknowledgeProgressBar;
    @BindView(R.id.alarm_intrusion_acknowledge_text) protected TextView mAcknowledgedTextView;
    @BindView(R.id.alarm_intrusion_alarm_description_text)
    protected TextView mAlarmDescriptionTextView;
    @BindView(R.id.alarm_cardholder_container) protected LinearLayout mAlarmCardholderContainer;
    @BindView(R.id.alarm_intrusion_controller_text)
    protected ISPTextView mAlarmControllerNameText;
    @BindView(R.id.alarm_intrusion_date_text) protected TextView mAlarmDateTextView;
    @BindView(R.id.alarm_intrusion_details_alarm_severity_image)
    protected ImageView mAlarmSeverityImageView;
    @BindView(R.id.alarm_intrusion_details_intrusion_status_image)
    protected ImageView mIntrusionStatusImageView;
    @BindView(R.id.alarm_intrusion_location_text) protected TextView mIntrusionLocationTextView;
    @BindView(R.id.alarm_intrusion_name_text) protected TextView mIntrusionNameTextView;
    @BindView(R.id.alarm_intrusion_timestamp) protected TextView mAlarmTimestampTextView;
    @BindView(R.id.alarm_intrusion_recent_activities) protected
    ISPRecentActivitiesView mRecentActivitiesView;
    @BindView(R.id.alarm_intrusion_page_progress_bar) protected ProgressBar mPageProgressBar;
    @BindView(R.id.alarm_intrusion_reset_progressbar) protected ProgressBar mAlarmIntrusionResetProgressbar;
    @BindView(R.id.alarm_intrusion_reset_container) protected RelativeLayout mAlarmIntrusionResetContainer;
    @BindView(R.id.alarm_intrusion_reset_button) protected Button mAlarmIntrusionResetButton;
    /**
     * Comes from the Intent, then is replaced by the id in the fetched model. On the notification
     * path it is stored under ARGUMENT_NOTIFICATION_ID instead.
     */
    private String mAlarmId;
    /**
     * Set only on the notification path, where a missing extra gives -1. removeNotificationFromDB
     * treats -1 as "no row to delete" and just finishes.
     */
    private int mNotificationRowId;
    private boolean mIsLaunchedFromNotifications = false;


    /**
     * Set true as soon as an acknowledgement request starts and reset only on failure. On success
     * it stays true, but the mIsAcknowledged check comes first in setAcknowledgeButtonState.
     */
    private boolean mIsAckInProgress;
    /**
     * Can only go from false to true: fetchAlarmData ORs in the server flag and a successful
     * acknowledgement sets it.
     */
    private boolean mIsAcknowledged;
    /**
     * Null until the first fetch succeeds; every UI and click method after that reads this
     * instance.
     */
    private AlarmModel mAlarmModel;

    /**
     * Start {@link IntrusionAlarmDetailsActivity} activity
     *
     * @param context Context
     */
    public static void launch(Context context, AlarmModel alarmModel, boolean isAckInProgress) {
        // Used when the caller already holds the model. The alarm id is still sent separately,
        // because onCreate reads only the id and the details are fetched again on resume.
        Intent intent = new Intent(context, IntrusionAlarmDetailsActivity.class);
        intent.putExtra(ARGUMENT_ALARM_MODEL, Parcels.wrap(alarmModel));
        intent.putExtra(ARGUMENT_ALARM_ID, alarmModel.getAlarmId());
        intent.putExtra(ARGUMENT_IS_ACK_IN_PROGRESS, isAckInProgress);
        intent.putExtra(ARGUMENT_IS_LAUNCHED_FROM_NOTIFICATION, false);
        context.startActivity(intent);
    }

    /**
     * Used for notification taps: the alarm id goes under the notification key and the row id lets
     * a later acknowledgement or archive delete that stored notification.
     */
    public static Intent getIntent(Context context, String mAlarmId, int rowId) {
        Intent intent = new Intent(context, IntrusionAlarmDetailsActivity.class);
        intent.putExtra(ARGUMENT_NOTIFICATION_ID, mAlarmId);
        intent.putExtra(ARGUMENT_NOTIFICATION_ROW_ID, rowId);
        intent.putExtra(ARGUMENT_IS_LAUNCHED_FROM_NOTIFICATION, true);
        return intent;
    }

    @Override protected int getLayoutResource() {
        return R.layout.activity_alarm_intrusion_details_layout;
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        // From the site screen the base class decides the menu; from anywhere else the alarms menu
        // is inflated.
        if(!isFromMySite) {
            getMenuInflater().inflate(R.menu.alarms_events_menu, menu);
            return true;
        } else {
            return super.onCreateOptionsMenu(menu);
        }
    }

    public static Intent getIntent(Context context, String alarmId, boolean isAckInProgress,
            boolean isAcknowledged, boolean fromMySite) {
        // The from-my-site flag uses a literal key instead of a constant, so onCreate must read it
        // with the same literal.
        Intent intent = new Intent(context, IntrusionAlarmDetailsActivity.class);
        intent.putExtra(ARGUMENT_ALARM_ID, alarmId);
        intent.putExtra(ARGUMENT_IS_ACK_IN_PROGRESS, isAckInProgress);
        intent.putExtra(ARGUMENT_IS_ACKNOWLEDGED, isAcknowledged);
        intent.putExtra(ARGUMENT_IS_LAUNCHED_FROM_NOTIFICATION, false);
        intent.putExtra("com.honeywell.frommysite", fromMySite);
        return intent;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must happen before any @BindView field is touched; the fetch that fills them
        // starts later, in onResume.
        ButterKnife.bind(this);

        mIsAckInProgress = getIntent().getBooleanExtra(ARGUMENT_IS_ACK_IN_PROGRESS, false);
        mIsAcknowledged = getIntent().getBooleanExtra(ARGUMENT_IS_ACKNOWLEDGED, false);
        mIsLaunchedFromNotifications =
                getIntent().getBooleanExtra(ARGUMENT_IS_LAUNCHED_FROM_NOTIFICATION, false);
        isFromMySite = getIntent().getBooleanExtra("com.honeywell.frommysite", false);

        disableNotification();
        // Placeholder title until the fetched model tells initializeUI whether this is an alarm or
        // an event.
        setToolbarTitle(" ");

        // The two launch paths store the alarm id under different keys, so the flag read above
        // picks which key to read.
        if (mIsLaunchedFromNotifications) {
            mNotificationRowId = getIntent().getIntExtra(ARGUMENT_NOTIFICATION_ROW_ID, -1);
            mAlarmId = getIntent().getStringExtra(ARGUMENT_NOTIFICATION_ID);
        } else {
            mAlarmId = getIntent().getStringExtra(ARGUMENT_ALARM_ID);
        }
    }

    @Override public void onResume() {
        super.onResume();

        // Runs on every resume, so returning from the site screen fetches and redraws the alarm
        // again; each call adds another subscription to the container.
        fetchAlarmData();
    }

    @Override protected void onDestroy() {
        // Disposing before super stops pending callbacks from touching views of a destroyed
        // activity.
        getDisposableObject().dispose();
        super.onDestroy();
    }

    private void fetchAlarmData() {

        // Results are delivered on the main thread because both callbacks update views. The first
        // success replaces mAlarmModel and redraws the whole screen.
        getDisposableObject().add(AlarmModule.getAlarmService()
                .getAlarmDetails(mAlarmId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AlarmModel>() {
                    @Override public void accept(AlarmModel alarmModel) throws Exception {
                        mAlarmModel = alarmModel;

                        //Set isAcknowledged flag from passed parameter in intent, or from the
                        //server when the alarm is already acknowledged there.
                        mIsAcknowledged |= alarmModel.isAcknowledged();
                        mAlarmModel.mIsAcknowledged = mIsAcknowledged;
                        // Adopts the server's id, so later acknowledgement and site calls use the
                        // fetched model's id.
                        mAlarmId = alarmModel.getAlarmId();
                        initializeUI();
                    }
                }, new Consumer<Throwable>() {
                    @Override public void accept(Throwable throwable) throws Exception {

                        Logger.get()
                                .e(this,
                                        "error in getting " + throwable.getMessage());

                        // The error code shown in the dialog is read by casting the throwable to
                        // NWError.
                        ErrorManager.showErrorDialog(IntrusionAlarmDetailsActivity.this,
                                ((NWError) throwable).getErrorCode(), R.string.generic_text_ok, null);
                    }
                }));
    }

    private void initializeUI() {
        //Set the toolbar name based on event type.
        setToolbarTitle(mAlarmModel.isAlarm() ? getString(R.string.alarm_details)
                : getString(R.string.event_details));
        // Hiding the page spinner here means it stays visible until the first successful fetch.
        mPageProgressBar.setVisibility(View.GONE);

        // Controller and intrusion alarms hide the reset container and take their icon from
        // AlarmUtilities. Every other kind gets the rules icon and leaves the reset container as
        // the layout set it.
        if (mAlarmModel.isController() || mAlarmModel.isIntrusion()) {
            MPCLocalytics.tagScreen(getString(mIsLaunchedFromNotifications
                    ? R.string.Localytics_AlarmDetails_Intrusion_Alarm_Details_From_Notification_Screen
                    : R.string.Localytics_AlarmDetails_Intrusion_Alarm_Details_Screen));
            mAlarmIntrusionResetContainer.setVisibility(View.GONE);
            mIntrusionStatusImageView.setImageResource(AlarmUtilities.getAlarmIcon(mAlarmModel));
        } else {
            MPCLocalytics.tagScreen(getString(mIsLaunchedFromNotifications
                    ? R.string.Localytics_AlarmDetails_Rule_Alarm_Details_From_Notification_Screen
                    : R.string.Localytics_AlarmDetails_Rule_Alarm_Details_Screen));
            mIntrusionStatusImageView.setImageDrawable(getDrawable(R.drawable.rules));
        }
        setSeverityIcon(mAlarmModel);

        // Set alarm description details
        mAlarmDescriptionTextView.setText(AlarmUtilities.getAlarmDescription(this, mAlarmModel));

        // Set device name
        String deviceName = getDeviceName(mAlarmModel);

        // For these two alarm codes the trimmed extension entity name is appended after a slash.
        // For example, a device name of "Door 3,Panel" and an extension of " Reader " gives "Door
        // 3,Panel / Reader".
        if (mAlarmModel.getAlarmCode().equalsIgnoreCase("23065") ||
                mAlarmModel.getAlarmCode().equalsIgnoreCase("23066")) {
            deviceName = String
                    .format("%s / %s", deviceName, mAlarmModel.getEntityNameInExtension().trim());
        }

        mIntrusionNameTextView.setText(deviceName);

        //Set time of event based on 24Hr or 12Hr format
        if (DateFormat.is24HourFormat(this)) {

            //24Hr format
            mAlarmTimestampTextView
                    .setText(DateUtils.formatTime(mAlarmModel.getTimestamp(), "HH:mm"));
        } else {

            //12Hr format
            mAlarmTimestampTextView
                    .setText(DateUtils.formatTime(mAlarmModel.getTimestamp(), "hh:mm a"));
        }

        // Set site address
        mIntrusionLocationTextView.setText(mAlarmModel.getSiteAddress());

        // Set controller name
        mAlarmControllerNameText.setText(mAlarmModel.getControllerName());

        // Access alarms show the card block. Each of number and holder name is shown only if
        // present, and the whole container is hidden when both are hidden. For example, credential
        // 0 and an empty name hides the container.
        if (mAlarmModel.getAlarmCategory() == AlarmUtils.ACCESS_CATEGORY) {
            mAlarmCardDetailsText.setText(getString(R.string.alarm_card_details));

            // Show only those of card number and holder name that are present.
            mAlarmCardNumberText.setVisibility(
                    mAlarmModel.getCredentialNumber() > 0L ? View.VISIBLE : View.GONE);
            // The text is set even when the view is hidden, so a later visibility change would
            // show 0 for an absent credential.
            mAlarmCardNumberText.setText(String.valueOf(mAlarmModel.getCredentialNumber()));

            mAlarmCardNameText
                    .setVisibility(mAlarmModel.getCredentialHolderName().isEmpty() ? View.GONE
                            : View.VISIBLE);
            mAlarmCardNameText.setText(mAlarmModel.getCredentialHolderName());

            boolean isViewHidden = mAlarmCardNumberText.getVisibility() == View.GONE
                    && mAlarmCardNameText.getVisibility() == View.GONE;
            mAlarmCardholderContainer.setVisibility(isViewHidden ? View.GONE : View.VISIBLE);
        } else if (!TextUtils.isEmpty(mAlarmModel.getPartitionId()) && (
                Integer.parseInt(mAlarmModel.getPartitionId()) > 0)) {

            // Reached for non-access alarms whose partition id parses to a positive number. The
            // holder name is relabelled as a user name, and the container is hidden when the name
            // is empty.
            if (!mAlarmModel.getCredentialHolderName().isEmpty()) {
                mAlarmCardholderContainer.setVisibility(View.VISIBLE);
                mAlarmCardDetailsText.setText(getString(R.string.alarm_user_name));
                mAlarmCardNumberText.setVisibility(View.GONE);
                mAlarmCardNameText.setVisibility(View.VISIBLE);
                mAlarmCardNameText.setText(mAlarmModel.getCredentialHolderName());
            } else {
                mAlarmCardholderContainer.setVisibility(View.GONE);
            }
        } else if (!mAlarmModel.getUserId().isEmpty()) {
            // Last fallback: the user id is shown in the card-number view under a user-id label;
            // with no user id the block is hidden.
            mAlarmCardholderContainer.setVisibility(View.VISIBLE);
            mAlarmCardDetailsText.setText(getString(R.string.alarm_user_id));
            mAlarmCardNumberText.setVisibility(View.VISIBLE);
            mAlarmCardNumberText.setText(mAlarmModel.getUserId());
            mAlarmCardNameText.setVisibility(View.GONE);
        } else {
            mAlarmCardholderContainer.setVisibility(View.GONE);
        }

        // The start bound is inclusive and the end bound strict, so a timestamp exactly at the end
        // of today shows the abbreviated month and day instead of "Today".
        if ((mAlarmModel.getTimestamp() >= DateUtils.getTodayStartTime()) && (
                mAlarmModel.getTimestamp() < DateUtils.getTodayEndTime())) {
            // Today's alarms show a "today" label; any other day shows e.g. "Mar 5" from the "MMM
            // d" pattern.
            mAlarmDateTextView.setText(getString(R.string.alarm_text_today));
        } else {
            mAlarmDateTextView.setText(DateUtils.formatTime(mAlarmModel.getTimestamp(), "MMM d"));
        }

        // Runs after the card and date views are set up, and reads the merged mIsAcknowledged flag
        // set in fetchAlarmData.
        setAcknowledgeButtonState(mAlarmModel);

        // Set the recent activities
        mRecentActivitiesView.setAlarmModel(mAlarmModel);
    }

    /**
     * Builds the name from the parts that are non-empty, joined by a bare comma. A null model, or
     * one that is neither controller nor intrusion, gives "".
     */
    private String getDeviceName(AlarmModel alarmModel) {

        String entityName = "";
        if (alarmModel == null) {
            return entityName;
        }

        //Get the device name based on base events
        if (alarmModel.isController() || alarmModel.isIntrusion()) {

            //If it is a zone event
            if (alarmModel.isZoneEvent()) {

                //If entity name is available, append it.
                if (!TextUtils.isEmpty(alarmModel.getEntityName())) {
                    // Zone events: entity, partition, controller in that order. For example,
                    // entity "Door 3", empty partition and controller "Panel" give "Door 3,Panel".
                    entityName = alarmModel.getEntityName();
                }

                //If partition name is available, append comma and append it.
                if (!TextUtils.isEmpty(alarmModel.getPartitionName())) {
                    // The comma is added only when something precedes it, so the result never
                    // starts with a comma.
                    if (!TextUtils.isEmpty(entityName)) {
                        entityName += ",";
                    }
                    entityName += alarmModel.getPartitionName();
                }

                //If controller name is available, append comma and append it.
                if (!TextUtils.isEmpty(alarmModel.getControllerName())) {
                    if (!TextUtils.isEmpty(entityName)) {
                        entityName += ",";
                    }
                    entityName += alarmModel.getControllerName();
                }
            }
            //If it is a partition event
            else if (alarmModel.isPartitionEvent()) {

                //If partition name is available, append it.
                if (!TextUtils.isEmpty(alarmModel.getPartitionName())) {
                    // Partition events skip the entity name: partition "Area A" and controller
                    // "Panel" give "Area A,Panel".
                    entityName = alarmModel.getPartitionName();
                }

                //If controller name is available, append comma and append it.
                if (!TextUtils.isEmpty(alarmModel.getControllerName())) {
                    if (!TextUtils.isEmpty(entityName)) {
                        entityName += ",";
                    }
                    entityName += alarmModel.getControllerName();
                }
            } else {
                //If its neither zone or partition event, use the entity name.
                entityName = alarmModel.getEntityName();
            }
        }

        return entityName;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                // The up arrow goes through onBackPressed, so it also returns the model to the
                // caller or goes home when this is the task root.
                onBackPressed();
                return true;
            }
            case R.id.action_go_to_site_management: {
                // The site menu item reuses the reset button handler, including its site-id and
                // address checks.
                handleResetButtonClick();
                return true;
            }
            default: {
                return super.onOptionsItemSelected(item);
            }
        }
    }

    @OnClick(R.id.alarm_intrusion_acknowledge_button) public void handleAcknowledgeButtonClick() {

        // Alarms get acknowledged; events instead go straight to removeNotificationFromDB, which
        // ends with finish().
        if (mAlarmModel.isAlarm()) {
            //If configured to prompt for note
            if (MPCPreferences.getInstance(this).shouldSetNoteWhileAcknowledgeAlarm()) {
                // The note dialog sends the acknowledgement itself when confirmed; cancelling it
                // sends nothing.
                showAcknowledgeNoteDialog();
            } else {
                //Acknowledge the alarm without the note.
                acknowledgeAlarm(null);
                // Localytics Acknowledgement event here : intrusion or non intrusion
                MPCLocalytics.tagEvent(getString(!mAlarmModel.isController() && !mAlarmModel
                        .isIntrusion() ?
                        R.string.Localytics_AlarmDetails_Rule_Alarm_Details_Acknowledge_Event :
                        R.string.Localytics_AlarmDetails_Intrusion_Alarm_Details_Acknowledge_Event));
            }
        } else {

            //If it is an event, and not an alarm, remove it from the db.
            removeNotificationFromDB();
        }
    }

    @OnClick(R.id.alarm_intrusion_reset_button) public void handleResetButtonClick() {

        // Needs a loaded model with non-empty site id and address; otherwise the click does
        // nothing.
        if (mAlarmModel != null && !mAlarmModel.getSiteId().isEmpty() && !mAlarmModel
                .getSiteAddress().isEmpty()) {
            MPCLocalytics.tagEvent(getString(R.string.Localytics_AlarmDetails_Intrusion_Alarm_Details_ResetArea_Event));
            String siteId = mAlarmModel.getSiteId();
            String siteName = mAlarmModel.getSiteAddress();
            // A minimal SiteModel carrying only the id and the address (as account name) is built
            // for the site screen.
            SiteModel siteMoel = new SiteModel();
            siteMoel.mId = siteId;
            siteMoel.mAccountName = siteName;
            SiteDetailsActivity.launch(this, siteName, siteId, siteMoel);
        }
    }

    /**
     * Priority is acknowledged, then in-progress, then idle. Only the idle branch makes the button
     * visible; the in-progress branch clears its text and shows the spinner without changing its
     * visibility.
     */
    private void setAcknowledgeButtonState(AlarmModel alarmModel) {

        // The raw flag: isAlarm() is false once acknowledged, which would hide the label below.
        if (!alarmModel.mIsAlarm) {

            mAcknowledgedTextView.setVisibility(View.GONE);
            mAcknowledgeButtonView.setVisibility(View.GONE);
            mAcknowledgeProgressBar.setVisibility(View.GONE);
            return;
        }

        if (mIsAcknowledged) {
            mAcknowledgedTextView.setVisibility(View.VISIBLE);
            mAcknowledgeButtonView.setVisibility(View.GONE);
            mAcknowledgeProgressBar.setVisibility(View.GONE);
        } else if (mIsAckInProgress) {
            mAcknowledgedTextView.setVisibility(View.GONE);
            mAcknowledgeButtonView.setText("");
            mAcknowledgeProgressBar.setVisibility(View.VISIBLE);
        } else {
            mAcknowledgedTextView.setVisibility(View.GONE);
            mAcknowledgeButtonView.setVisibility(View.VISIBLE);
            // The label follows isAlarm(): acknowledge for alarms, archive text otherwise.
            mAcknowledgeButtonView.setText(getString(
                    alarmModel.isAlarm() ? R.string.alarm_acknowledge
                            : R.string.alarm_archive_button_text));
            mAcknowledgeProgressBar.setVisibility(View.GONE);
        }
    }

    private void setSeverityIcon(AlarmModel alarmModel) {
        // Depends on the model's acknowledged state, so acknowledgeAlarm calls it again after
        // setAcknowledged to switch the icon.
        mAlarmSeverityImageView.setImageResource(AlarmUtilities
                .getAlarmSeverityIcon(alarmModel.getSeverity(), alarmModel.isAcknowledged()));
    }

    private void showAcknowledgeNoteDialog() {
        final Dialog noteDialog = new Dialog(this);
        noteDialog.setContentView(R.layout.ack_confirm_note);

        // Views are looked up after setContentView, because findViewById searches the dialog's
        // inflated layout.
        final EditText ackNote = (EditText) noteDialog.findViewById(R.id.ack_note_input);
        Button noteCancel = (Button) noteDialog.findViewById(R.id.ack_note_cancel);
        noteCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noteDialog.dismiss();
            }
        });

        Button noteConfirm = (Button) noteDialog.findViewById(R.id.ack_note_confirm);
        noteConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noteDialog.dismiss();
                // The note is sent as typed and may be an empty string, unlike the no-note path,
                // which passes null.
                String noteText = ackNote.getEditableText().toString();
                acknowledgeAlarm(noteText);
                // Localytics Note acknowledge event : intrusion or non intrusion
                MPCLocalytics.tagEvent(getString(!mAlarmModel.isController() && !mAlarmModel
                        .isIntrusion() ?
                        R.string.Localytics_AlarmDetails_Rule_Alarm_Details_Acknowledge_With_Note_Event :
                        R.string.Localytics_AlarmDetails_Intrusion_Alarm_Details_Acknowledge_With_Note_Event));
            }
        });

        // The window attributes are changed after show(), so the width and gravity apply to the
        // displayed dialog.
        noteDialog.show();

        Window window = noteDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        // Resize mode shrinks the dialog window when the keyboard opens over the note field.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setAttributes(lp);
    }

    public void acknowledgeAlarm(String notesText) {

        // The button and flag switch to the in-progress state before the request, so
        // setAcknowledgeButtonState shows the same state if it runs meanwhile.
        mAcknowledgeButtonView.setText("");
        mAcknowledgeProgressBar.setVisibility(View.VISIBLE);
        mIsAckInProgress = true;
        // The request runs on the io scheduler and its result is handled on the main thread,
        // because both branches update views.
        getDisposableObject().add(AlarmModule.getAlarmService()
                .acknowledgeAlarm(mAlarmModel.getAlarmId(), notesText)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    // Marks the shared model acknowledged so the severity icon and later reads of
                    // the model reflect it without another fetch.
                    mAlarmModel.setAcknowledged();
                    mIsAcknowledged = true;
                    setAcknowledgeButtonState(mAlarmModel);
                    setSeverityIcon(mAlarmModel);
                    // Only notification launches have a stored row to delete; that path then
                    // finishes the activity.
                    if (mIsLaunchedFromNotifications) {
                        removeNotificationFromDB();
                    }
                }, new Consumer<Throwable>() {
                    @Override public void accept(Throwable throwable) throws Exception {
                        // Failure restores the idle button with the acknowledge label and lets the
                        // user retry.
                        mIsAckInProgress = false;
                        mAcknowledgeButtonView.setVisibility(View.VISIBLE);
                        mAcknowledgeButtonView.setText(getString(R.string.alarm_acknowledge));
                        mAcknowledgeProgressBar.setVisibility(View.GONE);
                        Logger.get()
                                .d(this,
                                        "Alarm acknowledgement failed.",
                                        throwable);

                        // The error code is read by casting the throwable to NWError, as in
                        // fetchAlarmData.
                        ErrorManager
                                .showErrorDialog(IntrusionAlarmDetailsActivity.this,
                                        ((NWError) throwable).getErrorCode(),
                                        R.string.generic_text_ok, null);
                    }
                }));
    }

    private void removeNotificationFromDB() {
        // -1 means no row id was supplied, so the activity just closes.
        if (-1 == mNotificationRowId) {
            finish();
        } else {
            PushNotificationDbHelper dbHelper = new PushNotificationDbHelper(this);
            // Only onRecordDelete matters here; it finishes the activity whatever the status, so
            // the screen closes even if the delete fails.
            dbHelper.setPushNotificationCallback(new PushNotificationDbHelper.PushNotificationInterface() {
                @Override public void pushNotificationList(boolean status,
                        List<PushNotificationDBModel> pushNotificationDBModels) {
                }

                @Override public void onRecordAdd(boolean status,
                        PushNotificationDBModel pushNotificationDBModel) {
                }

                @Override public void pushNotificationCountByUser(boolean status, long count) {
                }

                @Override public void onRecordDelete(boolean status, int id) {
                    finish();
                }
            });
            dbHelper.deletePushNotificationForCurrentUser(mNotificationRowId);
        }
    }

    @Override public void onBackPressed() {
        // When this is the only activity in the task, go to the home page.
        if (isTaskRoot()) {
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        } else {
            Intent returnIntent = new Intent();
            // Callers receive the model under the "Alarm" key with RESULT_OK, so they can see any
            // acknowledgement made here.
            returnIntent.putExtra("Alarm", Parcels.wrap(mAlarmModel));
            setResult(RESULT_OK, returnIntent);
            super.onBackPressed();
        }
    }
}
