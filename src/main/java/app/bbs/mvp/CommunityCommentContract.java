/*
 * CommunityCommentPresenter is typed by GenericPresenter on CommunityCommentView, which extends
 * BasePresenter. The view receives a result flag, an error keyed by a page string, and counts.
 */
package app.bbs.mvp;

import java.util.List;

import me.gardavo.venus.base.model.bbs.CommunityMessageBean;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.GenericPresenter;

public interface CommunityCommentContract {
    interface CommunityCommentPresenter extends GenericPresenter<CommunityCommentView> {
        void loadComments(int count, String info);
        void showCommentList(String page, List<CommunityMessageBean> list);
        void showCommentTotal(int count);
        void showRefreshView(int view);
    }

    interface CommunityCommentView extends BasePresenter {
        void showCommentResult(boolean success, String liveId);
        void showCommentError(String page);
        /**
         * p, rows and count are all ints, so only their position in the call tells them apart.
         */
        void showCommentCount(int p, int rows, int count);
    }
}
