/*
 * Runs the app's main-thread startup as a task that lists AppStartTask2 as its one dependency.
 * execute first sets up Bugly crash reporting. It then calls the application's SDK and module
 * initializers, one-key login and the analytics SDK. After that it installs a global RxJava error
 * handler and a SharedPreferences-backed long store for the permission manager. It also records
 * the first-open server time once, requests a Huawei push token, initializes the analytics tracker
 * and adds generated subscriber indexes to EventBus builders.
 */
package me.app.one.start;

import crash.AppCrashHandleCallback;

import android.os.Build;

import androidx.annotation.NonNull;

import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.lib.permission.WePermissionManager;
import me.gardavo.one.AppContext;
import me.venus.AppEventBusIndex;
import me.venus.WeApplicationContext;
import me.venus.base.SubscriberIndex;
import me.gardavo.venus.base.model.app.ConfigTable;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;
import me.venus.base.util.LogUtil;
import me.venus.base.util.SpUtil;
import me.gardavo.venus.lib.im.third.HuaWeiPushService;
import me.gardavo.venus.lib.onekeylogin.OneKeyLoginHelper;
import me.gardavo.venus.lib.shushu.ThinkingDataHelper;
import task.Task;

public class AppStartTask extends Task {

    /**
     * Gives the crash SDK its context and debug flag, and supplies the initSdk and initModules
     * hooks that execute calls.
     */
    AppContext application;

    public AppStartTask(AppContext application) {
        this.application = application;
    }

    /**
     * 初始化捕获异常相关的sdk，如CrashReport
     */
    private void initCrashReport() {
        // 构建crash上报策略
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(application);
        // The custom callback is attached to the strategy, so it only takes effect through the
        // initCrashReport call below.
        strategy.setCrashHandleCallback(new AppCrashHandleCallback());
        strategy.setAppChannel(WeApplicationContext.getChannel());
        strategy.setAppPackageName(AppCommonUtils.getPackageName());
        strategy.setAppVersion("4.47.0");
        // Brand and model are joined with a single space into one device string.
        strategy.setDeviceModel(Build.BRAND + " " + Build.MODEL);

        // The application's isDebug flag is passed as Bugly's debug switch, so debug builds and
        // release builds report differently.
        CrashReport.initCrashReport(application, AppConfig.Keys.BUGLY_APP_ID, application.isDebug, strategy);

        // putUserData runs after initCrashReport, so the SDK is already set up when the extra key
        // is attached.
        putCrashUserData();
    }

    /**
     * 初始化数数SDK
     */
    private void initShushuSdk() {
        ThinkingDataHelper.setup();
    }


    private void putCrashUserData() {
        // Attaches a fixed key and value to every crash report from this process.
        CrashReport.putUserData(application, "packageNum", "64");
    }

    @Override
    public List<Class<? extends Task>> getDependencies() {
        // A new list is built on each call, so callers may change it without affecting later
        // calls.
        List<Class<? extends Task>> tasks = new ArrayList<>();
        tasks.add(AppStartTask2.class);
        return tasks;
    }

    @Override
    public boolean isMainThread() {
        // Tells the task framework that execute must run on the main thread.
        return true;
    }

    @Override
    public void execute() {
        initCrashReport();
        application.initSdk();
        OneKeyLoginHelper.getInstance().init(application);
        application.initModules();
        initShushuSdk();

        // Without a global handler, RxJava sends errors it cannot deliver to the thread's
        // uncaught-exception handler. With this one they are only logged by message, and the
        // message may be null.
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtil.logError(throwable.getMessage());
            }
        });

        // The permission manager reads and writes its long values through SpUtil, with the same
        // default-on-missing behaviour.
        WePermissionManager.setStoreUtil(new WePermissionManager.StoreUtil() {
            @Override
            public long getLong(@NonNull String s, long l) {
                return SpUtil.getLong(s, l);
            }

            @Override
            public void setLong(@NonNull String s, long l) {
                SpUtil.putLong(s, l);
            }
        });

        // Zero marks a time that was never recorded. On first launch the server time, say
        // 1700000000000, is stored. Later launches read that nonzero value and skip the block.
        long firstOpenTime = SpUtil.getLong("openAppFirstTime", 0L);
        if (firstOpenTime == 0L) {
            // Uses the server timestamp from ConfigTable rather than the device clock.
            firstOpenTime = ConfigTable.config.getCurrentServerTimeStamp();
            SpUtil.putLong("openAppFirstTime", firstOpenTime);
            LogUtil.logInfo("wx", "firstOpenTime=" + firstOpenTime);
        }

        //华为推送初始化
        HuaWeiPushService.requestToken();


        //事件总线，进程内部的
        me.gardavo.venus.lib.shushu.ThinkingDataTracker.init();
        org.greenrobot.eventbus.EventBus.builder().addIndex(new AppEventBusIndex());
        org.greenrobot.eventbus.EventBus.builder().addIndex(new SubscriberIndex());
        org.greenrobot.eventbus.EventBus.builder().addIndex(new me.gardavo.venus.module.bbs.BbsEventBusIndex());
        org.greenrobot.eventbus.EventBus.builder().addIndex(new me.gardavo.venus.module.chat.ChatEventBusIndex());
        org.greenrobot.eventbus.EventBus.builder().addIndex(new me.gardavo.venus.module.common.CommonEventBusIndex());
        org.greenrobot.eventbus.EventBus.builder().addIndex(new me.gardavo.venus.module.family.FamilyEventBusIndex());
        org.greenrobot.eventbus.EventBus.builder().addIndex(new me.gardavo.venus.module.guild.GuildEventBusIndex());
        org.greenrobot.eventbus.EventBus.builder().addIndex(new me.gardavo.venus.module.login.LoginEventBusIndex());
        org.greenrobot.eventbus.EventBus.builder().addIndex(new me.gardavo.venus.module.lover.LoverEventBusIndex());
        org.greenrobot.eventbus.EventBus.builder().addIndex(new me.gardavo.venus.module.messybiz.MessybizEventBusIndex());
        org.greenrobot.eventbus.EventBus.builder().addIndex(new me.gardavo.venus.module.room.RoomEventBusIndex());
        org.greenrobot.eventbus.EventBus.builder().addIndex(new me.gardavo.venus.module.user.UserEventBusIndex());

        // Logged only when every earlier step returned without throwing.
        LogUtil.logInfo("wx", "AppStartTaskMainSDK ------------ success");

    }
}
