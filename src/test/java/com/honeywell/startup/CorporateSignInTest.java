/*
 * Walks corporate sign-in end to end with the helpers from SignInSupport: the login screen's
 * corporate link starts an authorization activity for result, StandInKeyStore carries out the
 * browser step against the server, and the redirect is handed back to login as that result. Login
 * then goes on to HomeActivity. The logout test uses the access token from that sign-in to call
 * the server's userinfo endpoint, expecting 200 before logout and 401 once the session has ended
 * there.
 */
package com.honeywell.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.honeywell.MPCConfig;
import com.honeywell.base.HomeActivity;
import com.honeywell.ispmobile.mpccommunicator.authentication.AuthenticationModule;
import com.honeywell.mpc.R;
import com.honeywell.startup.ad.ADProvider;
import com.honeywell.viewer.StandInKeyStore;

import java.net.HttpURLConnection;
import java.net.URL;

import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Corporate sign-in: the sign-in page opens in the browser, its redirect comes back to login, which
 * exchanges the code for tokens and goes on to the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class CorporateSignInTest extends SignInSupport {

    @Test
    public void corporateSignInReturnsThroughItsRedirectToTheHomeScreen() throws Exception {
        signInThroughTheBrowser();
        assertTrue(MPCConfig.getInstance().isADLogin());
        // The signed-in user's name is the one typed at the browser step.
        assertEquals("dealer@example.com", mPrefs.getCurrentUser());
    }

    /** Logout from settings ends the session at the sign-in server too, under its base URL. */
    @Test
    public void corporateLogoutEndsTheSessionAtTheSignInServer() throws Exception {
        signInThroughTheBrowser();
        String accessToken = AuthenticationModule.getAuthenticationService().getAuthenticationToken();
        assertEquals(200, userInfoStatus(accessToken));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.showFragment(home, home.getFragment(6), "settings");
        waitUntil("the settings", () -> home.findViewById(R.id.logout) != null);
        tap(home.findViewById(R.id.logout));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.isp_dialog_pos_btn));
        assertEquals(LoginActivity.class.getName(), nextScreen(home).getComponent().getClassName());
        // Polled rather than checked once, so a server logout that completes after the screen
        // change still passes.
        waitUntil("the logout at the sign-in server", () -> userInfoStatus(accessToken) == 401);
    }

    private int userInfoStatus(String accessToken) {
        try {
            // Connection errors become an AssertionError, while HTTP errors such as 401 are
            // returned by getResponseCode without throwing.
            HttpURLConnection info = (HttpURLConnection) new URL("https://" + mServer.address() + "/sso/userinfo").openConnection();
            info.setRequestProperty("Authorization", "Bearer " + accessToken);
            return info.getResponseCode();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private void signInThroughTheBrowser() throws Exception {
        // Installed before login so the browser step's HTTPS requests accept the server's
        // certificate.
        StandInKeyStore.installBrowserTrustingTheServer();
        LoginActivity login = openLogin();
        tap(login.findViewById(R.id.txt_corporate_signin));

        ShadowActivity.IntentForResult authorization = shadowOf(login).getNextStartedActivityForResult();
        // The same launch is also recorded as a plain started activity; popping it here keeps
        // nextScreen(login) from returning it later.
        shadowOf(login).getNextStartedActivity();
        assertEquals(ADProvider.AD_AUTHORIZATION_RESPONSE, authorization.requestCode);
        // The authorization request travels as JSON in the authRequest extra; deserializing it
        // gives the URI to open and the request that the response is built against.
        AuthorizationRequest request = AuthorizationRequest.jsonDeserialize(authorization.intent.getStringExtra("authRequest"));
        Uri redirect = StandInKeyStore.signInInTheBrowser(request.toUri(), "dealer@example.com", "Dealer#2024");
        // The redirect must come back on the app's own scheme for the response to reach login.
        assertEquals("com.honeywell.maxprocloud", redirect.getScheme());

        Intent result = new AuthorizationResponse.Builder(request).fromUri(redirect).build().toIntent();
        // The redirect becomes AppAuth's response intent and is delivered as the result of the
        // recorded request, as the app would get it back from the browser.
        shadowOf(login).receiveResult(authorization.intent, Activity.RESULT_OK, result);
        assertEquals(HomeActivity.class.getName(), nextScreen(login).getComponent().getClassName());
    }
}
