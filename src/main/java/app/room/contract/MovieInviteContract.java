/*
 * Pairs a movie-invite view with its presenter through BaseModuleView typed to
 * MovieInvitePresenter. Each of the view's three show methods takes a room count and room id
 * first. They then take a movie list, the invite movies with movie and user ids, or a RoomInfo.
 * The presenter sends, cancels and replies to invites.
 */
package app.room.contract;

import java.util.List;

import me.gardavo.venus.base.model.chat.MovieInfo;
import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.module.BaseModuleView;
import me.gardavo.venus.module.BasePresenter;

public class MovieInviteContract {

    public interface MovieInviteView extends BaseModuleView<MovieInvitePresenter> {

        void showMovieInvite(int roomCount, String roomId, List<MovieInfo> movies, boolean isInvite);

        void showInviteMovies(int roomCount, String roomId, List<MovieInfo> movies, String MovieId, String userId);

        void showInviteRoom(int roomCount, String roomId, RoomInfo roomInfo);
    }

    public interface MovieInvitePresenter extends BasePresenter {

        void onInviteSend(String movieId, boolean show, String userId);

        void onInviteCancel();

        /**
         * Takes agree as the reply, plus the same userId and show flag shapes that onInviteSend
         * uses.
         */
        void onInviteReply(boolean agree, String userId, boolean show);
    }
}
