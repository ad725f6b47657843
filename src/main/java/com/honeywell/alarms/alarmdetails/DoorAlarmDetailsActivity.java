/*
 * Shows one door alarm or event, fetched by id from the alarm service every time the screen
 * resumes, and lets the user acknowledge or archive it, open its associated devices, open its
 * site, and run door actions. The launch helpers put an id and flags into the intent, and onCreate
 * reads them back. fetchAlarmData stores the returned model, then initializeUI fills the views and
 * initActionHandler creates a DoorActionUiHelper. That helper's callbacks drive the status banner,
 * the momentary-unlock countdown and whether the action button is enabled. Every subscription goes
 * into the BaseActivity disposable, which onDestroy disposes after cancelling the countdown.
 */
package com.honeywell.alarms.alarmdetails;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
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

import androidx.core.content.ContextCompat;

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
import com.honeywell.ispmobile.mpccommunicator.user.UserPermissionDetailsModel;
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
import com.honeywell.utils.Utils;
import com.honeywell.view.associateddevices.AssociatedDevicesActivity;
import com.honeywell.view.recentactivities.ISPRecentActivitiesView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

/**
 * The layout comes from getLayoutResource, and the ButterKnife bindings in onCreate depend on it.
 */
public class DoorAlarmDetailsActivity extends BaseActivity {

	/**
	 * Intent extra keys shared by the launch helpers and onCreate. For notification launches the
	 * notification id key supplies the id in place of the alarm id key.
	 */
	private static final String ARGUMENT_ALARM_ID = "argAlarmId";

	private static final String ARGUMENT_ALARM_MODEL = "argAlarmModel";

	private static final String ARGUMENT_IS_ACK_IN_PROGRESS = "argIsAckInProgress";

	private static final String ARGUMENT_IS_ACKNOWLEDGED = "argIsAcknowledged";

	private static final String ARGUMENT_IS_LAUNCHED_FROM_NOTIFICATION = "argIsLaunchedFromNotification";

	private static final String ARGUMENT_NOTIFICATION_ID = "argNotificationId";

	private static final String ARGUMENT_NOTIFICATION_ROW_ID = "argNotificationRowId";

	/**
	 * Countdown tick period in milliseconds, so the remaining-seconds label updates once a second.
	 */
	public static final int COUNT_DOWN_INTERVAL = 1000;

	/**
	 * Starting capacity only; the list grows past it as getAssociatedDevices adds entities.
	 */
	public static final int INITIAL_CAPACITY = 10;

	@BindView(R.id.carddetails_text)
	protected ISPTextView mAlarmCardDetailsText;

	@BindView(R.id.alarm_card_name_text)
	protected ISPTextView mAlarmCardNameText;

	@BindView(R.id.alarm_card_number_text)
	protected ISPTextView mAlarmCardNumberText;

	@BindView(R.id.alarm_cardholder_container)
	protected LinearLayout mAlarmCardholderContainer;

	@BindView(R.id.alarm_door_controller_text)
	protected ISPTextView mAlarmControllerNameText;

	@BindView(R.id.alarm_door_date_text)
	protected TextView mAlarmDateTextView;

	@BindView(R.id.alarm_door_alarm_description_text)
	protected TextView mAlarmDescriptionTextView;

	/**
	 * Null until the first fetch succeeds, and replaced by a fresh model on each resume.
	 */
	private AlarmModel mAlarmModel;

	@BindView(R.id.alarm_door_details_alarm_severity_image)

	protected ImageView mAlarmSeverityImageView;

	@BindView(R.id.alarm_door_timestamp)
	protected TextView mAlarmTimestampTextView;

	@BindView(R.id.associated_device_label)
	protected ISPTextView mAssociatedDeviceButtonLabel;

	@BindView(R.id.associated_device_right_arrow)
	protected ImageView mAssociatedDeviceRightArrow;

	@BindView(R.id.alarm_door_associated_devices)
	protected View mAssociatedDevicesContainer;

	@BindView(R.id.back_to_normal)
	protected TextView mBackToNormal;

	@BindView(R.id.alarm_door_action_button)
	protected ISPButtonView mDoorActionButtonView;

	@BindView(R.id.door_action_container)
	protected RelativeLayout mDoorActionContainer;

	@BindView(R.id.door_action_status)
	protected TextView mDoorActionStatus;

	@BindView(R.id.door_action_status_master_container)
	protected View mDoorActionStatusMaster;

	@BindView(R.id.alarm_door_details_door_status_image)
	protected ImageView mDoorStatusImageView;

	@BindView(R.id.alarm_door_location_text)
	protected TextView mDoorLocationTextView;

	@BindView(R.id.alarm_door_name_text)
	protected TextView mDoorNameTextView;

	/**
	 * Read only by setAcknowledgeButtonState, to show the spinner for an acknowledge started
	 * elsewhere.
	 */
	private boolean mIsAckInProgress;

	/**
	 * Set from the intent, combined with the server flag on every fetch, and set true after a
	 * successful acknowledge. Nothing resets it to false, so once true it stays true for this
	 * activity.
	 */
	private boolean mIsAcknowledged;

	@BindView(R.id.alarm_door_acknowledge_text)
	protected TextView mAcknowledgedTextView;

	@BindView(R.id.alarm_door_acknowledge_button)
	protected ISPButtonView mAcknowledgeButtonView;

	@BindView(R.id.alarm_door_acknowledge_progressbar)
	protected ProgressBar mAcknowledgeProgressBar;

	/**
	 * Related entities that are not doors. getAssociatedDevices rebuilds this list, and it is
	 * passed to AssociatedDevicesActivity.
	 */
	private ArrayList<AlarmModel.EntityDetails> mAssociatedDevices = new ArrayList<>(INITIAL_CAPACITY);

	/**
	 * Starts as the intent's alarm id, or as the notification id when launched from a
	 * notification. It is replaced by the id the service returns after each fetch.
	 */
	private String mAlarmId;

	/**
	 * True while the helper has the action button disabled; while true, taps on the status banner
	 * do not dismiss it.
	 */
	private boolean mIsActionInProgress;

	@BindView(R.id.momentary_unlock_container)
	protected RelativeLayout mMomentaryUnlockContainer;

	@BindView(R.id.alarm_door_page_progress_bar)
	protected ProgressBar mPageProgressBar;

	@BindView(R.id.alarm_door_header_view)
	protected View mHeaderView;

	@BindView(R.id.alarm_door_recent_activities)
	protected ISPRecentActivitiesView mRecentActivitiesView;

	/**
	 * Set only for notification launches, and is -1 when that extra is absent. Otherwise it keeps
	 * the int default of 0.
	 */
	private int mNotificationRowId;

	/**
	 * Created anew on each successful fetch, so it always wraps the latest model; null before
	 * then.
	 */
	private DoorActionUiHelper mDoorActionUiHelper;

	@BindView(R.id.momentary_unlock_container_progress)
	protected ProgressBar mMomentaryUnlockContainerProgress;

	@BindView(R.id.momentart_unlock_time_text)
	protected TextView mMomentaryUnlockTimeText;

	/**
	 * The running momentary-unlock countdown. onBackToNormal and onDestroy cancel it and clear the
	 * reference.
	 */
	private CountDownTimer mDoorPulseTimer;

	private boolean mIsLaunchedFromNotifications = false;

	/**
	 * When true, onCreateOptionsMenu inflates no menu, so the site management item is absent.
	 */
	private boolean isFromMySite = false;

	/**
	 * Starts the screen directly with the alarm id and the acknowledge-in-progress flag. The
	 * acknowledged extra is not set, so onCreate reads it as false.
	 */
	public static void launch(final Context context, final AlarmModel alarmModel, final boolean isAcknowledgeInProgress) {
		Intent intent = new Intent(context, DoorAlarmDetailsActivity.class);
		intent.putExtra(ARGUMENT_ALARM_MODEL, Parcels.wrap(alarmModel));
		intent.putExtra(ARGUMENT_ALARM_ID, alarmModel.getAlarmId());
		intent.putExtra(ARGUMENT_IS_ACK_IN_PROGRESS, isAcknowledgeInProgress);
		intent.putExtra(ARGUMENT_IS_LAUNCHED_FROM_NOTIFICATION, false);
		context.startActivity(intent);
	}

	/**
	 * Only builds the intent; the caller starts it. The my-site flag uses a literal key, which
	 * onCreate reads with the same string.
	 */
	public static Intent getIntent(final Context context, final String alarmId, final boolean isAcknowledgeInProgress, final boolean isAlarmAcknowledged, boolean isFromMySite) {
		Intent intent = new Intent(context, DoorAlarmDetailsActivity.class);
		intent.putExtra(ARGUMENT_ALARM_ID, alarmId);
		intent.putExtra(ARGUMENT_IS_ACK_IN_PROGRESS, isAcknowledgeInProgress);
		intent.putExtra(ARGUMENT_IS_ACKNOWLEDGED, isAlarmAcknowledged);
		intent.putExtra(ARGUMENT_IS_LAUNCHED_FROM_NOTIFICATION, false);
		intent.putExtra("com.honeywell.frommysite", isFromMySite);


		return intent;
	}

	/**
	 * The notification id becomes the id used for the fetch. The row id names the stored push
	 * notification that is deleted after acknowledging or archiving.
	 */
	public static Intent getIntent(final Context context, final String notificationId, final int notificationDBId) {
		Intent intent = new Intent(context, DoorAlarmDetailsActivity.class);
		intent.putExtra(ARGUMENT_NOTIFICATION_ID, notificationId);
		intent.putExtra(ARGUMENT_NOTIFICATION_ROW_ID, notificationDBId);
		intent.putExtra(ARGUMENT_IS_LAUNCHED_FROM_NOTIFICATION, true);
		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
		mIsAckInProgress = getIntent().getBooleanExtra(ARGUMENT_IS_ACK_IN_PROGRESS, false);
		mIsAcknowledged = getIntent().getBooleanExtra(ARGUMENT_IS_ACKNOWLEDGED, false);
		mIsLaunchedFromNotifications = getIntent().getBooleanExtra(ARGUMENT_IS_LAUNCHED_FROM_NOTIFICATION, false);
		isFromMySite = getIntent().getBooleanExtra("com.honeywell.frommysite", false);
		disableNotification();
		setToolbarTitle("");
		if (mIsLaunchedFromNotifications) {
			// The -1 default is the value removeNotificationFromDB treats as "no stored row" and
			// finishes immediately.
			mNotificationRowId = getIntent().getIntExtra(ARGUMENT_NOTIFICATION_ROW_ID, -1);
			mAlarmId = getIntent().getStringExtra(ARGUMENT_NOTIFICATION_ID);
			MPCLocalytics.tagScreen(getString(R.string.Localytics_AlarmDetails_Door_Alarm_Details_From_Notification_Screen));
		} else {
			mAlarmId = getIntent().getStringExtra(ARGUMENT_ALARM_ID);
			MPCLocalytics.tagScreen(getString(R.string.Localytics_AlarmDetails_Door_Alarm_Details_Screen));
		}
	}

	/**
	 * Results are delivered on the main thread because both callbacks touch views. On error it
	 * logs and shows a dialog with the network error code, leaving the views as they were.
	 */
	private void fetchAlarmData() {
		getDisposableObject().add(AlarmModule.getAlarmService().getAlarmDetails(mAlarmId).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<AlarmModel>() {
			@Override
			public void accept(AlarmModel result) throws Exception {
				mAlarmModel = result;
				// The flag passed in the intent, or set by a successful acknowledge, is combined
				// with what the service returned, so a reload in onResume keeps the acknowledged
				// state shown here and an alarm already acknowledged on the server shows as such.
				mIsAcknowledged |= result.isAcknowledged();
				// Writing the combined flag into the model means later readers, such as the result
				// sent back in onBackPressed, see the same state.
				mAlarmModel.mIsAcknowledged = mIsAcknowledged;
				// After a notification launch this replaces the notification id with the alarm's
				// own id for later fetches.
				mAlarmId = result.getAlarmId();
				initializeUI();
				initActionHandler();
			}
		}, new Consumer<Throwable>() {
			@Override
			public void accept(Throwable throwable) throws Exception {
				Logger.get().e(this, "error in getting " + throwable.getMessage());
				ErrorManager.showErrorDialog(DoorAlarmDetailsActivity.this, ((NWError) throwable).getErrorCode(), R.string.generic_text_ok, null);
			}
		}));
	}

	/**
	 * Runs on every successful fetch, so each view's visibility and text is set again from the
	 * model and the listeners are reassigned.
	 */
	private void initializeUI() {
		// The door action button appears only for alarms, and only when the user has the ACCESS
		// permission; events get the event title and no button.
		if (mAlarmModel.isAlarm()) {
			setToolbarTitle(getString(R.string.alarm_details));
			if (Utils.hasAccessTo(UserPermissionDetailsModel.Limitation.ACCESS)) {
				mDoorActionButtonView.setVisibility(View.VISIBLE);
			} else {
				mDoorActionButtonView.setVisibility(View.GONE);
			}
		} else {
			setToolbarTitle(getString(R.string.event_details));
			mDoorActionButtonView.setVisibility(View.GONE);
		}
		mHeaderView.setVisibility(View.VISIBLE);
		mPageProgressBar.setVisibility(View.GONE);
		mDoorStatusImageView.setImageDrawable(getDrawable(R.drawable.forceddoor));
		setSeverityIcon(mAlarmModel);
		mAlarmDescriptionTextView.setText(AlarmUtilities.getAlarmDescription(this, mAlarmModel));

		// Prefixes the name with the first related door only, e.g. "Front Door / Reader 1"; with
		// no door entity the plain entity name is shown.
		String displayName = mAlarmModel.getEntityName();
		for (AlarmModel.EntityDetails entity : mAlarmModel.getRelatedEntities()) {
			if (entity.isDoor()) {
				displayName = entity.mEntityName + " / " + displayName;
				break;
			}
		}

		mDoorNameTextView.setText(displayName);
		// Follows the device clock setting, e.g. a 14:05 timestamp shows as "14:05" or "02:05 PM".
		if (DateFormat.is24HourFormat(this)) {
			mAlarmTimestampTextView.setText(DateUtils.formatTime(mAlarmModel.getTimestamp(), "HH:mm"));
		} else {
			mAlarmTimestampTextView.setText(DateUtils.formatTime(mAlarmModel.getTimestamp(), "hh:mm a"));
		}
		mDoorLocationTextView.setText(mAlarmModel.getSiteAddress());
		mAlarmControllerNameText.setText(mAlarmModel.getControllerName());
		// Picks one of four cardholder layouts. Access alarms show the card number (only if above
		// 0) and the holder name (only if non-empty), and hide the row when both are hidden.
		// Otherwise a partition id above 0 shows the holder name as a user name, a non-empty user
		// id shows in the number field, and anything else hides the row.
		if (mAlarmModel.getAlarmCategory() == AlarmUtils.ACCESS_CATEGORY) {
			mAlarmCardDetailsText.setText(getString(R.string.alarm_card_details));
			mAlarmCardNumberText.setVisibility(mAlarmModel.getCredentialNumber() > 0 ? View.VISIBLE : View.GONE);
			mAlarmCardNumberText.setText(String.valueOf(mAlarmModel.getCredentialNumber()));
			mAlarmCardNameText.setVisibility(mAlarmModel.getCredentialHolderName().isEmpty() ? View.GONE : View.VISIBLE);
			mAlarmCardNameText.setText(mAlarmModel.getCredentialHolderName());
			// Reads back the visibilities just set, e.g. card number 0 and an empty name give GONE
			// for both, so the container is hidden.
			boolean isCardDetailsVisible = (mAlarmCardNumberText.getVisibility() == View.VISIBLE) || (mAlarmCardNameText.getVisibility() == View.VISIBLE);
			mAlarmCardholderContainer.setVisibility(isCardDetailsVisible ? View.VISIBLE : View.GONE);
		} else if (!TextUtils.isEmpty(mAlarmModel.getPartitionId()) && Integer.parseInt(mAlarmModel.getPartitionId()) > 0) {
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
			mAlarmCardholderContainer.setVisibility(View.VISIBLE);
			mAlarmCardDetailsText.setText(getString(R.string.alarm_user_id));
			mAlarmCardNumberText.setVisibility(View.VISIBLE);
			mAlarmCardNumberText.setText(mAlarmModel.getUserId());
			mAlarmCardNameText.setVisibility(View.GONE);
		} else {
			mAlarmCardholderContainer.setVisibility(View.GONE);
		}
		// The start bound is inclusive and the end bound exclusive, so a timestamp exactly at the
		// end of today is shown as a date rather than "today".
		if (mAlarmModel.getTimestamp() >= DateUtils.getTodayStartTime() && mAlarmModel.getTimestamp() < DateUtils.getTodayEndTime()) {
			mAlarmDateTextView.setText(getString(R.string.alarm_text_today));
		} else {
			mAlarmDateTextView.setText(DateUtils.formatTime(mAlarmModel.getTimestamp(), "MMM d"));
		}
		setAcknowledgeButtonState(mAlarmModel);
		mRecentActivitiesView.setVisibility(View.VISIBLE);
		mRecentActivitiesView.setAlarmModel(mAlarmModel);
		// Associated devices are shown only with VIDEO permission. The list is rebuilt before the
		// label is formatted, so a model with two non-door entities shows a count of 2.
		if (Utils.hasAccessTo(UserPermissionDetailsModel.Limitation.VIDEO)) {
			mAssociatedDevicesContainer.setVisibility(View.VISIBLE);
			getAssociatedDevices();
			mAssociatedDeviceButtonLabel.setText(getString(R.string.associated_device_label, mAssociatedDevices.size()));
			if (mAssociatedDevices.size() == 0) {
				mAssociatedDeviceRightArrow.setVisibility(View.GONE);
			}
		} else {
			mAssociatedDevicesContainer.setVisibility(View.GONE);
		}
		// Lets a tap dismiss the action status banner, except while a door action is running.
		mDoorActionStatusMaster.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!mIsActionInProgress) {
					v.setVisibility(View.GONE);
				}
			}
		});
		if (mBackToNormal != null) {
			// Tapping back to normal cancels the countdown and hands the operation to the helper.
			mBackToNormal.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					onBackToNormal();
				}
			});
		}
	}

	/**
	 * Clears first, so repeated fetches from onResume do not pile up duplicates. Non-door entities
	 * are kept in their original order.
	 */
	private void getAssociatedDevices() {
		mAssociatedDevices.clear();
		for (AlarmModel.EntityDetails entity : mAlarmModel.getRelatedEntities()) {
			if (entity.isDoor()) {
				continue;
			}
			mAssociatedDevices.add(entity);
		}
	}

	/**
	 * Wires the helper's callbacks to this screen. A status message shows the banner, a timer
	 * request swaps the status container for the countdown, and the button-status flag enables or
	 * disables the action button.
	 */
	private void initActionHandler() {
		mDoorActionUiHelper = new DoorActionUiHelper(this, mAlarmModel);
		mDoorActionUiHelper.setCallBack(new DoorActionUiHelper.DoorActionUiInterface() {
			@Override
			public void updateActionStatus(String statusMessage) {
				showActionProgressStatus(statusMessage);
			}

			@Override
			public void startTimer(int duration) {
				mMomentaryUnlockContainer.setVisibility(View.VISIBLE);
				mDoorActionContainer.setVisibility(View.GONE);
				startTimerTick(duration);
			}

			@Override
			public void actionButtonStatus(boolean status) {
				// The button being enabled means no action is running, so the in-progress flag is
				// its inverse.
				mIsActionInProgress = !status;
				if (status) {
					enableActionButton();
				} else {
					disableActionButton();
				}
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		fetchAlarmData();

	}

	@Override
	protected void onDestroy() {
		if (mDoorPulseTimer != null) {
			mDoorPulseTimer.cancel();
			mDoorPulseTimer = null;
		}
		getDisposableObject().dispose();
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem menuItem) {
		int id = menuItem.getItemId();
		switch (id) {
			case R.id.action_go_to_site_management:
				handleResetButtonClick();
				return true;
			// Up navigation goes through onBackPressed, so it also returns the model or opens the
			// home screen.
			case android.R.id.home:
				onBackPressed();
				return true;
		}
		return super.onOptionsItemSelected(menuItem);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		if (!isFromMySite) {
			getMenuInflater().inflate(R.menu.alarms_events_menu, menu);
			return true;
		}
		return super.onCreateOptionsMenu(menu);
	}


	/**
	 * Opens the site details screen. It needs a loaded model with a non-empty site id and address,
	 * and builds a SiteModel from only those two values, using the address as the account name.
	 */
	public void handleResetButtonClick() {
		if (mAlarmModel != null && !mAlarmModel.getSiteId().isEmpty() && !mAlarmModel.getSiteAddress().isEmpty()) {
			String siteId = mAlarmModel.getSiteId();
			String siteName = mAlarmModel.getSiteAddress();
			SiteModel siteModel = new SiteModel();
			siteModel.mId = siteId;
			siteModel.mAccountName = siteName;
			SiteDetailsActivity.launch(this, siteName, siteId, siteModel);
		}

	}

	@OnClick(R.id.alarm_door_acknowledge_button)

	public void handleAcknowledgeButtonClick() {
		if (mAlarmModel.isAlarm()) {
			if (MPCPreferences.getInstance(this).shouldSetNoteWhileAcknowledgeAlarm()) {
				showAcknowledgeNoteDialog();
				MPCLocalytics.tagScreen(getString(R.string.Localytics_AlarmDetails_Camera_Alarm_Details_Acknowledge_With_Note_Event));
			} else {
				acknowledgeAlarm(null);
				MPCLocalytics.tagScreen(getString(R.string.Localytics_AlarmDetails_Camera_Alarm_Details_Acknowledge_Event));
			}
		} else {
			removeNotificationFromDB();
		}
	}

	/**
	 * The branches take precedence in order: not an alarm hides everything, acknowledged shows
	 * only the label, and in progress blanks the button text and shows the spinner without
	 * changing the button's visibility; otherwise the button is shown.
	 */
	private void setAcknowledgeButtonState(AlarmModel alarm) {
		// The raw flag: isAlarm() is false once acknowledged, which would hide the label below.
		if (!alarm.mIsAlarm) {
			mAcknowledgedTextView.setVisibility(View.GONE);
			mAcknowledgeButtonView.setVisibility(View.GONE);
			mAcknowledgeProgressBar.setVisibility(View.GONE);
		} else if (mIsAcknowledged) {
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
			// The label reads acknowledge when isAlarm() is true and archive otherwise.
			mAcknowledgeButtonView.setText(getString(alarm.isAlarm() ? R.string.alarm_acknowledge : R.string.alarm_archive_button_text));
			mAcknowledgeProgressBar.setVisibility(View.GONE);
		}

	}

	/**
	 * The icon depends on both severity and acknowledged state, so acknowledgeAlarm calls this
	 * again after success.
	 */
	private void setSeverityIcon(AlarmModel alarm) {
		mAlarmSeverityImageView.setImageResource(AlarmUtilities.getAlarmSeverityIcon(alarm.getSeverity(), alarm.isAcknowledged()));
	}

	/**
	 * Cancel just closes the dialog. Confirm closes it and acknowledges with the typed text, which
	 * is an empty string, not null, when nothing was typed.
	 */
	private void showAcknowledgeNoteDialog() {
		final Dialog acknowledgeNoteDialog;
		EditText note;
		acknowledgeNoteDialog = new Dialog(this);
		acknowledgeNoteDialog.setContentView(R.layout.ack_confirm_note);
		note = acknowledgeNoteDialog.findViewById(R.id.ack_note_input);
		Button cancel = acknowledgeNoteDialog.findViewById(R.id.ack_note_cancel);
		Button confirm = acknowledgeNoteDialog.findViewById(R.id.ack_note_confirm);
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				acknowledgeNoteDialog.dismiss();
			}
		});
		confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				acknowledgeNoteDialog.dismiss();
				String ackNote = note.getEditableText().toString();
				acknowledgeAlarm(ackNote);
			}
		});
		acknowledgeNoteDialog.show();
		// After showing, the window is made full width and centred, and it resizes when the soft
		// keyboard opens.
		Window window = acknowledgeNoteDialog.getWindow();
		WindowManager.LayoutParams wlp = window.getAttributes();
		wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
		wlp.gravity = Gravity.CENTER;
		window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		window.setAttributes(wlp);
	}

	/**
	 * The note is null on the no-note path. The spinner replaces the button text until the result
	 * arrives; the request runs on the io scheduler and results come back on the main thread.
	 */
	public void acknowledgeAlarm(String note) {
		mAcknowledgeButtonView.setText("");
		mAcknowledgeProgressBar.setVisibility(View.VISIBLE);
		getDisposableObject().add(AlarmModule.getAlarmService().acknowledgeAlarm(mAlarmModel.getAlarmId(), note).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.subscribe(() -> {
					// success
					mAlarmModel.setAcknowledged();
					mIsAcknowledged = true;
					// update the ack button and severity
					setAcknowledgeButtonState(mAlarmModel);
					setSeverityIcon(mAlarmModel);
					// Only notification launches delete the stored notification, and that deletion
					// then finishes the screen.
					if (mIsLaunchedFromNotifications) {
						removeNotificationFromDB();
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) throws Exception {
						// On failure the button comes back with the acknowledge text and the
						// spinner is hidden, so the user can try again.
						mAcknowledgeButtonView.setVisibility(View.VISIBLE);
						mAcknowledgeButtonView.setText(getString(R.string.alarm_acknowledge));
						mAcknowledgeProgressBar.setVisibility(View.GONE);
						Logger.get().d(this, "Alarm acknowledgement failed.", throwable);
						ErrorManager.showErrorDialog(DoorAlarmDetailsActivity.this, ((NWError) throwable).getErrorCode(), R.string.generic_text_ok, null);
					}
				}));
	}

	private void removeNotificationFromDB() {
		// DB row ID will be -1 for missing alarm/events.
		if (-1 == mNotificationRowId) {
			finish(); // Finish the activity for non-existing alarm/events.
			return;
		}
		// The screen finishes in onRecordDelete whatever isSuccess says; the other callbacks are
		// not used here.
		final PushNotificationDbHelper pushNotificationDbHelper = new PushNotificationDbHelper(this);
		pushNotificationDbHelper.setPushNotificationCallback(new PushNotificationDbHelper.PushNotificationInterface() {
			@Override
			public void onRecordAdd(boolean isSuccess, PushNotificationDBModel addedModel) {
			}

			@Override
			public void onRecordDelete(boolean isSuccess, int rowId) {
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

	@OnClick(R.id.alarm_door_associated_devices)
	public void handleAssociatedDevicesClick() {
		// Does nothing for an empty list, the same case in which initializeUI hides the arrow.
		if (mAssociatedDevices.size() != 0) {
			AssociatedDevicesActivity.launch(this, mAssociatedDevices);
		}

	}

	@OnClick(R.id.alarm_door_action_button)
	public void handleDoorActionClick() {
		// The helper reports progress back through the callbacks set in initActionHandler.
		mDoorActionUiHelper.getDoorActions();
	}

	@Override
	protected int getLayoutResource() {
		return R.layout.activity_alarm_door_details_layout;
	}

	/**
	 * Stops the countdown before the helper runs the back-to-normal operation, so no late tick
	 * overwrites the status the helper then reports.
	 */
	private void onBackToNormal() {
		Logger.get().i(this, "on back to normal clicked");
		mDoorPulseTimer.cancel();
		mDoorPulseTimer = null;
		mDoorActionUiHelper.performBackToNormalOperation();
	}

	private void showActionProgressStatus(String message) {
		// Shows the outer banner first, then the message container in place of the countdown.
		showMasterDoorActionStatus(true);
		showActionStatus(true, message);
	}

	/**
	 * Enabled and disabled states differ in both background and text colour, not only in
	 * clickability.
	 */
	private void enableActionButton() {
		mDoorActionButtonView.setEnabled(true);
		mDoorActionButtonView.setBackground(getResources().getDrawable(R.drawable.button_normal, null));
		mDoorActionButtonView.setTextColor(ContextCompat.getColor(this, R.color.water_blue));
	}

	private void disableActionButton() {
		mDoorActionButtonView.setEnabled(false);
		mDoorActionButtonView.setBackground(getResources().getDrawable(R.drawable.button_disabled, null));
		mDoorActionButtonView.setTextColor(ContextCompat.getColor(this, R.color.greyish_brown));
	}

	private void showMasterDoorActionStatus(boolean visibility) {
		mDoorActionStatusMaster.setVisibility(visibility ? View.VISIBLE : View.GONE);
	}

	/**
	 * True shows the message and hides the countdown. False shows the countdown container with a
	 * spinner in place of the time text.
	 */
	private void showActionStatus(boolean visibilityFlag, String message) {
		if (visibilityFlag) {
			mMomentaryUnlockContainer.setVisibility(View.GONE);
			mDoorActionContainer.setVisibility(View.VISIBLE);
			mDoorActionStatus.setText(message);
		} else {
			mDoorActionContainer.setVisibility(View.GONE);
			mMomentaryUnlockContainer.setVisibility(View.VISIBLE);
			mMomentaryUnlockTimeText.setVisibility(View.GONE);
			mMomentaryUnlockContainerProgress.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * The duration is in milliseconds. The button is disabled through the same callback the helper
	 * uses, so mIsActionInProgress becomes true for the length of the countdown.
	 */
	private void startTimerTick(final int duration) {
		mDoorActionUiHelper.getDoorActionUiCallBack().actionButtonStatus(false);
		mDoorPulseTimer = null;
		mDoorPulseTimer = new CountDownTimer(duration, COUNT_DOWN_INTERVAL) {

			@Override
			public void onTick(long millisUntilFinished) {
				// Integer division truncates, e.g. 3200 ms left shows 3 followed by the seconds
				// suffix.
				mMomentaryUnlockTimeText.setText(String.valueOf(millisUntilFinished / 1000) + " " + getString(R.string.clip_search_seconds_short));
			}

			@Override
			public void onFinish() {
				// Re-enables the action button and replaces the countdown with the completion
				// message in the status container.
				mDoorActionUiHelper.getDoorActionUiCallBack().actionButtonStatus(true);
				mMomentaryUnlockContainer.setVisibility(View.GONE);
				mDoorActionContainer.setVisibility(View.VISIBLE);
				mDoorActionStatus.setText(getString(R.string.act_timed_pulse_complete));
			}
		}.start();
		mMomentaryUnlockTimeText.setVisibility(View.VISIBLE);
		// Sets the starting label at once, e.g. 5000 ms shows 5 followed by the seconds suffix.
		mMomentaryUnlockTimeText.setText(String.valueOf(duration / 1000) + " " + getString(R.string.clip_search_seconds_short));
	}

	@Override
	public void onBackPressed() {
		// When this is the only activity in the task, back opens the home screen instead of
		// leaving the app. Otherwise the current model is returned with RESULT_OK under the
		// "Alarm" key.
		if (isTaskRoot()) {
			startActivity(new Intent(this, HomeActivity.class));
			finish();
		} else {
			Intent intent = new Intent();
			intent.putExtra("Alarm", Parcels.wrap(mAlarmModel));
			setResult(RESULT_OK, intent);
			super.onBackPressed();
		}
	}
}
