/*
 * Turns numeric error codes into a title and message string resource pair and shows them to the
 * user, mostly as alert dialogs built with ISPAlertDialogBuilder. Both showErrorDialog overloads
 * and showAuthenticationFailureError get their text from getGenericErrorMessage, so a code added
 * to that switch reaches every dialog. Code -102 maps to the session-timeout strings; the
 * single-button overload hands it to showAuthenticationFailureError, whose OK button logs out,
 * clears session state and opens the login screen. getVideoUrlErrorString returns inline text for
 * video errors, trying the server's status string first and then the same code table.
 */
package com.honeywell.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

import androidx.core.util.Pair;

import com.honeywell.MPCApp;
import com.honeywell.ispmobile.ispcore.ui.ISPAlertDialogBuilder;
import com.honeywell.ispmobile.ispcore.ui.ISPDialogListenerInterface;
import com.honeywell.ispmobile.mpccommunicator.authentication.AuthenticationModule;
import com.honeywell.ispmobile.mpccommunicator.base.GenericResponseModel;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.logger.Logger;
import com.honeywell.mpc.R;
import com.honeywell.startup.LoginActivity;
import com.honeywell.storage.cache.UserSessionData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import proxy.honeywell.security.isom.ResponseStatusCode;

/**
 * Description: Error manager for showing errors to users in the form of AlertDialog
 */
public class ErrorManager {
    /**********************************************************************************************
     * application error codes
     **********************************************************************************************/
    public static final int APP_ERROR_USER_LOCKED = 1001;
    /**
     * These values sit beside the negative network codes as case labels in getGenericErrorMessage,
     * so a new constant must not reuse any label already in that switch, or the switch will not
     * compile.
     */
    public static final int APP_ERROR_DB_NO_VALID_RECORDS = 1002;
    public static final int APP_ERROR_MOBILE_ACCESS_DENIED = 1003;
    public static final int APP_ERROR_USER_UNAUTHORIZED_ACCESS = 1004;
    public static final int APP_ERROR_CARD_UNAUTHORIZED_ACCESS = 1005;
    public static final int APP_ERROR_NEW_PASSWORD_REQUIRED = 1006;
    public static final int APP_ERROR_DB_DUPLICATE_RECORD = 1007;
    public static final int APP_ERROR_RESEND_OTP = 1008;

    /**
     * Single-button dialog that returns nothing, so the caller cannot dismiss it later; the
     * two-button overload returns the dialog.
     */
    public static void showErrorDialog(final Context context, final int errorCode,
                                       int positiveButtonResId, final ISPDialogListenerInterface posButtonClickListener) {
        // For -102 the caller's button text and listener are ignored: the dialog always shows OK
        // and runs the logout flow, and posButtonClickListener is never called.
        if (-102 == errorCode) {
            showAuthenticationFailureError(context);
            return;
        }

        final Pair<Integer, Integer> errorResIds = getGenericErrorMessage(errorCode);
        new ISPAlertDialogBuilder(context)
                .setTitle(context.getString(errorResIds.first))
                .setMessage(context.getString(errorResIds.second))
                .setErrorCode(errorCode)
                .setPositiveButton(positiveButtonResId, new ISPDialogListenerInterface() {
                    @Override
                    public void onClick(int i) {
                        // Wrapping the listener lets callers pass null; the click then runs no
                        // caller code.
                        if (posButtonClickListener != null) {
                            posButtonClickListener.onClick(i);
                        }
                    }
                })
                .showDialog();
    }

    /**
     * Returns the AlertDialog from showDialog so the caller can keep a handle to it. Unlike the
     * single-button overload there is no -102 redirect, and both listeners go straight to the
     * builder without a null check here.
     */
    public static AlertDialog showErrorDialog(final Context context, final int errorCode,
                                              int positiveButtonResId, final ISPDialogListenerInterface positiveButtonClickListener,
                                              int negativeButtonResId, final ISPDialogListenerInterface negativeButtonClickListener) {
        final Pair<Integer, Integer> errorResIds = getGenericErrorMessage(errorCode);
        return new ISPAlertDialogBuilder(context)
                .setTitle(context.getString(errorResIds.first))
                .setMessage(context.getString(errorResIds.second))
                .setErrorCode(errorCode)
                .setPositiveButton(positiveButtonResId, positiveButtonClickListener)
                .setNegativeButton(negativeButtonResId, negativeButtonClickListener)
                .showDialog();
    }

    /**
     * Shows the session-timeout dialog for code -102, and on OK tears down the logged-in state and
     * sends the user back to login.
     */
    public static void showAuthenticationFailureError(Context context) {
        int errorCode = -102;
        final Pair<Integer, Integer> errorResIds = getGenericErrorMessage(errorCode);
        new ISPAlertDialogBuilder(context)
                .setTitle(context.getString(errorResIds.first))
                .setMessage(context.getString(errorResIds.second))
                .setErrorCode(errorCode)
                .setPositiveButton(R.string.generic_text_ok, new ISPDialogListenerInterface() {
                    @Override
                    public void onClick(int which) {
                        // Logout runs on the io scheduler and is observed on the main thread.
                        // Success does nothing and failure is only logged. The local cleanup below
                        // runs right after subscribe without waiting for the result, so the user
                        // reaches the login screen even if the logout call fails.
                        AuthenticationModule.getAuthenticationService().logout()
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io()).subscribe(new Action() {
                            @Override
                            public void run() throws Exception {
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                Logger.get().d(this, "User Logout failed. ", throwable);
                            }
                        });
                        // Reset SingleTon Class
                        MPCApp.IS_LOGIN_COMPLETED = false;
                        // The login flag and the session data are cleared before LoginActivity is
                        // launched, so they are reset by the time it starts.
                        UserSessionData.getInstance().clearUserSessionData();
                        LoginActivity.launchWithClearTask(context);
                        Constants.POSITION = 0;
                    }
                })
                .showDialog();
    }

    /**
     * Returns the title resource id in first and the message resource id in second. Several codes
     * share one pair; for example, -110 and -208 both give the connection-error title with the
     * server-unavailable message.
     */
    public static Pair<Integer, Integer> getGenericErrorMessage(int errorCode) {
        switch (errorCode) {
            case -106:
                return new Pair<>(R.string.error_title_generic, R.string.error_message_connection_time_out);

            case -110:
            case -208:
                return new Pair<>(R.string.error_title_connection_error, R.string.error_message_server_unavailable);

            case -108:
                return new Pair<>(R.string.error_title_access_denied, R.string.error_message_access_denied);

            case -112:
                return new Pair<>(R.string.error_title_access_denied, R.string.access_denied_message);

            case -103:
                return new Pair<>(R.string.error_title_connection_error, R.string.error_message_no_internet);

            case -202:
                return new Pair<>(R.string.error_title_generic, R.string.error_message_device_busy);

            case -102:
                return new Pair<>(R.string.error_title_session_timeout, R.string.error_message_login_session_expired);

            case -107:
            case -201:
                return new Pair<>(R.string.error_title_generic, R.string.error_message_internal_error);

            // These four network codes all give the generic title with the server_error message.
            case -111:
            case -109:
            case -105:
            case -101:
                return new Pair<>(R.string.error_title_generic, R.string.server_error);

            case APP_ERROR_USER_LOCKED:
                return new Pair<>(R.string.error_title_access_denied, R.string.error_message_user_locked);

            case APP_ERROR_NEW_PASSWORD_REQUIRED:
                return new Pair<>(R.string.title_login_error, R.string.error_new_password_required);

            case APP_ERROR_DB_NO_VALID_RECORDS:
                return new Pair<>(R.string.error_title_generic, R.string.error_message_authentication_failure);

            case APP_ERROR_MOBILE_ACCESS_DENIED:
                return new Pair<>(R.string.title_login_error, R.string.error_access_denied);

            case APP_ERROR_USER_UNAUTHORIZED_ACCESS:
                return new Pair<>(R.string.error_title_generic, R.string.error_unauthorized_user);

            case APP_ERROR_CARD_UNAUTHORIZED_ACCESS:
                return new Pair<>(R.string.error_title_generic, R.string.error_unauthorized_card);

            case APP_ERROR_DB_DUPLICATE_RECORD:
                return new Pair<>(R.string.error_title_generic, R.string.viewer_favorite_name_already_used);
            // Each app code returns its own message, but several reuse error_title_generic as the
            // title.
            case APP_ERROR_RESEND_OTP:
                return new Pair<>(R.string.error_title_generic, R.string.tfa_resend_generic_error);

            // Any code not listed, including 0 and unknown positive values, falls back to the
            // generic title and the server-side error message, so the method never returns null.
            default:
                return new Pair<>(R.string.error_title_generic, R.string.generic_error_occured_at_server);
        }
    }

    /**
     * Returns one line of text rather than a dialog. A null nwError gives only the tap-to-retry
     * text, since there is no code to look up.
     */
    public static String getVideoUrlErrorString(Context context, NWError nwError) {
        if (nwError == null) {
            return context.getString(R.string.viewer_error_occured_tap_to_retry);
        }

        GenericResponseModel responseModel = null;
        // The cast is inside try so that a response that is not a GenericResponseModel, or a
        // throwing getter, only logs and leaves responseModel null; the code then falls through to
        // the numeric lookup below.
        try {
            responseModel = (GenericResponseModel) nwError.getErrorResponse();
        } catch (Exception e) {
            Logger.get().d(context, e.getLocalizedMessage());
        }

        // The status string is matched case-insensitively against the toString() of six
        // ResponseStatusCode values. For example, a status equal to
        // ResponseStatusCode.DeviceError.toString() in any letter case returns the
        // error_message_video_device text, then ", ", then alarm_tap_to_retry. A status that
        // matches none of the six drops through to the code lookup.
        if (null != responseModel && !TextUtils.isEmpty(responseModel.mStatusString)) {
            String errorMessage = responseModel.mStatusString;
            if (errorMessage.equalsIgnoreCase(ResponseStatusCode.DeviceBusy.toString())) {
                return context.getString(R.string.error_message_video_device_busy) + ", " + context.getString(R.string.alarm_tap_to_retry);
            } else if (errorMessage.equalsIgnoreCase(ResponseStatusCode.DeviceError.toString())) {
                return context.getString(R.string.error_message_video_device) + ", " + context.getString(R.string.alarm_tap_to_retry);
            } else if (errorMessage.equalsIgnoreCase(ResponseStatusCode.ResourceAlreadyExists.toString())) {
                return context.getString(R.string.error_message_video_resource_exist) + ", " + context.getString(R.string.alarm_tap_to_retry);
            } else if (errorMessage.equalsIgnoreCase(ResponseStatusCode.ResourceInstanceNotPresent.toString())) {
                return context.getString(R.string.error_message_video_resource_not_present) + ", " + context.getString(R.string.alarm_tap_to_retry);
            } else if (errorMessage.equalsIgnoreCase(ResponseStatusCode.InvalidOperation.toString())) {
                return context.getString(R.string.error_message_video_invalid_operation) + ", " + context.getString(R.string.alarm_tap_to_retry);
            } else if (errorMessage.equalsIgnoreCase(ResponseStatusCode.InvalidContent.toString())) {
                return context.getString(R.string.error_message_video_invalid_content) + ", " + context.getString(R.string.alarm_tap_to_retry);
            }
        }

        // The fallback uses only the message half of the pair and adds no tap-to-retry suffix; for
        // example, code -103 returns just the error_message_no_internet text.
        Pair<Integer, Integer> errorResIds = getGenericErrorMessage(nwError.getErrorCode());
        return context.getString(errorResIds.second);
    }
}
