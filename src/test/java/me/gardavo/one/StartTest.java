package me.gardavo.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMManager;
import com.therouter.TheRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import me.gardavo.venus.lib.im.ImManager;
import stubs.server.ApiServer;

/**
 * The program's start under Robolectric: the application named by the manifest is created (its
 * onCreate runs the start tasks and the modules), then the launcher screen opens and what it shows
 * is printed. With -Dphone=... it logs in on the login screen as a user would (the code is -Dcode, or the one
 * the server sent to the phone) and shows the screen reached; with -Droute=/group/name the screen that route
 * opens is shown instead, as in {@code mvn -o test -Dtest=StartTest -Droute=/login/splash}; with -Dchat=uid after a
 * login the chat with that user opens, and -Dsay=text sends it there; with -Droom=roomId after a login the room's row on
 * the 发现 tab's 娱乐 page is tapped and the voice room screen it opens is shown (-Droute then opens from there).
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static final String APP = "me.gardavo.one.AppContext";

    /** The start command: opens the launcher screen (then logs in, or -Droute's screen) and prints it. */
    @Test
    public void showsTheScreen() throws Exception {
        Application app = startedApp();
        Activity screen = Screens.open(launcherIntent(app));
        String phone = System.getProperty("phone");
        if (phone != null && !phone.isEmpty()) {
            String code = System.getProperty("code");
            screen = Screens.logIn(app, phone, sent -> code != null ? code : sent);
        }
        String room = System.getProperty("room");
        if (room != null && !room.isEmpty()) {
            screen = VoiceRoomTest.enter(screen, ApiServer.local().store().roomDetail(room.trim(), 0).getString("roomName"));
            Activity shown = screen;
            Screens.await(() -> Screens.texts(shown.getWindow().getDecorView()).contains("ID:" + room.trim()));
        }
        String route = System.getProperty("route");
        if (route != null && !route.isEmpty()) {
            screen = openRoute(screen, route);
        }
        String chat = System.getProperty("chat");
        if (chat != null && !chat.isEmpty()) {
            screen = openChat(screen, Integer.parseInt(chat.trim()), System.getProperty("say"));
        }
        StringBuilder out = new StringBuilder("screen: ").append(screen.getClass().getName()).append('\n');
        if (ShadowToast.getTextOfLatestToast() != null) {
            out.append("toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        describe(screen.getWindow().getDecorView(), 0, out);
        System.out.println(out);
    }

    /** AppContext ran the start (it is the process-wide instance) and the launcher screen opens. */
    @Test
    public void startRunsAppContextAndOpensTheLauncher() throws Exception {
        Application app = startedApp();
        Class<?> base = Class.forName("me.venus.WeApplicationContext");
        assertEquals(app, base.getMethod("getInstance").invoke(null));
        Intent launcher = launcherIntent(app);
        assertEquals("me.gardavo.one.module.app.ui.StartActivity", launcher.getComponent().getClassName());
        Activity screen = Screens.open(launcher);
        assertNotNull(screen.getWindow().getDecorView());
    }

    private static Application startedApp() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("the manifest's application", APP, app.getClass().getName());
        return app;
    }

    private static Intent launcherIntent(Application app) {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        assertTrue("the manifest names no launcher", !found.isEmpty());
        return main.setClassName(app, found.get(0).activityInfo.name);
    }

    /** Opens the route from this screen (through the router) and returns the screen it starts. */
    private static Activity openRoute(Activity from, String route) throws Exception {
        Class<?> router = Class.forName("com.therouter.TheRouter");
        Object navigator = router.getMethod("build", String.class).invoke(null, route);
        navigator.getClass().getMethod("navigation", android.content.Context.class).invoke(navigator, from);
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen for " + route, next);
        return Screens.open(next);
    }

    /**
     * Opens the chat with user uid from this screen through the router, as the profile page's 私聊 does, once the IM
     * has logged in; with text, types it on the input bar and taps send. Returns the chat screen.
     */
    private static Activity openChat(Activity from, int uid, String text) throws Exception {
        Screens.await(() -> V2TIMManager.getInstance().getLoginUser() != null && !ImManager.isLoggingIn());
        Activity chat = Screens.open(from, TheRouter.build("/chat/c2c").withInt("friendUid", uid));
        if (text != null && !text.isEmpty()) {
            Screens.say(chat, text);
        }
        return chat;
    }

    private static void describe(View view, int depth, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        for (int i = 0; i < depth; i++) {
            out.append("  ");
        }
        out.append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                out.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), depth + 1, out);
            }
        }
    }
}
