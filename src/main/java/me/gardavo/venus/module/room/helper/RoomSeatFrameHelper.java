/*
 * Binds a RoomSeatFrameBGView seat at a position with a callback, adding nothing to
 * RoomSeatHelper.
 */
package me.gardavo.venus.module.room.helper;

import me.gardavo.venus.base.view.RoomSeatFrameBGView;

public class RoomSeatFrameHelper extends RoomSeatHelper {

    public RoomSeatFrameHelper(RoomSeatFrameBGView seat, int position, BaseSeatAdapter.SeatCallback callback) {
        super(seat, position, callback);
    }

}
