/*
 * RemoveRelationPresenter, a PresenterBase, receives RemoveRelationRecord lists and a
 * RebuildRelationGift, and exposes the records and a uid. RemoveRelationView, a BasePresenter2,
 * receives refresh requests, a count with a position, and a string with a flag.
 */
package app.bbs.mvp;

import java.util.List;

import me.gardavo.venus.base.model.user.RebuildRelationGift;
import me.gardavo.venus.base.model.user.RemoveRelationRecord;
import me.gardavo.venus.base.mvp.BasePresenter2;
import me.gardavo.venus.base.mvp.PresenterBase;

public class RemoveRelationContract {
    public interface RemoveRelationPresenter extends PresenterBase {
        void showRemoveList(int viewPager, String page, List<RemoveRelationRecord> list);
        void showRebuildGift(RebuildRelationGift gift);
        List<RemoveRelationRecord> getRemoveRecords();
        String getUid();
    }

    public interface RemoveRelationView extends BasePresenter2 {
        void refreshRemoveRecords();
        void showRemoveResult(int count, int position);
        void showRemoveStatus(String host, boolean b);
    }
}
