/*
 * PropPresenter is typed by GenericPresenter on PropView. It receives a StoreTools list between a
 * count and info string and a trailing tag string, and exposes the prop type as a string.
 */
package app.bbs.mvp;

import java.util.List;

import me.gardavo.venus.base.model.user.StoreTools;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.GenericPresenter;

public interface PropContract {
    interface PropPresenter extends GenericPresenter<PropView> {
        void showPropList(int count, String info, List<StoreTools> list, String tag);
        String getPropType();
    }


    interface PropView extends BasePresenter {
        void showPropResult(String host);
    }
}
