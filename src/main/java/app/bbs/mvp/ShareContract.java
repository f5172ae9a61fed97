/*
 * SharePresenter has a single load call. ShareView receives five strings in one call, so their
 * order alone fixes their meaning.
 */
package app.bbs.mvp;

import me.gardavo.venus.base.mvp.BasePresenter2;
import me.gardavo.venus.base.mvp.PresenterBase;

public class ShareContract {
    public interface SharePresenter extends PresenterBase {
        void loadShareInfo();
    }

    public interface ShareView extends BasePresenter2 {
        void showShareResult(String shareUrl, String tag, String shareProfile, String shareCount, String addType);
    }
}
