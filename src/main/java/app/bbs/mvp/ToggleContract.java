/*
 * Pairs a view that takes three boolean toggle states in one call with a callback told after a
 * toggle.
 */
package app.bbs.mvp;

import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.BaseView;

public class ToggleContract {

    public interface Contract extends BaseView<Callback2> {
        void setToggleState(boolean b, boolean checkShowDebug, boolean b1);
    }


    public interface Callback2 extends BasePresenter {

        void onToggled();

    }

}
