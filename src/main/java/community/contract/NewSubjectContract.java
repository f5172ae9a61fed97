/*
 * Presenter and view for publishing subjects: the presenter loads BbsNewSubject pages for a tag
 * id, refreshes and replaces the list; the view hears a publish result with id, code and message,
 * and a saved draft.
 */
package community.contract;

import java.util.List;

import me.gardavo.venus.base.model.bbs.BbsNewSubject;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.ListPresenter;

public interface NewSubjectContract {

    interface NewSubjectView extends BasePresenter {
        void onPublished(String id, String code, String msg);

        void onDraftSaved(String id, String msg);
    }

    interface NewSubjectPresenter extends ListPresenter<NewSubjectView> {
        void loadSubjects(int currentPage, String tagId, List<BbsNewSubject> subjectList);

        void refresh();

        void setSubjects(List<BbsNewSubject> list);
    }
}
