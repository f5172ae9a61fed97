package me.gardavo.one;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.therouter.router.Navigator;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;

import stubs.server.ApiServer;

/** Opening screens as Android does, and the login a user goes through on them (start command and tests). */
final class Screens {
    /** The screens opened, to close when the test ends as Android closes them when the process ends. */
    private static final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    private Screens() {
    }

    /** The app whose starts are checked (each test has an app of its own). */
    private static Application checked;

    /**
     * Opens the screen of an intent the app started. From the first screen on, the app's starts are checked as Android
     * checks them: a screen its manifest does not declare is not found.
     */
    @SuppressWarnings("unchecked")
    static Activity open(Intent intent) throws Exception {
        if (checked != RuntimeEnvironment.getApplication()) {
            checkActivities(checked = RuntimeEnvironment.getApplication());
        }
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, intent);
        opened.add(screen);
        return screen.setup().get();
    }

    /**
     * Starts of screens the manifest does not declare fail, as on a device. A device also holds the system's
     * permission screen, which a permission request starts.
     */
    private static void checkActivities(Application app) throws PackageManager.NameNotFoundException {
        Shadows.shadowOf(app).checkActivities(true);
        ShadowPackageManager packages = Shadows.shadowOf(app.getPackageManager());
        ComponentName grant = new ComponentName(app.getPackageManager().getPermissionControllerPackageName(),
                "GrantPermissionsActivity");
        IntentFilter request = new IntentFilter(PackageManager.ACTION_REQUEST_PERMISSIONS);
        request.addCategory(Intent.CATEGORY_DEFAULT);
        packages.addActivityIfNotPresent(grant);
        packages.addIntentFilterForActivity(grant, request);
    }

    /** Navigates the route from this screen through the router and opens the screen it starts. */
    static Activity open(Activity from, Navigator route) throws Exception {
        route.navigation(from);
        return open(Shadows.shadowOf(from).getNextStartedActivity());
    }

    /** Destroys the screens opened that are not destroyed yet, the last opened first. */
    static void closeAll() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            if (!opened.get(i).get().isDestroyed()) {
                opened.get(i).pause().stop().destroy();
            }
        }
        opened.clear();
    }

    /** Waits for the next screen the app starts and opens it. */
    static Activity next(Application app) throws Exception {
        Intent[] started = new Intent[1];
        await(() -> (started[0] = Shadows.shadowOf(app).getNextStartedActivity()) != null);
        return open(started[0]);
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        boolean came;
        while (!(came = done.getAsBoolean()) && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
        assertTrue("nothing came (last toast: " + ShadowToast.getTextOfLatestToast() + ")", came);
    }

    /** Opens the launcher screen and logs in there as logIn does, with the code the server sent. */
    static Activity logInFromLauncher(String phone) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        open(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, "me.gardavo.one.module.app.ui.StartActivity"));
        return logIn(app, phone, sent -> sent);
    }

    /**
     * From the launcher just opened: agrees the privacy terms, types the phone on the login screen with the
     * agreement ticked, asks for a code and types {@code code.apply(the code the server sent)} on the code page.
     * Returns the screen the app opens next, or the code page when a toast refuses the code.
     */
    static Activity logIn(Application app, String phone, UnaryOperator<String> code) throws Exception {
        Dialog privacy = ShadowDialog.getLatestDialog();
        if (privacy != null && privacy.isShowing()) {
            privacy.findViewById(R.id.views_alert_right).performClick();
        }
        Activity login = next(app);
        ((EditText) login.findViewById(R.id.login_phone_edit)).setText(phone);
        ((CheckBox) login.findViewById(R.id.login_agreement_check)).setChecked(true);
        login.findViewById(R.id.login_get_code).performClick();
        Activity page = next(app);
        await(() -> ApiServer.local().store().lastSmsCode(phone) != null);
        ShadowToast.reset();
        ((EditText) page.findViewById(R.id.et_code)).setText(code.apply(ApiServer.local().store().lastSmsCode(phone)));
        Intent[] started = new Intent[1];
        await(() -> (started[0] = Shadows.shadowOf(app).getNextStartedActivity()) != null
                || ShadowToast.getTextOfLatestToast() != null);
        return started[0] != null ? open(started[0]) : page;
    }

    /** Taps the view of the dialog that shows this text. */
    static void tap(Dialog dialog, String text) {
        View view = find(dialog.getWindow().getDecorView(), text);
        assertTrue("no " + text, view != null);
        view.performClick();
    }

    /** The first view under this one (itself included) that shows this text, or null. */
    static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The texts a view shows, in order, each followed by a space. */
    static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText() + " ";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    /**
     * Types the text on the open chat's input bar and taps send, then waits until its message list shows it on
     * screen. The list scrolls smoothly to a new row, and Robolectric runs animation frames at once without moving its
     * clock, so such a scroll would never end: from here frames wait for the clock, as on a device they wait for vsync.
     */
    static void say(Activity chat, String text) throws InterruptedException {
        ShadowChoreographer.setPaused(true);
        ((EditText) chat.findViewById(R.id.et_input)).setText(text);
        chat.findViewById(R.id.tv_send).performClick();
        awaitFrames(() -> texts(chat.findViewById(R.id.message_list)).contains(text));
    }

    /**
     * As await, with the clock moving a frame each step: while frames wait for it, a pending layout holds back the
     * main thread's other messages until its frame runs.
     */
    static void awaitFrames(BooleanSupplier done) throws InterruptedException {
        await(() -> {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            return done.getAsBoolean();
        });
    }

    /** The rows of the chat's message list as it shows them, one a line. */
    static String rows(Activity chat) {
        ListView list = chat.findViewById(R.id.message_list);
        StringBuilder rows = new StringBuilder();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            rows.append(texts(list.getAdapter().getView(i, null, list))).append('\n');
        }
        return rows.toString();
    }

    /** The view of the screen's page (a tab, or a page of a tab's pager) of this class, or null. */
    static View shown(Activity screen, Class<? extends Fragment> page) {
        return shown(screen, page::isInstance);
    }

    /** The view of the screen's first page (a tab, or a page of a tab's pager) that is this one, or null. */
    static View shown(Activity screen, Predicate<Fragment> page) {
        List<Fragment> pages = new ArrayList<>(((FragmentActivity) screen).getSupportFragmentManager().getFragments());
        for (int i = 0; i < pages.size(); i++) {
            if (page.test(pages.get(i)) && pages.get(i).getView() != null) {
                return pages.get(i).getView();
            }
            if (pages.get(i).isAdded()) {
                pages.addAll(pages.get(i).getChildFragmentManager().getFragments());
            }
        }
        return null;
    }
}
