/*
 * Pairs a fairy-link view with its presenter; BaseModuleView types the view to FairyLinkPresenter.
 * The presenter takes start, update, invite, confirm, accept, reject and seat events. The view
 * shows the link, its end, switch, seat, wait state, the opposite side's info and a playmate tab.
 */
package app.room.contract;

import me.gardavo.venus.base.model.app.MainPlaymateTabInfo;
import me.gardavo.venus.base.model.lover.FairyLinkMicroOppositeInfo;
import me.gardavo.venus.module.BaseModuleView;
import me.gardavo.venus.module.BasePresenter;

public class FairyLinkContract {

    public interface FairyLinkView extends BaseModuleView<FairyLinkPresenter> {

        void showFairyLink(String json);

        void showFairyLinkEnd();

        void showFairyLinkSwitch(boolean isOpen);

        /**
         * Exposes the view's matched uid to the presenter, alongside the uid values that
         * onFairyLinkUpdate and onFairyLinkConfirm receive as arguments.
         */
        int getMatchUid();

        void showFairyLinkSeat(int position);

        void showFairyLinkWait();

        void showOppositeInfo(FairyLinkMicroOppositeInfo info);

        void showPlaymateTab(MainPlaymateTabInfo tabInfo);
    }

    public interface FairyLinkPresenter extends BasePresenter {

        void onFairyLinkStart();

        void onFairyLinkUpdate(String matchRid, int matchUid);

        void onFairyLinkInvite(String msg, String desc);

        void onFairyLinkConfirm(String matchRoomId, int matchUid, boolean waitVideo, String micId, boolean cancel);

        void onFairyLinkAccept(String msg);

        void onFairyLinkReject(String msg);

        void onFairyLinkSeat(int position);
    }
}
