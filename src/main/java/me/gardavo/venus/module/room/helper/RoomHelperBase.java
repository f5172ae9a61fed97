package me.gardavo.venus.module.room.helper;

import me.gardavo.venus.base.model.chat.RoomRolePlayInfo;

/** A part of the room's header that follows the room's seats: the selected seat, seat changes, role play. */
public abstract class RoomHelperBase {

    public abstract void setSelectedIndex(int index);

    public abstract void onSeatChanged(int seat);

    public abstract void refreshSeats();

    public abstract void onRolePlayChanged(RoomRolePlayInfo roomRolePlayInfo);

    public abstract void onSeatsCleared();
}
