package me.prilatec.base.mvvm;

import android.app.Application;

import me.prilatec.base.mvvm.vm.BaseAppViewModel;

/**
 * Application base of the MVVM pages: it holds the app-wide view model that every page and service
 * shares.
 */
public abstract class BaseApp extends Application {

    private static BaseApp instance;

    public static BaseApp instance() {
        return instance;
    }

    public static BaseApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
    }

    /** The one app-wide view model. */
    public abstract BaseAppViewModel getAppViewModel();
}
