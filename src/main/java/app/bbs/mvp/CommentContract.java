/*
 * CommentPresenter is bound to CommentView through MediaBottomSheet's type argument. CommentView
 * extends BasePresenter and reports an action's outcome as a success flag with an id string.
 */
package app.bbs.mvp;

import java.util.List;

import me.gardavo.venus.base.model.bbs.Comment;
import me.gardavo.venus.base.model.bbs.UserGameCardInfo;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.MediaBottomSheet;

public class CommentContract {
    public interface CommentPresenter extends MediaBottomSheet<CommentView> {
        void showComments(List<Comment> comments, int viewType, int count);
        void loadMoreComments();
        void refreshComments();
        /**
         * getComments and getCommentCount are separate accessors, so nothing in the interface
         * requires the count to equal the list's size.
         */
        List<Comment> getComments();
        void showLoading();
        void hideLoading();
        int getCommentCount();
        boolean isContextFinish();
        UserGameCardInfo getUserGameCard();
        BaseActivity getContext();
    }

    public interface CommentView extends BasePresenter {
        void showCommentActionResult(boolean success, String liveId);
    }
}
