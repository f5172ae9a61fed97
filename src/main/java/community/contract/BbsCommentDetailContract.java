/*
 * Contract for a post's comment detail, built on the mvp package's MvpPresenter and BasePresenter2
 * rather than the module package types some sibling contracts use. The presenter holds the Bbs and
 * its BbsNewComment list, loads comments and reports like changes; the view hears like, comment
 * and load results.
 */
package community.contract;

import android.view.View;

import java.util.List;

import me.gardavo.venus.base.model.bbs.Bbs;
import me.gardavo.venus.base.model.bbs.BbsNewComment;
import me.gardavo.venus.base.mvp.BasePresenter2;
import me.gardavo.venus.base.mvp.MvpPresenter;
import me.gardavo.venus.lib.phonetic.model.MUrl;

public class BbsCommentDetailContract {

    public interface BbsCommentDetailPresenter extends MvpPresenter {

        String getFromType();

        Bbs getBbs();

        List<BbsNewComment> getComments();

        void onLikeStateChanged(int position, int extra, boolean isLiked);

        View getPhoneticChildViews(MUrl data);

        void loadComments(int from, String commentId, List<BbsNewComment> comments);

        void loadMoreComments(int from, String commentId, List<BbsNewComment> comments);
    }

    public interface BbsCommentDetailView extends BasePresenter2 {

        void onLikeResult(boolean result, int extra);

        void onEventItemPhonetic(View v);

        void onCommentResult(boolean result, String msg);

        void onCommentLoaded(Bbs bbs, BbsNewComment newComment);
    }
}
