/*
 * Holds one room's shared state for its fragments and layers. getRoomInfo reads the room from the
 * bound RoomCenterVM first and falls back to the application's room session, so bindRoomCenterVM
 * should run before calls that need the page's own room. Many fields are live data that one part
 * sets and another observes, with plain getters around them. Server actions go through post, which
 * adds the room id, drops null parameters, toasts a failure and runs the caller's callback only on
 * success. Those callbacks often patch the cached RoomInfo first and then set a live data value,
 * so observers read the new state.
 */
package me.gardavo.venus.module.room.vm;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.bbs.User;
import me.gardavo.venus.base.model.chat.AtUser;
import me.gardavo.venus.base.model.chat.RoomBanInfo;
import me.gardavo.venus.base.model.chat.RoomChangeTypeStateInfo;
import me.gardavo.venus.base.model.chat.RoomExtra;
import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.base.model.chat.event.VoiceRoomUserInfoChanged;
import me.gardavo.venus.base.model.lover.ChatRoomCallInfo;
import me.gardavo.venus.base.model.messybiz.GameUCMessageCustom;
import me.gardavo.venus.base.model.room.DigitalBombConfig;
import me.gardavo.venus.base.model.user.UserChargeEntry;
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel;
import me.gardavo.venus.lib.im.model.IMTO;
import me.gardavo.venus.lib.im.send.ImSendRequest;
import me.gardavo.venus.module.room.model.HeartSniperNoticeInfo;
import me.gardavo.venus.module.room.model.ShowGiftParam;
import me.gardavo.venus.module.room.ui.view.RoomSwitchTypeDialog;
import me.venus.WeApplicationContext;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;

/**
 * The model shared by the room fragments (RoomCenter*Fragment) and their UI layers: the room
 * shown (from the page's RoomCenterVM, else the room session), the room's IM group, and the
 * live data through which the room's service and the layers tell each other what changed.
 */
public class RoomCenterBaseVM extends BaseDefineViewModel {

    /**
     * These are server method paths passed to post by openChangeTypeDialog, submitSwitchType and
     * switchSkin.
     */
    public static final String CHANGE_ROOM_TYPE_GET = "change.room.type.get";
    public static final String CHAT_ROOM_TYPE_CHANGE = "chat.room.type.change";
    public static final String CHAT_ROOM_SKIN_SWITCH = "chat.room.skin.switch";

    /** The page's model, bound by the fragment (RoomCenterBaseFragment.observeBusEvents). */
    public RoomCenterVM centerVM;
    public IMTO imTo;

    // what the fragment, its layers and the room's service post to each other
    public final MutableLiveData<Object> sendMessageData = new MutableLiveData<>();
    public final MutableLiveData<AtUser> atUserData = new MutableLiveData<>();
    public final MutableLiveData<RoomExtra> roomExtraData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> roomExtraRefresh = new MutableLiveData<>();
    public final MutableLiveData<Boolean> roomInfoLoaded = new MutableLiveData<>();
    public final MutableLiveData<Boolean> roomInfoRefreshed = new MutableLiveData<>();
    private final MutableLiveData<RoomInfo> roomInfoUpdateData = new MutableLiveData<>();
    private final MutableLiveData<Object> staticExtraData = new MutableLiveData<>();
    private final MutableLiveData<List<User>> topUsersData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> followVisibilityData = new MutableLiveData<>();
    private final MutableLiveData<Integer> followResultData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showSwitchTypeData = new MutableLiveData<>();
    private final MutableLiveData<String> applyTipData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> refreshHeaderData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> roomNoticeData = new MutableLiveData<>();
    private final MutableLiveData<VoiceRoomUserInfoChanged> userInfoChangedData = new MutableLiveData<>();
    public final MutableLiveData<GameUCMessageCustom<?>> customMessage = new MutableLiveData<>();

    public final MutableLiveData<RoomBanInfo> banInfo = new MutableLiveData<>();
    public final MutableLiveData<Integer> banChangedUid = new MutableLiveData<>();
    public final MutableLiveData<Object> teamCarChanged = new MutableLiveData<>();
    public final MutableLiveData<Boolean> panelToggleEvent = new MutableLiveData<>();
    public final MutableLiveData<Object> roomSilent = new MutableLiveData<>();
    public final MutableLiveData<Boolean> micSelectedRefresh = new MutableLiveData<>();
    public final MutableLiveData<Boolean> micGuideEvent = new MutableLiveData<>();
    public final MutableLiveData<Boolean> hideMicGuide = new MutableLiveData<>();
    public final MutableLiveData<Object> textPermissionChanged = new MutableLiveData<>();
    public final MutableLiveData<UserChargeEntry> chargeEntry = new MutableLiveData<>();
    public final MutableLiveData<Integer> freeGiftAmount = new MutableLiveData<>();
    public final MutableLiveData<Boolean> freeGiftAvailable = new MutableLiveData<>();
    public final MutableLiveData<Object> micStateChange = new MutableLiveData<>();
    public final MutableLiveData<MicToggle> toggleMic = new MutableLiveData<>();
    public final MutableLiveData<String> chatInputText = new MutableLiveData<>();
    public final MutableLiveData<Object> skinChanged = new MutableLiveData<>();
    public final MutableLiveData<Object> bottomRefresh = new MutableLiveData<>();
    public final MutableLiveData<Boolean> hideInputEvent = new MutableLiveData<>();
    public final MutableLiveData<Boolean> aiSeatSync = new MutableLiveData<>();
    public final MutableLiveData<Boolean> darkModeChanged = new MutableLiveData<>();
    public final MutableLiveData<Boolean> gameRoundChanged = new MutableLiveData<>();
    public final MutableLiveData<Integer> bottomLayoutState = new MutableLiveData<>();
    public final MutableLiveData<Boolean> inputShowing = new MutableLiveData<>();
    public final MutableLiveData<Boolean> inputHidden = new MutableLiveData<>();
    public final MutableLiveData<Integer> messageListMargin = new MutableLiveData<>();
    public final MutableLiveData<ShowGiftParam> showGiftEvent = new MutableLiveData<>();
    /** True while the room asks the user to bind a phone first (the float shows the binding). */
    public final MutableLiveData<Boolean> bindPhoneState = new MutableLiveData<>();

    public final MutableLiveData<Object> funEntranceLive = new MutableLiveData<>();
    public final MutableLiveData<Boolean> funEntranceVisibleLive = new MutableLiveData<>();
    public final MutableLiveData<Object> orderRefreshLive = new MutableLiveData<>();
    public final MutableLiveData<Boolean> hideCallLabelLive = new MutableLiveData<>();
    public final MutableLiveData<Boolean> musicRefreshLive = new MutableLiveData<>();
    public final MutableLiveData<Boolean> musicAnimClearLive = new MutableLiveData<>();
    public final MutableLiveData<ChatRoomCallInfo> chatRoomCallLive = new MutableLiveData<>();
    public final MutableLiveData<Boolean> aiSeatRefreshLive = new MutableLiveData<>();
    public final MutableLiveData<Boolean> aiSeatStateLive = new MutableLiveData<>();
    public final MutableLiveData<List<HeartSniperNoticeInfo>> heartSniperNoticesLive = new MutableLiveData<>();
    /** The digital-bomb game's config as the server last gave it (RoomCenterBaseVMCallback18). */
    private final MutableLiveData<DigitalBombConfig> digitalBombConfigData = new MutableLiveData<>();

    private String chargeActivityUrl;
    /**
     * setAutoShowGift sets this, and handleIntoSource consumes it once and clears it.
     */
    private boolean autoShowGift;
    public RedPacket currentRedPacket;
    /**
     * This is set only in grabRedPacket's success callback, so it stays 0 until the server accepts
     * a grab.
     */
    public long grabbedRedPacketId;
    /** The pending room-type change the server reported (shown in the switch-type dialog). */
    private RoomChangeTypeStateInfo changeTypeStateInfo;

    /** The seats' users, and what a seat shows, changed (the accompany room's fetch and seat events). */
    public final MutableLiveData<Boolean> infoDirty = new MutableLiveData<>();
    public final MutableLiveData<Boolean> seatDirty = new MutableLiveData<>();

    /** Fetches the accompany room's seats again; other room kinds have none. */
    public void refreshAccompanyInfo(int index) {
    }

    /** How many seats the room kind shows (0: all the room has). */
    public int getSeatCount() {
        return 0;
    }

    /**
     * Until this runs, getRoomInfo uses the room session's info; passing null brings that fallback
     * back.
     */
    public void bindRoomCenterVM(RoomCenterVM vm) {
        centerVM = vm;
    }

    public RoomCenterVM getRoomCenterVM() {
        return centerVM;
    }

    /**
     * This returns the application singleton as the context, not any activity.
     */
    public Context getAppContext() {
        return WeApplicationContext.getInstance();
    }

    public RoomInfo getRoomInfo() {
        RoomInfo info = centerVM != null ? centerVM.getRoomInfo() : null;
        // Example: if centerVM is bound but its room info is still null, the session's info is
        // used instead. Only when both are null is null returned, which getRoomId turns into null
        // and getRoomType into 0.
        return info != null ? info : WeApplicationContext.getInstance().roomSession.getRoomInfo();
    }

    public RoomInfo getRoomInfoValue() {
        return getRoomInfo();
    }

    public String getRoomId() {
        RoomInfo info = getRoomInfo();
        return info != null ? info.roomId : null;
    }

    public int getRoomType() {
        RoomInfo info = getRoomInfo();
        return info != null ? info.roomType : 0;
    }

    /** The room's IM group, the one the room joins on entering (RoomIntoHelper.enterImRoom); messages go to it. */
    public String getImGroupId() {
        // Example: room id 8801 gives the group chatroom8801. getImSession pairs this id with
        // getImChatType.
        return "chatroom" + getRoomId();
    }

    public int getImChatType() {
        return 2;
    }

    /**
     * A new ImSendRequest is built on each call, so it follows the current room id.
     */
    public ImSendRequest getImSession() {
        return new ImSendRequest(getImGroupId(), getImChatType());
    }

    public MutableLiveData<AtUser> getAtUser() {
        return atUserData;
    }

    /**
     * getRoomExtraLive and getRoomExtraData return the same live data, so observers of either see
     * the same values.
     */
    public MutableLiveData<RoomExtra> getRoomExtraLive() {
        return roomExtraData;
    }

    public MutableLiveData<RoomExtra> getRoomExtraData() {
        return roomExtraData;
    }

    public MutableLiveData<Object> getSendMessageData() {
        return sendMessageData;
    }

    public MutableLiveData<Boolean> getRoomInfoLoaded() {
        return roomInfoLoaded;
    }

    public MutableLiveData<Boolean> getRoomInfoRefreshed() {
        return roomInfoRefreshed;
    }

    public MutableLiveData<Object> getSkinChanged() {
        return skinChanged;
    }

    public MutableLiveData<Boolean> getInputShowing() {
        return inputShowing;
    }

    public MutableLiveData<RoomInfo> getRoomInfoUpdateData() {
        return roomInfoUpdateData;
    }

    public MutableLiveData<Object> getStaticExtraData() {
        return staticExtraData;
    }

    public MutableLiveData<List<User>> getTopUsersData() {
        return topUsersData;
    }

    public MutableLiveData<Boolean> getFollowVisibilityData() {
        return followVisibilityData;
    }

    public MutableLiveData<Integer> getFollowResultData() {
        return followResultData;
    }

    public MutableLiveData<Boolean> getShowSwitchTypeData() {
        return showSwitchTypeData;
    }

    public MutableLiveData<String> getApplyTipData() {
        return applyTipData;
    }

    public MutableLiveData<Boolean> getRefreshHeaderData() {
        return refreshHeaderData;
    }

    public MutableLiveData<Boolean> getRoomNoticeData() {
        return roomNoticeData;
    }

    public MutableLiveData<VoiceRoomUserInfoChanged> getUserInfoChangedData() {
        return userInfoChangedData;
    }

    public MutableLiveData<DigitalBombConfig> digitalBombConfigData() {
        return digitalBombConfigData;
    }

    /** The room's menu shows while this is true: the bottom bar's panel button toggles it. */
    public MutableLiveData<Boolean> floatVisibleData() {
        return panelToggleEvent;
    }

    public MutableLiveData<Boolean> getRoomExtraRefreshData() {
        return roomExtraRefresh;
    }

    public MutableLiveData<GameUCMessageCustom<?>> getCustomMessage() {
        return customMessage;
    }

    public RoomChangeTypeStateInfo getChangeTypeStateInfo() {
        return changeTypeStateInfo;
    }

    /** The kind of help the room applies for: 1 in a dating room, else 0. */
    public int getApplyType() {
        // Example: roomType 7 gives 1. Any other type, including 0 when no room is known, gives 0.
        return getRoomType() == 7 ? 1 : 0;
    }

    public boolean isMicOpen() {
        // The mic state is read from AppCommonUtils on each call, not from any live data here.
        return AppCommonUtils.isMicEnabled();
    }

    public String getChargeActivityUrl() {
        return chargeActivityUrl;
    }

    public void setChargeActivityUrl(String url) {
        chargeActivityUrl = url;
    }

    public void setAutoShowGift(boolean show) {
        autoShowGift = show;
    }

    public boolean isCallTipDisabled() {
        RoomInfo info = getRoomInfo();
        // This is true when there is no room info, no roomExtra or no chatRoomCallInfo; only a
        // room carrying call info leaves the tip enabled.
        return info == null || info.roomExtra == null || info.roomExtra.chatRoomCallInfo == null;
    }

    public boolean canHideCallLabel() {
        RoomInfo info = getRoomInfo();
        // This is false only when a room is known and its isMaster is true; otherwise it is true.
        return info == null || !info.isMaster();
    }

    /** The room service entered the room: the layers show the room's info, its extra and static extra data. */
    public void onRoomLoaded() {
        RoomInfo info = getRoomInfo();
        if (info != null && info.roomExtra != null) {
            // The extra value is set before roomExtraRefresh, and roomInfoLoaded comes last, so an
            // observer of either flag reads values already in place. setValue dispatches at once
            // and must run on the main thread.
            roomExtraData.setValue(info.roomExtra);
            roomExtraRefresh.setValue(true);
        }
        if (info != null && info.roomStaticExtra != null) {
            staticExtraData.setValue(info.roomStaticExtra);
        }
        // This is set even when no room info is found; in that case it is the only value that
        // changes.
        roomInfoLoaded.setValue(true);
    }

    /** Carries out what the user came into the room for (its into-source): a gift opens the panel. */
    public void handleIntoSource() {
        // The entry is marked handled on the page model only when one is bound; otherwise this
        // step is skipped.
        if (centerVM != null) {
            centerVM.setEntryHandled(true);
        }
        if (autoShowGift) {
            // The flag is cleared before posting, so the gift panel opens once per
            // setAutoShowGift(true). postValue can be called off the main thread, and observers
            // get the event later on it.
            autoShowGift = false;
            showGiftEvent.postValue(new ShowGiftParam());
        }
    }

    /**
     * Builds the request against the configured base url with roomId first, then each non-null
     * parameter. onOk may be null and runs only on success. A failure shows the server's message
     * as a toast and calls nothing else. The callback is built with useDependLifecycleOwner on the
     * VM's lifecycle owner and with useLoading(false).
     */
    protected void post(String method, Map<String, Object> params, Consumer<JSONObject> onOk) {
        ApiRequest.RequestBuilder request = new ApiRequest.RequestBuilder();
        request.setPath(method).setHost(AppConfig.ApiEndpoints.baseUrl);
        request.addParam("roomId", getRoomId());
        for (Map.Entry<String, Object> e : params.entrySet()) {
            // Null values are dropped, so params("gameId", null) sends roomId alone.
            if (e.getValue() != null) {
                request.addParam(e.getKey(), e.getValue());
            }
        }
        HttpClient.getInstance().send(request, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) {
                if (onOk != null) {
                    onOk.accept(response);
                }
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) {
                AppCommonUtils.showToast(msg);
            }
        }.useDependLifecycleOwner(true, getLifecycleOwner()).useLoading(false));
    }

    protected static Map<String, Object> params(Object... keyValues) {
        Map<String, Object> map = new HashMap<>();
        // Arguments pair up as key, value, key, value, and each key must be a String or the cast
        // throws. With an odd count the last key is ignored: for ("a", 1, "b") the loop stops at i
        // = 2 because 3 is not less than 3, giving {a=1}. A repeated key keeps its later value.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    /** Follows (1) or unfollows (0) the room; the result goes to followResultData. */
    public void changeFollow(int follow) {
        post("chat.room.follow", params("type", follow), r -> {
            RoomInfo info = getRoomInfo();
            if (info != null) {
                // Example: follow 1 sets isFollow to 1, posts 1 to followResultData and false to
                // followVisibilityData. Any other value is stored as 0 and posts true for
                // visibility.
                info.isFollow = follow == 1 ? 1 : 0;
            }
            followResultData.setValue(follow);
            followVisibilityData.setValue(follow != 1);
        });
    }

    public void updateRoomType(int type) {
        // On success only the header refresh fires; the cached RoomInfo is not changed here.
        post("chat.room.type.state", params("roomType", type), r -> refreshHeaderData.setValue(true));
    }

    public void updateRoomStatus(int type) {
        updateRoomType(type);
    }

    public void openChangeTypeDialog() {
        post(CHANGE_ROOM_TYPE_GET, Collections.emptyMap(), r -> {
            // The info is stored before showSwitchTypeData fires, so the dialog can read it
            // through getChangeTypeStateInfo. It becomes null when the response or its data is
            // missing.
            changeTypeStateInfo = r != null ? r.getObject("data", RoomChangeTypeStateInfo.class) : null;
            showSwitchTypeData.setValue(true);
        });
    }

    public void submitSwitchType(RoomSwitchTypeDialog.Params p) {
        // Sends the dialog's chosen type and tag; post leaves out any of them that is null.
        post(CHAT_ROOM_TYPE_CHANGE, params("roomType", p.getRoomType(), "tagId", p.getTagId()),
                r -> refreshHeaderData.setValue(true));
    }

    public void switchGame(String gameId) {
        post("chat.room.game.switch", params("gameId", gameId), r -> refreshHeaderData.setValue(true));
    }

    public void startGame(String gameId, int mode, boolean auto, String gameName) {
        post("chat.room.game.start", params("gameId", gameId, "mode", mode), r -> gameRoundChanged.setValue(true));
    }

    public void grabRedPacket(long redPacketId) {
        // The id is recorded only after the server accepts the grab; a failure keeps the previous
        // id.
        post("chat.room.red.packet.grab", params("redPacketId", redPacketId), r -> grabbedRedPacketId = redPacketId);
    }

    public void refreshTeamCar(String source) {
        // teamCarChanged carries true, not the car info from the response.
        post("chat.room.team.car.info", params("source", source), r -> teamCarChanged.setValue(true));
    }

    public void requestMicQueue() {
        post("chat.room.micro.queue.apply", Collections.emptyMap(), r -> micSelectedRefresh.setValue(true));
    }

    public void closeAiSeat(int state, Runnable done) {
        post("ai.room.master.micro.close", params("state", state), r -> {
            // aiSeatSync is set before done runs. On failure neither happens, only the toast.
            aiSeatSync.setValue(true);
            if (done != null) {
                done.run();
            }
        });
    }

    /** Switches the room's skin on (1, half screen) or off (0). */
    public void switchSkin(int skinSwitch) {
        post(CHAT_ROOM_SKIN_SWITCH, params("skinSwitch", skinSwitch), r -> {
            RoomInfo info = getRoomInfo();
            if (info != null) {
                // The cached RoomInfo is patched before skinChanged fires, so observers that call
                // getRoomInfo see the new value. skinChanged carries the int boxed as an Integer.
                info.skinSwitch = skinSwitch;
            }
            skinChanged.setValue(skinSwitch);
        });
    }

    /** Opens or closes the room's text chat for the audience. */
    public void updateChatEnabled(boolean enabled) {
        post("chat.room.text.switch", params("open", enabled ? 1 : 0), r -> {
            RoomInfo info = getRoomInfo();
            if (info != null) {
                // The cached isText is updated before textPermissionChanged fires, so
                // isChatEnabled already answers with the new state when observers run.
                info.isText = enabled ? 1 : 0;
            }
            textPermissionChanged.setValue(enabled);
        });
    }

    /** Whether the audience may send text in the room now. */
    public boolean isChatEnabled() {
        RoomInfo info = getRoomInfo();
        // With no room info known this returns true; otherwise only isText 1 counts as enabled.
        return info == null || info.isText == 1;
    }

    /** The gift panel opens with these parameters (the panel's tab, a gift to select). */
    public MutableLiveData<ShowGiftParam> giftParamLiveData() {
        // This is the same live data that handleIntoSource posts to.
        return showGiftEvent;
    }

    /** A tap on one of the room's entries (type, source) is recorded. */
    public void reportClick(int type, String source) {
        // The event name joins a fixed prefix, the type and the source with underscores; for
        // example, type 3 with source "bar" ends in "_3_bar".
        me.gardavo.venus.lib.log.Analytics.getInstance().trackEvent("房间点击_" + type + "_" + source);
    }

    /** What toggleMic carries: whether the mic button shows on and whether it takes taps. */
    public static class MicToggle {
        public Boolean selectable;
        public Boolean clickable;

        public MicToggle(Boolean selectable, Boolean clickable) {
            this.selectable = selectable;
            this.clickable = clickable;
        }
    }

    /** The room's red packet that a secret word in the chat grabs. */
    public static class RedPacket {
        public long redPacketId;
        public String secret;
    }
}
