package app.chat.contract;

import me.gardavo.venus.base.mvp.BasePresenter2;
import me.gardavo.venus.base.mvp.BaseView;

/**
 * Neither interface adds members. All behaviour comes from BaseView and BasePresenter2.
 */
public class EmptyContract {
    public interface Presenter extends BaseView {
    }

    public interface View2 extends BasePresenter2 {
    }
}
