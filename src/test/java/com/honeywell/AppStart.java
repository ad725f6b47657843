package com.honeywell;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewRootImpl;
import android.view.WindowManagerGlobal;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.firebase.messaging.RemoteMessage;
import com.honeywell.dashboard.DashboardTest;
import com.honeywell.pushnotification.broadcast.FireBaseMessagingService;
import com.honeywell.settings.SettingsFragmentTest;
import com.honeywell.startup.SplashScreenActivity;
import com.honeywell.utils.EncryptionUtil;
import com.honeywell.viewer.StandInKeyStore;

import stubs.server.CloudServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The app's start under Robolectric, its host here (README): starts the stand-in server, launches the
 * launcher activity (or the one named by -Dlauncher, such as the widget demo's), follows each screen it opens, carries out the steps given in -Dsteps (comma
 * separated: "id" taps the view with that id, "@Text" the view that shows that text, "navigation" the toolbar's navigation button,
 * each with a finger's touch at its centre, "id=text" types into it, "swipe:id" drags the pager with that id one page on as a finger
 * does, "signin:user=password" answers the sign-in page open in the browser, "alarm:siteId source severity text" raises an alarm at the
 * stand-in, whose pushes reach the app; a step looks in the window on top, a dialog when one shows, takes a view that a finger can
 * reach, scrolling its page or list to it, and refuses one that isn't shown, reachable or enabled), then prints the screen it reaches, that window's, and saves a screenshot
 * to target/screen.png. Not a test: surefire runs it only by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// a web view that finishes loading its page, as the announcement's waits for, and Play services, which push registration asks for
@Config(shadows = {DashboardTest.PageLoadingWebView.class, SettingsFragmentTest.PlayServicesPresent.class})
public class AppStart {
    private ActivityController<? extends Activity> mCurrent;
    /** The activities open under the current one, each with the start that opened it, as the OS keeps them; the page open in the browser. */
    private final List<ActivityController<? extends Activity>> mTask = new ArrayList<>();
    private final Map<Activity, ShadowActivity.IntentForResult> mStarts = new HashMap<>();
    private Uri mPage;

    @Test
    public void start() throws Exception {
        // the device's answers: a key store, its id, and the phone-state permission granted
        StandInKeyStore.install();
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "0123456789abcdef");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
        EncryptionUtil.getInstance().generateAsymmetricKeyPair(RuntimeEnvironment.getApplication());
        // an H.264 decoder, which the host lacks (it passes the samples through)
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("avc.decoder").setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder
                .newBuilder().setMediaFormat(MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 1920, 1080))
                .setColorFormats(new int[]{MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible}).build()).build());
        ShadowMediaCodec.addDecoder("avc.decoder", new ShadowMediaCodec.CodecConfig(1 << 20, 1 << 20, (in, out) -> out.put(in)));
        // a browser, and trust in the server's certificate, which corporate sign-in's page and token call need
        StandInKeyStore.installBrowserTrustingTheServer();
        String address = MPCConfig.MPC_SERVER_IP_ADDRESS;
        CloudServer server = CloudServer.start(Integer.parseInt(address.substring(address.lastIndexOf(':') + 1)));
        // FCM, Google's service, is not rebuilt: each push from the stand-in reaches the app's messaging service on its main thread, as Play services hand it on
        server.pushes = (token, data) -> new Handler(Looper.getMainLooper()).post(() -> Robolectric.setupService(FireBaseMessagingService.class)
                .onMessageReceived(new RemoteMessage.Builder(token).setData(data).build()));
        String launcher = System.getProperty("launcher", SplashScreenActivity.class.getName());
        mCurrent = Robolectric.buildActivity(activityClass(new Intent().setClassName(RuntimeEnvironment.getApplication(), launcher))).setup();
        settle();
        String steps = System.getProperty("steps", "");
        for (String step : steps.split(",")) {
            if (step.trim().isEmpty()) continue;
            if (step.trim().startsWith("signin:")) {
                // the user answers the page in the browser, whose redirect goes to the app as on a phone
                String[] login = step.trim().substring("signin:".length()).split("=", 2);
                RuntimeEnvironment.getApplication().startActivity(new Intent(Intent.ACTION_VIEW,
                        StandInKeyStore.signInInTheBrowser(mPage, login[0], login[1])).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                settle();
                continue;
            }
            if (step.trim().startsWith("alarm:")) {
                // the stand-in's console line: a new alarm of a site, published live and pushed
                System.out.println("ALARM " + server.command("alarm " + step.trim().substring("alarm:".length())));
                settle();
                continue;
            }
            String[] parts = step.trim().replaceFirst("^swipe:", "").split("=", 2);
            Activity activity = mCurrent.get();
            View top = topWindow(activity);
            int id = activity.getResources().getIdentifier(parts[0], "id", activity.getPackageName());
            Predicate<View> wanted = parts[0].equals("navigation") ? v -> v instanceof ImageButton && v.getParent() instanceof Toolbar
                            && ((ImageButton) v).getDrawable() == ((Toolbar) v.getParent()).getNavigationIcon()
                    : parts[0].startsWith("@") ? v -> v instanceof TextView && ((TextView) v).getText().toString().equals(parts[0].substring(1))
                    : v -> v.getId() == id;
            View view = find(top, wanted.and(AppStart::reachable));
            if (view == null) throw new IllegalArgumentException("no view " + parts[0] + " that a finger can reach on " + activity.getClass().getSimpleName());
            if (!view.isEnabled()) throw new IllegalArgumentException(parts[0] + " is not enabled on " + activity.getClass().getSimpleName());
            if (step.trim().startsWith("swipe:")) swipe(view);
            else if (parts.length == 2) ((TextView) view).setText(parts[1]);
            else tap(view);
            settle();
        }
        Activity activity = mCurrent.get();
        View root = topWindow(activity);
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("SCREEN " + activity.getClass().getName());
        for (String text : texts) System.out.println("  " + text);
        Bitmap bitmap = draw(root);
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("SCREENSHOT target/screen.png");
    }

    /**
     * Lets the main looper and the network threads run, following each activity that gets started and, as the
     * OS does, each that finishes back to the one under it, with its result if it was started for one.
     */
    private void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + Long.getLong("settle.ms", 8000);
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            draw(topWindow(mCurrent.get()));
            ShadowActivity.IntentForResult started = shadowOf(mCurrent.get()).getNextStartedActivityForResult();
            Intent next = started == null ? null : started.intent;
            // an intent without a component goes to the app's activity that its manifest registers for it, if any
            ResolveInfo own = next == null || next.getComponent() != null ? null : RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(next, 0);
            if (own != null && own.activityInfo.packageName.equals(RuntimeEnvironment.getApplication().getPackageName())) next = new Intent(next).setClassName(own.activityInfo.packageName, own.activityInfo.name);
            if (next != null && next.getComponent() == null) {
                System.out.println("INTENT " + next.getAction() + " " + next.getData());
                mPage = next.getData();
            } else if (next != null && (~next.getFlags() & (Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)) == 0 && open(next) != null) {
                // the one open comes back to the top with the intent, and those over it are cleared
                ActivityController<? extends Activity> open = open(next);
                mTask.subList(mTask.indexOf(open), mTask.size()).clear();
                mCurrent = open.pause().newIntent(next).resume();
                end = System.currentTimeMillis() + Long.getLong("settle.ms", 8000);
            } else if (next != null) {
                if (!mCurrent.get().isFinishing()) mTask.add(mCurrent);
                mCurrent = Robolectric.buildActivity(activityClass(next), next).setup();
                mStarts.put(mCurrent.get(), started);
                end = System.currentTimeMillis() + Long.getLong("settle.ms", 8000);
            } else if (mCurrent.get().isFinishing() && !mTask.isEmpty()) {
                Activity done = mCurrent.get();
                mCurrent = mTask.remove(mTask.size() - 1);
                ShadowActivity.IntentForResult start = mStarts.get(done);
                if (start != null && start.requestCode >= 0) shadowOf(mCurrent.get()).receiveResult(start.intent, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                end = System.currentTimeMillis() + Long.getLong("settle.ms", 8000);
            }
            Thread.sleep(100);
        }
    }

    /** A finger's drag across the pager from right to left, which turns it one page on. */
    private static void swipe(View pager) {
        long down = SystemClock.uptimeMillis();
        float y = pager.getHeight() / 2f;
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, pager.getWidth() * 0.9f, y, 0));
        for (int i = 1; i <= 10; i++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 20, MotionEvent.ACTION_MOVE, pager.getWidth() * (0.9f - i * 0.08f), y, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down + 220, MotionEvent.ACTION_UP, pager.getWidth() * 0.1f, y, 0));
        // then the frames that settle it on its page, which the host doesn't draw
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            pager.computeScroll();
        }
    }

    /** A finger's tap: the touch down and up at the view's centre, given to the window that it is in. */
    private static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Whether a finger can reach the view's centre: on the screen, or brought onto it by scrolling its page or list to it, as a user does. */
    private static boolean reachable(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        Rect shown = new Rect(); // in the view's own scrolled coordinates
        return view.getLocalVisibleRect(shown) && shown.contains(view.getScrollX() + view.getWidth() / 2, view.getScrollY() + view.getHeight() / 2);
    }

    /** The window on top of the activity's, a dialog when one shows, as a finger touches what is on top. */
    private static View topWindow(Activity activity) {
        View top = activity.getWindow().getDecorView();
        for (ViewRootImpl window : WindowManagerGlobal.getInstance().getRootViews(activity.getWindow().getAttributes().token)) {
            // the activity's own window lies under its dialogs, whenever they were added
            if (window.getView() != null && window.getView().isShown() && window.getView() != activity.getWindow().getDecorView()) top = window.getView();
        }
        return top;
    }

    /** Draws the window, as the screen does each frame, which also moves on what animates (an opening drawer). */
    private static Bitmap draw(View window) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(window.getWidth(), 1), Math.max(window.getHeight(), 1), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The activity of the intent's class that is open under the current one, if any. */
    private ActivityController<? extends Activity> open(Intent intent) {
        for (ActivityController<? extends Activity> activity : mTask) {
            if (activity.get().getClass().getName().equals(intent.getComponent().getClassName())) return activity;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The shown view that is wanted, the one drawn last (on top) first. */
    private static View find(View view, Predicate<View> wanted) {
        if (!view.isShown()) return null;
        if (wanted.test(view)) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = find(group.getChildAt(i), wanted);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), texts);
        }
    }
}
