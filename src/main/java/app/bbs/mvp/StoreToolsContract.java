package app.bbs.mvp;

import me.gardavo.venus.base.http_v2.framework.HostContext;
import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.base.model.user.StoreTools;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.GenericPresenter;

/**
 * Interfaces nested in an interface are implicitly public and static, so the missing modifiers do
 * not narrow access.
 */
public interface StoreToolsContract {
    interface StoreToolsPresenter extends GenericPresenter<StoreToolsView> {
        void showStoreToolDetail(StoreTools tools);
        void buyStoreTool(StoreTools tools);
        void showStoreToolError(String msg);
        void loadStoreTool(StoreTools tools);
        void showStoreToolMessage(int code, String msg);
        /**
         * Takes a RoomInfo, not a StoreTools like the other methods here.
         */
        void showRoomInfo(int tabCount, String time, RoomInfo roomInfo);
        void showStoreToolTotal(int total);
    }

    interface StoreToolsView extends BasePresenter {
        void showStoreToolResult(StoreTools tools, String messege);
        void showStoreToolBought(StoreTools tools);
        void showStoreToolUsed(StoreTools tool);
        void showStoreToolCount(int count, StoreTools tools);
        void showStoreToolDialog(HostContext hostContext);
        void useStoreTool(StoreTools tools);
    }
}
