/*
 * Declares a comment list contract. The presenter side is a LoadingContractView typed on
 * BbsCommentListView; it exposes the loaded Comment list and the source type, loads comments and
 * reacts to a selected IndexComment. The view side reports comment action results and phonetic
 * item events.
 */
package app.community.contract;

import android.view.View;

import java.util.List;

import me.gardavo.venus.base.model.bbs.Comment;
import me.gardavo.venus.base.model.bbs.IndexComment;
import me.gardavo.venus.module.ContractPresenter;
import me.gardavo.venus.module.LoadingContractView;

public interface BbsCommentListContract {

    interface BbsCommentListPresenter extends LoadingContractView<BbsCommentListView> {

        List<Comment> getComments();

        void loadComments();

        void onIndexCommentSelected(IndexComment indexComment);

        String getSourceType();
    }

    interface BbsCommentListView extends ContractPresenter {

        void showCommentActionResult(boolean success, String message);

        void onEventItemPhonetic(View view);
    }
}
