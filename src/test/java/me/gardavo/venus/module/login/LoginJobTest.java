package me.gardavo.venus.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContextWrapper;
import android.content.Intent;
import android.widget.EditText;


import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import contract.LoginContract;
import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.login.presenter.LoginPresenter;
import me.venus.base.util.SpUtil;
import one.login.SmsLoginActivity;
import stubs.server.ApiServer;

/**
 * Phone login against the API server replacement: the code page asks for an SMS code through
 * LoginPresenter; the SMS page of a third-party login logs in with the code (PhoneLoginPresenter,
 * LoginHelper.loginBySms), refusing a wrong one with the server's message; the session of the login
 * answer is handed to the app's session store and sent with the next call. The app starts from its manifest:
 * the login's IM step records to the analytics that the start's tasks set up.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {
    private static final String PHONE = "13800000002";

    /** The code login page: a context that hears whether the code went out. */
    static class CodePage extends ContextWrapper implements LoginContract.View2 {
        Integer status;
        String error;

        CodePage() {
            super(RuntimeEnvironment.getApplication());
        }

        @Override
        public void onSendCodeResult(int status, String errorMsg) {
            this.status = status;
            this.error = errorMsg;
        }
    }

    /** Answer of one call: data on success, or the code and message the page shows. */
    static class Answer extends ResponseCallback<JSONObject> {
        JSONObject data;
        Integer code;
        String msg;

        @Override
        public void onSuccess(JSONObject response, JSONObject data) {
            this.data = data;
            this.code = 0;
        }

        @Override
        public void onFail(JSONObject response, int code, String msg) {
            this.code = code;
            this.msg = msg;
        }
    }

    /** Where the app keeps the session (AppStartTask2 hands it to AppCommonUtils). */
    static class Session implements HttpClient.HeaderProvider {
        String id = "";

        @Override public String buildSignHeader() { return ""; }
        @Override public String buildVersionToken() { return ""; }
        @Override public ApiRequest.UserSession getSession() { return () -> id; }
        @Override public void saveSessionId(String sessionId, long timestamp) { id = sessionId; }
        @Override public void setLong(String key, long value) { }
        @Override public long getLong(String key, long defaultValue) { return defaultValue; }
        @Override public Map<String, String> getExtraParams() { return null; }
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
        assertTrue("no answer", done.getAsBoolean());
    }

    /** The SMS page of a third-party login: the code typed and the login button tapped. */
    private static SmsLoginActivity tapLogin(SmsLoginActivity page, String code) {
        ((EditText) page.findViewById(LoginRes.IdRes.et_code)).setText(code);
        page.findViewById(LoginRes.IdRes.tv_confirm).performClick();
        return page;
    }

    @Test
    public void smsCodeLoginStartsASessionThatLoadsTheOwnProfile() throws Exception {
        SpUtil.init(RuntimeEnvironment.getApplication());
        Session session = new Session();
        HttpClient.getInstance().setHeaderProvider(session);

        CodePage page = new CodePage();
        new LoginPresenter().sendVerifyCode(page, "1380000", "86");
        await(() -> page.status != null);
        assertEquals(ApiServer.ERR_PHONE, (int) page.status);
        assertEquals("请输入正确的手机号", page.error);

        page.status = null;
        new LoginPresenter().sendVerifyCode(page, PHONE, "86");
        await(() -> page.status != null);
        assertEquals(0, (int) page.status);
        String sms = ApiServer.local().store().lastSmsCode(PHONE);
        assertNotNull(sms);

        Intent extras = new Intent().putExtra("phone", PHONE).putExtra("openId", "wx-open-2").putExtra("loginType", "wechat");
        SmsLoginActivity page2 = Robolectric.buildActivity(SmsLoginActivity.class, extras).setup().get();
        tapLogin(page2, sms.equals("000000") ? "111111" : "000000");
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", session.id);

        tapLogin(page2, sms);
        await(page2::isFinishing);
        assertTrue(session.id.length() > 0);
        assertEquals(10002, UserSessionHelper.getCurrentUid());
        // the third-party account is bound to the phone's user for the next start's login
        assertEquals("wechat", SpUtil.getFileString("login_third_info", "user_third_type", ""));
        assertEquals("wx-open-2", SpUtil.getFileString("login_third_info", "user_openid", ""));

        Answer profile = new Answer();
        HttpClient.getInstance().request(new ApiRequest.RequestBuilder().setMethod("userinfo.detail.v4"), profile);
        await(() -> profile.code != null);
        assertEquals(0, (int) profile.code);
        assertEquals("Bob", profile.data.getString("nickname"));
        assertEquals(1, profile.data.getIntValue("isSelf"));
        assertNull(profile.msg);
    }
}
