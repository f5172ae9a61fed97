/*
 * Pairs View2, told of favorite changes and play progress per movie id, with a Presenter typed on
 * it that loads movies by type and shows them as a page with an int or as a plain list.
 */
package app.chat.contract;

import java.util.List;

import me.gardavo.venus.base.model.chat.MovieInfo;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.MessageSettingPresenter;

public class MovieContract {

    public interface View2 extends BasePresenter {
        void onMovieFavChanged(String movieId, boolean b);

        void showPlayProgress(String movieId, int playingProgress);
    }

    public interface Presenter extends MessageSettingPresenter<View2> {
        void showMoviePage(List<MovieInfo> data, int newValue);

        void loadMovie(String type);

        void showMovies(List<MovieInfo> data);

        List<MovieInfo> getMovies();

        String getMovieId();
    }
}
