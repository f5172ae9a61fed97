/*
 * Declares the contract for a paged post detail screen. The presenter side is a
 * LoadingContractView typed on BbsPageView; it receives tab, comment and item clicks, the selected
 * Bbs, loaded post lists and load failures as a code and a message. The view side switches pages,
 * toggles page loading, binds the page adapter and receives comment and post item clicks.
 */
package app.community.contract;

import android.view.View;

import java.util.List;

import me.gardavo.venus.base.model.bbs.Bbs;
import me.gardavo.venus.base.model.bbs.Comment;
import me.gardavo.venus.module.ContractPresenter;
import me.gardavo.venus.module.LoadingContractView;
import me.gardavo.venus.module.bbs.adapter.BbsDetailPageAdapter;

public interface BbsPageContract {

    interface BbsPagePresenter extends LoadingContractView<BbsPageView> {

        void onTabClicked(int tabIndex, View position);

        void onCommentClicked(int type, int position, View view);

        void onBbsSelected(Bbs bbs);

        void onBbsListLoaded(List<Bbs> list);

        void onLoadFailed(int code, String msg);

        void onItemViewClicked(View view, int position);
    }

    interface BbsPageView extends ContractPresenter {

        void onPageSelected(int index);

        void showPageLoading(boolean isLoading);

        /**
         * The tab index arrives as a String here, while onPageSelected takes an int. The
         * BbsDetailPageAdapter.Callback is handed over at bind time so the adapter's events reach
         * the caller.
         */
        void bindPageAdapter(int status, String tabIndex, BbsDetailPageAdapter.Callback detailEvent);

        void onCommentClicked(View view, int position);

        /**
         * position and commentIndex are separate ints, and pageIndex is passed as well, so the
         * receiver can locate the clicked comment across pages.
         */
        void onCommentItemClicked(Comment comment, int position, int commentIndex, View view, int pageIndex);

        void onBbsItemClicked(Bbs bbs, int position, View view, int pageIndex);
    }
}
