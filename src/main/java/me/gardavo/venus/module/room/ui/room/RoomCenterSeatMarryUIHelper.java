package me.gardavo.venus.module.room.ui.room;

import android.view.ViewGroup;

import me.gardavo.venus.module.room.helper.BaseSeatAdapter;
import me.gardavo.venus.module.room.helper.SeatHelper;
import me.gardavo.venus.module.room.databinding.ViewRoomCenterSeatCommonBinding;
import me.gardavo.venus.module.room.ui.fragment.RoomCenterMarryFragment;

/** The seats layer of the MarryFragment room (the room kind's seat count, see its view model). */
public class RoomCenterSeatMarryUIHelper extends RoomCenterSeatCommonUIHelper<RoomCenterMarryFragment, ViewRoomCenterSeatCommonBinding> {

    public RoomCenterSeatMarryUIHelper(RoomCenterMarryFragment fragment) {
        super(fragment);
    }

    /** This room's seats are a plain row (SeatHelper), which the room's page asks for by that type. */
    @Override
    protected BaseSeatAdapter<?, ?> createSeatAdapter(ViewGroup content) {
        return createSeatRow(content);
    }

    public SeatHelper<?, ?> getSeatHelper() {
        return (SeatHelper<?, ?>) getSeatAdapter();
    }
}
