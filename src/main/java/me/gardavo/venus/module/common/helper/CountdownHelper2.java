package me.gardavo.venus.module.common.helper;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.venus.base.util.AppCommonUtils;

/**
 * The "get code" button of the phone pages: sendCode asks the server to text a verification code
 * of the given kind (login, bind, ...) to the phone and counts the button down until a new code
 * may be asked for. The countdown of each kind is kept for the run of the app, so a page opened
 * again resumes it.
 */
public class CountdownHelper2 {
    private static final Map<String, Long> COUNTDOWN_ENDS = new HashMap<>();

    private final Activity activity;
    private final TextView button;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CharSequence idleText;
    private int idleColor;
    private int countingColor;
    private boolean colorsSet;
    private String type;
    private final Runnable tick = this::tick;

    public CountdownHelper2(Activity activity, TextView button) {
        this.activity = activity;
        this.button = button;
        this.idleText = button == null ? "" : button.getText();
    }

    /**
     * Text colours of the button: while a new code may be asked for, and while counting down.
     */
    public void setTextColors(int idleColor, int countingColor) {
        this.idleColor = idleColor;
        this.countingColor = countingColor;
        this.colorsSet = true;
    }

    public void setColors(int idleColor, int countingColor) {
        setTextColors(idleColor, countingColor);
    }

    public void setCountdownColors(int idleColor, int countingColor) {
        setTextColors(idleColor, countingColor);
    }

    public void sendCode(String phone, String areaCode, String type, int seconds) {
        if (isCounting(type)) {
            return;
        }
        if (button != null) {
            button.setEnabled(false);
        }
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod("system.phoneCode");
        builder.addParam("phone", phone);
        builder.addParam("areaCode", areaCode);
        builder.addParam("type", type);
        builder.addParam("v", "12.19");
        HttpClient.getInstance().request(builder, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                startCountdown(type, seconds);
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) throws Exception {
                if (button != null) {
                    button.setEnabled(true);
                }
                AppCommonUtils.showToast(msg);
            }
        });
    }

    public void sendVerifyCode(String phone, String areaCode, String type, int seconds) {
        sendCode(phone, areaCode, type, seconds);
    }

    public void requestCode(String phone, String areaCode, String type, int seconds) {
        sendCode(phone, areaCode, type, seconds);
    }

    /**
     * Starts the countdown of this kind of code (a code was just sent).
     */
    public void startCountdown(String type, int seconds) {
        COUNTDOWN_ENDS.put(type, SystemClock.elapsedRealtime() + seconds * 1000L);
        resumeCountdown(type, seconds);
    }

    /**
     * Shows the countdown of this kind of code if one still runs.
     */
    public void resumeCountdown(String type, int seconds) {
        this.type = type;
        handler.removeCallbacks(tick);
        tick();
    }

    private boolean isCounting(String type) {
        Long end = COUNTDOWN_ENDS.get(type);
        return end != null && end > SystemClock.elapsedRealtime();
    }

    private void tick() {
        if (button == null || activity.isFinishing()) {
            return;
        }
        Long end = type == null ? null : COUNTDOWN_ENDS.get(type);
        long left = end == null ? 0 : (end - SystemClock.elapsedRealtime() + 999) / 1000;
        if (left > 0) {
            button.setEnabled(false);
            button.setText(left + "s");
            if (colorsSet) {
                button.setTextColor(countingColor);
            }
            handler.postDelayed(tick, 1000);
        } else {
            showIdle();
        }
    }

    private void showIdle() {
        if (button == null) {
            return;
        }
        button.setEnabled(true);
        button.setText(idleText);
        if (colorsSet) {
            button.setTextColor(idleColor);
        }
    }

    /**
     * Stops the countdown of this page and lets a new code be asked for.
     */
    public void cancel() {
        handler.removeCallbacks(tick);
        if (type != null) {
            COUNTDOWN_ENDS.remove(type);
        }
        showIdle();
    }

    public void release() {
        handler.removeCallbacks(tick);
    }
}
