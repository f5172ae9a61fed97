package me.gardavo.venus.module.room.ui.room;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.base.model.chat.VoiceRoomSeat;
import me.gardavo.venus.module.room.R;
import me.gardavo.venus.module.room.helper.BaseSeatAdapter;
import me.gardavo.venus.module.room.helper.SeatHelper;
import me.gardavo.venus.module.room.ui.fragment.RoomCenterBaseFragment;

/**
 * The seats layer of a room: a SeatHelper drawing the room's seats (at most the room kind's seat
 * count) in a row, redrawn whenever the room's data is loaded, refreshed or updated.
 */
public class RoomCenterSeatCommonUIHelper<E extends RoomCenterBaseFragment<?>, B extends ViewDataBinding>
        extends RoomCenterBaseUIHelper<E, B> implements BaseSeatAdapter.SeatCallback {

    private SeatHelper<android.view.View, LinearLayout> seatAdapter;

    public RoomCenterSeatCommonUIHelper(E fragment) {
        super(fragment);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_room_center_seat_common;
    }

    @Override
    protected void bindViews() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        ((ViewGroup) getContentView()).addView(row, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        seatAdapter = new SeatHelper<>(row, getViewModel().getSeatCount(), this);
    }

    @Override
    protected void initObservers() {
        getViewModel().getRoomInfoLoaded().observe(fragment, loaded -> refreshSeats());
        getViewModel().getRoomInfoRefreshed().observe(fragment, refreshed -> refreshSeats());
        getViewModel().getRoomInfoUpdateData().observe(fragment, info -> refreshSeats());
    }

    @Override
    protected void onRoomDataLoaded() {
        refreshSeats();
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

    public SeatHelper<android.view.View, LinearLayout> getSeatAdapter() {
        return seatAdapter;
    }

    public SeatHelper<android.view.View, LinearLayout> getSeatHelper() {
        return seatAdapter;
    }

    public SeatHelper<android.view.View, LinearLayout> getRoomPresenter() {
        return seatAdapter;
    }

    @Override
    public void onRelease() {
        if (seatAdapter != null) {
            seatAdapter.release();
        }
    }
}
