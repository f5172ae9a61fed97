/*
 * Contract for a scrolling list of post details backed by a PostRecyclerViewAdapter. The presenter
 * keeps the post list, paging state (current page, last id, total count, comment page) and the
 * filters the posts came from (source, source id, tribe, circle, keyword); it can set, append or
 * update posts and request details or recommendations. The view gets a callback per post event,
 * most of them keyed by the post's source id rather than its list position.
 */
package community.contract;

import java.util.List;

import me.gardavo.venus.base.model.bbs.Bbs;
import me.gardavo.venus.base.model.bbs.BbsLikeInfo;
import me.gardavo.venus.base.model.bbs.BbsLoverListTopInfo;
import me.gardavo.venus.base.model.bbs.BbsNewComment;
import me.gardavo.venus.base.model.bbs.BbsSubjectInfo;
import me.gardavo.venus.base.model.bbs.TribeRecommend;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.ListPresenter;
import me.gardavo.venus.module.bbs.adapter.PostRecyclerViewAdapter;

public class BbsDetailContract {

    public interface BbsDetailPresenter extends ListPresenter<BbsDetailView> {
        PostRecyclerViewAdapter getAdapter();

        List<Bbs> getBbsList();

        String getFromType2();

        int getTotalCount();

        String getTribeId();

        String getKeyword();

        void setPage(int currentPage);

        String getFromType();

        String getSourceId();

        String getSource();

        String getLastId();

        String getCircleId();

        int getPosition();

        int getCurrentPage();

        /**
         * loadBbs, onLikeChanged, updateBbs and addComment name a post by int position, whereas
         * most of the view's callbacks name it by source id.
         */
        void setBbsList(List<Bbs> recommendList, String source);

        void setSubjects(List<BbsSubjectInfo> subList);

        /**
         * requestDetail and requestRecommend both take the page to fetch and a source id;
         * requestRecommend also takes the list position and a TribeRecommend.
         */
        void requestDetail(int currentPage, String sourceId, String source);

        void loadBbs(Bbs bbs, int position);

        void requestRecommend(int currentPage, String sourceId, int position, TribeRecommend tribeRecommend);

        void appendBbs(List<Bbs> bbsList, String source, boolean withSubject);

        void onLikeChanged(int position, boolean liked, BbsLikeInfo likeInfo);

        void updateBbs(int position, Bbs bbs);

        void addComment(int position, BbsNewComment comment);

        int getCommentPage();
    }

    /**
     * getLoverTopInfo is the one query in this view; every other member is a void event callback.
     */
    public interface BbsDetailView extends BasePresenter {
        void showBbs(Bbs bbs, int currentPage);

        BbsLoverListTopInfo getLoverTopInfo();

        void onFollowChanged(int position);

        void onLikeResult(String sourceId, boolean liked, String msg, boolean isError);

        void onBbsUpdated(Bbs bbs, int position, int payload);

        void onCommentCount(String sourceId, int count);

        void onShare(String sourceId, String channel);

        void onTagClick(String topicId, String tagType);

        void onRefreshDone();

        void onCommentAdded(int position, BbsNewComment comment);

        void showError(String msg);

        void onBbsRemoved(Bbs bbs, int position, int result);

        void onUnlike(String sourceId);

        void onDeleted(String sourceId);

        void onSetTop(String sourceId);

        void onAvatar(String sourceId, String userId);

        void onReply(String sourceId, int commentId, String feedId);

        void onPrivacy(String sourceId, String privacy);

        void onFavorite(String sourceId);

        void onPraise(String sourceId, String praiseId);

        void onReport(String sourceId, String privacy);

        void onCircle(String sourceId, String circleId);

        void onBlock(String sourceId);

        void onJoin(String sourceId, String joinId);

        void onNotify(String sourceId, String notifyId);
    }
}
