/*
 * Pairs a movie view with its presenter through BaseModuleView. The view shows a MovieInfo list
 * and a selection passed as JSON text and returns its room id and movies. The presenter receives
 * the selected movie id.
 */
package app.room.contract;

import java.util.List;

import me.gardavo.venus.base.model.chat.MovieInfo;
import me.gardavo.venus.module.BaseModuleView;
import me.gardavo.venus.module.BasePresenter;

public class MovieContract {

    public interface MovieView extends BaseModuleView<MoviePresenter> {

        void showMovies(List<MovieInfo> movies);

        void showMovieSelected(String json);

        String getRoomId();

        List<MovieInfo> getMovies();
    }

    public interface MoviePresenter extends BasePresenter {

        void onMovieSelected(String movieId);
    }
}
