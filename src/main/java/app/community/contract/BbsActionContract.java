/*
 * Declares the contract for actions on a single post as two interfaces that reference each other's
 * types. BbsActionPresenter extends ContractView typed on BbsActionView. It exposes the current
 * Bbs, its id, its origin strings and its comment list, and offers paging and refresh entry
 * points. It also receives callbacks with loaded comments, lyrics, and follow, privacy and like
 * results. BbsActionView extends ContractPresenter and receives post updates, item clicks, follow,
 * like and share state, and comment changes. Nothing in these declarations fixes an order of
 * calls, so that is left to the implementations.
 */
package app.community.contract;

import android.view.View;

import java.util.List;

import me.gardavo.venus.base.model.bbs.Bbs;
import me.gardavo.venus.base.model.bbs.BbsNewComment;
import me.gardavo.venus.base.model.bbs.BbsNewKTVShareInfo;
import me.gardavo.venus.base.model.bbs.BbsNewPrivacy;
import me.gardavo.venus.lib.phonetic.model.MUrl;
import me.gardavo.venus.lib.zego.lyricview.model.ZGKTVLyric;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.ContractPresenter;
import me.gardavo.venus.module.ContractView;

public class BbsActionContract {

    /**
     * The type argument ties any implementation to the BbsActionView declared below, so the two
     * sides must be implemented as a matching pair.
     */
    public interface BbsActionPresenter extends ContractView<BbsActionView> {

        Bbs getBbs();

        void setBbs(Bbs bbs);

        BaseActivity getActivity();

        int getBbsId();

        String getFromType();

        void loadMoreComments();

        void refreshComments();

        void refreshBbs();

        void loadPage(int pageIndex);

        void hideLoading();

        void showLoading();

        void updatePrivacy(BbsNewPrivacy privacy);

        /**
         * The page number and the from string travel with the list, so the receiver can match a
         * result to the request that produced it.
         */
        void onCommentsLoaded(int page, String from, List<BbsNewComment> data);

        void onCommentsRefreshed();

        void saveBbs(Bbs bbs, boolean reload);

        List<BbsNewComment> getComments();

        boolean isFollowed();

        /**
         * The bbsId and from arguments come with the lyric, so the receiver can compare them
         * against getBbsId before using the result.
         */
        void onKtvLyricLoaded(int bbsId, String from, ZGKTVLyric lyric);

        void onFollowChanged(int status);

        void onPrivacyResult(int code, String msg);

        String getSourceType();

        View getPhoneticChildViews(MUrl mUrl);

        /**
         * The post id, the new count and the liked flag arrive in one call, which keeps the count
         * and the flag consistent for that post.
         */
        void onLikeChanged(int bbsId, int likeCount, boolean isLiked);
    }

    /**
     * isLoading is the only method here that returns a value; every other method is void and
     * pushes state or events into the implementation.
     */
    public interface BbsActionView extends ContractPresenter {

        void onBbsUpdated(Bbs bbs, int mode);

        void onItemClicked(View view, int position, int type);

        void showFollowState(boolean isFollowing);

        void showLikeState(boolean minusOne, int likeCount);

        void showShareResult(boolean success, String message, String shareUrl);

        void showKtvShare(BbsNewKTVShareInfo shareInfo);

        void setPrivacy(int code, BbsNewPrivacy privacy);

        void onPageChanged(int isPvtCircle, int order);

        void onEventItemPhonetic(View view);

        void onCommentDeleted(BbsNewComment bbsNewComment);

        void onLikeCountChanged(int likeCount);

        void showCommentsEmpty();

        void showLoadingMore();

        void onCommentReplied(Bbs bbs, BbsNewComment comment);

        boolean isLoading();
    }
}
