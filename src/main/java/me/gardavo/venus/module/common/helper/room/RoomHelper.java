package me.gardavo.venus.module.common.helper.room;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import ActivityManager2.ActivityStack;
import ActivityManager2.ServiceLocator;
import me.gardavo.venus.module.BaseRoomService;
import me.venus.WeApplicationContext;
import me.venus.base.util.LogUtil;

/**
 * The running room seen from outside the room pages: its pages, its service (a BaseRoomService
 * found through the ServiceLocator) and the voice match service, and how to leave or close them.
 */
public final class RoomHelper {

    private static final String TAG = "wx";
    private static final String ROOM_ACTIVITY = "one.room.RoomCenterActivity";
    private static final String PLAYMATE_ACTIVITY = "one.room.RoomCenterPlaymateActivity";

    /** The pages of a room (finished when the user goes to another room). */
    public static final String[] roomActivityPaths = {
            ROOM_ACTIVITY, PLAYMATE_ACTIVITY, "/room/playmateCenter", "/room/chat"
    };

    private RoomHelper() {
    }

    /** The service class of the voice rooms (RoomService, or the base when no class has that name). */
    public static Class<? extends BaseRoomService> getRoomServiceClass() {
        Class<?> service = pageClass("me.gardavo.venus.module.room.service.RoomService");
        return service != null ? service.asSubclass(BaseRoomService.class) : BaseRoomService.class;
    }

    private static BaseRoomService roomService() {
        return ServiceLocator.getService(BaseRoomService.class);
    }

    /** True while a room's service runs. */
    public static boolean isRoomRunning(Context context) {
        return roomService() != null;
    }

    /** Brings the page of the running room up; minimised when the room asks for it and isMin. */
    public static void showRoomActivity(Context context, int roomType, boolean autoMin, boolean isMin) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context, ROOM_ACTIVITY);
        intent.putExtra("roomType", roomType);
        intent.putExtra("autoMin", autoMin && isMin);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Leaves the running room: stops its service (telling the server when tellServer) and forgets
     * the room in the session.
     */
    public static void exitRoom(Context context, boolean tellServer, String from) {
        LogUtil.d(TAG, "exitRoom from " + from);
        BaseRoomService service = roomService();
        if (service != null) {
            service.stop(tellServer);
        }
        WeApplicationContext app = WeApplicationContext.getInstance();
        app.roomSession.setRoomInfo(null);
        app.roomSession.setRunningRoomId(null);
        app.appState.isInRoom = false;
        app.appState.setRoomActive(false);
    }

    /** Closes the room: its pages and its service. */
    public static void closeRoom(Context context, boolean tellServer) {
        for (String page : roomActivityPaths) {
            ActivityStack.finishActivity(page);
        }
        exitRoom(context, tellServer, "closeRoom");
    }

    /** Closes the room for a reason (a type: 4 = going to another room). */
    public static void closeRoomWithType(Context context, int type) {
        LogUtil.d(TAG, "closeRoom type " + type);
        closeRoom(context, true);
    }

    /** Closes the running room's page and, with stopService, its service. */
    public static void closeCurrentRoomActivityAndService(Context context, boolean stopService) {
        ActivityStack.finishActivity(ROOM_ACTIVITY);
        if (stopService) {
            exitRoom(context, true, "closeCurrentRoomActivityAndService");
        }
    }

    /** True for a room's own page (the voice room or the playmate room). */
    public static boolean isRoomActivity(Activity activity) {
        return activity != null && (ROOM_ACTIVITY.equals(activity.getClass().getName())
                || PLAYMATE_ACTIVITY.equals(activity.getClass().getName()));
    }

    /** The page class of this name, or null when no class has that name. */
    private static Class<?> pageClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /** The page of a voice room. */
    public static Class<?> getRoomActivityClass() {
        return pageClass(ROOM_ACTIVITY);
    }

    public static Class<?> getChatRoomClass() {
        return pageClass(ROOM_ACTIVITY);
    }

    /** The page of a playmate (audio) room. */
    public static Class<?> getAudioRoomClass() {
        return pageClass(PLAYMATE_ACTIVITY);
    }

    /** The page of the anonymous text match chat. */
    public static Class<?> getAnonymousChatClass() {
        return pageClass("one.room.TextMatchRoomActivity");
    }

    /**
     * The text match page shows the match (room null: still matching) or the room it led to: the
     * room becomes the user's text match room and its chat is kept from now.
     */
    public static void openTextMatch(Context context, me.gardavo.venus.base.model.chat.TextMatchRoomInfo room) {
        if (room == null) {
            return;
        }
        WeApplicationContext app = WeApplicationContext.getInstance();
        app.textMatchManager.setCurrentRoom(room);
        app.chatDataManager.startRoom(context, room);
        updateRoomBanner(context, true);
    }

    /** True while the page of a voice or playmate room is open. */
    public static boolean isRoomShowing(Context context) {
        return ActivityStack.isOpened(ROOM_ACTIVITY) || ActivityStack.isOpened(PLAYMATE_ACTIVITY);
    }

    /** Whether the running text match room's entry (its banner) shows; an ended room's does not. */
    public static void updateRoomBanner(Context context, boolean show) {
        WeApplicationContext.getInstance().roomSession.textMatchBanner = show;
    }

    /** Stops the running room's service (telling the server when tellServer); its pages stay. */
    public static void closeService(Context context, boolean tellServer) {
        exitRoom(context, tellServer, "closeService");
    }

    /** Closes the room for a reason code (0: the user left). */
    public static void closeRoom(Context context, int type) {
        closeRoomWithType(context, type);
    }

    /** True while the voice match runs beside the room (its service keeps the audio). */
    public static boolean isServiceRunning(Context context) {
        return ServiceLocator.getService("VoiceMatchService") != null;
    }

    /** True while a voice room page is kept running as a floating room. */
    public static boolean isRoomActive(Context context) {
        return WeApplicationContext.getInstance().appState.roomFlag() == 1;
    }

    /** The page of the matched voice room. */
    public static Class<?> getVoiceMatchClass() {
        return pageClass("one.room.VoiceMatchRoomActivity");
    }

    /** Leaves the running room (its service), telling the server when tellServer. */
    public static void leaveRoom(Context context, boolean tellServer) {
        exitRoom(context, tellServer, "leaveRoom");
    }

    /** Exits the running room for a reason (4: the user went elsewhere). */
    public static void exitRoom(Context context, int type) {
        closeRoomWithType(context, type);
    }

    public static void closeVoiceMatch(Context context, boolean tellServer, String from) {
        closeVoiceMatchService(context, tellServer, from);
    }

    /** Makes this match room the voice match the user is in (its page and service read it there). */
    public static void enterRoom(Context context, me.gardavo.venus.base.model.chat.VoiceMatchRoomInfo room) {
        WeApplicationContext.getInstance().voiceMatchManager.setRoomInfo(room);
        WeApplicationContext.getInstance().roomSession.voiceMatchRoomId = room == null ? null : String.valueOf(room.getZegoRoomId());
    }

    /** enterRoom under the name the scene match page calls. */
    public static void startMatchRoom(Context context, me.gardavo.venus.base.model.chat.VoiceMatchRoomInfo room) {
        enterRoom(context, room);
    }

    /** closeVoiceMatchService under the name the match room calls. */
    public static void closeMatchService(Context context, boolean tellServer, String from) {
        closeVoiceMatchService(context, tellServer, from);
    }

    /** Ends the voice match: stops its service and forgets the match. */
    public static void closeVoiceMatchService(Context context, boolean tellServer, String from) {
        LogUtil.d(TAG, "close voiceMatchService from " + from);
        // Found by name: the voice match service belongs to the room module.
        Object service = ServiceLocator.getService("VoiceMatchService");
        if (service instanceof android.app.Service) {
            ((android.app.Service) service).stopSelf();
        }
        WeApplicationContext.getInstance().roomSession.voiceMatchId = 0;
        WeApplicationContext.getInstance().roomSession.voiceMatchInfo = null;
    }

    /**
     * The room page with this id (its hash) was left while the room runs: the room goes on in the
     * background, and its page shows again when the user comes back to it.
     */
    public static void handleOperation(int pageId) {
        LogUtil.d(TAG, "room page " + pageId + " left, room " + WeApplicationContext.getInstance().roomSession.getRunningRoomId() + " goes on");
    }
}
