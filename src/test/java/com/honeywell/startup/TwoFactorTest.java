/*
 * Tests the one-time code screen that follows a two-factor user's sign-in, using the sign-in path
 * and local server of SignInSupport. codeScreen signs in, checks that login handed over and
 * finished, and builds the code screen from the recorded intent. Its controller is kept in a field
 * so teardown can pause, stop and destroy it. Tests type into the code field, tap Verify and read
 * the next started intent.
 */
package com.honeywell.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.honeywell.base.HomeActivity;
import com.honeywell.mpc.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The one-time code step of a user with two-factor sign-in.
 */
@RunWith(RobolectricTestRunner.class)
public class TwoFactorTest extends SignInSupport {

    /**
     * Null when a test fails before the code screen is built; teardown skips it then.
     */
    private ActivityController<TwoFactorAuthActivity> mScreen;

    /**
     * JUnit runs this before the superclass's stopServer, so the screen is destroyed while the
     * server is still running.
     */
    @After
    public void closeCodeScreen() {
        if (mScreen != null) {
            mScreen.pause().stop().destroy();
        }
    }

    /** Signs in the two-factor user; login hands on to the code screen. */
    private TwoFactorAuthActivity codeScreen() {
        LoginActivity login = signIn("secure@example.com", "Secure#2024");
        Intent next = nextScreen(login);
        assertEquals(TwoFactorAuthActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
        mScreen = Robolectric.buildActivity(TwoFactorAuthActivity.class, next).setup();
        return mScreen.get();
    }

    private static void enterCode(TwoFactorAuthActivity screen, String code) {
        ((TextView) screen.findViewById(R.id.tfa_auth_otp_input_edit_text)).setText(code);
    }

    @Test
    public void rightCodeSignsInToTheHomeScreen() {
        TwoFactorAuthActivity screen = codeScreen();
        enterCode(screen, "48291375");
        tap(screen.findViewById(R.id.tfa_verify_otp_btn));
        assertEquals(HomeActivity.class.getName(), nextScreen(screen).getComponent().getClassName());
    }

    /** Verify needs 8 characters; spaces typed or pasted do not count. */
    @Test
    public void verifyIsEnabledFromEightCharacters() {
        TwoFactorAuthActivity screen = codeScreen();
        View verify = screen.findViewById(R.id.tfa_verify_otp_btn);
        enterCode(screen, "4829137");
        assertFalse(verify.isEnabled());
        // Seven digits with spaces added still count as seven, so Verify stays off. It needs eight
        // non-space characters.
        enterCode(screen, "4829 137 ");
        assertFalse(verify.isEnabled());
        enterCode(screen, "48291375");
        assertTrue(verify.isEnabled());
    }

    /** A wrong code shows the invalid-code message; the third ends the attempt, whose sign-in returns to login. */
    @Test
    public void wrongCodesShowTheErrorAndTheThirdFails() {
        TwoFactorAuthActivity screen = codeScreen();
        TextView error = screen.findViewById(R.id.tfa_auth_otp_error_tv);
        // After each wrong code, Verify is enabled again when the answer arrives, and the loop
        // waits for that. The error text is checked only on the first two attempts, because the
        // third moves on to the failure screen.
        for (int attempt = 1; attempt <= 3; attempt++) {
            enterCode(screen, "00000000");
            View verify = screen.findViewById(R.id.tfa_verify_otp_btn);
            tap(verify);
            waitUntil("the answer", verify::isEnabled);
            if (attempt < 3) {
                assertEquals(View.VISIBLE, error.getVisibility());
                assertEquals(screen.getString(R.string.tfa_invalid_otp), error.getText().toString());
            }
        }
        Intent failed = nextScreen(screen);
        assertEquals(VerificationFailedActivity.class.getName(), failed.getComponent().getClassName());

        VerificationFailedActivity failedScreen = Robolectric.buildActivity(VerificationFailedActivity.class, failed).setup().get();
        tap(failedScreen.findViewById(R.id.tfa_login_btn));
        assertEquals(Activity.RESULT_OK, shadowOf(failedScreen).getResultCode());
        // The result is handed over by hand with the same intent, so the code screen's result
        // handling runs and starts login.
        shadowOf(screen).receiveResult(failed, Activity.RESULT_OK, null);
        assertEquals(LoginActivity.class.getName(), nextScreen(screen).getComponent().getClassName());
    }
}
