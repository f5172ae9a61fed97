package me.venus.module.chat.helper;

import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.helper.room.RoomEnterCallback;
import me.gardavo.venus.module.common.helper.room.RoomEnterRequest;
import me.gardavo.venus.module.common.helper.room.RoomIntoHelper;

/**
 * Enters a room from a page that keeps no room helper of its own (the "my room" entry of the
 * followed rooms page): each entry runs through a room helper of the page it starts from.
 */
public final class RoomEnterHelper {

    /** The followed rooms page, as the room helper counts where an entry came from. */
    private static final int ENTER_FROM_FOLLOWED_ROOMS = 9;

    private static final RoomEnterHelper INSTANCE = new RoomEnterHelper();

    /** The page an instance enters from (null for the shared instance, which is given one per entry). */
    private final BaseActivity activity;
    private RoomIntoHelper intoHelper;

    private RoomEnterHelper() {
        this.activity = null;
    }

    /** A helper of this page (the chat page), for the entries it makes with RoomEnterRequest. */
    public RoomEnterHelper(BaseActivity activity) {
        this.activity = activity;
    }

    public static RoomEnterHelper getInstance() {
        return INSTANCE;
    }

    /** Enters roomId from this page; callback (null: the default entry) does the entering. */
    public void enter(BaseActivity activity, String roomId, RoomEnterCallback callback) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new RoomIntoHelper(activity, ENTER_FROM_FOLLOWED_ROOMS).enterRoomWithCallbackAlt(roomId, callback);
    }

    /** Enters roomId of the request's type, counted from the request's source; callback (null: the default entry). */
    public void enter(String roomId, RoomEnterRequest request, RoomEnterCallback callback) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (intoHelper == null) {
            intoHelper = new RoomIntoHelper(activity);
        }
        intoHelper.setSource(request.getSource());
        intoHelper.enterRoomByIdWithCallback(roomId, request.getType(), callback, false);
    }
}
