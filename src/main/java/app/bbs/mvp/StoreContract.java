/*
 * Pairs a store view, which requests a store item by type and exposes its StoreTools, with a
 * callback told when the store updates or fails.
 */
package app.bbs.mvp;

import me.gardavo.venus.base.model.user.StoreTools;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.BaseView;

public interface StoreContract {


    interface Callback2 extends BasePresenter {
        void onStoreUpdated(String msg, String type);

        void onStoreFailed(String subType, String msg);
    }

   public interface Contract extends BaseView<Callback2>{

        void requestStoreItem(String type);

        StoreTools getStoreTools();


    }
}
