/*
 * GiftExchangePresenter extends PresenterBase and GiftExchangeView extends BasePresenter2. The
 * presenter receives GiftExchangeInfo either as a list with a view type and tag, or as one item
 * with a count and host string.
 */
package app.bbs.mvp;

import java.util.List;

import me.gardavo.venus.base.model.lover.GiftExchangeInfo;
import me.gardavo.venus.base.mvp.BasePresenter2;
import me.gardavo.venus.base.mvp.PresenterBase;

public class GiftExchangeContract {
    public interface GiftExchangePresenter extends PresenterBase {
        void showExchangeList(int viewType, String tag, List<GiftExchangeInfo> list);
        void showExchangeDetail(int count, String shareHost, GiftExchangeInfo info);
    }

    public interface GiftExchangeView extends BasePresenter2 {
        void showExchangeResult(boolean shareUrl);
        void showExchangeInfo(GiftExchangeInfo info);
    }
}
