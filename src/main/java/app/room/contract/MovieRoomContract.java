/*
 * Pairs a movie-room view with its presenter through BaseModuleView. The view shows a list of
 * RoomInfo and a selection passed as JSON, and exposes the movie id, room id and room list. The
 * presenter gets the chosen room id.
 */
package app.room.contract;

import java.util.List;

import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.module.BaseModuleView;
import me.gardavo.venus.module.BasePresenter;

public class MovieRoomContract {

    public interface MovieRoomView extends BaseModuleView<MovieRoomPresenter> {

        void showRoomInfos(List<RoomInfo> roomInfos);

        void showMovieSelected(String json);

        String getMovieId();

        String getRoomId();

        List<RoomInfo> getRoomInfos();
    }

    public interface MovieRoomPresenter extends BasePresenter {

        void onMovieRoomSelect(String roomId);

    }
}
