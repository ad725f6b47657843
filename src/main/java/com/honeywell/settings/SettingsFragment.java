/*
 * Runs the settings screen. It binds its views, loads the user's details and role in the
 * background, shows the stored toggle preferences and saves changes to them, and opens the help,
 * feedback, legal, tour and logout flows. All three switches report to the single onCheckedChanged
 * handler. Turning push notifications on needs a device id, which may have to wait for a runtime
 * permission: getDeviceId keeps the emitter in mPendingPermissionRequest and
 * onRequestPermissionsResult completes it. The biometric toggle works with BiometricAppHelper
 * through EventBus events, which are received after onStart registers the fragment, and activity
 * results are passed back to the helper.
 */
package com.honeywell.settings;

import android.Manifest;
import android.app.Activity;
import android.app.KeyguardManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.pm.PackageInfoCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.honeywell.MPCApp;
import com.honeywell.MPCConfig;
import com.honeywell.base.BaseActivity;
import com.honeywell.base.BaseFragment;
import com.honeywell.dashboard.util.DashboardDataHelper;
import com.honeywell.ispmobile.ispcore.ui.ISPAlertDialogBuilder;
import com.honeywell.ispmobile.ispcore.ui.ISPProfileView;
import com.honeywell.ispmobile.ispcore.ui.ISPTextView;
import com.honeywell.ispmobile.mpccommunicator.authentication.AuthenticationModule;
import com.honeywell.ispmobile.mpccommunicator.authentication.AuthenticationService;
import com.honeywell.ispmobile.mpccommunicator.user.UserModel;
import com.honeywell.ispmobile.mpccommunicator.user.UserPermissionDetailsModel;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.localytics.MPCLocalytics;
import com.honeywell.logger.Logger;
import com.honeywell.mpc.R;
import com.honeywell.pushnotification.NotificationSoundSettingsActivity;
import com.honeywell.pushnotification.PushNotificationManager;
import com.honeywell.startup.AppTourActivity;
import com.honeywell.startup.BiometricAppHelper;
import com.honeywell.startup.LoginActivity;
import com.honeywell.startup.TermsAndAgreementActivity;
import com.honeywell.startup.UserDbHelper;
import com.honeywell.startup.ad.ADProvider;
import com.honeywell.storage.MPCPreferences;
import com.honeywell.storage.cache.UserSessionData;
import com.honeywell.storage.model.UserDBModel;
import com.honeywell.utils.Constants;
import com.honeywell.utils.EncryptionUtil;
import com.honeywell.utils.ErrorManager;
import com.honeywell.utils.Utils;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the checked-change listener itself, so one onCheckedChanged method serves the
 * acknowledge-alarm, push-notification and biometric switches, telling them apart by view id.
 */
public class SettingsFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener {
    /**
     * Divisor for the version code shown in the version label, so only the last two digits appear:
     * version code 40512 gives 40512 % 100 = 12.
     */
    public static final int VERSION_CODE_CONSTANT = 100;
    private static final String MAIL_TO_CONSTANT = "mailto:";
    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult only acts when the
     * result carries this same code.
     */
    private static final int SETTINGS_FRAGMENT_REQUEST_READ_PHONE_STATE = 1001;

    private MPCPreferences mPref;

    /**
     * Factory for a fresh instance with no arguments.
     */
    public static Fragment getSettingsFragment() {
        return new SettingsFragment();
    }

    @BindView(R.id.setting_profile_img)
    protected ISPProfileView mProfileImageView;

    @BindView(R.id.email_text)
    protected ISPTextView mUserEmailView;

    @BindView(R.id.userName_text)
    protected ISPTextView mUserName;

    @BindView(R.id.user_role_text)
    protected ISPTextView mUserRole;

    @BindView(R.id.phone_text)
    protected ISPTextView mUserPhoneNumberView;

    @BindView(R.id.notificationSwitch)
    protected SwitchCompat mPushNotificationSwitchView;

    @BindView(R.id.touchIDSwitch)
    protected Switch mTouchIDSwitchView;

    @BindView(R.id.ackAlarmSwitch)
    protected Switch mAckAlarmSwitchView;

    @BindView(R.id.app_version)
    protected ISPTextView mAppVersion;

    @BindView(R.id.touchID_message)
    protected TextView mTouchIDMessageView;

    @BindView(R.id.status_alarm_text)
    protected ISPTextView mAckAlarmStatusText;

    @BindView(R.id.profile_progress)
    protected ProgressBar mProgressBarView;

    @BindView(R.id.progress_notify)
    protected ProgressBar mPushNotificationProgressView;

    @BindView(R.id.progress_alarm)
    protected ProgressBar mAckAlarmProgressView;
    
    @BindView(R.id.app_current_region)
    protected TextView mCurrentRegion;

    @BindView(R.id.touchIdLayout)
    protected RelativeLayout touchIdLayout;

    @BindView(R.id.privacy_statement)
    protected TextView mPrivacyStatement;

    @BindView(R.id.sla_divider)
    protected View mSlaDivider;

    @BindView(R.id.sla_text_view)
    protected TextView mSlaText;

    private AuthenticationService mAuthenticationService;

    private BiometricAppHelper mBiometricAppHelper;

    private Unbinder mViewUnBinder;
    /**
     * Holds the user-detail and user-role subscriptions; onDestroy disposes them so late results
     * do not write into views that have already been unbound.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    private UserDbHelper mUserDbHelper;
    private View mParentView;
    /**
     * Emitter of the deferred device-id Single while the phone-state permission dialog is open.
     * Set when getDeviceId's Single is subscribed, completed in onRequestPermissionsResult, and
     * set back to null by the push-enable success and error callbacks.
     */
    SingleEmitter<String> mPendingPermissionRequest;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Views must be inflated and bound before prepareUI runs, because every display method
        // below writes into bound fields.
        mParentView = inflater.inflate(R.layout.fragment_settings, container, false);
        mViewUnBinder = ButterKnife.bind(this, mParentView);
        mPref = MPCPreferences.getInstance();
        mAuthenticationService = AuthenticationModule.getAuthenticationService();
        mBiometricAppHelper = BiometricAppHelper.getInstance(getContext());
        mUserDbHelper = new UserDbHelper(getContext());
        prepareUI();
        MPCLocalytics.tagScreen(getString(R.string.Localytics_Settings_Screen));
        // The listeners are attached only after prepareUI has called setToggleButtons, so setting
        // the stored states does not fire onCheckedChanged and save or tag them again.
        mAckAlarmSwitchView.setOnCheckedChangeListener(this);
        mPushNotificationSwitchView.setOnCheckedChangeListener(this);
        // The biometric switch attaches its own listener inside setTouchIDSetting, after its
        // initial state is set.
        setTouchIDSetting();
        return mParentView;
    }

    @Override
    public void onDestroy() {
        // Dispose the pending subscriptions before unbinding, so no callback can touch a view that
        // unbind has released.
        mDisposables.dispose();
        if (mViewUnBinder != null) {
            mViewUnBinder.unbind();
        }
        ((BaseActivity) getActivity()).settingFragment(false);
        super.onDestroy();
    }

    /**
     * Tells the host activity that settings are showing and turns off its notification and search
     * controls, then fills each section of the screen.
     */
    private void prepareUI() {
        ((BaseActivity) getActivity()).settingFragment(true);
        ((BaseActivity) getActivity()).disableNotification();
        ((BaseActivity) getActivity()).disableSearchView();

        displayUserDetails();
        displayUserRole();
        setToggleButtons();
        displayAppVersion();
        displayCurrentSelectedRegion();
        hideBiometricSettingsForAD();
        // The SLA link and its divider are shown only for dealers; for other users they keep the
        // visibility set in the layout.
        if (UserSessionData.getInstance().isDealer()) {
            mSlaText.setVisibility(View.VISIBLE);
            mSlaDivider.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fetches the user on the io scheduler and delivers on the main thread. The progress bar
     * appears on subscribe, and doFinally hides it whether the fetch succeeds, fails or is
     * disposed.
     */
    private void displayUserDetails() {
        mDisposables.add(UserSessionData.getInstance()
                .fetchUserDetails()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mProgressBarView.setVisibility(View.VISIBLE))
                .doFinally(() -> mProgressBarView.setVisibility(View.GONE))
                .subscribe(reference -> {
                            UserModel user = reference.get();
                            setUsername(user);
                            setProfileImage(user);
                            // Only a null email falls back to the no-data text; an empty string is
                            // displayed as it is.
                            mUserEmailView.setText(user.getEmailId() != null ?
                                    user.getEmailId() :
                                    getString(R.string.setting_no_data));
                            mUserPhoneNumberView.setText(user.getContactNumber() != null ?
                                    user.getContactNumber() :
                                    getString(R.string.setting_no_data)
                            );
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable error) throws Exception {
                                Logger.get().d(this, "User details could not be fetched", error);
                                // The error is cast to NWError. Error code -102 shows the
                                // authentication-failure message; any other code resets the image
                                // and every text field to the default or no-data values.
                                if (-102 == ((NWError) error).getErrorCode()) {
                                    ErrorManager.showAuthenticationFailureError(getContext());
                                } else {
                                    mProfileImageView.setImageResource(R.drawable.profile_image);
                                    mUserName.setText(getString(R.string.setting_no_data));
                                    mUserEmailView.setText(getString(R.string.setting_no_data));
                                    mUserPhoneNumberView.setText(getString(R.string.setting_no_data));
                                }
                            }
                        }
                ));
    }

    /**
     * Builds "first last" from the non-empty parts. A first name X with an empty last name gives
     * "X " with a trailing space; when both are empty the no-data text is shown.
     */
    private void setUsername(UserModel user) {
        StringBuilder userFullName = new StringBuilder("");
        if (!TextUtils.isEmpty(user.getFirstName())) {
            userFullName.append(user.getFirstName());
            userFullName.append(" ");
        }
        if (!TextUtils.isEmpty(user.getLastName())) {
            userFullName.append(user.getLastName());
        }
        if (TextUtils.isEmpty(userFullName)) {
            mUserName.setText(R.string.setting_no_data);
        } else {
            mUserName.setText(userFullName.toString());
        }
    }

    /**
     * Chooses the avatar in order: the stored bitmap, then text made from the first and last name
     * when a first name exists, then the default drawable.
     */
    private void setProfileImage(UserModel user) {
        mProfileImageView.setVisibility(View.VISIBLE);
        if (user.getProfileImage() != null) {
            mProfileImageView.setImageBitmap(user.getProfileImage());
        } else if (!TextUtils.isEmpty(user.getFirstName())) {
            mProfileImageView.setProfileImageText(Utils.getTextToDisplay(user.getFirstName() + " " + user.getLastName()));
        } else {
            mProfileImageView.setImageResource(R.drawable.profile_image);
        }
    }

    /**
     * Shows the role once the permissions load. Installer outranks both other roles, so a user who
     * is both system admin and installer is shown as installer. On error the failure is only
     * logged and the role view keeps its layout state.
     */
    private void displayUserRole() {
        mDisposables.add(UserSessionData.getInstance()
                .fetchUserPermission()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(permissionDetails -> {
                            UserPermissionDetailsModel perms = permissionDetails.get();
                            mUserRole.setVisibility(View.VISIBLE);
                            int role = perms.isSystemAdmin() ? R.string.admin : R.string.operator;
                            if (perms.isInstaller()) {
                                role = R.string.installer;
                            }
                            mUserRole.setText(role);
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable error) throws Exception {
                                Logger.get().d(this, "User Permission failed: ", error);
                            }
                        }));
    }

    private void setToggleButtons() {
        // A boxed Boolean, unboxed by setChecked and by the ternary below.
        Boolean ackAlarmWithNoteOn = mPref.shouldSetNoteWhileAcknowledgeAlarm();
        mAckAlarmSwitchView.setChecked(ackAlarmWithNoteOn);
        mAckAlarmStatusText.setText(ackAlarmWithNoteOn ?
                getString(R.string.setting_alarm_status_text) :
                getString(R.string.setting_ack_alarm_text));
        mPushNotificationSwitchView.setChecked(mPref.getPushNotificationState());
    }

    /**
     * Looks up this package's info and shows the version name together with the last two digits of
     * the version code. A lookup failure is logged and leaves the label unchanged.
     */
    private void displayAppVersion() {
        try {
            PackageInfo packageInfo = getActivity()
                    .getPackageManager()
                    .getPackageInfo(getActivity().getPackageName(), 0);
            long versionCode = PackageInfoCompat.getLongVersionCode(packageInfo);
            mAppVersion.setText(getString(R.string.setting_app_version_string_format, packageInfo.versionName, versionCode % VERSION_CODE_CONSTANT));
        } catch (PackageManager.NameNotFoundException e) {
            Logger.get().d(this, "App version could not be fetched.", e);
        }
    }
    
  /**
   * Only the two known region names are mapped, ignoring case; any other value leaves the region
   * text as set in the layout.
   */
  private void displayCurrentSelectedRegion() {
    String currentRegion = mPref.getCurrentRegion();
    if (currentRegion.equalsIgnoreCase("Americas")) {
      mCurrentRegion.setText(
          getActivity().getResources().getString(R.string.region_selection_americas));
    } else if (currentRegion.equalsIgnoreCase("Europe")) {
      mCurrentRegion.setText(
          getActivity().getResources().getString(R.string.region_selection_Europe));
    }
  }

    /**
     * Applies whatever state the switch currently shows, which gives the same result as toggling
     * it.
     */
    public void handleAckAlarmButtonClick() {
        setAckAlarmButtonState(mAckAlarmSwitchView.isChecked());
    }

    public void handlePushNotificationButtonClick(final boolean isPushNotificationOn) {
        // Only a change made by the user's touch gets past this check. Programmatic changes such
        // as setChecked(false) in the error path below also reach here through onCheckedChanged,
        // and without this check they would deregister push notifications.
        if (!mPushNotificationSwitchView.isPressed()) {
            return;
        }
        if (isPushNotificationOn) {
            // The switch is swapped for a spinner while the device id is resolved, which may mean
            // waiting for the permission dialog.
            mPushNotificationSwitchView.setVisibility(View.GONE);
            mPushNotificationProgressView.setVisibility(View.VISIBLE);
            getDeviceId()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            deviceId -> {
                                // When enabling, the preference is saved only after a device id is
                                // obtained. On failure it is left unchanged and the switch is
                                // turned back off.
                                mPref.setPushNotificationState(isPushNotificationOn);
                                PushNotificationManager.registerFCMNotification(getActivity(), deviceId);
                                mPushNotificationSwitchView.setVisibility(View.VISIBLE);
                                mPushNotificationProgressView.setVisibility(View.GONE);
                                MPCLocalytics.tagEvent(getString(R.string.Localytics_Settings_Enable_Push_Notification_Event));
                                mPendingPermissionRequest = null;
                            },
                            error -> {
                                mPushNotificationSwitchView.setVisibility(View.VISIBLE);
                                mPushNotificationSwitchView.setChecked(false);
                                mPushNotificationProgressView.setVisibility(View.GONE);
                                Toast.makeText(getContext(), R.string.setting_push_notification_enablement_text, Toast.LENGTH_LONG).show();
                                mPendingPermissionRequest = null;
                            });
        } else {
            // Disabling needs no device id, so the preference is saved and deregistration happens
            // at once.
            mPref.setPushNotificationState(isPushNotificationOn);
            PushNotificationManager.deregisterFromPushNotification(getActivity());
            MPCLocalytics.tagEvent(getString(R.string.Localytics_Settings_Disable_Push_Notification_Event));
        }
    }

    /**
     * Resolves the device id in order: the cached preference value; an error when the fragment is
     * detached; a direct fetch when READ_PHONE_STATE is already granted; otherwise a permission
     * request with a Single that waits for the result.
     */
    public Single<String> getDeviceId() {
        String deviceId = mPref.getDeviceId();
        if (!TextUtils.isEmpty(deviceId)) {
            return Single.just(deviceId);
        }
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return Single.error(new InternalError());
        }
        if (ContextCompat.checkSelfPermission(
                activity, Manifest.permission.READ_PHONE_STATE) ==
                PackageManager.PERMISSION_GRANTED) {
            return Single.just(Utils.fetchDeviceId(activity));
        } else {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.READ_PHONE_STATE},
                    SETTINGS_FRAGMENT_REQUEST_READ_PHONE_STATE);
            // Completed in onRequestPermissionsResult
            return Single.create(emitter -> mPendingPermissionRequest = emitter);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        // Ignores results when no request is pending or the fragment is detached, and ignores any
        // request code other than this fragment's own.
        if (mPendingPermissionRequest != null && getActivity() != null) {
            if (requestCode == SETTINGS_FRAGMENT_REQUEST_READ_PHONE_STATE) {

                // An empty grantResults array, which arrives when the request is cancelled, counts
                // as a denial and fails the pending Single.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mPendingPermissionRequest.onSuccess(Utils.fetchDeviceId(getActivity()));
                } else {
                    mPendingPermissionRequest.onError(new InternalError());
                }
            }
        }
    }

    @OnClick(R.id.notificationSetting)
    void handlePushNotificationClick() {
        // Opens the notification sound settings screen.
        NotificationSoundSettingsActivity.launch(getActivity());
    }

    @OnClick(R.id.tourLayout)
    public void handleAppTourClick() {
        // Tags the analytics event, then opens the app tour with true passed as its flag.
        MPCLocalytics.tagEvent(getString(R.string.Localytics_Setting_Show_App_Tour_Event));
        AppTourActivity.launch(getActivity(), true);
    }



    @OnClick(R.id.send_feedback_layout)
    public void handleSendFeedbackClick() {
        // The recipient address is chosen from the stored region; the mailto intent goes through a
        // chooser so the user can pick the mail app.
        MPCLocalytics.tagEvent(getString(R.string.Localytics_Setting_Send_Feedback_Event));
        String region = mPref.getCurrentRegion();
        String toMail = "Europe";
        if (region.equalsIgnoreCase("Americas")) {
            toMail = "feedback-na@support.example";
        } else if (region.equalsIgnoreCase("Europe")) {
            toMail = "feedback-eu@support.example";
        }
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse(MAIL_TO_CONSTANT + toMail));
        startActivity(Intent.createChooser(emailIntent, getString(R.string.setting_send_feedback)));
    }

    @OnClick(R.id.sla_text_view)
    public void handleTermsAndConditionClick() {
        // The SLA and EULA links open the same agreement screen; the boolean passed selects which
        // one (true here for SLA, false in handleEulaClick).
        MPCLocalytics.tagEvent(getString(R.string.Localytics_Setting_Show_SLA_Content_Event));
        TermsAndAgreementActivity.launch(getActivity(), true);
    }

    @OnClick(R.id.eula_text_view)
    public void handleEulaClick() {
        MPCLocalytics.tagEvent(getString(R.string.Localytics_Setting_Show_EULA_Content_Event));
        TermsAndAgreementActivity.launch(getActivity(), false);
    }

    @OnClick(R.id.privacy_statement)
    public void handlePrivacyStatementClick() {
        MPCLocalytics.tagEvent(getString(R.string.Localytics_Setting_Show_Privacy_Statement_Content_Event));
        // Opens the privacy statement in whatever app handles ACTION_VIEW for the link.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.company.example/privacy-statement"));
        startActivity(intent);
    }

    @OnClick(R.id.help_layout)
    public void handleHelpClick() {
        MPCLocalytics.tagEvent(getString(R.string.Localytics_Setting_Show_Help_Content_Event));
        try {
            // Builds the help PDF address from the configured server host. "isom." is checked
            // before "api.", and only the first match is removed, with replace dropping every
            // occurrence of it: a host of the form api.X becomes X.
            String mpcServer = MPCConfig.MPC_SERVER_IP_ADDRESS;
            if(mpcServer.contains("isom.")){
                mpcServer =  mpcServer.replace("isom.","");
            }else if(mpcServer.contains("api.")){
                mpcServer =  mpcServer.replace("api.","");
            }
            String helpUrl = "https://" + mpcServer + "/WebHelp/MobileAppGuide/MPC%20Mobile%20Guide.pdf";
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(helpUrl));
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.get().e(this, "App guide not available. ");
        }


    }


    @OnClick(R.id.logoutLayout)
    public void handleLogoutButtonClick() {
        MPCLocalytics.tagEvent(getString(R.string.Localytics_Setting_Logout_Event));
        // Asks for confirmation first; cancel passes a null action, so only the logout button runs
        // the callback below.
        ISPAlertDialogBuilder.showGenericDialogWithTwoButtons(
                getActivity(),
                getString(R.string.setting_dialog_logout_header),
                getString(R.string.setting_logout_msg),
                getString(R.string.setting_dialog_logout),
                t -> {
                    // The server logout is fire-and-forget. Its token arguments are read while
                    // this call runs, before the session data below is cleared.
                    sendRequestForLogout();
                    MPCApp.IS_LOGIN_COMPLETED = false;
                    UserSessionData.getInstance().clearUserSessionData();
                    DashboardDataHelper.getInstance().clearCustomerOrSitesData();
                    mBiometricAppHelper.setLogout(true);
                    Activity activity = getActivity();
                    if (activity != null) {
                        // The login screen is launched with a cleared task and this activity
                        // finished, and the shared position is reset to 0. All of this is skipped
                        // when the fragment is already detached.
                        LoginActivity.launchWithClearTask(activity);
                        activity.finish();
                        Constants.POSITION = 0;
                    }
                },
                getString(R.string.generic_cancel),
                null);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration here makes the biometric event handlers below live; sticky events posted
        // before this point are delivered at once.
        Utils.registerEventBus(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Routes each switch by id. The notification case still passes through the isPressed check
        // in handlePushNotificationButtonClick.
        switch (buttonView.getId()) {
            case R.id.ackAlarmSwitch:
                setAckAlarmButtonState(isChecked);
                break;
            case R.id.notificationSwitch:
                handlePushNotificationButtonClick(isChecked);
                break;
            case R.id.touchIDSwitch:
                handleTouchIDClick(isChecked);
                break;
        }
    }

    @Override
    public int getMenuLayout() {
        return R.menu.settings_menu;
    }

    /**
     * Keeps the status text, the stored preference and the analytics event in step with the
     * acknowledge-with-note switch.
     */
    private void setAckAlarmButtonState(boolean isChecked) {
        if (isChecked) {
            mAckAlarmStatusText.setText(getString(R.string.setting_alarm_status_text));
            mPref.setAcknowledgeAlarmNoteState(true);
            MPCLocalytics.tagEvent(getString(R.string.Localytics_Settings_Enable_Acknowledge_Alarm_With_Note_Event));
        } else {
            mAckAlarmStatusText.setText(getString(R.string.setting_ack_alarm_text));
            mPref.setAcknowledgeAlarmNoteState(false);
            MPCLocalytics.tagEvent(getString(R.string.Localytics_Settings_Disable_Acknowledge_Alarm_With_Note_Event));
        }
    }

    private void setTouchIDSetting() {
        // On supported devices the switch shows whether the stored biometric user matches the
        // current user and password. The listener is detached around setChecked so this initial
        // state does not start authentication or reset the stored user.
        if (mBiometricAppHelper.checkIsSystemSupport()) {
            boolean isUserAuthorized = mBiometricAppHelper.isLoggedInUserSameAsBiometricAuthorizedUser(mPref.getCurrentUser(), mPref.getCurrentUserPassword());
            mTouchIDSwitchView.setOnCheckedChangeListener(null);
            mTouchIDSwitchView.setChecked(isUserAuthorized);
            mTouchIDSwitchView.setOnCheckedChangeListener(this);
            mTouchIDMessageView.setText(getString(R.string.setting_bio_auth, getString(R.string.app_name)));
        } else {
            // Unsupported devices get an unchecked, unclickable switch with no listener, so it can
            // never start the biometric flow.
            mTouchIDSwitchView.setChecked(false);
            mTouchIDSwitchView.setClickable(false);
            mTouchIDSwitchView.setOnCheckedChangeListener(null);
            mTouchIDMessageView.setText(getString(R.string.setting_bio_not_support));
        }
    }

    private void handleTouchIDClick(final boolean isTouchIDOn) {
        // Turning the switch on clears the biometric state, marks a first-time authentication and
        // starts it tagged as coming from settings. The outcome comes back through the EventBus
        // handlers and onActivityResult.
        if (isTouchIDOn) {
            mBiometricAppHelper.setBiometricStateStatus(false);
            mBiometricAppHelper.setIsFirstTimeBiometricAuth(true);
            mBiometricAppHelper.authenticateBiometric("isFromSettings");

        } else {
            mBiometricAppHelper.setBiometricStateStatus(false);
            // Turning it off stores the current user with an empty password, through
            // resetUserDataInDB.
            resetUserDataInDB(mPref.getCurrentUser(), "");
        }
    }

    /**
     * Returns without changing anything when the user name is empty. Otherwise it encrypts the
     * name with the public key (on failure it logs the stack trace and continues with the name as
     * given), updates the helper's biometric user, saves a record with the session user id and the
     * given password, and clears the current biometric user preference.
     */
    public void resetUserDataInDB(String user, String password) {
        String encryptedUserName = user;
        try {
            if (TextUtils.isEmpty(user)) {
                return;
            }
            encryptedUserName = EncryptionUtil.getInstance().encryptStringUsingPublicKey(user);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mBiometricAppHelper.updateCurrentBiometricUser();
        UserDBModel userDBModel = new UserDBModel();
        userDBModel.user = encryptedUserName;
        userDBModel.userID = UserSessionData.getInstance().getUserId();
        userDBModel.password = password;
        mUserDbHelper.addToDb(userDBModel);
        mPref.setCurrentBiometricUser("");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BiometricAppHelper.BiometricEnrollmentEvent event) {
        // On Android 9 (P) and later the fingerprint enrollment screen opens directly; older
        // versions open the general security settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            startFingerprintEnrollment();
        } else {
            gotoSecuritySettings();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BiometricAppHelper.BiometricAlertDialogEvent event) {
        // Sticky, so a dialog request posted while the fragment was not registered is still shown.
        // It is removed after handling so it does not show again on the next registration.
        event.biometricAuthenticationHelper.showDialog(event.title, event.subtitle, event.description, event.negativeButtonText, event.positiveButtonText, event.tag, getActivity().getSupportFragmentManager());
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BiometricAppHelper.BiometricPasswordRequestEvent event) {
        // Asks for the device credential only when the keyguard is secure; otherwise the event is
        // ignored. The result arrives in onActivityResult.
        KeyguardManager manager = (KeyguardManager) getContext().getSystemService(Context.KEYGUARD_SERVICE);
        if (manager.isKeyguardSecure()) {
            Intent intent = manager.createConfirmDeviceCredentialIntent(getString(R.string.app_name), getString(R.string.login_fp_refresh_token_fails_body_text));
            startActivityForResult(intent, 14);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BiometricAppHelper.BiometricSettingStatusEvent event) {
        // The status text decides the switch: if it equals the not-supported string (ignoring
        // case), the switch is disabled and unchecked; otherwise it takes event.isEnabled with the
        // listener detached, so the update does not start a new flow.
        String status = event.status;
        mTouchIDMessageView.setText(status);
        if (status.equalsIgnoreCase(getString(R.string.setting_bio_not_support))) {
            mTouchIDSwitchView.setOnCheckedChangeListener(null);
            mTouchIDSwitchView.setChecked(false);
            mTouchIDSwitchView.setClickable(false);
        } else {
            mTouchIDSwitchView.setOnCheckedChangeListener(null);
            mTouchIDSwitchView.setChecked(event.isEnabled);
            mTouchIDSwitchView.setOnCheckedChangeListener(this);
        }
        // Removed so the sticky status is not applied again the next time the fragment registers.
        EventBus.getDefault().removeStickyEvent(event);
    }

    private void startFingerprintEnrollment() {
        Intent fingerPrintIntent = new Intent(Settings.ACTION_FINGERPRINT_ENROLL);

        // Uses request code 12; the result goes to onActivityResult like the other biometric
        // requests.
        startActivityForResult(fingerPrintIntent, 12);
    }

    private void gotoSecuritySettings() {
        Intent fingerPrintIntent = new Intent(Settings.ACTION_SECURITY_SETTINGS);

        // Uses request code 13.
        startActivityForResult(fingerPrintIntent, 13);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is passed to the helper, including the enrollment,
        // security-settings and credential-confirmation requests started in this fragment.
        mBiometricAppHelper.onActivityResult(requestCode, resultCode, data);
    }

    private void sendRequestForLogout() {
        // Directory (AD) logins use the AD logout endpoint under the provider's base URL. All
        // other logins use the plain logout call.
        if (!MPCConfig.getInstance().isADLogin()) {
            logout();
        } else {
            adLogout();
        }
    }

    private void adLogout() {
        // Reads the AD provider's base URL and sends the ID and authentication tokens to its
        // logout endpoint; the outcome is ignored apart from logging failures.
        ADProvider provider = ADProvider.getADProvider(getContext());
        String baseURL = provider.getBaseUrl();
        String redirectURI = provider.getLogoutRedirectURI();
        String deviceId = Utils.fetchDeviceId(getActivity());
        mAuthenticationService.adLogout(mAuthenticationService.getIdToken(), mAuthenticationService.getAuthenticationToken(), baseURL)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(() -> {
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable error) throws Exception {
                                Logger.get().d(this, "User Logout failed. ", error);
                            }
                        });
    }

    private void logout() {
        // Plain logout: the call runs on the io scheduler, success does nothing, and failures are
        // only logged.
        mAuthenticationService.logout()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(() -> {
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable error) throws Exception {
                                Logger.get().d(this, "User Logout failed. ", error);
                            }
                        });
    }

    private void hideBiometricSettingsForAD() {
        // AD logins hide both the biometric row and its message text.
        if (MPCConfig.getInstance().isADLogin()) {
            touchIdLayout.setVisibility(View.GONE);
            mTouchIDMessageView.setVisibility(View.GONE);
        }
    }


}
