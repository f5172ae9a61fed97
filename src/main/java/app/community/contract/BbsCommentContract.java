/*
 * Declares a comment-list contract for one post. BbsCommentPresenter extends BaseView and supplies
 * the Bbs, its comments, the source type and phonetic child views, and it takes loaded, refreshed
 * and like results. BbsCommentView extends BasePresenter typed on BbsCommentPresenter and receives
 * phonetic item events, comment and like outcomes, and replies.
 */
package app.community.contract;

import android.view.View;

import java.util.List;

import me.gardavo.venus.base.model.bbs.Bbs;
import me.gardavo.venus.base.model.bbs.BbsNewComment;
import me.gardavo.venus.base.mvp.BasePresenter;
import me.gardavo.venus.base.mvp.BaseView;
import me.gardavo.venus.lib.phonetic.model.MUrl;

public class BbsCommentContract {

    public interface BbsCommentPresenter extends BaseView {

        Bbs getBbs();

        List<BbsNewComment> getComments();

        void onCommentsLoaded(int page, String source, List<BbsNewComment> beans);

        /**
         * Unlike onCommentsLoaded, the refresh callback carries a result code and message, so a
         * failed refresh is reported through this method.
         */
        void onCommentsRefreshed(int code, String msg, List<BbsNewComment> data);

        String getSourceType();

        View getPhoneticChildViews(MUrl mUrl);

        void onLikeChanged(int bbsId, int likeCount, boolean isLiked);
    }

    public interface BbsCommentView extends BasePresenter<BbsCommentPresenter> {

        void onEventItemPhonetic(View view);

        void showCommentResult(boolean success, String message);

        void showLikeResult(boolean success, int likeCount);

        void onCommentReplied(Bbs bbs, BbsNewComment comment);
    }
}
