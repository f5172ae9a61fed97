/*
 * Pairs a room-PK view with its presenter through BaseModuleView. The view shows PK children with
 * a result string, pk id and room id, and returns those children and its room id. The presenter
 * receives a PK invite as JSON.
 */
package app.room.contract;

import java.util.List;

import me.gardavo.venus.base.model.chat.RoomNewPkChildInfo;
import me.gardavo.venus.module.BaseModuleView;
import me.gardavo.venus.module.BasePresenter;

public class RoomPkContract {

    public interface RoomPkView extends BaseModuleView<RoomPkPresenter> {

        void showPkChildren(String result, List<RoomNewPkChildInfo> pkChildren, int pkId, String roomId);

        List<RoomNewPkChildInfo> getPkChildren();

        String getRoomId();

    }

    public interface RoomPkPresenter extends BasePresenter {

        void onPkInvite(String json);

    }
}
