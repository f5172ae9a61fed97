package app.chat.contract;

import me.gardavo.venus.base.mvp.BasePresenter2;

/**
 * A page and a presenter that add nothing (the page does its work itself); destroy() ends the
 * presenter with the page.
 */
public class EmptyContract {
    public interface Presenter extends BasePresenter2 {
        default void destroy() {
            onDestroy();
        }
    }

    public interface View {
        /** True once the page is closing or gone (the page is an activity). */
        default boolean isContextFinish() {
            android.app.Activity page = (android.app.Activity) this;
            return page.isFinishing() || page.isDestroyed();
        }
    }
}
