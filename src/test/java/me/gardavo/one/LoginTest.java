package me.gardavo.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import androidx.test.platform.app.InstrumentationRegistry;

import me.gardavo.one.module.app.ui.Main;
import me.gardavo.venus.lib.redpoint.RedPointManager;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import one.login.RegisterInfoActivity;
import stubs.server.ApiServer;

/**
 * Login from the start: the launcher's privacy dialog agreed, the login screen takes a phone
 * number and asks for a code; the code page refuses a wrong code with the server's message and
 * logs in with the right one through the HTTP client and the API server replacement; the user's
 * profile is complete, so the main screen opens next with its tabs, the first one shown.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private static final String PHONE = "13800000002";

    /**
     * A new process has nobody logged in and no red points; a test before this one in the same JVM may have left its
     * user, and its user's unread chats on the message tab's red point.
     */
    @Before
    public void nobodyLoggedIn() {
        UserSessionHelper.clear();
        RedPointManager.clearAll();
    }

    @After
    public void processEnds() {
        Screens.closeAll();
    }

    @Test
    public void phoneAndCodeOnTheLoginScreenReachMain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Screens.open(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, "me.gardavo.one.module.app.ui.StartActivity"));
        Activity page = Screens.logIn(app, PHONE, sent -> sent.equals("000000") ? "111111" : "000000");
        assertEquals("one.login.LoginActivity", page.getClass().getName());
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());

        ((EditText) page.findViewById(R.id.et_code)).setText(ApiServer.local().store().lastSmsCode(PHONE));
        Activity home = Screens.next(app);
        assertEquals("me.gardavo.one.module.app.ui.Main", home.getClass().getName());
        assertEquals(10002, UserSessionHelper.getCurrentUid());
        ShadowLooper.idleMainLooper();
        assertEquals("发现 广场 消息 我的", Screens.texts(home.findViewById(R.id.mainTabLayout)).trim());
        assertTrue("first tab not selected", home.findViewById(R.id.tab_jzql).isSelected());
        assertTrue("first tab shows nothing", ((ViewGroup) home.findViewById(R.id.container)).getChildCount() > 0);
    }

    @Test
    public void aTabNamedByTheIntentOpensOnStartAndOnANewIntent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Screens.logInFromLauncher(PHONE);
        Screens.closeAll();
        Activity home = Screens.open(new Intent(app, Main.class).putExtra("main_current", "PersonFragment"));
        ShadowLooper.idleMainLooper();
        assertTrue("mine tab not selected", home.findViewById(R.id.tab_mine).isSelected());

        // Main is singleTask: a later start while it runs comes to it as a new intent.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(home,
                new Intent(app, Main.class).putExtra("main_current", "HaremMainFragment"));
        ShadowLooper.idleMainLooper();
        assertTrue("message tab not selected", home.findViewById(R.id.tab_message).isSelected());
        assertTrue("mine tab still selected", !home.findViewById(R.id.tab_mine).isSelected());
    }

    /** The registration page opened with nobody logged in (its process restored on it) goes back to the entry. */
    @Test
    public void theRegistrationPageWithNobodyLoggedInCloses() throws Exception {
        Activity page = Screens.open(new Intent(RuntimeEnvironment.getApplication(), RegisterInfoActivity.class));
        assertTrue(page.isFinishing());
    }
}
