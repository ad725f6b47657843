package com.honeywell.dashboard;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.honeywell.MPCApp;
import com.honeywell.MPCConfig;
import com.honeywell.base.BaseActivity;
import com.honeywell.base.BaseFragment;
import com.honeywell.base.HomeActivity;
import com.honeywell.ispmobile.ispcore.ui.ISPAlertDialogBuilder;
import com.honeywell.localytics.MPCLocalytics;
import com.honeywell.mpc.R;
import com.honeywell.startup.BiometricAppHelper;
import com.honeywell.storage.MPCPreferences;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base for dashboard fragments. It sets the toolbar title, shows a password-expiry alert when the
 * app flag asks for one, and starts biometric setup. onAttach sets up the preferences and the
 * biometric helper and registers on EventBus before onCreateView runs init, which needs them.
 * Biometric events from the helper arrive on the main thread and lead to enrollment, a prompt, a
 * device-credential check, or an update of the app-wide user list; activity results go back to the
 * helper. The EventBus registration made in onAttach is removed in onStop.
 */
public class DashboardBaseFragment extends BaseFragment {
    private MPCPreferences mPref;
    protected BiometricAppHelper mBiometricAppHelper;

    /**
     * Set to true only when the user confirms the password-expiry alert; volatile makes the write
     * visible to other threads.
     */
    protected volatile boolean isPasswordExpiryAcknowledged = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BaseActivity activity = (BaseActivity) getActivity();
        activity.setToolbarTitle(getResources().getString(R.string.menu_item_title_dashboard));
        init();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * The order matters: the alert is queued first, then the user list is refreshed only if the
     * device supports biometrics and the cached list is empty, then biometric login is considered.
     */
    private void init() {
        showPasswordExpiryDialog();
        if (mBiometricAppHelper.checkIsSystemSupport() && MPCApp.getInstance().mUserList.isEmpty())
            mBiometricAppHelper.refreshList();
        initializeBiometric();
    }

    @Override
    public int getMenuLayout() {
        return R.menu.alarm_menu;
    }

    @Override
    public void onAttach(Context context) {
        mPref = MPCPreferences.getInstance(getActivity());
        EventBus.getDefault().register(this);
        // An empty cached user list resets the helper before getInstance, so this fragment takes
        // the helper that getInstance returns after the reset.
        if (MPCApp.getInstance().mUserList.isEmpty()) {
            BiometricAppHelper.clear();
        }
        mBiometricAppHelper = BiometricAppHelper.getInstance(getContext());
        super.onAttach(context);
    }

    private void showPasswordExpiryDialog() {
        // The app-wide flag is cleared only on OK, so the alert appears again on later dashboard
        // views until the user confirms it.
        if (MPCApp.getInstance().getShowPasswordExpiryMsg()) {
            ISPAlertDialogBuilder.showGenericDialogWithOneButton(getActivity(),
                    getString(R.string.generic_text_alert),
                    getString(R.string.dashboard_password_expiry_message, MPCApp.getInstance().getPasswordAgeInDays()),
                    getString(R.string.generic_text_ok), dialog -> {
                        MPCApp.getInstance().setShowPasswordExpiryMsg(false);
                        isPasswordExpiryAcknowledged = true;
                    });
        }
    }

    private void initializeBiometric() {
        // Directory-based login skips biometric handling entirely.
        if (MPCConfig.getInstance().isADLogin()) {
            return;
        } else {
            String userName = mPref.getCurrentUser();
            // Starts first-time biometric authentication only when biometrics are not enabled in
            // preferences and the helper has no login record for the user. Otherwise it adds the
            // user to the helper's database with an empty second value.
            if (!mPref.isBiometricStateEnabled() && !mBiometricAppHelper.isUserAlreadyLoggedIn(userName)) {
                mBiometricAppHelper.setIsFirstTimeBiometricAuth(true);
                mBiometricAppHelper.authenticateBiometric("isFromDashboard");
            }
            else{
                mBiometricAppHelper.addUserDataInDB(userName, "");
            }
        }
    }

    /**
     * The event is sticky, so a list posted before registration is still delivered. It replaces
     * the app-wide list and removes the sticky event so it is not delivered again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BiometricAppHelper.GetBiometricUserListEvent event) {
        if (mBiometricAppHelper == null) {
            mBiometricAppHelper = BiometricAppHelper.getInstance(getContext());
        }
        MPCApp.getInstance().mUserList = (ArrayList) event.userDBModelList;
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BiometricAppHelper.BiometricEnrollmentEvent event) {
        // Android P and later open fingerprint enrollment directly; older versions open the
        // general security settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            startFingerprintEnrollment();
        } else {
            gotoSecuritySettings();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BiometricAppHelper.BiometricAlertDialogEvent event) {
        // The host must expose getSupportFragmentManager, because the dialog is shown through the
        // activity's fragment manager. The sticky event is then removed so it shows only once.
        event.biometricAuthenticationHelper.showDialog(event.title, event.subtitle, event.description,
                event.negativeButtonText, event.positiveButtonText, event.tag,
                getActivity().getSupportFragmentManager());
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BiometricAppHelper.BiometricPasswordRequestEvent event) {
        KeyguardManager keyguardManager = (KeyguardManager) getContext().getSystemService(Context.KEYGUARD_SERVICE);
        // The credential prompt opens only if the device has a secure lock screen; otherwise the
        // event is ignored.
        if (keyguardManager.isKeyguardSecure()) {
            Intent credentialIntent = keyguardManager.createConfirmDeviceCredentialIntent(getString(R.string.app_name), getString(R.string.login_fp_refresh_token_fails_body_text));
            // Request codes 12, 13 and 14 start the enrollment, settings and credential screens,
            // and their results reach the helper through onActivityResult.
            startActivityForResult(credentialIntent, 14);
        }
    }

    private void startFingerprintEnrollment() {
        Intent enroll;
        enroll = new Intent(Settings.ACTION_FINGERPRINT_ENROLL);
        startActivityForResult(enroll, 12);
    }

    private void gotoSecuritySettings() {
        startActivityForResult(new Intent(Settings.ACTION_SECURITY_SETTINGS), 13);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its request code, is passed to the helper after the base class
        // handles it.
        mBiometricAppHelper.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The host must be a HomeActivity, since onStart and onResume cast to it.
     */
    @Override
    public void onStart() {
        super.onStart();
        ((HomeActivity) getActivity()).setDrawerListSelection();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Enable or disable visibility of notification icon.
        HomeActivity homeActivity = (HomeActivity) getActivity();
        homeActivity.enableNotification();   //enabling notification when user comes to dasboard

        // track event for dashboard screen
        MPCLocalytics.tagScreen(getString(R.string.Localytics_Dashboard_Screen));
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
