/*
 * HonourPresenter, a PresenterBase, takes HonourInfo and HonourWall, each with a view type and
 * tag, and exposes a title and a uid as strings. HonourView, a BasePresenter2, receives a result
 * flag with text, and a HonourInfo.
 */
package app.bbs.mvp;

import me.gardavo.venus.base.model.user.HonourInfo;
import me.gardavo.venus.base.model.user.HonourWall;
import me.gardavo.venus.base.mvp.BasePresenter2;
import me.gardavo.venus.base.mvp.PresenterBase;

public class HonourContract {
    public interface HonourPresenter extends PresenterBase {
        String getHonourTitle();
        void loadHonourInfo(HonourInfo info, int viewType, String tag);
        void showHonourWall(HonourWall wall, int viewType, String tag);
        String getUid();
    }

    public interface HonourView extends BasePresenter2 {
        void showHonourResult(boolean result, String string);
        void showHonourInfo(HonourInfo honourInfo);
    }
}
