package app.chat.contract;

import me.gardavo.venus.base.mvp.BasePresenter2;
import me.gardavo.venus.base.mvp.BaseView;

/**
 * A page and its presenter that add nothing to BaseView and BasePresenter2 (the page does its
 * work itself); destroy() ends the presenter with the page.
 */
public class EmptyContract {
    public interface Presenter extends BasePresenter2 {
        default void destroy() {
            onDestroy();
        }
    }

    public interface View extends BaseView {
    }
}
