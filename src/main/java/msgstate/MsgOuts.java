package msgstate;

import java.io.Serializable;

public class MsgOuts implements Serializable {
    public static IsReceive isReceive = new IsReceive();
    public static class IsReceive implements Serializable {
        /** Direction of a received message (BaseHistory.isOut). */
        public final int value = 0;
    }
}
