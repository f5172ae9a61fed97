package app.room.contract;

import me.gardavo.venus.base.model.chat.VoiceMatchMixtureCardInfo;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.MessageSettingPresenter;

/**
 * Pairs a voice-match presenter, typed to its view, with a page that shows match start, status,
 * count, errors, invites and results. The page also declares actions such as buying match cards,
 * adding friends, sending gifts, speed-up cards and ending a match.
 */
public class VoiceMatchContract2 {
    public interface VoiceMatchPresenter extends MessageSettingPresenter<VoiceMatchView> {
        /**
         * Takes an int flag, the room id, a lock code and an int code.
         */
        void requestMatch(int exit, String roomId, String lockCode, int lockupCode);

        /**
         * Takes one VoiceMatchMixtureCardInfo to handle.
         */
        void handleMixtureCard(VoiceMatchMixtureCardInfo mixtureCardInfo);

        int getUid();

        /**
         * Cancelling needs only the int flag and the room id.
         */
        void requestMatchCancel(int exit, String roomId);

        void requestMatchLevel(int rankType);

        void requestMatchStart();

        void requestMatchRefresh();
    }

    public interface VoiceMatchView extends BasePresenter {
        void onMatchStart();

        void showMatchStatus(int starts);

        void showMatchCount(int count);

        void showMatchError(int errorCode, String cnt);

        void showMatchInvite(String roomId, int roomType);

        void onMatchResult(int code, int result, String cnt);

        /** The page's requests, which its presenter carries out. */
        void loadMixtureCardInfo();

        /**
         * Buying takes a card type and a string id.
         */
        void buyMatchCard(int type, String sid);

        void addFriend(int uid);

        void sendGift(String giftId, int count);

        void useSpeedUpCard(int count);

        /**
         * Ending takes a type, a uid and a string id.
         */
        void endVoiceMatch(int type, int uid, String sid);
    }
}
