/*
 * Declares a tribe level contract. TribeLevelPresenter extends BaseView, supplies the tribe id and
 * receives the level list with a code and a message. TribeLevelView shows a level-up.
 */
package app.community.contract;

import java.util.List;

import me.gardavo.venus.base.model.bbs.TribeLvInfo;
import me.gardavo.venus.base.mvp.BasePresenter;
import me.gardavo.venus.base.mvp.BaseView;

public class TribeLevelContract {

    public interface TribeLevelPresenter extends BaseView {

        String getTribeId();

        void onLevelsLoaded(int code, String msg, List<TribeLvInfo> lvInfos);
    }

    public interface TribeLevelView extends BasePresenter {

        void showLevelUp();
    }
}
