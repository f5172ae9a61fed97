/*
 * Application context whose init starts four startup tasks with debug on and a 1000 ms timeout,
 * then initialises the app modules and subscribes for the life of the process to the "refreshOaid"
 * bus channel, passing each non-null value on to oaidListener. attachBaseContext installs MultiDex
 * right after the base context is attached.
 */
package me.gardavo.one;

import android.content.Context;
import android.util.Log;

import androidx.multidex.MultiDex;

import me.app.one.start.AppStartTask;
import me.app.one.start.AppStartTask2;
import me.app.one.start.AppStartTaskSdk;
import me.app.one.start.AppStartTaskSync;
import me.venus.WeApplicationContext;
import me.gardavo.venus.base.system.bus.LiveDataBus;
import me.venus.base.util.LogUtil;

public class AppContext extends WeApplicationContext {


    public me.gardavo.one.OaidCallback oaidListener;

    /**
     * Null values are ignored, and so is every value that arrives before oaidListener has been
     * assigned.
     */
    private void onOaidRefresh(Object value) {
        if (value != null && oaidListener != null) {
            oaidListener.onRefresh(WeApplicationContext.getInstance());
        }
    }

    @Override
    public void onInit() {
        super.onInit();
        Log.i("wx", "app init third SDK");
        startup.StartupTaskBuilder.create()
                .setDebug(true)
                .setTimeout(1000L)
                .addTask(new AppStartTask2(this))
                .addTask(new AppStartTask(this))
                .addTask(new AppStartTaskSync(this))
                .addTask(new AppStartTaskSdk(this))
                .build()
                .start();
        new AppModules().initModules(this);
        LiveDataBus.getInstance().with("refreshOaid").observeForever(this::onOaidRefresh);
        // Logs the milliseconds since the shared startTime. For example, a startTime of 1000 and a
        // current time of 1850 log time=850.
        LogUtil.i("wx", "app start end. time=" + (System.currentTimeMillis() - WeApplicationContext.getInstance().startTime));
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        try {
            // Errors are caught as well as exceptions, so a MultiDex failure is printed and does
            // not abort attachment.
            MultiDex.install(base);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        }
    }

}
