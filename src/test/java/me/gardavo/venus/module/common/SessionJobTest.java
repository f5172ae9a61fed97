package me.gardavo.venus.module.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import login.LoginCallbackApi;
import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.module.common.helper.LoginHelper;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.NumberFormatUtil;
import me.venus.base.util.SpUtil;
import one.login.SplashAdActivity;
import stubs.server.ApiServer;

/**
 * The session the splash reads: with nothing kept it opens the login screen; a login kept on the
 * device survives a restart of the app; after a sign-out the next start, which still finds the old
 * session id, opens the login screen again.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionJobTest {
    private static final String PHONE = "13800000002";

    /** The splash, keeping the route it opens instead of opening the login screen. */
    public static class Splash extends SplashAdActivity {
        String opened;

        @Override
        public void navigateToLogin(boolean finish) {
            opened = "/login/splash";
        }
    }

    /** The session part of the start's header provider, as AppStartTask2.initHttp sets it. */
    static class StartHeaders implements HttpClient.HeaderProvider {
        @Override public String buildSignHeader() { return ""; }
        @Override public String buildVersionToken() { return ""; }
        @Override public ApiRequest.UserSession getSession() { return AppCommonUtils.getSession(); }
        @Override public void saveSessionId(String sessionId, long expire) { AppCommonUtils.saveSessionId(sessionId, expire); }
        @Override public void setLong(String key, long value) { }
        @Override public long getLong(String key, long defaultValue) { return defaultValue; }
        @Override public Map<String, String> getExtraParams() { return null; }
    }

    @Before
    public void setUp() {
        SpUtil.init(RuntimeEnvironment.getApplication());
        HttpClient.getInstance().setHeaderProvider(new StartHeaders());
    }

    /** A new process: what only memory held is gone; the start reads the kept uid (AppStartTask2.loadLoginUid). */
    private static void restart() {
        UserSessionHelper.currentUid = 0;
        UserSessionHelper.currentUser = null;
        UserSessionHelper.session = null;
        UserSessionHelper.uid = NumberFormatUtil.getInstance().parseUid(SpUtil.getString("login_info", "user_uid", ""));
        UserSessionHelper.initSession();
        UserSessionHelper.refresh();
    }

    /** Where the splash sends the user. */
    private static String splash() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        return splash.opened;
    }

    @Test
    public void aKeptLoginOutlivesARestartAndSignOutEndsIt() throws Exception {
        restart();
        assertFalse(UserSessionHelper.isLoggedIn());
        assertEquals("/login/splash", splash());

        ApiServer.startLocal();
        String code = ApiServer.local().store().issueSmsCode(PHONE);
        boolean[] done = {false, false};
        Activity host = Robolectric.setupActivity(Activity.class);
        LoginHelper.loginBySms(host, new LoginCallbackApi() {
            @Override public void onLoginSuccess() { done[0] = done[1] = true; }
            @Override public void onLoginFail(int code, String msg) { done[0] = true; }
        }, code, PHONE, "0", "86", false, "phone");
        long end = System.currentTimeMillis() + 10_000;
        while (!done[0] && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
        assertTrue("login failed", done[1]);
        assertTrue(UserSessionHelper.isLoggedIn());

        restart();
        assertTrue(UserSessionHelper.isLoggedIn());
        assertEquals(10002, UserSessionHelper.getCurrentUid());
        assertEquals("Bob", UserSessionHelper.getNickname());
        // (the splash of a kept session starts the messaging, which waits on the start tasks)

        UserSessionHelper.clear();
        restart();
        assertFalse(UserSessionHelper.isLoggedIn());
        assertEquals("/login/splash", splash());
    }
}
