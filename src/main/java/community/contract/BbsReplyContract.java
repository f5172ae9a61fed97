/*
 * Presenter and view for a reply list over posts: the presenter pages through the list (loadMore,
 * refresh, setPage) and sends replies, and the view hears count, error, send and update events,
 * most of them with the current page.
 */
package community.contract;

import java.util.List;

import me.gardavo.venus.base.model.bbs.Bbs;
import me.gardavo.venus.base.model.bbs.BbsNewComment;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.ListPresenter;

public interface BbsReplyContract {

    interface BbsReplyPresenter extends ListPresenter<BbsReplyView> {
        void loadMore();

        void refresh();

        void setPage(int currentPage);

        /**
         * Besides the comment, passes the list position and the comment count along with it.
         */
        void sendReply(BbsNewComment bbsNewComment, int position, int commentCount);

        void setBbsList(List<Bbs> posts);
    }

    interface BbsReplyView extends BasePresenter {
        void onCountChanged(int count, int currentPage);

        void onError(String msg);

        void onBbsSent(Bbs bbs, int currentPage, String msg);

        void onBbsUpdated(Bbs bbs, int currentPage);

        void showReply(Bbs bbs, int position, String msg);

        void onCommentSent(BbsNewComment Comment, int currentPage, int result);

        void onPageLoaded(int currentPage);
    }
}
