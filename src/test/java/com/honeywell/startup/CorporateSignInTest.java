package com.honeywell.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;

import com.honeywell.MPCConfig;
import com.honeywell.base.HomeActivity;
import com.honeywell.ispmobile.mpccommunicator.authentication.AuthenticationModule;
import com.honeywell.mpc.R;
import com.honeywell.startup.ad.ADProvider;
import com.honeywell.viewer.StandInKeyStore;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
        waitUntil("the logout at the sign-in server", () -> userInfoStatus(accessToken) == 401);
    }

    private int userInfoStatus(String accessToken) {
        try {
            HttpURLConnection info = (HttpURLConnection) new URL("https://" + mServer.address() + "/sso/userinfo").openConnection();
            info.setRequestProperty("Authorization", "Bearer " + accessToken);
            return info.getResponseCode();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private void signInThroughTheBrowser() throws Exception {
        installBrowserTrustingTheServer();
        LoginActivity login = openLogin();
        tap(login.findViewById(R.id.txt_corporate_signin));

        ShadowActivity.IntentForResult authorization = shadowOf(login).getNextStartedActivityForResult();
        shadowOf(login).getNextStartedActivity();
        assertEquals(ADProvider.AD_AUTHORIZATION_RESPONSE, authorization.requestCode);
        AuthorizationRequest request = AuthorizationRequest.jsonDeserialize(authorization.intent.getStringExtra("authRequest"));
        Uri redirect = signInInTheBrowser(request, "dealer@example.com", "Dealer#2024");
        assertEquals("com.honeywell.maxprocloud", redirect.getScheme());

        Intent result = new AuthorizationResponse.Builder(request).fromUri(redirect).build().toIntent();
        shadowOf(login).receiveResult(authorization.intent, Activity.RESULT_OK, result);
        assertEquals(HomeActivity.class.getName(), nextScreen(login).getComponent().getClassName());
    }

    /** A browser for the sign-in page; it, like the token call, trusts the server's certificate. */
    private static void installBrowserTrustingTheServer() throws Exception {
        PackageInfo browser = new PackageInfo();
        browser.packageName = "org.example.browser";
        browser.versionName = "1.0";
        browser.signatures = new Signature[]{new Signature("00")};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(browser);
        ComponentName main = new ComponentName(browser.packageName, "org.example.browser.Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_BROWSABLE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        filter.addDataScheme("https");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(main);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(main, filter);

        StandInKeyStore.trustServer();
    }

    /** What the user does in the browser: posts the sign-in form; the answer redirects to the app. */
    private static Uri signInInTheBrowser(AuthorizationRequest request, String user, String password) throws Exception {
        HttpURLConnection page = (HttpURLConnection) new URL(request.toUri().toString()).openConnection();
        page.setInstanceFollowRedirects(false);
        page.setRequestMethod("POST");
        page.setDoOutput(true);
        String form = "client_id=" + enc(request.clientId) + "&redirect_uri=" + enc(request.redirectUri.toString())
                + "&state=" + enc(request.state) + "&nonce=" + enc(request.nonce)
                + "&username=" + enc(user) + "&password=" + enc(password);
        try (OutputStream out = page.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(302, page.getResponseCode());
        return Uri.parse(page.getHeaderField("Location"));
    }

    private static String enc(String value) throws Exception {
        return URLEncoder.encode(value == null ? "" : value, "UTF-8");
    }
}
