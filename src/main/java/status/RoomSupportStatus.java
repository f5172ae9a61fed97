package status;

import java.io.Serializable;

public class RoomSupportStatus implements Serializable {
    public static PendingApply pendingApply = new PendingApply();
    public static ReviewNotThrough reviewNotThrough = new ReviewNotThrough();
    public String param0;
    public RoomSupportStatus() {
    }
    public RoomSupportStatus(String param0) {
        this.param0 = param0;
    }
    public static class PendingApply implements Serializable {
        public boolean value;
    }
    public static class ReviewNotThrough implements Serializable {
        public String value;
    }
}
