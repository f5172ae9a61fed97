/*
 * Pairs a View2 and a Presenter typed on it that add nothing beyond their base interfaces.
 */
package app.chat.contract;

import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.MessageSettingPresenter;

public interface EmptyListContract {

    interface View2 extends BasePresenter {
    }

    interface Presenter extends MessageSettingPresenter<View2> {
    }
}
