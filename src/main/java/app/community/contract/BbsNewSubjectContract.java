/*
 * Declares a subject list contract. The presenter side loads subjects and receives either a full
 * result or an appended batch, and the view side shows a subject's detail or its updated title and
 * content.
 */
package app.community.contract;

import java.util.List;

import me.gardavo.venus.base.model.bbs.BbsNewSubject;
import me.gardavo.venus.module.ContractPresenter;
import me.gardavo.venus.module.LoadingContractView;

public interface BbsNewSubjectContract {

    interface BbsNewSubjectPresenter extends LoadingContractView<BbsNewSubjectView> {

        void loadSubjects();

        /**
         * This callback carries a code and a message with the data, while onSubjectsAppended takes
         * only the list.
         */
        void onSubjectsLoaded(int code, String msg, List<BbsNewSubject> data);

        void onSubjectsAppended(List<BbsNewSubject> data);
    }

    interface BbsNewSubjectView extends ContractPresenter {

        void showSubjectDetail(String id, String title, String content);

        void showSubjectUpdate(String title, String content);
    }
}
