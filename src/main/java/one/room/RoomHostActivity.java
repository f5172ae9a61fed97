package one.room;

/**
 * A page that belongs to the running room (it is opened from the room and shows the room's
 * content): while one is on top, the room counts as shown.
 */
public interface RoomHostActivity {
}
