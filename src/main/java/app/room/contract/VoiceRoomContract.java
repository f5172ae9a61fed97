package app.room.contract;

import me.gardavo.venus.base.model.chat.VoiceMatchRoomInfo;
import me.gardavo.venus.base.mvp.BasePresenter2;
import me.gardavo.venus.base.mvp.BaseView;

/**
 * Uses BaseView and BasePresenter2; the selected voice room arrives as a json string.
 */
public class VoiceRoomContract {

    public interface VoiceRoomView extends BaseView {

        void showVoiceRoom();

        VoiceMatchRoomInfo getRoomInfo();

        String getRoomZegoId();

    }

    public interface VoiceRoomPresenter extends BasePresenter2 {

        void onVoiceRoomSelected(String json);

        /** Tells the server that the user left the match of this room (sid) before it succeeded. */
        void cancelMatch(String sid);

    }
}
