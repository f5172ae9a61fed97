package status;

import java.io.Serializable;

/**
 * A tracking event with its text (param0); and, as pendingApply and reviewNotThrough, the states of a
 * room's traffic support application (RoomSupportInfo.state, numbered as RoomSupport.applyState: 2 in
 * review, 3 approved, 4 refused) in which it can still be filled in: not applied yet, or refused.
 */
public class RoomSupportStatus implements Serializable {
    public static final RoomSupportStatus pendingApply = new RoomSupportStatus(1);
    public static final RoomSupportStatus reviewNotThrough = new RoomSupportStatus(4);
    public String param0;
    public int value;
    public RoomSupportStatus() {
    }
    public RoomSupportStatus(String param0) {
        this.param0 = param0;
    }
    private RoomSupportStatus(int value) {
        this.value = value;
    }
}
