/*
 * Shared fragment contract: View2 is an empty BasePresenter, and Presenter is a BaseView over it
 * that exposes the app context, the host fragment, and calls to show and hide loading.
 */
package app.chat.contract;

import android.content.Context;

import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.BaseView;

/**
 * Fragment基类契约类
 */
public class BaseFragmentContract {

    public interface View2 extends BasePresenter {
    }

    public interface Presenter extends BaseView<View2> {

        Context getAppContext();

        void hideLoading();

        BaseFragment getHostFragment();

        void showLoading();
    }

}
