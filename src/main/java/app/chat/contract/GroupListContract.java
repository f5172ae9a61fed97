/*
 * Pairs View2, which shows groups either with a size or per tag with a hasMore flag, with a
 * Presenter extending BaseView<View2> that loads groups by keyword and updates them.
 */
package app.chat.contract;

import android.content.Context;

import java.util.List;

import me.gardavo.venus.base.model.chat.GroupListInfo;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.BaseView;

public class GroupListContract {

    public interface View2 extends BasePresenter {
        void showGroupList(List<GroupListInfo> data, int size);

        void showGroupListByTag(String tag, boolean hasMore, int newValue, List<GroupListInfo> data);
    }

    public interface Presenter extends BaseView<View2> {

        void loadGroups(String keyword);

        void showLoading();

        void hideLoading();

        /**
         * Returns a plain Context, unlike the BaseActivity getters of the other group contracts.
         */
        Context getContext();

        boolean isContextFinish();

        void updateGroups(List<GroupListInfo> data);
    }
}
