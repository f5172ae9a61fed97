/*
 * Contract for a full-screen single post page. The presenter is a PagedPresenter bound to
 * BbsDetailFullView and holds one Bbs with its BbsNewComment list, plus tab, privacy, vote, like
 * and follow changes; it also loads comments by page and lyric data for a track. The view hears
 * results for likes, privacy, collecting, sharing and comment deletion, plus tab, size and reload
 * events.
 */
package community.contract;

import android.view.View;

import java.util.List;

import me.gardavo.venus.base.model.bbs.Bbs;
import me.gardavo.venus.base.model.bbs.BbsNewComment;
import me.gardavo.venus.base.model.bbs.BbsNewKTVShareInfo;
import me.gardavo.venus.base.model.bbs.BbsNewPrivacy;
import me.gardavo.venus.lib.phonetic.model.MUrl;
import me.gardavo.venus.lib.zego.lyricview.model.ZGKTVLyric;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.PagedPresenter;

public class BbsDetailFullContract {

    public interface BbsDetailFullPresenter extends PagedPresenter<BbsDetailFullView> {

        Bbs getBbs();

        List<BbsNewComment> getComments();

        int getBbsId();

        String getFromType();

        String getSource();

        void setTab(int tabIndex);

        void onVote(int position, String itemId);

        boolean isAuthor();

        void updateLike(int position, int commentId, boolean isLiked);

        void setFollowed(Bbs bbs, boolean followed);

        void refreshData();

        BaseActivity getActivity();

        void setPage(int page);

        void refresh();

        void reloadComments();

        void loadData();

        /**
         * Written with the fully qualified android.view.View, the same type as the imported View
         * used elsewhere in this file.
         */
        android.view.View getPhoneticChildViews(MUrl url);

        /**
         * Takes a page, a track url and a ZGKTVLyric, the lyric model of the zego lyricview
         * library.
         */
        void loadLyric(int page, String trackUrl, ZGKTVLyric ktvLyric);

        void loadComments(int page, String bbsId, List<BbsNewComment> comments);

        void showLoading();

        void hideLoading();

        void setPrivacy(BbsNewPrivacy privacy);

        void setBbs(Bbs bbs);
    }

    public interface BbsDetailFullView extends BasePresenter {

        void onEventItemPhonetic(android.view.View v);

        void onTabChanged(int tabId);

        void onKtvShareLoaded(BbsNewKTVShareInfo ktvShareInfo);

        void onBbsUpdated(Bbs bbs, int position);

        void onLikeResult(boolean liked, int position);

        void onPrivacyChanged(int position, BbsNewPrivacy privacy);

        void onCollectResult(boolean success);

        /**
         * isLoading is the view's only boolean query; showing and hiding the loading state is
         * declared on the presenter instead.
         */
        boolean isLoading();

        void onBbsCommentLoaded(Bbs bbs, BbsNewComment loadedComment);

        void onShareResult(boolean success, String bbsId, String msg);

        void onCommentDeleted(BbsNewComment deletedComment);

        void onItemClick(android.view.View v, int position, int to);

        void onSizeChanged(int w, int h);

        void onCommentsEmpty();

        void onReload();
    }
}
