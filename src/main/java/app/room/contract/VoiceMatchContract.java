/*
 * Pairs a voice-match view with its presenter through BaseModuleView typed to VoiceMatchPresenter.
 * The view shows a match card, a voice item, a reset and a lovers list. The presenter starts and
 * stops matching, selects a card and refreshes, and its default subscribe hands off to start.
 */
package app.room.contract;

import java.util.List;

import me.gardavo.venus.base.model.chat.VoiceMatchCard;
import me.gardavo.venus.base.model.lover.CppVoiceItem;
import me.gardavo.venus.db.model.WELoversUserInfo;
import me.gardavo.venus.module.BaseModuleView;
import me.gardavo.venus.module.BasePresenter;

public class VoiceMatchContract {

    public interface VoiceMatchView extends BaseModuleView<VoiceMatchPresenter> {

        void showMatchCard(VoiceMatchCard card);

        void showVoiceItem(CppVoiceItem bean);

        void showMatchReset();

        void showLovers(List<WELoversUserInfo> loversUserInfos);
    }

    public interface VoiceMatchPresenter extends BasePresenter {

        /** Starts the presenter's own loads (before the match calls). */
        default void subscribe() {
            // start comes from BasePresenter, so an implementer that defines only start gets
            // subscribe without writing it.
            start();
        }

        void onStartMatch();

        void onStopMatch();

        void onCardSelected(int position);

        void onMatchRefresh();
    }
}
