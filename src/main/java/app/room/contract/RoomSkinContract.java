package app.room.contract;

import java.util.List;

import me.gardavo.venus.base.model.chat.RoomSkin;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.MessageSettingPresenter;

/**
 * Pairs a room-skin presenter, typed to its view, with a view that names, previews and applies a
 * RoomSkin.
 */
public class RoomSkinContract {
    public interface RoomSkinPresenter extends MessageSettingPresenter<RoomSkinView> {
        String getRoomId();

        void requestSkinList();

        void requestSkinApply();

        void requestSkinReset();

        /**
         * Both checks return booleans the view can read before applying or resetting.
         */
        boolean isSkinEnabled();

        boolean isSkinLoaded();

        /**
         * Takes the loaded skins with a code and a message.
         */
        void onSkinListLoaded(int code, String message, List<RoomSkin> skinList);
    }

    public interface RoomSkinView extends BasePresenter {
        void showSkinName(String code);

        void applySkin(RoomSkin skin);

        void setSkinEnabled(String skin, boolean enabled);

        void showSkinPreview(String previewUrl);
    }
}
