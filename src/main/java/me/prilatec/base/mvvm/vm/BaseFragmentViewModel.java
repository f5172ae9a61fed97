package me.prilatec.base.mvvm.vm;

/**
 * A fragment's view model, which also reaches the view model of its activity.
 */
public class BaseFragmentViewModel extends BaseViewModel {

    private BaseViewModel activityVM;

    public void setActivityVM(BaseViewModel activityVM) {
        this.activityVM = activityVM;
    }

    public BaseViewModel getActivityVM() {
        return activityVM;
    }
}
