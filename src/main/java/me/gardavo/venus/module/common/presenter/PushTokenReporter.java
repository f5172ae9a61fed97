/*
 * Reports this device's push token to the server, with the push channel chosen from the ROM the
 * device runs. scheduleTokenReport posts a shared static task on the application handler 1.5 s
 * later. That task reads the stored registration id for the detected vendor and falls back to the
 * IM sign when none is found. It then hands the channel and token to reportToken, which drops any
 * report that comes within three seconds of the last accepted one.
 */
package me.gardavo.venus.module.common.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder;
import me.venus.WeApplicationContext;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.venus.base.util.AppConfig;
import me.venus.base.util.LogUtil;
import me.venus.base.util.SpUtil;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import rom.RomUtil;

public class PushTokenReporter {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final String HUAWEI_CHANNEL = "hw";
    public static final String OPPO_CHANNEL = "oppo";
    public static final String VIVO_CHANNEL = "vivo";
    public static final String XIAOMI_CHANNEL = "xm";
    /**
     * The same Runnable instance is posted each time. Handler does not merge repeated posts, so
     * two schedule calls queue two runs, and the three-second check in reportToken drops the
     * second one.
     */
    private static Runnable pushTokenTask = new Runnable(){
        @Override
        public void run() {
            PushTokenReporter.reportPushToken();
        }
    };
    /**
     * Time in ms of the last accepted report, starting at 0. It is static so that the new instance
     * made for each report still sees it.
     */
    private static long lastReportTime;

    public static void scheduleTokenReport() {
        if (PatchProxy.proxy(new Object[]{}, null, changeQuickRedirect, true, 90317, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // The 1.5 s delay is applied to every call, so the report always runs later on the
        // handler's thread and never inside the caller.
        WeApplicationContext.getInstance().handler.postDelayed(pushTokenTask, 1500L);
    }

    private static void reportPushToken() {
        if (PatchProxy.proxy(new Object[]{}, null, changeQuickRedirect, true, 90318, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        String channel = "";
        String token = "";
        // The ROM checks run in order, so a device that matched several checks would take the
        // first match, with MIUI ahead of Huawei, Oppo and Vivo. The channel strings equal the
        // public constants.
        if (RomUtil.isMiui()) {
            LogUtil.d("im_log", "pushToken miui");
            channel = "xm";
            token = SpUtil.getString("pref_miui_regid", "");
        } else if (RomUtil.isHuawei()) {
            LogUtil.d("im_log", "pushToken huawei");
            channel = "hw";
            token = SpUtil.getString("pref_hw_regid", "");
        } else if (RomUtil.isOppo()) {
            LogUtil.d("im_log", "pushToken oppoGroup");
            channel = "oppo";
            token = SpUtil.getString("opopo_regid", "");
        } else if (RomUtil.isVivo()) {
            LogUtil.d("im_log", "pushToken vivo");
            channel = "vivo";
            token = SpUtil.getString("vivo_regid", "");
        }
        // fall back to the IM channel when no vendor push token is stored
        if (TextUtils.isEmpty(token)) {
            token = UserSessionHelper.getImSign();
            channel = "im";
        }
        // A fresh instance is made for each report, since all throttling state is static.
        new PushTokenReporter().reportToken(channel, token);
    }

    public void reportToken(String channel, String token) {
        if (PatchProxy.proxy(new Object[]{channel, token}, this, changeQuickRedirect, false, 90316, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        long now = System.currentTimeMillis();
        // Math.abs also drops a report when the clock has moved back by up to 3 s. For example,
        // with an accepted report at 10000 ms, a call at 12500 is dropped and one at 13001 passes.
        if (Math.abs(now - lastReportTime) <= 3000L) {
            return;
        }
        // The timestamp is recorded before the request is sent, so a failed request still blocks
        // another report for three seconds.
        lastReportTime = now;
        RequestBuilder builder = new RequestBuilder();
        builder.setMethod("user.push.token.report").setBaseUrl(AppConfig.ApiEndpoints.SERVER_URL);
        builder.addParam("token", token).addParam("channel", channel);
        ResponseCallback responseCallback = new ResponseCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(JSONObject jSONObject, Object o) throws Exception {
            }

            @Override
            public void onFail(JSONObject jSONObject, int code, String msg) throws Exception {
            }
        };
        // Both callbacks are empty, so the result is neither checked nor retried. No depend
        // context is passed, as this runs from a static task.
        HttpClient.getInstance().execute(builder, responseCallback.useDependContext(false, null).useLoading(false));
    }
}
