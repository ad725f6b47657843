package com.honeywell.viewer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.honeywell.MPCConfig;
import com.honeywell.authorization.AuthorizationHelper;
import com.honeywell.ispmobile.mpccommunicator.authentication.AuthenticationModule;
import com.honeywell.ispmobile.mpccommunicator.event.EventModule;
import com.honeywell.ispmobile.mpccommunicator.user.UserModule;
import com.honeywell.storage.MPCPreferences;
import com.honeywell.storage.cache.UserSessionData;
import com.honeywell.utils.EncryptionUtil;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import stubs.server.CloudServer;

/**
 * Test support: the stand-in server on free loopback ports and a user signed in to it the way the
 * sign-in screen does it (app keys, token, permissions, user details, event channel).
 */
public final class StandInSession {

    public final CloudServer server;

    private StandInSession(CloudServer server) {
        this.server = server;
    }

    public static StandInSession signIn(String username, String password) throws Exception {
        StandInKeyStore.install();
        // the key pairs that the app makes at start and on the sign-in screen, now that a key store exists
        EncryptionUtil.getInstance().generateAsymmetricKeyPair(RuntimeEnvironment.getApplication());
        AuthenticationModule.getAuthenticationService().generateSymmetricKey();
        CloudServer server = CloudServer.start(0);
        MPCConfig.MPC_SERVER_IP_ADDRESS = server.address();
        MPCPreferences.getInstance().setKeys(await(UserModule.getUserService().getMobileAppKeys()));
        await(AuthenticationModule.getAuthenticationService().authenticate(username, password, "en").toSingleDefault(true));
        AuthorizationHelper.getInstance().setUserPermissionsDetails(await(UserSessionData.getInstance().fetchUserPermission()).get());
        await(UserSessionData.getInstance().fetchUserDetails());
        // the event service keeps the WAMP address of the session before: start it afresh for this server
        EventModule.getEventService().resetEventService();
        EventModule.getEventService().connectToEventService();
        // door, site and arming actions are refused while the event channel is still connecting
        waitFor(EventModule.getEventService()::isConnected, 30000);
        return new StandInSession(server);
    }

    /** The first visible view under root whose text contains the given text, or null. */
    public static View findText(View root, String text) {
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().contains(text)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Stops the server; a shutdown that hangs (the event router's close) is left behind after 10 s. */
    public void stop() {
        Thread stopping = new Thread(server::stop);
        stopping.setDaemon(true);
        stopping.start();
        try {
            stopping.join(10000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Runs the request off the main thread and keeps the main looper going until it answers. */
    public static <T> T await(Single<T> single) {
        AtomicReference<Object> result = new AtomicReference<>();
        single.subscribeOn(Schedulers.io()).subscribe(result::set, result::set);
        waitFor(() -> result.get() != null, 30000);
        if (result.get() instanceof Throwable) throw new AssertionError((Throwable) result.get());
        @SuppressWarnings("unchecked") T value = (T) result.get();
        return value;
    }

    /** Keeps the main looper going until the condition holds; fails after the timeout. */
    public static void waitFor(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // runs what is due, including the next frame's layout
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
