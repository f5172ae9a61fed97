/*
 * Runs a self-rescheduling upload timer on a background HandlerThread for cached log slices. wake
 * starts the thread and, unless a check is already scheduled, posts run after 300 ms. run stops
 * the thread when the slice cache is empty. Otherwise it reports once the configured interval has
 * passed since the last report, or reposts itself for the remaining time. A report freezes every
 * current slice key and sends the encrypted slices; the HTTP callback then posts a task that
 * removes the keys on success or unfreezes them on failure, and both tasks schedule the next run.
 */
package me.gardavo.venus.lib.log.worker;

import me.gardavo.venus.base.http_v2.ApiRequest;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import me.venus.WeApplicationContext;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.okHttp.InstanceHolder;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.venus.base.util.LogUtil;
import me.gardavo.venus.lib.log.Analytics;
import me.gardavo.venus.lib.log.model.LogSceneBean;
import me.gardavo.venus.lib.log.model.LogSliceBean;
import me.gardavo.venus.lib.secret.WeJNIEncrypt;

/**
 * 定时器模型
 * 启动 wake 方法后，添加标记位，300毫秒检查，之后按配置的间隔检查
 * 如果存在埋点数据，则上报；如果没有，则移除标记位
 */
public class LogReportWorker implements Runnable {

    //标记位
    boolean scheduled = false;

    /**
     * Start time of the last report; it stays 0 until then, so the first check with data reports
     * as soon as the current time exceeds the interval.
     */
    long lastReportTime;

    /**
     * Single reused instances: each report overwrites their keys, so they always act on the latest
     * report's key list.
     */
    private SuccessReportTask successTask = new SuccessReportTask();

    private FailReportTask failTask = new FailReportTask();

    /**
     * 独立线程
     */
    HandlerThread thread;
    /**
     * Bound to the worker thread's looper; stopThread nulls it, and every repost first checks for
     * null, so nothing is rescheduled after a stop.
     */
    Handler handler;

    /**
     * 唤醒定时器
     */
    public void wake() {
        LogUtil.d("LogManager","唤醒调度员 wake");
        //启动独立线程
        startThread();

        //创建定时器
        //定时器检查数据，有则执行上报，没有则移除标记位
        synchronized (getClass()) {
            //已经创建的情况下，不再创建定时器，避免重复创建
            if (scheduled) {
                // A wake while a check chain is already pending adds no second posting.
                return;
            }
            scheduled = true;
        }

        synchronized (this) {
            // Repeated under this object's lock, which startThread and stopThread also take, so
            // the handler below belongs to a live thread.
            startThread();
            if (handler == null) {//没有handler，创建一个
                handler = new Handler(thread.getLooper());
            }

            handler.postDelayed(this, 300);
        }
    }

    private synchronized void startThread() {
        // A thread that has quit is replaced, and a fresh Handler is made for the new looper.
        if (thread == null || !thread.isAlive()) {
            thread = new HandlerThread(getClass().getSimpleName(), Process.THREAD_PRIORITY_BACKGROUND);
            thread.setDaemon(true);
            thread.start();
            handler = new Handler(thread.getLooper());
        }
    }

    private synchronized void stopThread() {
        // Clearing the flag lets the next wake post a new check; removing callbacks drops pending
        // runs and result tasks.
        scheduled = false;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        handler = null;
        if (thread != null && thread.isAlive()) {
            thread.quit();
        }
        thread = null;
    }

    @Override
    public void run() {
        LogUtil.d("LogManager","======调度员：检查开始");
        LogSliceCache logSliceCache = Analytics.getInstance().getSliceCache();
        // An empty cache ends the chain; only another wake restarts it.
        if (!logSliceCache.hasData()) {//没数据情况
            LogUtil.d("LogManager","======调度员：没数据，结束");
            stopThread();
            return;
        }

        //计算是否可以上报
        int limitReportTime = Analytics.getInstance().getConfig().getReportInterval() * 1000;
        // The absolute value keeps the gap non-negative even if the current time is earlier than
        // lastReportTime.
        long costTime = Math.abs(Analytics.getInstance().getCurrentTime() - lastReportTime);

        if (costTime >= limitReportTime) {
            LogUtil.d("LogManager","======调度员：>=30秒，开始上报");
            List<LogSliceBean> dataList = new ArrayList<LogSliceBean>();

            List<String> keyList = new ArrayList<String>();
            // Snapshots and freezes every key present now; slices added after this loop wait for a
            // later report.
            for(String key : logSliceCache.sliceMap.keySet()) {
                dataList.add(logSliceCache.sliceMap.get(key));
                //添加冻结key
                keyList.add(key);
                logSliceCache.freezeKey(key);
            }

            // No repost here: the next check is scheduled by the success or failure task once the
            // request completes.
            reportSlices(keyList,dataList);
        }else {
            // Example: interval 30000 ms and 12000 ms since the last report give a next check in
            // 18000 ms.
            long delay = limitReportTime - costTime;
            if (delay <= 0) {
                delay = 30000;
            }

            if (handler != null) {
            	LogUtil.d("LogManager","======调度员：<30秒，开启下次检查，间隔时间：" + delay);
                handler.postDelayed(this, delay);
            }
        }

    }

    //返回"key:detail"的json字符串
    private String toJson(ConcurrentHashMap<String, LogSliceBean> sliceMap) {
        // Maps each key to its slice in one JSON object; a null map yields an empty string.
        if(sliceMap == null) {return "";}

        JSONObject jsonObject = new JSONObject();

        for(String key : sliceMap.keySet()) {
            jsonObject.put(key, sliceMap.get(key));
        }

        return jsonObject.toString();
    }

    /**
     * 上报数据
     */
    private void reportSlices(List<String> keyList,List<LogSliceBean> dataList) {
        //记录key
        successTask.keys = keyList;
        // Both tasks share one list; each response posts only one of them.
        failTask.keys = keyList;

        //更新上报时间
        lastReportTime = Analytics.getInstance().getCurrentTime();

        //请求参数基本信息
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod("report.user.operate.uv");
        builder.addParam("scene", encodeScene(dataList));
        builder.addParam("v", "2.21");

        ResponseCallback  callback = new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject arg0, Object arg1) {
                //成功后删除它的key
                LogUtil.i("LogManager","requestReport: " + JSON.toJSONString(dataList));
                // Posting moves the cache update onto the worker thread, where run also executes.
                if (handler != null) {
                	handler.post(successTask);
                }
            }

            @Override
            public void onFail(JSONObject arg0, int arg1, String arg2) {
                if (handler != null) {
                	handler.post(failTask);
                }
            }
        };

        HttpClient.getInstance().request(builder,callback.useDependContext(false, null));
    }

    public class SuccessReportTask implements Runnable {
        List<String> keys;

        private SuccessReportTask() {
        }

        @Override
        public void run() {
            LogUtil.d("LogManager","上报请求成功，移除所有key");
            //移除冻结的key
            for (String key : keys) {
                // A successful upload deletes the frozen slices from the cache.
                Analytics.getInstance().getSliceCache().removeKey(key);
            }

            //进入下轮检测
            long lastTime = Analytics.getInstance().getCurrentTime() - lastReportTime;
            int limitReportTime = Analytics.getInstance().getConfig().getReportInterval() * 1000;
            // Example: interval 30000 ms, 5000 ms since the request started, so the next check
            // comes in 25000 ms; zero or negative falls back to 30000.
            long delay = limitReportTime - lastTime;
            if (delay <= 0) //如果是负数
                delay = 30000;

            if (handler != null) {
	            LogUtil.d("LogManager","1进入下一轮检测，间隔时间：" + delay/1000);
	            handler.postDelayed(LogReportWorker.this, delay);
            }
        }
    }

    public class FailReportTask implements Runnable {
        List<String> keys;

        private FailReportTask() {
        }

        @Override
        public void run() {
            LogUtil.d("LogManager","上报请求失败，移除冻结所有key");
            //移除冻结的key
            for (String key : keys) {
                // Unfrozen slices stay in the cache and are picked up again by the next report.
                Analytics.getInstance().getSliceCache().unfreezeKey(key);
            }

            //进入下轮检测
            long lastTime = Analytics.getInstance().getCurrentTime() - lastReportTime;
            int limitReportTime = Analytics.getInstance().getConfig().getReportInterval() * 1000;
            long delay = limitReportTime - lastTime;
            if (delay <= 0) //如果是负数
                delay = 30000;

            //不时的检测，避免刚好删除其它冻结数据
            if (handler != null) {
	            LogUtil.d("LogManager","2进入下一轮检测，间隔时间：" + delay/1000);
	            handler.postDelayed(LogReportWorker.this, delay);
            }
        }
    }

    /**
     * 编码上报数据
     */
    private String encodeScene(List<LogSliceBean> dataList) {
        synchronized (InstanceHolder.LOCK) {
            // The scene code and slice list are serialized with fastjson, then encoded by
            // WeJNIEncrypt with the application context; the result is sent as the scene
            // parameter.
            LogSceneBean scene = new LogSceneBean();
            scene.scode = Analytics.getInstance().getSceneCode();
            scene.scene = dataList;
            return WeJNIEncrypt.encodeHeader(WeApplicationContext.getContext(), JSON.toJSONString(scene));
        }
    }
}
