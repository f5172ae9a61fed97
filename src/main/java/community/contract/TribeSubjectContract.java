/*
 * Presenter and view for a tribe's paged subject list in a fragment: the presenter loads the first
 * or next page, keeps the BbsNewSubject list for a tribe id and exposes its BaseFragment and
 * loading toggles; the view hears each subject and error codes.
 */
package community.contract;

import java.util.List;

import me.gardavo.venus.base.model.bbs.BbsNewSubject;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.PagedPresenter;

public class TribeSubjectContract {

    public interface TribeSubjectPresenter extends PagedPresenter<TribeSubjectView> {

        void loadFirstPage();

        void loadNextPage();

        void setSubjects(List<BbsNewSubject> list);

        List<BbsNewSubject> getSubjects();

        BaseFragment getFragment();

        void showLoading();

        void hideLoading();

        String getTribeId();
    }

    public interface TribeSubjectView extends BasePresenter {

        void onSubjectLoaded(BbsNewSubject subject);

        void onError(String code);
    }
}
