/*
 * Pairs empty interfaces: Presenter extends MvpView and View2 extends MvpPresenter, adding no
 * methods to either.
 */
package app.chat.contract;

import me.gardavo.venus.base.mvp.MvpPresenter;
import me.gardavo.venus.base.mvp.MvpView;

public class BaseViewContract {
    public interface Presenter extends MvpView {
    }

    public interface View2 extends MvpPresenter {
    }
}
