/*
 * Minimal fragment contract: View2 only refreshes content, and Presenter gives the host fragment
 * and calls to show and hide loading.
 */
package app.chat.contract;

import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.BaseView;

public class SimpleFragmentContract {


    public interface View2 extends BasePresenter {

        void refreshContent();


    }

    public interface Presenter extends BaseView<View2> {

        void hideLoading();

        BaseFragment getHostFragment();

        void showLoading();
    }

}
