/*
 * Declares a tribe search contract. TribeSearchPresenter extends BaseView, exposes the search key
 * and the matching tribes, and receives the search results with a code and a message.
 * TribeSearchView shows a message together with a success flag.
 */
package app.community.contract;

import java.util.List;

import me.gardavo.venus.base.model.bbs.TribeInfo;
import me.gardavo.venus.base.mvp.BasePresenter;
import me.gardavo.venus.base.mvp.BaseView;

public class TribeSearchContract {

    public interface TribeSearchPresenter extends BaseView {

        String getSearchKey();

        List<TribeInfo> getTribes();

        void onTribesLoaded(int code, String msg, List<TribeInfo> infos);
    }

    public interface TribeSearchView extends BasePresenter {

        void showSettingResult(String msg, boolean success);
    }

}
