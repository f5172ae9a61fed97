package app.bbs.mvp;

import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.base.model.user.StoreTools;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.GenericPresenter;

/**
 * The my-tools page and its presenter. Interfaces nested in an interface are implicitly public and
 * static, so the missing modifiers do not narrow access.
 */
public interface StoreToolsContract {
    interface StoreToolsPresenter extends GenericPresenter<StoreToolsView> {
        void renewTools(StoreTools tools);
        void changeUseState(int state, StoreTools tools);
        void loadCpSpaceState(StoreTools tools);
        void switchCpSpace(StoreTools tools);
        void setCustomText(StoreTools tools, String text);
        void createRoom(BaseActivity activity);
    }

    interface StoreToolsView extends BasePresenter {
        void showStoreToolMessage(int code, String msg);
        void showStoreToolError(String msg);
        void onUseStateChanged(int state);
        void onCpSpaceStateLoaded(StoreTools tools);
        void onCpSpaceChanged(StoreTools tools);
        void onCustomTextSaved(StoreTools tools);
        void onCreateRoomResult(int code, String message, RoomInfo info);
    }
}
