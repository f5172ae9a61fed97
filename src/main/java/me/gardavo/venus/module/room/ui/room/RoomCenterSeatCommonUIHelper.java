package me.gardavo.venus.module.room.ui.room;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.base.model.chat.RoomVoiceManageParams;
import me.gardavo.venus.base.model.chat.VoiceRoomSeat;
import me.gardavo.venus.base.model.chat.event.RoomHoldUpMircoEvent;
import me.gardavo.venus.base.system.bus.LiveDataBus;
import me.gardavo.venus.base.view.SimpleRoomSeatLayout;
import me.gardavo.venus.module.room.R;
import me.gardavo.venus.module.room.helper.BaseSeatAdapter;
import me.gardavo.venus.module.room.helper.RoomSeatPanel;
import me.gardavo.venus.module.room.helper.RoomVoiceManageMemberHelper;
import me.gardavo.venus.module.room.helper.SeatHelper;
import me.gardavo.venus.module.room.ui.fragment.RoomCenterBaseFragment;
import me.venus.base.util.AppConfig;

/**
 * The seats layer of a room: a seat adapter (the simple room's RoomSeatPanel, unless the room kind makes
 * another) drawing the room's seats (at most the room kind's seat count), redrawn whenever the room's data is
 * loaded, refreshed or updated.
 */
public class RoomCenterSeatCommonUIHelper<E extends RoomCenterBaseFragment<?>, B extends ViewDataBinding>
        extends RoomCenterBaseUIHelper<E, B> implements BaseSeatAdapter.SeatCallback {

    private BaseSeatAdapter<?, ?> seatAdapter;
    private RoomVoiceManageMemberHelper holdUpHelper;

    public RoomCenterSeatCommonUIHelper(E fragment) {
        super(fragment);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_room_center_seat_common;
    }

    @Override
    protected void bindViews() {
        seatAdapter = createSeatAdapter((ViewGroup) getContentView());
        seatAdapter.setMicListener(micListener);
    }

    /** A seat action done (taken, left, a user brought up): the seats as the server has them now. */
    private final RoomVoiceManageMemberHelper.RoomMicListener micListener = new RoomVoiceManageMemberHelper.RoomMicListener() {
        @Override
        public void onSucceeded(int micCode, Object... result) {
            reloadSeats();
        }

        @Override
        public void onFailed(int actionCode, int errCode, String errorMessage) {
        }
    };

    /** Puts the seats' container into the layer and makes the adapter that draws the seats into it. */
    protected BaseSeatAdapter<?, ?> createSeatAdapter(ViewGroup content) {
        SimpleRoomSeatLayout seats = new SimpleRoomSeatLayout(getContext());
        content.addView(seats, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RoomSeatPanel(seats, getViewModel().getSeatCount(), this);
    }

    /** The plain seat row (SeatHelper), for the room kinds whose pages ask their seat layer for that type. */
    protected SeatHelper<android.view.View, LinearLayout> createSeatRow(ViewGroup content) {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        content.addView(row, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new SeatHelper<>(row, getViewModel().getSeatCount(), this);
    }

    /** Asks the server who sits where now (after a seat was taken or left) and redraws the seats. */
    private void reloadSeats() {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod("chat.room.micro.user.list").setEndpoint(AppConfig.ApiEndpoints.ROOM_API);
        builder.addParam("room_id", getRoomId());
        HttpClient.getInstance().request(builder, new ResponseCallback() {
            @Override
            public void onFail(JSONObject json, int errCode, String errMsg) {
            }

            @Override
            public void onSuccess(JSONObject json, Object cookie) {
                List<VoiceRoomSeat> seated = JSON.parseArray(json.getJSONObject("data").getString("micro_list"), VoiceRoomSeat.class);
                RoomInfo info = getRoomInfo();
                if (info == null || info.getSeats() == null || seated == null) {
                    return;
                }
                List<VoiceRoomSeat> seats = new ArrayList<>();
                for (VoiceRoomSeat seat : info.getSeats()) {
                    VoiceRoomSeat now = seat;
                    if (!seat.isEmpty()) {
                        now = new VoiceRoomSeat();
                        now.micIndex = seat.getMicIndex();
                        now.masterMic = seat.masterMic;
                        now.empty = true;
                    }
                    for (VoiceRoomSeat s : seated) {
                        if (TextUtils.equals(s.getMicIndex(), seat.getMicIndex())) {
                            now = s;
                        }
                    }
                    seats.add(now);
                }
                info.seats = seats;
                // the seats and the bottom bar (mic, ban) show the seats as they are now
                getViewModel().getRoomInfoRefreshed().setValue(true);
            }
        }.useLoading(false));
    }

    @Override
    protected void initObservers() {
        getViewModel().getRoomInfoLoaded().observe(fragment, loaded -> refreshSeats());
        getViewModel().getRoomInfoRefreshed().observe(fragment, refreshed -> refreshSeats());
        getViewModel().getRoomInfoUpdateData().observe(fragment, info -> refreshSeats());
        // the user the online list picked for the seat menu's 抱他上麦 (RoomOnlineMemberActivity) goes up on that seat
        LiveDataBus.getInstance().<Object>with("roomHoldUpMic").observe(fragment, event -> {
            if (event instanceof RoomHoldUpMircoEvent) {
                LiveDataBus.getInstance().<Object>with("roomHoldUpMic").setValue(null);
                holdUp((RoomHoldUpMircoEvent) event);
            }
        });
    }

    private void holdUp(RoomHoldUpMircoEvent event) {
        RoomInfo info = getRoomInfo();
        if (info == null || event.uid == 0 || getActivity() == null) {
            return;
        }
        if (holdUpHelper == null) {
            holdUpHelper = new RoomVoiceManageMemberHelper(getActivity());
            holdUpHelper.setListener(micListener);
        }
        VoiceRoomSeat member = new VoiceRoomSeat();
        member.uid = event.uid;
        RoomVoiceManageParams params = new RoomVoiceManageParams();
        params.setNewVoiceRoomMember(member);
        params.setRoomId(info.getRoomId());
        params.setRoomInfo(info);
        holdUpHelper.setParams(params);
        holdUpHelper.hugUpMic(event.microIndex);
    }

    @Override
    protected void onRoomDataLoaded() {
        refreshSeats();
    }

    /** The seats are read again from the server (the dating's stage after an application). */
    public void refresh() {
        reloadSeats();
    }

    /** Draws the room's seats as they stand now. */
    public void refreshSeats() {
        RoomInfo info = getRoomInfo();
        if (seatAdapter == null || info == null || info.getSeats() == null) {
            return;
        }
        List<VoiceRoomSeat> seats = new ArrayList<>(info.getSeats());
        int count = getViewModel().getSeatCount();
        if (count > 0 && seats.size() > count) {
            seats = seats.subList(0, count);
        }
        seatAdapter.setSeats(seats);
    }

    public BaseSeatAdapter<?, ?> getSeatAdapter() {
        return seatAdapter;
    }

    public BaseSeatAdapter<?, ?> getRoomPresenter() {
        return seatAdapter;
    }

    @Override
    public void onRelease() {
        if (seatAdapter != null) {
            seatAdapter.release();
        }
    }
}
