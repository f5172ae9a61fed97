/*
 * Pairs an online-room view with its presenter through BaseModuleView typed to
 * OnlineRoomPresenter. The view shows a filter summary with total, page count and an empty flag,
 * per-position updates and items as JSON, and the member list. The presenter refreshes, filters by
 * position, total and direction, and handles selection.
 */
package app.room.contract;

import java.util.List;

import me.gardavo.venus.base.model.chat.OnlineRoomMember;
import me.gardavo.venus.module.BaseModuleView;
import me.gardavo.venus.module.BasePresenter;

public class OnlineRoomContract {

    public interface OnlineRoomView extends BaseModuleView<OnlineRoomPresenter> {

        void showOnlineFilter(int total, int pageCount, boolean isEmpty);

        void showOnlineUpdate(int position, String json);

        void showOnlineItem(int position, String json);

        void showOnlineList(List<OnlineRoomMember> memberList);

        String getRoomId();

        List<OnlineRoomMember> getOnlineMembers();

    }

    public interface OnlineRoomPresenter extends BasePresenter {

        void onOnlineRefresh();

        /**
         * The total argument matches the total that showOnlineFilter receives.
         */
        void onOnlineFilter(int position, int total, boolean down);

        void onOnlineSelected(int position);
    }
}
