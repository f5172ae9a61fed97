/*
 * Presenter and view for a post's comment list: the presenter holds the Bbs and its id and loads
 * hot and ordinary comments as two separate lists; the view hears empty, refresh-done and
 * page-loaded events.
 */
package community.contract;

import java.util.List;

import me.gardavo.venus.base.model.bbs.Bbs;
import me.gardavo.venus.base.model.bbs.Comment;
import me.gardavo.venus.base.mvp.BasePresenter2;
import me.gardavo.venus.base.mvp.MvpPresenter;

public class BbsCommentListContract {

    public interface BbsCommentListPresenter extends MvpPresenter {

        int getBbsId();

        Bbs getBbs();

        void setBbs(Bbs bbs);

        void loadComments(int requestId, String extra, List<Comment> hotComments, List<Comment> comments);

        void loadData();
    }

    public interface BbsCommentListView extends BasePresenter2 {

        void onEmpty();

        void onRefreshDone();

        void onPageLoaded(int type);
    }
}
