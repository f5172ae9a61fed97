/*
 * Pairs View2, whose one own callback is onDataLoaded, with a Presenter typed on it that exposes
 * ActData, time and content and declares refreshData.
 */
package act;

import me.gardavo.venus.base.model.messybiz.ActData;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.MessageSettingPresenter;

public interface ActDataContract {

    interface View2 extends BasePresenter {
        void onDataLoaded();
    }

    interface Presenter extends MessageSettingPresenter<View2> {
        String getTime();

        ActData getActData();

        String getContent();

        void refreshData();
    }
}
