/*
 * RoomPullBlackPresenter, a PresenterBase, receives RoomPullBlackInfo lists and a count.
 * RoomPullBlackView, a BasePresenter2, receives a result, a status and an error, each passed as a
 * pair of values.
 */
package app.bbs.mvp;

import java.util.List;

import me.gardavo.venus.base.model.bbs.RoomPullBlackInfo;
import me.gardavo.venus.base.mvp.BasePresenter2;
import me.gardavo.venus.base.mvp.PresenterBase;

public class RoomPullBlackContract {
    public interface RoomPullBlackPresenter extends PresenterBase {
        void refreshPullBlack();
        void showPullBlackList(List<RoomPullBlackInfo> list);
        void showPullBlackCount(int count);
    }

    public interface RoomPullBlackView extends BasePresenter2 {
        void showPullBlackResult(int tabCount, String appName);
        void showPullBlackStatus(String data, int count);
        void showPullBlackError(String shareAppName, String time);
    }
}
