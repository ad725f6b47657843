/*
 * Checks the forgot-password screen as reached from login: openFrom types a user name on login,
 * taps the forgot link and builds ForgotPasswordActivity from the recorded intent, so the screen
 * receives the name as login passes it on. The tests cover a known address, an address the server
 * refuses, a malformed address stopped before any request, and the static address rule on its own.
 */
package com.honeywell.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.honeywell.mpc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The forgot-password screen, opened from login with the typed user name.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest extends SignInSupport {

    private ForgotPasswordActivity openFrom(String userName) {
        LoginActivity login = openLogin();
        ((EditText) login.findViewById(R.id.edit_text_username)).setText(userName);
        tap(login.findViewById(R.id.txt_forgot_password));
        // Login must start the forgot-password screen and nothing else first, or the class check
        // below fails.
        Intent next = nextScreen(login);
        assertEquals(ForgotPasswordActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(ForgotPasswordActivity.class, next).setup().get();
    }

    @Test
    public void validAddressSendsTheResetAndConfirms() {
        ForgotPasswordActivity screen = openFrom("dealer@example.com");
        // The name typed on login arrives prefilled in the email field.
        assertEquals("dealer@example.com", ((EditText) screen.findViewById(R.id.edit_email)).getText().toString());
        tap(screen.findViewById(R.id.btn_send));
        View backToLogin = screen.findViewById(R.id.btn_back_to_login);
        // The back-to-login button appearing marks the server's answer.
        waitUntil("the confirmation", () -> backToLogin.getVisibility() == View.VISIBLE);
        assertEquals(screen.getString(R.string.forgot_pwd_email_sent_text),
                ((TextView) screen.findViewById(R.id.screen_email_title)).getText().toString());
        // The send button is hidden once the confirmation shows.
        assertEquals(View.GONE, screen.findViewById(R.id.btn_send).getVisibility());
        tap(backToLogin);
        assertTrue(screen.isFinishing());
    }

    /** An address that the server doesn't know: the error shows and the form stays open to type into. */
    @Test
    public void unknownAddressShowsTheErrorAndKeepsTheFieldOpen() {
        ForgotPasswordActivity screen = openFrom("nobody@example.com");
        View send = screen.findViewById(R.id.btn_send);
        tap(send);
        // The send button is expected to be disabled while the request runs, so its re-enabling
        // marks the answer.
        waitUntil("the answer", send::isEnabled);
        // The server's refusal shows as the generic internal error message in a dialog.
        assertEquals(screen.getString(R.string.error_message_internal_error),
                ((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.isp_dialog_message)).getText().toString());
        assertEquals(View.VISIBLE, send.getVisibility());
        assertTrue(screen.findViewById(R.id.edit_email).isEnabled());
    }

    @Test
    public void invalidAddressIsRefusedOnScreen() {
        ForgotPasswordActivity screen = openFrom("dealer.example.com");
        View send = screen.findViewById(R.id.btn_send);
        // The button is disabled from the start, as the address lacks an @, yet the tap still
        // yields a toast asking for a valid address.
        assertFalse(send.isEnabled());
        tap(send);
        assertEquals(screen.getString(R.string.forgot_pwd_please_enter_a_valid_email_id), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, send.getVisibility());
    }

    @Test
    public void emailRuleNeedsAWholeAddressWithADottedDomain() {
        // Dots and a plus in the local part and a subdomain are accepted; a domain without a dot,
        // trailing text after the address, an empty string and null are all refused, the last
        // without throwing.
        assertTrue(ForgotPasswordActivity.isValidEmailId("first.last+tag@mail.example.com"));
        assertFalse(ForgotPasswordActivity.isValidEmailId("user@localhost"));
        assertFalse(ForgotPasswordActivity.isValidEmailId("user@example.com and more"));
        assertFalse(ForgotPasswordActivity.isValidEmailId(""));
        assertFalse(ForgotPasswordActivity.isValidEmailId(null));
    }
}
