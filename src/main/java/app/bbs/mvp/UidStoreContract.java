/*
 * UidStorePresenter, typed by GenericPresenter on UidStoreView, exposes the uid as an int and
 * receives StoreTools lists. The view extends BasePresenter and has one callback with no
 * parameters.
 */
package app.bbs.mvp;

import java.util.List;

import me.gardavo.venus.base.model.user.StoreTools;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.GenericPresenter;

public interface UidStoreContract {
    interface UidStorePresenter extends GenericPresenter<UidStoreView> {
        /**
         * The ten StoreTools lists are told apart only by position, so swapping any two still
         * compiles.
         */
        void showUidStoreLists(List<StoreTools> list, List<StoreTools> list2, List<StoreTools> list3, List<StoreTools> list4, List<StoreTools> list5, List<StoreTools> list6, List<StoreTools> list7, List<StoreTools> list8, List<StoreTools> list9, List<StoreTools> list10);
        int getUid();
    }

    interface UidStoreView extends BasePresenter {
        void showUidStoreResult();
    }
}
