/*
 * Pairs a movie-list view with its presenter through BaseModuleView. The view shows the list with
 * a total count and a current index, and exposes its room id and list. The presenter handles page
 * and title changes.
 */
package app.room.contract;

import java.util.List;

import me.gardavo.venus.base.model.chat.MovieInfo;
import me.gardavo.venus.module.BaseModuleView;
import me.gardavo.venus.module.BasePresenter;

public class MovieListContract {

    public interface MovieListView extends BaseModuleView<MovieListPresenter> {

        void showMovieList(List<MovieInfo> movieInfos, int total);

        void showMovieIndex(int index);

        /**
         * showMovieSelected takes JSON text here, as it does on MovieView and MovieRoomView.
         */
        void showMovieSelected(String json);

        String getRoomId();

        List<MovieInfo> getMovieList();
    }

    public interface MovieListPresenter extends BasePresenter {

        void onMoviePageChange(int index);

        void onMovieTitleChange(String title);
    }
}
