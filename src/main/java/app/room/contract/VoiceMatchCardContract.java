package app.room.contract;

import java.util.List;

import me.gardavo.venus.base.model.chat.VoiceMatchCard;
import me.gardavo.venus.base.model.chat.VoiceMatchRoomInfo;
import me.gardavo.venus.base.model.lover.CppVoiceItem;
import me.gardavo.venus.base.model.lover.VoiceMatchDatingCard;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.MessageSettingPresenter;

/**
 * Pairs a voice-match card presenter with the view it drives. The presenter requests a card and
 * receives the loaded card, dating cards, match room and a chosen voice item. The view switches
 * between list, empty, loading, refresh and action states.
 */
public class VoiceMatchCardContract {
    public interface VoiceMatchCardPresenter extends MessageSettingPresenter<VoiceMatchCardView> {
        void onCardLoaded(VoiceMatchCard voiceMatchCard);

        /**
         * The request carries a room type, room id, room tag and an int code.
         */
        void requestCard(int roomType, String roomId, String roomTag, int lockupCode);

        void onVoiceItemSelected(CppVoiceItem voiceItem);

        /**
         * Receives the dating cards as a list of VoiceMatchDatingCard.
         */
        void onDatingCardsLoaded(List<VoiceMatchDatingCard> lst);

        void onMatchRoomLoaded(VoiceMatchRoomInfo voiceMatchRoomInfo);
    }

    public interface VoiceMatchCardView extends BasePresenter {
        void showCardList();

        void showCardEmpty();

        void hideCardDetail();

        void showCardLoading();

        /**
         * Takes an item string and a count.
         */
        void showCardAction(String cntItem, int cnt);

        void showCardRefresh();
    }
}
