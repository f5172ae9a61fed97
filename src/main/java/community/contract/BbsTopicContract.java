/*
 * Presenter and view for a topic's post list: the presenter keeps and replaces the Bbs list, loads
 * more and reports topic changes.
 */
package community.contract;

import java.util.List;

import me.gardavo.venus.base.model.bbs.Bbs;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.ListPresenter;

public interface BbsTopicContract {

    interface  BbsTopicPresenter extends ListPresenter<BbsTopicView> {
        List<Bbs> getBbsList();

        void onTopicChanged(int position, int type);

        void setBbsList(List<Bbs> bbsList);

        void loadMore();
    }


    interface BbsTopicView extends BasePresenter {
        /**
         * One callback names an edited list position, the other carries a post as a String.
         */
        void onEditSuccess(int position);
        void onSyncTopic(String bbs);
    }
}
