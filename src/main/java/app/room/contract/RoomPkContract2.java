package app.room.contract;

import java.util.List;

import me.gardavo.venus.base.model.chat.RoomNewPk;
import me.gardavo.venus.base.model.chat.RoomNewPkConfig;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.MessageSettingPresenter;

/**
 * Pairs a PK view with a presenter typed to it through MessageSettingPresenter. The presenter
 * starts, creates, joins and accepts PKs over RoomNewPk entries and exposes the current list and
 * title. The view shows status, detail, result, invite and end.
 */
public class RoomPkContract2 {
    public interface RoomPkView extends BasePresenter {
        void showPkStatus(int result);

        void showPkResult(String cnt);

        void showPkDetail(RoomNewPk roomPkInfo, int rank, String cateName);

        void showPkEnd();

        void showPkInvite(String msg);
    }

    public interface RoomPkPresenter extends MessageSettingPresenter<RoomPkView> {
        String getPkTitle();

        void requestPkStart(int req);

        String getRoomId();

        /**
         * Creation takes the list of PK entries, a RoomNewPkConfig, an int and a URL string.
         */
        void requestPkCreate(String manageCode, List<RoomNewPk> roomNewPkList, RoomNewPkConfig roomNewPkConfig, int spec, String gsUrl);

        void requestPkJoin(String cateId, List<RoomNewPk> roomNewPkList, int spec, String recent);

        /**
         * Acts on a single RoomNewPk with two int flags.
         */
        void requestPkAccept(RoomNewPk roomNewPk, int accept, int result);

        List<RoomNewPk> getPkList();
    }
}
