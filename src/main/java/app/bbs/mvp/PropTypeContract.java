/*
 * PropTypePresenter, typed by GenericPresenter on PropTypeView, takes a count, a host string, a
 * StoreTools list and a param string, and exposes the prop type. PropTypeView receives one string.
 */
package app.bbs.mvp;

import java.util.List;

import me.gardavo.venus.base.model.user.StoreTools;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.GenericPresenter;

public interface PropTypeContract {
    interface PropTypePresenter extends GenericPresenter<PropTypeView> {
        void showPropTypeList(int count, String host, List<StoreTools> list, String param);
        String getPropType();
    }

    interface PropTypeView extends BasePresenter {
        void showPropTypeResult(String shareHost);
    }
}
