/*
 * Declares a post list contract. The presenter side is a LoadingContractView typed on BbsListView;
 * it reports its page index and receives loaded posts together with a tribe id, plus save results
 * as a code, a message and a data string. The view side only shows an error message.
 */
package app.community.contract;

import java.util.List;

import me.gardavo.venus.base.model.bbs.Bbs;
import me.gardavo.venus.module.ContractPresenter;
import me.gardavo.venus.module.LoadingContractView;

public interface BbsListContract {

    interface BbsListPresenter extends LoadingContractView<BbsListView> {

        int getPageIndex();

        void onBbsListLoaded(List<Bbs> bbsList, String tribeId);

        void onBbsSaved(int code, String msg, String data);
    }

    interface BbsListView extends ContractPresenter {

        void showBbsError(String msg);
    }
}
