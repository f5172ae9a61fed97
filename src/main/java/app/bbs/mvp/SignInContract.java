/*
 * SignInPresenter extends BaseView typed on SignInView, which extends BasePresenter. The presenter
 * receives a SignInModel, counts and a NewSignAward, and exposes its BaseActivity. The view
 * receives statuses and a reward flag.
 */
package app.bbs.mvp;

import me.gardavo.venus.base.model.app.NewSignAward;
import me.gardavo.venus.base.model.user.SignInModel;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.BaseView;

public class SignInContract {
    public interface SignInPresenter extends BaseView<SignInView> {
        void showSignInModel(SignInModel signInChannels);
        void showSignInCount(int position, int count, int status);
        void showSignAward(NewSignAward newSignAward);
        BaseActivity getActivity();
    }

    public interface SignInView extends BasePresenter {
        void showSignInStatus(int status, int event);
        void refreshSignIn();
        void showSignInResult(boolean isReward);
    }
}
