/*
 * Pairs a store tools view, which removes a tool by url or purchases one, with a callback handed
 * the loaded StoreTools.
 */
package app.bbs.mvp;

import me.gardavo.venus.base.model.user.StoreTools;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.BaseView;

public interface StoreToolsContract2 {

    public interface Contract extends BaseView<Callback2> {

        void removeStoreTool(String storeToolsUrl);

        void purchaseStoreTool(int subFeedCount, String imgDisplayUrl);
    }


    public interface Callback2 extends BasePresenter {

        void onStoreToolsLoaded(StoreTools storeTools2);

    }

}
