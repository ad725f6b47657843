/*
 * Shows one camera alarm or event and lets the user act on it. The alarm is fetched by id on every
 * resume. The result is merged with the acknowledged flag from the intent and then drawn into the
 * views. The two getIntent factories decide whether the id comes from the alarm list or from a
 * push notification. Acknowledging may first ask for a note, then calls the alarm service. When
 * the screen was opened from a notification, a successful acknowledgement deletes the stored
 * notification row and closes the screen. The video player plays a live stream URL that is cached
 * in mStreamUrl and cleared by the player's error and pause callbacks. Device orientation follows
 * the player state. All subscriptions share the base class's disposable container, which is
 * disposed in onDestroy.
 */
package com.honeywell.alarms.alarmdetails;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.util.Pair;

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
import com.honeywell.ispmobile.mpccommunicator.user.UserPermissionDetailsModel;
import com.honeywell.ispmobile.mpccommunicator.video.VideoModule;
import com.honeywell.ispmobile.mpccommunicator.video.VideoService;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.logger.Logger;
import com.honeywell.mpc.R;
import com.honeywell.mysites.sitedetails.SiteDetailsActivity;
import com.honeywell.pushnotification.PushNotificationDbHelper;
import com.honeywell.storage.MPCPreferences;
import com.honeywell.storage.model.PushNotificationDBModel;
import com.honeywell.utils.DateUtils;
import com.honeywell.utils.ErrorManager;
import com.honeywell.utils.Utils;
import com.honeywell.videoplayer.ISPVideoPlayerView;
import com.honeywell.videoplayer.VideoPlayerCallbackInterface;
import com.honeywell.view.associateddevices.AssociatedDevicesActivity;
import com.honeywell.view.recentactivities.ISPRecentActivitiesView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

/**
 * Shows one camera alarm or event, loaded by id on every resume, like its door and intrusion
 * siblings. From here the user can acknowledge it, watch the camera's live video, and open the
 * associated devices or the site.
 */
public class CameraAlarmDetailsActivity extends BaseActivity implements VideoPlayerCallbackInterface {

    /**
     * Intent extra keys. The notification path sets only the id, row id and launch-source extras.
     */
    private static final String ARGUMENT_ALARM_ID = "argAlarmId";
    private static final String ARGUMENT_IS_ACK_IN_PROGRESS = "argIsAckInProgress";
    private static final String ARGUMENT_IS_ACKNOWLEDGED = "argIsAcknowledged";
    private static final String ARGUMENT_IS_LAUNCHED_FROM_NOTIFICATION = "argIsLaunchedFromNotification";
    private static final String ARGUMENT_NOTIFICATION_ID = "argNotificationId";
    private static final String ARGUMENT_NOTIFICATION_ROW_ID = "argNotificationRowId";

    @BindView(R.id.alarm_camera_toolbar_layout)
    protected ViewGroup mToolbarLayout;
    @BindView(R.id.alarm_camera_page_progress_bar)
    protected ProgressBar mPageProgressBar;
    @BindView(R.id.alarm_camera_header_view)
    protected ViewGroup mHeaderView;
    @BindView(R.id.alarm_camera_details_camera_status_image)
    protected ImageView mCameraStatusImageView;
    @BindView(R.id.alarm_camera_details_alarm_severity_image)
    protected ImageView mAlarmSeverityImageView;
    @BindView(R.id.alarm_camera_alarm_description_text)
    protected TextView mAlarmDescriptionTextView;
    @BindView(R.id.alarm_camera_name_text)
    protected TextView mCameraNameTextView;
    @BindView(R.id.alarm_camera_timestamp)
    protected TextView mAlarmTimestampTextView;
    @BindView(R.id.alarm_camera_location_text)
    protected TextView mCameraLocationTextView;
    @BindView(R.id.alarm_camera_date_text)
    protected TextView mAlarmDateTextView;
    @BindView(R.id.alarm_camera_acknowledge_text)
    protected TextView mAcknowledgedTextView;
    @BindView(R.id.alarm_camera_acknowledge_button)
    protected ISPButtonView mAcknowledgeButtonView;
    @BindView(R.id.alarm_camera_acknowledge_progressbar)
    protected ProgressBar mAcknowledgeProgressBar;
    @BindView(R.id.alarm_camera_bottom_scroll_view)
    protected View mBottomScrollView;
    @BindView(R.id.alarm_camera_video_player_container)
    protected RelativeLayout mVideoPlayerContainer;
    @BindView(R.id.alarm_camera_video_player_view)
    protected ISPVideoPlayerView mVideoPlayerView;
    @BindView(R.id.alarm_camera_video_player_play_icon)
    protected ImageView mStartPlayerIconView;
    @BindView(R.id.alarm_camera_recent_activities)
    protected ISPRecentActivitiesView mRecentActivitiesView;
    @BindView(R.id.alarm_camera_associated_devices)
    protected ViewGroup mAssociatedDevicesViewGroup;
    @BindView(R.id.associated_device_label)
    protected ISPTextView mAssociatedDeviceButtonLabel;
    @BindView(R.id.associated_device_right_arrow)
    protected ImageView mAssociatedDeviceRightArrow;
    @BindView(R.id.alarm_camera_controller_text)
    protected ISPTextView mControllerNameText;

    /**
     * Null until the first fetch succeeds. The click and menu handlers check for null before using
     * it.
     */
    private AlarmModel mAlarmModel;
    private String mAlarmId;
    /**
     * Read only from the intent. It is set back to false when an acknowledgement fails.
     */
    private boolean mIsAckInProgress;
    /**
     * Starts from the intent and only changes to true, either through the fetch merge or a
     * successful acknowledgement.
     */
    private boolean mIsAcknowledged;
    private boolean mIsLaunchedFromNotifications;
    private boolean isFromMySite;
    /**
     * Row id of the stored notification. -1 means there is nothing to delete.
     */
    private int mNotificationRowId;
    /**
     * Cached live stream URL. When it is null or empty, the next play request fetches a new one.
     */
    private String mStreamUrl;
    /**
     * The related entities that are not cameras, passed to the associated devices screen.
     */
    private ArrayList<AlarmModel.EntityDetails> mAssociatedDevices = new ArrayList<>();

    /**
     * The in-app entry, from the alarm list. The alarm is fetched by id in onResume.
     */
    public static Intent getIntent(final Context context, final String alarmId, final boolean isAcknowledgeInProgress,
            final boolean isAlarmAcknowledged, boolean isFromMySite) {
        Intent intent = new Intent(context, CameraAlarmDetailsActivity.class);
        intent.putExtra(ARGUMENT_ALARM_ID, alarmId);
        intent.putExtra(ARGUMENT_IS_ACK_IN_PROGRESS, isAcknowledgeInProgress);
        intent.putExtra(ARGUMENT_IS_ACKNOWLEDGED, isAlarmAcknowledged);
        // Written explicitly so onCreate takes the alarm-list branch.
        intent.putExtra(ARGUMENT_IS_LAUNCHED_FROM_NOTIFICATION, false);
        intent.putExtra("com.honeywell.frommysite", isFromMySite);
        return intent;
    }

    /**
     * The notification entry. The row id identifies the stored notification to delete after
     * acknowledge or archive; -1 means none.
     */
    public static Intent getIntent(final Context context, final String notificationId, final int notificationDBId) {
        // No acknowledged or in-progress extras are set here, so both default to false in
        // onCreate.
        Intent intent = new Intent(context, CameraAlarmDetailsActivity.class);
        intent.putExtra(ARGUMENT_NOTIFICATION_ID, notificationId);
        intent.putExtra(ARGUMENT_NOTIFICATION_ROW_ID, notificationDBId);
        intent.putExtra(ARGUMENT_IS_LAUNCHED_FROM_NOTIFICATION, true);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the views first, because everything after this, including the click listener at
        // 327, uses them.
        ButterKnife.bind(this);
        mIsAckInProgress = getIntent().getBooleanExtra(ARGUMENT_IS_ACK_IN_PROGRESS, false);
        mIsAcknowledged = getIntent().getBooleanExtra(ARGUMENT_IS_ACKNOWLEDGED, false);
        mIsLaunchedFromNotifications = getIntent().getBooleanExtra(ARGUMENT_IS_LAUNCHED_FROM_NOTIFICATION, false);
        isFromMySite = getIntent().getBooleanExtra("com.honeywell.frommysite", false);
        disableNotification();
        setToolbarTitle("");
        // A notification launch carries its id under the notification key. Only that path reads a
        // row id, which defaults to -1.
        if (mIsLaunchedFromNotifications) {
            mNotificationRowId = getIntent().getIntExtra(ARGUMENT_NOTIFICATION_ROW_ID, -1);
            mAlarmId = getIntent().getStringExtra(ARGUMENT_NOTIFICATION_ID);
        } else {
            mAlarmId = getIntent().getStringExtra(ARGUMENT_ALARM_ID);
        }
        mStartPlayerIconView.setOnClickListener(view -> {
            showVideoPlayer();
            playLiveVideo();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, because onPause pauses and hides the player.
        mVideoPlayerView.init(this);
        // Fetching on every resume means the screen picks up changes made while the user was away.
        fetchAlarmData();
    }

    @Override
    protected void onPause() {
        mVideoPlayerView.pause();
        hideVideoPlayer();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        getDisposableObject().dispose();
        super.onDestroy();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_alarm_camera_details_layout;
    }

    private void fetchAlarmData() {
        getDisposableObject().add(AlarmModule.getAlarmService().getAlarmDetails(mAlarmId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    mAlarmModel = result;
                    // An acknowledgement known from the list or made here is kept across reloads.
                    mIsAcknowledged |= result.isAcknowledged();
                    // The model's own flag is overwritten with the merged value. A server reply of
                    // false therefore cannot undo an acknowledgement made earlier on this screen.
                    mAlarmModel.mIsAcknowledged = mIsAcknowledged;
                    // Later fetches use the id from the server reply. On a notification launch,
                    // that replaces the notification's id.
                    mAlarmId = result.getAlarmId();
                    initializeUI();
                }, throwable -> {
                    Logger.get().e(this, "error in getting " + throwable.getMessage());
                    // The error is cast to NWError to get the code for the error dialog.
                    ErrorManager.showErrorDialog(CameraAlarmDetailsActivity.this, ((NWError) throwable).getErrorCode(), R.string.generic_text_ok, null);
                }));
    }

    private void initializeUI() {
        // The title depends on whether the model is an alarm or an event.
        setToolbarTitle(getString(mAlarmModel.isAlarm() ? R.string.alarm_details : R.string.event_details));
        mHeaderView.setVisibility(View.VISIBLE);
        // The header is shown and the page spinner hidden only after data has arrived.
        mPageProgressBar.setVisibility(View.GONE);
        mCameraStatusImageView.setImageResource(R.drawable.camera_icon);
        setSeverityIcon();
        mAlarmDescriptionTextView.setText(AlarmUtilities.getAlarmDescription(this, mAlarmModel));
        mCameraNameTextView.setText(mAlarmModel.getEntityName());
        // The time follows the device's 24-hour setting. For example, a mid-afternoon time shows
        // as 14:05 with "HH:mm" and as 02:05 PM with "hh:mm a".
        if (DateFormat.is24HourFormat(this)) {
            mAlarmTimestampTextView.setText(DateUtils.formatTime(mAlarmModel.getTimestamp(), "HH:mm"));
        } else {
            mAlarmTimestampTextView.setText(DateUtils.formatTime(mAlarmModel.getTimestamp(), "hh:mm a"));
        }
        mCameraLocationTextView.setText(mAlarmModel.getSiteAddress());
        mControllerNameText.setText(mAlarmModel.getControllerName());
        // Today's range includes its start and excludes its end. Timestamps inside it show the
        // "today" string, and all others show an abbreviated month and the day.
        if (mAlarmModel.getTimestamp() >= DateUtils.getTodayStartTime() && mAlarmModel.getTimestamp() < DateUtils.getTodayEndTime()) {
            mAlarmDateTextView.setText(getString(R.string.alarm_text_today));
        } else {
            mAlarmDateTextView.setText(DateUtils.formatTime(mAlarmModel.getTimestamp(), "MMM d"));
        }
        setAcknowledgeButtonState();
        mRecentActivitiesView.setVisibility(View.VISIBLE);
        mRecentActivitiesView.setAlarmModel(mAlarmModel);
        // Video and the associated devices need the video permission.
        boolean hasVideoAccess = Utils.hasAccessTo(UserPermissionDetailsModel.Limitation.VIDEO);
        // Both the video area and the associated devices row are hidden without video access.
        // Their click handlers stay bound.
        mVideoPlayerContainer.setVisibility(hasVideoAccess ? View.VISIBLE : View.GONE);
        mAssociatedDevicesViewGroup.setVisibility(hasVideoAccess ? View.VISIBLE : View.GONE);
        // Cleared because this runs after every fetch. Without it, two non-camera entities would
        // be counted as four after the second resume.
        mAssociatedDevices.clear();
        for (AlarmModel.EntityDetails entity : mAlarmModel.getRelatedEntities()) {
            if (!entity.isCamera()) {
                mAssociatedDevices.add(entity);
            }
        }
        // The label shows the count, zero included. The arrow is shown only when there is at least
        // one device.
        mAssociatedDeviceButtonLabel.setText(getString(R.string.associated_device_label, mAssociatedDevices.size()));
        mAssociatedDeviceRightArrow.setVisibility(mAssociatedDevices.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void setSeverityIcon() {
        // The icon depends on both severity and the acknowledged state, so it is redrawn after
        // acknowledging.
        mAlarmSeverityImageView.setImageResource(AlarmUtilities.getAlarmSeverityIcon(mAlarmModel.getSeverity(), mAlarmModel.isAcknowledged()));
    }

    private void setAcknowledgeButtonState() {
        // Checked in order: events never show acknowledge controls, then acknowledged beats
        // in-progress, and in-progress beats the plain button.
        if (!mAlarmModel.mIsAlarm) {
            mAcknowledgedTextView.setVisibility(View.GONE);
            mAcknowledgeButtonView.setVisibility(View.GONE);
            mAcknowledgeProgressBar.setVisibility(View.GONE);
        } else if (mIsAcknowledged) {
            mAcknowledgedTextView.setVisibility(View.VISIBLE);
            mAcknowledgeButtonView.setVisibility(View.GONE);
            mAcknowledgeProgressBar.setVisibility(View.GONE);
        } else if (mIsAckInProgress) {
            mAcknowledgedTextView.setVisibility(View.GONE);
            // The in-progress state clears the button text and shows the spinner, which leaves
            // room for the progress bar over the button.
            mAcknowledgeButtonView.setText("");
            mAcknowledgeProgressBar.setVisibility(View.VISIBLE);
        } else {
            mAcknowledgedTextView.setVisibility(View.GONE);
            mAcknowledgeButtonView.setVisibility(View.VISIBLE);
            mAcknowledgeButtonView.setText(getString(R.string.alarm_acknowledge));
            mAcknowledgeProgressBar.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.alarm_camera_acknowledge_button)
    public void handleAcknowledgeButtonClick() {
        // Taps before the first fetch completes are ignored.
        if (mAlarmModel == null) {
            return;
        }
        // A user preference decides whether the note dialog comes first. Without it, the
        // acknowledgement is sent with a null note.
        if (MPCPreferences.getInstance(this).shouldSetNoteWhileAcknowledgeAlarm()) {
            showAcknowledgeNoteDialog();
        } else {
            acknowledgeAlarm(null);
        }
    }

    private void showAcknowledgeNoteDialog() {
        final Dialog acknowledgeNoteDialog = new Dialog(this);
        acknowledgeNoteDialog.setContentView(R.layout.ack_confirm_note);
        final EditText note = acknowledgeNoteDialog.findViewById(R.id.ack_note_input);
        Button cancel = acknowledgeNoteDialog.findViewById(R.id.ack_note_cancel);
        Button confirm = acknowledgeNoteDialog.findViewById(R.id.ack_note_confirm);
        // Cancel only closes the dialog, so nothing is sent.
        cancel.setOnClickListener(view -> acknowledgeNoteDialog.dismiss());
        confirm.setOnClickListener(view -> {
            acknowledgeNoteDialog.dismiss();
            // The typed text is sent as is, even when it is empty.
            acknowledgeAlarm(note.getEditableText().toString());
        });
        acknowledgeNoteDialog.show();
        // The window is adjusted after show(): full width, centered, and resized when the soft
        // keyboard opens, so the input stays visible.
        Window window = acknowledgeNoteDialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.gravity = Gravity.CENTER;
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setAttributes(wlp);
    }

    public void acknowledgeAlarm(String note) {
        // Shows the same in-progress look as the in-progress branch of setAcknowledgeButtonState
        // until the call finishes.
        mAcknowledgeButtonView.setText("");
        mAcknowledgeProgressBar.setVisibility(View.VISIBLE);
        // The call runs on the io scheduler and reports back on the main thread.
        getDisposableObject().add(AlarmModule.getAlarmService().acknowledgeAlarm(mAlarmModel.getAlarmId(), note).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    mAlarmModel.setAcknowledged();
                    // The field is updated too, so the next fetch keeps the acknowledged state
                    // through the merge at 364.
                    mIsAcknowledged = true;
                    setAcknowledgeButtonState();
                    setSeverityIcon();
                    // Only a notification launch removes the stored notification. That step also
                    // closes the screen.
                    if (mIsLaunchedFromNotifications) {
                        removeNotificationFromDB();
                    }
                }, throwable -> {
                    // On failure the state goes back to the plain button, so the user can try
                    // again.
                    mIsAckInProgress = false;
                    setAcknowledgeButtonState();
                    Logger.get().d(this, "Alarm acknowledgement failed.", throwable);
                    ErrorManager.showErrorDialog(CameraAlarmDetailsActivity.this, ((NWError) throwable).getErrorCode(), R.string.generic_text_ok, null);
                }));
    }

    private void removeNotificationFromDB() {
        // With no stored row there is nothing to delete, so the screen closes at once.
        if (-1 == mNotificationRowId) {
            finish();
            return;
        }
        final PushNotificationDbHelper pushNotificationDbHelper = new PushNotificationDbHelper(this);
        pushNotificationDbHelper.setPushNotificationCallback(new PushNotificationDbHelper.PushNotificationInterface() {
            @Override
            public void onRecordAdd(boolean isSuccess, PushNotificationDBModel addedModel) {
            }

            @Override
            public void onRecordDelete(boolean isSuccess, int rowId) {
                // Closes the screen whether or not the delete succeeded. The other callbacks are
                // not used here.
                finish();
            }

            @Override
            public void pushNotificationList(boolean isSuccess, List<PushNotificationDBModel> userPushNotifications) {
            }

            @Override
            public void pushNotificationCountByUser(boolean isSuccess, long count) {
            }
        });
        pushNotificationDbHelper.deletePushNotificationForCurrentUser(mNotificationRowId);
    }

    @OnClick(R.id.alarm_camera_associated_devices)
    public void handleAssociatedDevicesClick() {
        // Taps are ignored when the alarm has no non-camera entities.
        if (!mAssociatedDevices.isEmpty()) {
            AssociatedDevicesActivity.launch(this, mAssociatedDevices);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The site menu appears only when the screen was not opened from the user's site.
        // Otherwise the default menu handling applies.
        if (!isFromMySite) {
            getMenuInflater().inflate(R.menu.alarms_events_menu, menu);
            return true;
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.action_go_to_site_management:
                // Needs a loaded model with a non-empty site id and address. If either is missing,
                // the item is consumed and nothing opens.
                if (mAlarmModel != null && !mAlarmModel.getSiteId().isEmpty() && !mAlarmModel.getSiteAddress().isEmpty()) {
                    SiteModel siteModel = new SiteModel();
                    // A minimal SiteModel is built from the alarm, with the site address used as
                    // the account name.
                    siteModel.mId = mAlarmModel.getSiteId();
                    siteModel.mAccountName = mAlarmModel.getSiteAddress();
                    SiteDetailsActivity.launch(this, mAlarmModel.getSiteAddress(), mAlarmModel.getSiteId(), siteModel);
                }
                return true;
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Plays the camera's live stream; the URL is fetched again after an error or a pause.
     */
    private void playLiveVideo() {
        // A cached URL is played straight away, with no network call.
        if (!TextUtils.isEmpty(mStreamUrl)) {
            mVideoPlayerView.playUrl(mStreamUrl);
            return;
        }
        // With no model there is no entity id to ask for, so nothing plays.
        if (mAlarmModel == null) {
            return;
        }
        // Asks for a secure WebSocket stream of the camera entity and uses the first element of
        // the returned pair as the URL.
        getDisposableObject().add(VideoModule.getVideoService().getLiveStreamUrl(mAlarmModel.getEntityId(), VideoService.STREAM_PROTOCOL_WSS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Pair<String, String> urlPair) -> {
                    mStreamUrl = urlPair.first;
                    mVideoPlayerView.playUrl(mStreamUrl);
                }, throwable -> mVideoPlayerView.showError(ErrorManager.getVideoUrlErrorString(this, (NWError) throwable))));
    }

    private void showVideoPlayer() {
        mVideoPlayerView.setVisibility(View.VISIBLE);
        mStartPlayerIconView.setVisibility(View.GONE);
        mVideoPlayerView.bringToFront();
        mVideoPlayerView.showProgress();
    }

    private void hideVideoPlayer() {
        mVideoPlayerView.setVisibility(View.GONE);
        mStartPlayerIconView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onVideoPlayerPlaying() {
        // While video plays, the user may rotate the device.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
    }

    @Override
    public void onVideoPlayerError(int errorCode) {
        // Clearing the URL makes the next play request fetch a fresh one. Portrait is locked
        // again.
        mStreamUrl = null;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
    }

    @Override
    public void onVideoPlayerPaused() {
        // After a pause the URL is dropped, the play icon comes back and portrait is locked again.
        mStreamUrl = null;
        hideVideoPlayer();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
    }

    @Override
    public void onVideoPlayerTap() {
        // Tapping the player restarts playback, using the cached URL if there is one.
        showVideoPlayer();
        playLiveVideo();
    }

    @Override
    public void onVideoPlayerExpandButtonClick() {
        // Toggles between forced landscape and user-chosen orientation.
        setRequestedOrientation(getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                ? ActivityInfo.SCREEN_ORIENTATION_USER : ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    }

    /**
     * Landscape leaves only the video player on screen.
     */
    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // In landscape the toolbar and the bottom scroll area are hidden. They are shown again in
        // any other orientation.
        int visibility = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE ? View.GONE : View.VISIBLE;
        mToolbarLayout.setVisibility(visibility);
        mBottomScrollView.setVisibility(visibility);
    }

    @Override
    public void onBackPressed() {
        // When this is the only screen in its task, for example after opening it from a
        // notification, Home is started instead of leaving the app.
        if (isTaskRoot()) {
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        } else {
            Intent intent = new Intent();
            // Returns the model under the "Alarm" key, wrapped with Parceler, so the caller can
            // refresh its row. The model may still be null if no fetch has finished.
            intent.putExtra("Alarm", Parcels.wrap(mAlarmModel));
            setResult(RESULT_OK, intent);
            super.onBackPressed();
        }
    }
}
