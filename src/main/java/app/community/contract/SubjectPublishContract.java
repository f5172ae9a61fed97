/*
 * Declares a subject publishing contract. The presenter side is a LoadingContractView typed on
 * SubjectPublishView; it publishes a title with subjects, a type and a tribe id, and it exposes
 * the subject list. The view side shows the result and the published subject.
 */
package app.community.contract;

import java.util.List;

import me.gardavo.venus.base.model.bbs.BbsNewSubject;
import me.gardavo.venus.module.ContractPresenter;
import me.gardavo.venus.module.LoadingContractView;

public class SubjectPublishContract {

    public interface SubjectPublishPresenter extends LoadingContractView<SubjectPublishView> {

        void publishSubject(String title, List<BbsNewSubject> subjects, int type, String tribeId);

        List<BbsNewSubject> getSubjects();
    }

    public interface SubjectPublishView extends ContractPresenter {

        void showPublishResult(boolean success, String msg);

        void showPublished(BbsNewSubject subject);
    }
}
