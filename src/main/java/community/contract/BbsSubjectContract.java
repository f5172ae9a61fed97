/*
 * Presenter and view for a subject list, named with fully qualified module types: the presenter
 * loads BbsNewSubject lists with their source and origin; the view hears each loaded subject and a
 * result.
 */
package community.contract;

import java.util.List;

import me.gardavo.venus.base.model.bbs.BbsNewSubject;

public class BbsSubjectContract {

    public interface BbsSubjectView extends me.gardavo.venus.module.BasePresenter {

        void onSubjectLoaded(BbsNewSubject newSubject);

        void onLoadResult(boolean success, String result);
    }

    public interface BbsSubjectPresenter extends me.gardavo.venus.module.ListPresenter<BbsSubjectView> {

        void loadSubjects(String sourceId, List<BbsNewSubject> subjectList, int currentFrom, String FromSource);

        List<BbsNewSubject> getSubjects();
    }
}
