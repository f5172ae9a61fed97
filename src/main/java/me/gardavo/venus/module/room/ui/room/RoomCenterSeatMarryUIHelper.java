package me.gardavo.venus.module.room.ui.room;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import me.gardavo.venus.module.room.helper.BaseSeatAdapter;
import me.gardavo.venus.module.room.helper.MarrySeatHelper;
import me.gardavo.venus.module.room.helper.SeatHelper;
import me.gardavo.venus.module.room.databinding.ViewRoomCenterSeatCommonBinding;
import me.gardavo.venus.module.room.ui.fragment.RoomCenterMarryFragment;

/**
 * The seats layer of the MarryFragment room (the room kind's seat count, see its view model), with the wedding's
 * stage panel (MarrySeatHelper) over the seats.
 */
public class RoomCenterSeatMarryUIHelper extends RoomCenterSeatCommonUIHelper<RoomCenterMarryFragment, ViewRoomCenterSeatCommonBinding> {

    private MarrySeatHelper marrySeatHelper;

    public RoomCenterSeatMarryUIHelper(RoomCenterMarryFragment fragment) {
        super(fragment);
    }

    /** This room's seats are a plain row (SeatHelper), which the room's page asks for by that type. */
    @Override
    protected BaseSeatAdapter<?, ?> createSeatAdapter(ViewGroup content) {
        FrameLayout stage = new FrameLayout(getContext());
        content.addView(stage, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        marrySeatHelper = new MarrySeatHelper(stage);
        marrySeatHelper.attach(fragment);
        return createSeatRow(content);
    }

    /** The seats and the wedding's stage as the room stands now. */
    @Override
    public void refreshSeats() {
        super.refreshSeats();
        if (marrySeatHelper != null) {
            marrySeatHelper.bindRoomInfo(getRoomInfo());
        }
    }

    public SeatHelper<?, ?> getSeatHelper() {
        return (SeatHelper<?, ?>) getSeatAdapter();
    }
}
