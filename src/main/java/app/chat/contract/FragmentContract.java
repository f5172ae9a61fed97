/*
 * Pairs Presenter, a BaseView typed with View2 that exposes its BaseFragment and loading calls,
 * with View2, a BasePresenter that can refresh the fragment.
 */
package app.chat.contract;

import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.BaseView;

public class FragmentContract {
    public interface Presenter extends BaseView<View2> {
        BaseFragment getFragment();

        void showLoading();

        void hideLoading();
    }

    public interface View2 extends BasePresenter {
        void refreshFragment();
    }
}
