/*
 * Presenter and view for a tribe's level list: the presenter loads TribeLvInfo items by page and
 * type for a tribe id, and the view hears onUpdated.
 */
package community.contract;

import java.util.List;

import me.gardavo.venus.base.model.bbs.TribeLvInfo;
import me.gardavo.venus.base.mvp.BasePresenter2;
import me.gardavo.venus.base.mvp.MvpPresenter;

public class TribeLevelContract {

    public interface TribeLevelPresenter extends MvpPresenter {

        String getTribeId();

        void loadLevels(int page, String type, List<TribeLvInfo> list);
    }

    public interface TribeLevelView extends BasePresenter2 {

        void onUpdated();
    }
}
