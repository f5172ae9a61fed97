package me.prilatec.base.mvvm.vm;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * A page's view model: the page hands it its lifecycle owner, the app-wide view model and the
 * intent extras, then calls init(); unInit() runs when the page goes. The page shows a loading
 * dialog while loading is true.
 */
public class BaseViewModel extends ViewModel {

    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);

    private LifecycleOwner lifecycleOwner;
    private BaseAppViewModel appVM;

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public void setAppVM(BaseAppViewModel appVM) {
        this.appVM = appVM;
    }

    public BaseAppViewModel getAppVM() {
        return appVM;
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    /** Reads the page's intent extras (or fragment arguments); null when there are none. */
    public void handleIntent(Bundle bundle) {
    }

    public void init() {
    }

    public void unInit() {
    }
}
