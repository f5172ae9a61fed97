/*
 * Presenter and view for a comment list: the presenter can reload, switch to an IndexComment and
 * expose the current comments and group name; the view hears a success flag with a text result and
 * phonetic item clicks.
 */
package community.contract;

import android.view.View;

import java.util.List;

import me.gardavo.venus.base.model.bbs.Comment;
import me.gardavo.venus.base.model.bbs.IndexComment;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.ListPresenter;

public interface BbsCommentContract {

    interface BbsCommentPresenter extends ListPresenter<BbsCommentView> {
        void reload();

        void selectIndex(IndexComment indexComment);

        List<Comment> getComments();

        String getGroupName();
    }

    interface BbsCommentView extends BasePresenter {
        void onResult(boolean success, String result);

        void onEventItemPhonetic(View v);
    }
}
