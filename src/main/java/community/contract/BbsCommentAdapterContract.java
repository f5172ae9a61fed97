/*
 * Contract between a paged adapter of posts and its screen. The presenter receives the post list
 * and page lifecycle events (created, attached, changed, detached, removed), each naming the page
 * by an int type or position and its View. The view receives per-item events: clicks, long clicks
 * on a comment, binds, loads, empty pages and selection.
 */
package community.contract;

import android.view.View;

import java.util.List;

import me.gardavo.venus.base.model.bbs.Bbs;
import me.gardavo.venus.base.model.bbs.Comment;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.ListPresenter;
import me.gardavo.venus.module.bbs.adapter.BbsDetailPageAdapter;

public interface BbsCommentAdapterContract {

    interface BbsCommentAdapterPresenter extends ListPresenter<BbsCommentAdapterView> {

        void loadBbsList(List<Bbs> bbsList);

        void onPageCreated(int type, View view);

        void onPageChanged(int position, String tabId);

        void onPageAttached(View view, int type);

        void onPageDetached(int type, int position, View view);

        void onPageRemoved(Bbs bbs);
    }

    interface BbsCommentAdapterView extends BasePresenter {

        void onItemLongClick(Comment comment, int type, int tabPos, View v, int position);

        void onItemClick(View v, int from);

        /**
         * Hands the view a BbsDetailPageAdapter.PageListener along with the origin and comment id,
         * so the view can listen to that page.
         */
        void onItemLoaded(int from, String commentId, BbsDetailPageAdapter.PageListener pageListener);

        void onItemBind(Bbs bbs, int from, View view, int type);

        void onItemEmpty(int from);

        void onItemSelected(boolean selected);
    }
}
