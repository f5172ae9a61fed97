/*
 * WeUserPresenter, a PresenterBase, receives WEUserInfo lists between a view type, tab and result
 * string, and exposes a user id. WeUserView, a BasePresenter2, receives two strings.
 */
package app.bbs.mvp;

import java.util.List;

import me.gardavo.venus.base.mvp.BasePresenter2;
import me.gardavo.venus.base.mvp.PresenterBase;
import me.gardavo.venus.db.model.WEUserInfo;

public class WeUserContract {
    public interface WeUserPresenter extends PresenterBase {
        void showWeUserList(int viewType, String tab, List<WEUserInfo> list, String result);
        String getWeUserId();
    }

    public interface WeUserView extends BasePresenter2 {
        void showWeUserResult(String date, String tagName);
    }
}
