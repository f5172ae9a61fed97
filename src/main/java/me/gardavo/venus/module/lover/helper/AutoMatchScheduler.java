/*
 * Rate-limits and schedules an automatic match request for the current user. schedule first checks
 * four things: a cooldown since the last counted request, a three-day window after registration, a
 * daily cap and an in-flight flag. If all pass, it posts this Runnable on the main looper after
 * DELAY_MS. run sends the request, and its callbacks record the time and daily count in SpUtil and
 * clear requesting; cancel also clears requesting and removes any pending run.
 */
package me.gardavo.venus.module.lover.helper;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;

import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.venus.base.util.AppConfig;
import me.venus.base.util.DateTimeUtil;
import me.venus.base.util.SpUtil;
import me.gardavo.venus.module.common.helper.AccountUtils;

/**
 * 自动入场的调度类和频率控制
 */
public class AutoMatchScheduler implements Runnable {

    public static final String KEY_PREFIX = "loveGodMatch_";//保存本地存储用到的键值前缀
    public static final long DELAY_MS = 5 * 1000;//定时执行间隔
    /**
     * Equals 259,200,000 ms, measured from the normalised registration time.
     */
    public static final long WINDOW_MS = 3 * 24 * 3600 * 1000L;//注册后三天自动入场时间限制
    public static final int MAX_AUTO_MATCH_PER_DAY = 2;//每天自动入场限制次数

    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Static, so the in-flight flag is shared by every instance; it is set when a run is posted
     * and cleared by a callback or by cancel.
     */
    public static boolean requesting;


    /**
     * Putting the formatted date in the key makes the counter per user per day, so the count
     * starts again at 0 once the formatted date changes.
     */
    private String buildDailyKey() {
        //当天自动入场次数的键
        return KEY_PREFIX + AccountUtils.getUserId() + "_" + DateTimeUtil.formatWithFormat(DateTimeUtil.getDateFormat(), System.currentTimeMillis());
    }

    private String buildLastTimeKey() {
        return KEY_PREFIX + AccountUtils.getUserId() + "_lastTime";
    }

    public void cancel() {
        requesting = false;
        handler.removeCallbacks(this);
    }

    public void schedule() {
        //读取本地现有防骚扰次数
        //判断注册时间，超出3天后不自动入场
        //判断次数，达到2次不自动入场
        //判断请求未返回
        //开始定时
        if (AccountUtils.currentUser == null) {
            return;
        }
        long lastTime = SpUtil.getLong(buildLastTimeKey(), 0l);//离上次自动入场时间，否则取0
        // The cooldown is DELAY_MS plus five minutes, 305,000 ms; abs also blocks a stored time in
        // the future. Example: a counted request 200 s ago gives 200,000 < 305,000, so nothing is
        // scheduled.
        if (Math.abs(System.currentTimeMillis() - lastTime) < (DELAY_MS + 1000 * 60 * 5)) {//五分钟之内有操作
            return;
        }
        // The stored registration time is formatted with the date format and parsed back; if none
        // is stored it falls back to 0, whose window has long passed, so the method returns.
        long registerTime = DateTimeUtil.parseDateToMillis(DateTimeUtil.formatWithFormat(DateTimeUtil.getDateFormat(), SpUtil.getLong("registerTime_" + AccountUtils.currentUser.getUid(), 0l)));
        if (System.currentTimeMillis() < registerTime || System.currentTimeMillis() > (registerTime + WINDOW_MS)) {
            return;
        }
        if (SpUtil.getInt(buildDailyKey(), 0) >= MAX_AUTO_MATCH_PER_DAY) {//防骚扰次数限制
            return;
        }

        if (requesting) {
            return;
        }
        requesting = true;
        handler.postDelayed(this, DELAY_MS);

    }

    @Override
    public void run() {
        ApiRequest.RequestBuilder apiRequestBuilder = new ApiRequest.RequestBuilder();
        apiRequestBuilder.setApiName("match.lead.autoRequestMatch").setUrl(AppConfig.ApiEndpoints.MATCH_ENDPOINT);

        HttpClient.getInstance().execute(apiRequestBuilder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject jsonObject, Object o) throws Exception {
                SpUtil.putLong(buildLastTimeKey(), System.currentTimeMillis());
                SpUtil.putInt(buildDailyKey(), SpUtil.getInt(buildDailyKey(), 0) + 1);
                requesting = false;
            }

            @Override
            public void onFail(JSONObject jsonObject, int bizCode, String msg) throws Exception {
                // Only positive business codes count against the cooldown and the daily cap; other
                // failures just clear requesting, so a later schedule call can try again.
                if (bizCode > 0) {
                    SpUtil.putLong(buildLastTimeKey(), System.currentTimeMillis());
                    SpUtil.putInt(buildDailyKey(), SpUtil.getInt(buildDailyKey(), 0) + 1);
                }
                requesting = false;
            }
        }.useDependContext(false,null).useLoading(false));
    }
}
