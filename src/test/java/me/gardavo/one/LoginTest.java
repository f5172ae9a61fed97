package me.gardavo.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import me.gardavo.venus.module.common.helper.UserSessionHelper;
import stubs.server.ApiServer;

/**
 * Login from the start: the launcher's privacy dialog agreed, the login screen takes a phone
 * number and asks for a code; the code page refuses a wrong code with the server's message and
 * logs in with the right one through the HTTP client and the API server replacement; the user's
 * profile is complete, so the main screen is started next.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private static final String PHONE = "13800000002";

    /** A new process has nobody logged in; a test before this one in the same JVM may have left its user. */
    @Before
    public void nobodyLoggedIn() {
        UserSessionHelper.clear();
    }

    @Test
    public void phoneAndCodeOnTheLoginScreenReachMain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, "me.gardavo.one.module.app.ui.StartActivity");
        open(launcher);
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertNotNull("no privacy dialog", privacy);
        privacy.findViewById(R.id.views_alert_right).performClick();
        Activity login = next(app);
        assertEquals("one.login.LoginActivity2", login.getClass().getName());

        ((EditText) login.findViewById(R.id.login_phone_edit)).setText(PHONE);
        ((CheckBox) login.findViewById(R.id.login_agreement_check)).setChecked(true);
        login.findViewById(R.id.login_get_code).performClick();
        Activity code = next(app);
        assertEquals("one.login.LoginActivity", code.getClass().getName());
        await(() -> ApiServer.local().store().lastSmsCode(PHONE) != null);
        String sms = ApiServer.local().store().lastSmsCode(PHONE);

        EditText input = code.findViewById(R.id.et_code);
        input.setText(sms.equals("000000") ? "111111" : "000000");
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        input.setText(sms);
        Intent[] main = new Intent[1];
        await(() -> (main[0] = Shadows.shadowOf(app).getNextStartedActivity()) != null);
        assertEquals("me.gardavo.one.module.app.ui.Main", main[0].getComponent().getClassName());
        assertEquals(10002, UserSessionHelper.getCurrentUid());
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        boolean came;
        while (!(came = done.getAsBoolean()) && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
        assertTrue("nothing came (last toast: " + ShadowToast.getTextOfLatestToast() + ")", came);
    }

    /** Waits for the next screen the app starts and opens it. */
    private static Activity next(Application app) throws Exception {
        Intent[] started = new Intent[1];
        await(() -> (started[0] = Shadows.shadowOf(app).getNextStartedActivity()) != null);
        return open(started[0]);
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
