/*
 * RelationUserPresenter, a PresenterBase, receives RelationUser lists with a view type and tag,
 * and exposes that list and a uid string. RelationUserView, a BasePresenter2, receives a result
 * with a flag, a status and counts.
 */
package app.bbs.mvp;

import java.util.List;

import me.gardavo.venus.base.model.user.RelationUser;
import me.gardavo.venus.base.mvp.BasePresenter2;
import me.gardavo.venus.base.mvp.PresenterBase;

public class RelationUserContract {
    public interface RelationUserPresenter extends PresenterBase {
        void showRelationList(int viewType, String tag, List<RelationUser> list);
        List<RelationUser> getRelationUsers();
        String getUid();
    }

    public interface RelationUserView extends BasePresenter2 {
        void showRelationResult(String s, boolean success);
        void showRelationStatus(int status);
        void showRelationCount(int position, int event);
    }
}
