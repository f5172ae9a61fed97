/*
 * ActPresenter and ActView are nested in one holder class. ActPresenter is bound to ActView
 * through GenericPresenter's type argument, and ActView extends BasePresenter.
 */
package app.bbs.mvp;

import java.util.List;

import me.gardavo.venus.base.model.user.ActInfo;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.GenericPresenter;

public class ActContract {
    public interface ActPresenter extends GenericPresenter<ActView> {
        void showActList(int page, String type, List<ActInfo> list);
        int getActCount();
    }

    public interface ActView extends BasePresenter {
        void showActResult(boolean b);
    }
}
