/*
 * Declares a paged list of posts with comment actions. The presenter side is a LoadingContractView
 * typed on BbsCommentEditView; it loads, refreshes and extends pages, takes the loaded Bbs list
 * and likes a comment identified by position and type. The view side gets edit errors, page index
 * and total, and per-position results for deletes, reports, likes and removals.
 */
package app.community.contract;

import java.util.List;

import me.gardavo.venus.base.model.bbs.Bbs;
import me.gardavo.venus.base.model.bbs.BbsNewComment;
import me.gardavo.venus.module.ContractPresenter;
import me.gardavo.venus.module.LoadingContractView;

public interface BbsCommentEditContract {
    /**
     * A member interface of an interface is implicitly public and static, so it is visible outside
     * this package even without a modifier.
     */
    interface BbsCommentEditPresenter extends LoadingContractView<BbsCommentEditView> {

        void loadPage(int pageIndex);

        void refreshList();

        void onBbsListLoaded(List<Bbs> bbsList);

        void loadMore();

        void likeComment(BbsNewComment comment, int position, int type);
    }

    interface BbsCommentEditView extends ContractPresenter {

        void showEditError(String msg);

        void onPageLoaded(int pageIndex, int pageTotal);

        void onBbsDeleted(Bbs bbs, int position);

        void onBbsReported(Bbs bbs, int position, String reason);

        /**
         * The position comes back with the comment and its new like count, so only that row has to
         * be updated.
         */
        void onCommentLiked(BbsNewComment comment, int position, int likeCount);

        void onBbsActionResult(Bbs bbs, int position, String reason);

        void onCommentRemoved(int position);
    }
}
