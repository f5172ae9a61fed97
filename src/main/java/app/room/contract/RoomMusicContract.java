/*
 * Pairs a room-music view with its presenter through BaseModuleView typed to RoomMusicPresenter.
 * The view shows the current track, per-position state and updates, progress, volume, index,
 * detail and an empty state, and hides the panel. The presenter controls volume, seek, skip and
 * play, and edits the queue by selecting, clearing, removing, reordering and adding. It also
 * searches by keyword.
 */
package app.room.contract;

import me.gardavo.venus.base.model.chat.RoomMusic;
import me.gardavo.venus.base.model.chat.RoomMusicInfo;
import me.gardavo.venus.module.BaseModuleView;
import me.gardavo.venus.module.BasePresenter;

public class RoomMusicContract {

    public interface RoomMusicView extends BaseModuleView<RoomMusicPresenter> {

        void showCurrentMusic(RoomMusicInfo musicInfo);

        void showMusicState(int position, String json);

        void showMusicUpdate(int position, String json, RoomMusicInfo musicInfo);

        void showMusicProgress(int min);

        void showMusicVolume(int volume);

        void showMusicIndex(int index);

        void showMusicDetail(RoomMusic music);

        String getRoomId();

        void showMusicEmpty();

        void hideMusicPanel();
    }

    public interface RoomMusicPresenter extends BasePresenter {

        void onMusicVolume(int volume);

        void onMusicSeek(int max);

        void onMusicSkip();

        void onMusicPlayToggled(boolean play);

        /**
         * onMusicSelected and onMusicRemove take a RoomMusicInfo model, while onMusicAdd takes
         * plain id strings.
         */
        void onMusicSelected(RoomMusicInfo musicInfo);

        void onMusicClear();

        void onMusicRemove(RoomMusicInfo musicInfo);

        /**
         * Takes two int positions, curr and replace.
         */
        void onMusicReorder(int curr, int replace);

        void onMusicAdd(String musicId, String userId);

        void onMusicSearch(String keyword);

    }
}
