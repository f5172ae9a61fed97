/*
 * Declares a subject list contract. SubjectListPresenter is a ContractView typed on
 * SubjectListView; it exposes the tribe id, the subjects and the hosting BaseFragment, and it
 * loads, reloads, appends and toggles loading. SubjectListView shows an error or a single subject.
 */
package app.community.contract;

import java.util.List;

import me.gardavo.venus.base.model.bbs.BbsNewSubject;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.ContractPresenter;
import me.gardavo.venus.module.ContractView;

public class SubjectListContract {

    public interface SubjectListPresenter extends ContractView<SubjectListView> {

        String getTribeId();

        void loadSubject();

        void reloadSubjects();

        List<BbsNewSubject> getSubjects();

        /**
         * The host here is a BaseFragment, while other contracts in this package return a
         * BaseActivity.
         */
        BaseFragment getHostFragment();

        void onSubjectsAppended(List<BbsNewSubject> list);

        void showLoading();

        void hideLoading();
    }

    public interface SubjectListView extends ContractPresenter {

        void showSubjectError(String msg);

        void showSubject(BbsNewSubject newSubject);
    }
}
