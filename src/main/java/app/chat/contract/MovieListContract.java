/*
 * Contract for a movie list. Presenter extends BaseListView<View2>, not BaseView, and adds a
 * search key and the MovieInfo list. View2 only reports a per-category state change.
 */
package app.chat.contract;

import java.util.List;

import me.gardavo.venus.base.model.chat.MovieInfo;
import me.gardavo.venus.module.BaseListView;
import me.gardavo.venus.module.BasePresenter;

/**
 * 电影列表模块契约类
 */
public class MovieListContract {

    public interface View2 extends BasePresenter {

        void onMovieStateChanged(String categoryId, boolean state);
    }

    public interface Presenter extends BaseListView<View2> {

        String getSearchKey();

        void setSearchKey(String key);

        List<MovieInfo> getMovies();

        void showMovies(List<MovieInfo> movies);
    }

}
