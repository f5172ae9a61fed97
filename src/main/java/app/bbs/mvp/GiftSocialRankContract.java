/*
 * GiftSocialRankPresenter, a PresenterBase, receives SocialRank lists and one GiftInfo, and
 * exposes the gift id as an int. GiftSocialRankView, a BasePresenter2, takes only a boolean
 * result.
 */
package app.bbs.mvp;

import java.util.List;

import me.gardavo.venus.base.model.lover.GiftInfo;
import me.gardavo.venus.base.model.lover.SocialRank;
import me.gardavo.venus.base.mvp.BasePresenter2;
import me.gardavo.venus.base.mvp.PresenterBase;

public class GiftSocialRankContract {
    public interface GiftSocialRankPresenter extends PresenterBase {
        void showSocialRank(int viewType, String tag, List<SocialRank> list);
        void showGiftInfo(GiftInfo info);
        int getGiftId();
    }

    public interface GiftSocialRankView extends BasePresenter2 {
        void showGiftResult(boolean result);
    }
}
