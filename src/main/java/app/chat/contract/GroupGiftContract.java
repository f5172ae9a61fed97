/*
 * Pairs View2, which shows a gift list, a receive list with a draw flag and texts, or an error
 * code, with a Presenter extending BaseView<View2> that sends and loads gifts and shows
 * GroupGetGiftInfo.
 */
package app.chat.contract;

import java.util.List;

import me.gardavo.venus.base.model.chat.GroupGetGiftInfo;
import me.gardavo.venus.base.model.chat.GroupReceiveInfo;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.BaseView;

public class GroupGiftContract {

    public interface View2 extends BasePresenter {
        void showGiftList(int code1, List<GroupReceiveInfo> data);

        void showReceiveList(boolean canDraw, String drawContent, List<GroupReceiveInfo> data, String topContent);

        void showError(int code, String drawContent);
    }

    public interface Presenter extends BaseView<View2> {

        void sendGift();

        void showGiftInfo(GroupGetGiftInfo data);

        void loadGifts();

        void showLoading();

        void hideLoading();

        /**
         * Returns BaseActivity rather than Context, so callers get its methods without a cast.
         */
        BaseActivity getContext();

        boolean isContextFinish();
    }
}
