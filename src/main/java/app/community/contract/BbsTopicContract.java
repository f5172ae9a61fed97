/*
 * Declares a topic list contract. The presenter side is a LoadingContractView typed on
 * BbsTopicView; it exposes the topic posts, loads them, receives the loaded list and is told about
 * page changes with an index and a size. The view side shows a topic page or an error.
 */
package app.community.contract;

import java.util.List;

import me.gardavo.venus.base.model.bbs.Bbs;
import me.gardavo.venus.module.ContractPresenter;
import me.gardavo.venus.module.LoadingContractView;

public interface BbsTopicContract {

    interface BbsTopicPresenter extends LoadingContractView<BbsTopicView> {

        List<Bbs> getTopics();

        void loadTopics();

        void onTopicsLoaded(List<Bbs> bbsList);

        void onTopicsPageChanged(int pageIndex, int pageSize);
    }

    interface BbsTopicView extends ContractPresenter {

        void showTopicPage(int pageIndex);

        void showTopicError(String msg);
    }
}
