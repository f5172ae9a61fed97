package me.gardavo.venus.base.mvvm.vm;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.lang.ref.WeakReference;
import java.util.Collection;

import me.prilatec.base.mvvm.vm.BaseAppViewModel;
import me.prilatec.base.mvvm.vm.BaseViewModel;
import me.venus.WeApplicationContext;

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

    /** The last page load's outcome, which the page's refresh layout shows (initRefreshViewObserver). */
    public final MutableLiveData<RefreshLoadState> refreshLoadState = new MutableLiveData<>();

    public String getString(int resId) {
        return WeApplicationContext.getInstance().getString(resId);
    }

    public String getString(int resId, Object... formatArgs) {
        return WeApplicationContext.getInstance().getString(resId, formatArgs);
    }

    /** Page {@code page} (1 = a refresh) loaded these rows; an empty page ends the list. */
    public void updateRefreshLoadSuccess(int page, Object data) {
        boolean hasData = data instanceof Collection ? !((Collection<?>) data).isEmpty() : data != null;
        updateRefreshLoadState(page, true, hasData);
    }

    public void updateRefreshLoadFail(int page) {
        updateRefreshLoadState(page, false, true);
    }

    public void updateRefreshLoadState(int page, boolean success, boolean hasMore) {
        refreshLoadState.setValue(new RefreshLoadState(page, success, hasMore));
    }

    /** Reports how the last page load ended, as the refresh layouts name it: 1 succeeded, 2 failed, 5 no more pages. */
    public void updateRefreshState(int state) {
        RefreshLoadState last = refreshLoadState.getValue();
        updateRefreshLoadState(last == null ? 1 : last.page, state != 2, state != 5);
    }

    /** Ends the layout's refresh or load-more as each page load reports. */
    public void initRefreshViewObserver(RefreshLayout layout) {
        Observer<RefreshLoadState> observer = state -> {
            if (state == null) {
                return;
            }
            if (state.page <= 1) {
                layout.finishRefresh(state.success);
                layout.setNoMoreData(false);
            } else if (state.success && !state.hasMore) {
                layout.finishLoadMoreWithNoMoreData();
            } else {
                layout.finishLoadMore(state.success);
            }
        };
        if (getLifecycleOwner() != null) {
            refreshLoadState.observe(getLifecycleOwner(), observer);
        } else {
            refreshLoadState.observeForever(observer);
        }
    }

    /** The outcome of loading one page of a list. */
    public static class RefreshLoadState {
        public final int page;
        public final boolean success;
        public final boolean hasMore;

        public RefreshLoadState(int page, boolean success, boolean hasMore) {
            this.page = page;
            this.success = success;
            this.hasMore = hasMore;
        }
    }

    /** The app-wide view model, when the page handed in an AppViewModel. */
    public AppViewModel getAppViewModel() {
        BaseAppViewModel appVM = getAppVM();
        return appVM instanceof AppViewModel ? (AppViewModel) appVM : null;
    }
}
