package me.gardavo.venus.base.mvvm.vm;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

import me.prilatec.base.mvvm.vm.BaseAppViewModel;
import me.prilatec.base.mvvm.vm.BaseViewModel;

/**
 * View model of the venus MVVM pages: besides the base's state it can reach its page (weakly) and
 * the app-wide AppViewModel.
 */
public class BaseDefineViewModel extends BaseViewModel {

    public WeakReference<FragmentActivity> activityRef;

    public void setActivityRef(WeakReference<FragmentActivity> activityRef) {
        this.activityRef = activityRef;
    }

    public WeakReference<FragmentActivity> getActivityRef() {
        return activityRef;
    }

    /** The app-wide view model, when the page handed in an AppViewModel. */
    public AppViewModel getAppViewModel() {
        BaseAppViewModel appVM = getAppVM();
        return appVM instanceof AppViewModel ? (AppViewModel) appVM : null;
    }
}
