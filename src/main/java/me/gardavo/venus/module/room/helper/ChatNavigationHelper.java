package me.gardavo.venus.module.room.helper;

import com.alibaba.fastjson.JSONObject;

import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.base.model.chat.RoomVoiceManageParams;
import me.gardavo.venus.base.model.chat.VoiceRoomSeat;
import me.gardavo.venus.base.model.user.UserInfoDetailInRoomResponse;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.room.ui.view.RoomUserInfoDialog;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;

/**
 * Opens a room member's card (RoomUserInfoDialog): loads the member's in-room profile
 * ("playmates.room.userinfo.detail") and shows it with the room and the member's seat.
 * source tells the card where it was opened from ("1" a seat, "3" the chat, ...).
 */
public class ChatNavigationHelper {

    public String source;

    private final BaseActivity activity;
    private final RoomVoiceManageMemberHelper memberHelper;
    private RoomVoiceManageParams params;
    private RoomUserInfoDialog cardView;

    public ChatNavigationHelper(BaseActivity activity, RoomVoiceManageMemberHelper memberHelper) {
        this.activity = activity;
        this.memberHelper = memberHelper;
    }

    public void setParams(RoomVoiceManageParams params) {
        this.params = params;
    }

    /** The card shown last, or null. */
    public RoomUserInfoDialog getCardView() {
        return cardView;
    }

    /** Opens the card of the member on this seat. */
    public void openSeatCard(VoiceRoomSeat seat) {
        if (seat == null || seat.getUid() == 0) {
            return;
        }
        open(seat.getUid(), 0, seat, false);
    }

    /** Opens the card of this user; ownSeat tells the card it was opened from the user's own seat. */
    public void openCard(int uid, boolean ownSeat) {
        RoomInfo room = memberHelper.getRoomInfo();
        open(uid, 0, room == null ? null : room.getSeat(uid), ownSeat);
    }

    /** Loads and shows the card; a mysteryManNo other than 0 asks for the member as that mystery man (-1: the number the server keeps for them). */
    void open(final int uid, int mysteryManNo, final VoiceRoomSeat seat, final boolean ownSeat) {
        final RoomInfo room = memberHelper.getRoomInfo();
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setPath("playmates.room.userinfo.detail").setHost(AppConfig.ApiEndpoints.apiHost);
        builder.addParam("uid", String.valueOf(uid));
        if (mysteryManNo != 0) {
            builder.addParam("mysteryManNo", String.valueOf(mysteryManNo));
        }
        if (room != null) {
            builder.addParam("roomId", room.getRoomId());
        }
        ResponseCallback<UserInfoDetailInRoomResponse> callback = new ResponseCallback<UserInfoDetailInRoomResponse>() {
            @Override
            public void onSuccess(JSONObject response, UserInfoDetailInRoomResponse data) throws Exception {
                if (data == null || activity.isFinishing()) {
                    return;
                }
                show(data, room, seat, ownSeat);
            }

            @Override
            public void onFail(JSONObject response, int code, String message) throws Exception {
                AppCommonUtils.showToast(message);
            }
        };
        HttpClient.getInstance().request(builder, callback.useDependContext(true, activity).useLoading(true));
    }

    private void show(UserInfoDetailInRoomResponse data, RoomInfo room, VoiceRoomSeat seat, boolean ownSeat) {
        if (cardView != null && cardView.isShowing()) {
            cardView.dismiss();
        }
        cardView = new RoomUserInfoDialog(activity);
        cardView.setData(data, room, seat);
        cardView.setMemberHelper(memberHelper);
        cardView.setOwnSeat(ownSeat);
        cardView.setSourceTag(source);
        cardView.show();
    }

    /** Closes the card. */
    public void release() {
        if (cardView != null && cardView.isShowing()) {
            cardView.dismiss();
        }
        cardView = null;
    }
}
