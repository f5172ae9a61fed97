/*
 * Connects a game-room view with its presenter. The view extends BaseListContract typed to
 * GameRoomPresenter rather than BaseModuleView, and exposes the room id and RoomInfo. The
 * presenter handles game selection, toggling, reset, start, restore and requests.
 */
package app.room.contract;

import android.os.Bundle;

import app.chat.contract.BaseListContract;
import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.base.model.messybiz.GameUCMessageCustom;
import me.gardavo.venus.module.BasePresenter;

public class GameRoomContract {

    public interface GameRoomView extends BaseListContract<GameRoomPresenter> {

        void showGameState(int total);

        void showGameRoom(RoomInfo info);

        void showGameIndex(int position);

        String getRoomId();

        RoomInfo getRoomInfo();
    }

    public interface GameRoomPresenter extends BasePresenter {

        void onGameTitle(String json);

        void onGameSelected(int position);

        void onGameToggle(boolean show);

        void onGameReset();

        void onGameAction(String json, String uid);

        void onGameStart();

        /**
         * Takes an android.os.Bundle of extras, the only Android type this contract uses.
         */
        void onGameRestore(Bundle extras);

        void onGameRequest(String msg);

        /**
         * The only presenter method here that returns a value: a GameUCMessageCustom built from
         * the given text.
         */
        GameUCMessageCustom buildGameMessage(String msg);
    }
}
