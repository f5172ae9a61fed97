/*
 * Pairs a lover-match view with its presenter through BaseModuleView typed to LoverMatchPresenter.
 * The view exposes its voice-match room, matched uid and match tag. It shows after-cost state,
 * hangup, wait, ready, switch, tips and user tags. The presenter handles start, state change,
 * cancel, seat count change, request, reject, timeout and tagged messages.
 */
package app.room.contract;

import me.gardavo.venus.base.model.chat.LoveMatchHangup;
import me.gardavo.venus.base.model.chat.MatchVoiceUserTagInfo;
import me.gardavo.venus.base.model.chat.VoiceMatchRoomInfo;
import me.gardavo.venus.base.model.room.LoverMatchAfterCostBeanInfo;
import me.gardavo.venus.module.BaseModuleView;
import me.gardavo.venus.module.BasePresenter;

public class LoverMatchContract {

    public interface LoverMatchView extends BaseModuleView<LoverMatchPresenter> {

        /**
         * These three getters let the presenter read the room info, matched uid and match tag from
         * the view.
         */
        VoiceMatchRoomInfo getRoomInfo();

        int getMatchUid();

        String getMatchTag();

        void showAfterCost(int state, LoverMatchAfterCostBeanInfo bean);

        void showHangup(LoveMatchHangup hangup);

        void showMatchWait();

        void showMatchReady();

        void showMatchSwitch(boolean isOpen);

        /**
         * Takes an int tag, while getMatchTag returns a String.
         */
        void showMatchTip(int tag, String roomId);

        void showUserTag(MatchVoiceUserTagInfo tagInfo);
    }

    public interface LoverMatchPresenter extends BasePresenter {

        void onMatchStart();

        void onMatchStateChanged(String roomId, boolean isOpen);

        void onMatchCancel(String type);

        void onMatchSeatChanged(int count);

        void onMatchRequest(String msg);

        void onMatchReject(String msg);

        void onMatchTimeout(int position);

        void onMatchMessage(String tag, String msg);
    }
}
