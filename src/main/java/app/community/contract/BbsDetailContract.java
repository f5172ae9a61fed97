/*
 * Declares a post detail contract. BbsDetailPresenter extends BaseView, exposes the post id and
 * the Bbs, starts loadBbs, and receives the loaded post and comment pages split into hot and
 * regular lists. BbsDetailView extends BasePresenter and shows loading, error and like-count
 * updates.
 */
package app.community.contract;

import java.util.List;

import me.gardavo.venus.base.model.bbs.Bbs;
import me.gardavo.venus.base.model.bbs.Comment;
import me.gardavo.venus.base.mvp.BasePresenter;
import me.gardavo.venus.base.mvp.BaseView;

public class BbsDetailContract {

    public interface BbsDetailPresenter extends BaseView {

        int getBbsId();

        void onBbsLoaded(Bbs bbs);

        void onCommentsLoaded(int page, String source, List<Comment> hotComments,
                              List<Comment> comments);

        Bbs getBbs();

        void loadBbs();
    }

    public interface BbsDetailView extends BasePresenter {

        void showDetailLoading();

        void showDetailError();

        void onBbsLiked(int likeCount);
    }
}
