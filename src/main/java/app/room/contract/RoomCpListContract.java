/*
 * Pairs a CP-list view, which shows RoomCpListInfo entries, with a presenter; both use the mvp
 * base types. Here the presenter, not the view, declares showError.
 */
package app.room.contract;

import java.util.List;

import me.gardavo.venus.base.model.app.RoomCpListInfo;
import me.gardavo.venus.base.mvp.BasePresenter2;
import me.gardavo.venus.base.mvp.BaseView;

public class RoomCpListContract {

    public interface RoomCpListPresenter extends BasePresenter2 {

        void showError(String error);

    }

    public interface RoomCpListView extends BaseView {

        void showCpList(List<RoomCpListInfo> cpList);
    }
}
