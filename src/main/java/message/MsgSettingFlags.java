package message;

import java.io.Serializable;

public class MsgSettingFlags implements Serializable {
    public static final int MSG_FLAG_NORMAL = 1;
    public static final int MSG_FLAT_RECEIVE_NO_NOTIFY = 2;
}
