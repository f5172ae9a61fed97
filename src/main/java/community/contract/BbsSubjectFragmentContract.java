/*
 * Presenter and view for a paged subject list shown in a fragment: the presenter loads the first
 * or next page, keeps the BbsNewSubject list with its source and source type, and exposes its
 * BaseFragment and loading toggles; the view hears each subject and a result with its list.
 */
package community.contract;

import java.util.List;

import me.gardavo.venus.base.model.bbs.BbsNewSubject;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.PagedPresenter;

public class BbsSubjectFragmentContract {

    public interface BbsSubjectFragmentPresenter extends PagedPresenter<BbsSubjectFragmentView> {

        void loadFirstPage();

        void loadNextPage();

        void setSubjects(List<BbsNewSubject> list);

        List<BbsNewSubject> getSubjects();

        String getSource();

        String getSourceType();

        BaseFragment getFragment();

        void showLoading();

        void hideLoading();
    }

    public interface BbsSubjectFragmentView extends BasePresenter {

        void onSubjectLoaded(BbsNewSubject subject);

        void onResult(boolean result, String msg, List<BbsNewSubject> list);
    }
}
