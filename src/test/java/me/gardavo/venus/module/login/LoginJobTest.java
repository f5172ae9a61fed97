package me.gardavo.venus.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContextWrapper;


import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import contract.LoginContract;
import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.module.login.presenter.LoginPresenter;
import stubs.server.ApiServer;

/**
 * Phone login against the API server replacement: the code page asks for an SMS code through
 * LoginPresenter, the code login goes out through HttpClient as LoginHelper builds it, and the
 * session of the login answer is handed to the app's session store and sent with the next call.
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

    /** Where the app keeps the session (AppStartTask2 hands it to AppCommonUtils, which doesn't compile yet). */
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

    private static Answer loginBySms(String code) throws InterruptedException {
        // the request LoginHelper.loginBySms sends
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod("user.login.sms");
        builder.addParam("phone", PHONE);
        builder.addParam("code", code);
        builder.addParam("areaCode", "86");
        Answer answer = new Answer();
        HttpClient.getInstance().request(builder, answer);
        await(() -> answer.code != null);
        return answer;
    }

    @Test
    public void smsCodeLoginStartsASessionThatLoadsTheOwnProfile() throws Exception {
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

        Answer wrong = loginBySms(sms.equals("000000") ? "111111" : "000000");
        assertEquals(ApiServer.ERR_SMS_CODE, (int) wrong.code);
        assertEquals("验证码错误", wrong.msg);
        assertEquals("", session.id);

        Answer right = loginBySms(sms);
        assertEquals(0, (int) right.code);
        assertEquals(10002, right.data.getIntValue("uid"));
        assertTrue(session.id.length() > 0);

        Answer profile = new Answer();
        HttpClient.getInstance().request(new ApiRequest.RequestBuilder().setMethod("userinfo.detail.v4"), profile);
        await(() -> profile.code != null);
        assertEquals(0, (int) profile.code);
        assertEquals("Bob", profile.data.getString("nickname"));
        assertEquals(1, profile.data.getIntValue("isSelf"));
        assertNull(profile.msg);
    }
}
