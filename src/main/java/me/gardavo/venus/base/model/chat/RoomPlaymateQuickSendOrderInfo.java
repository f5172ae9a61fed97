package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class RoomPlaymateQuickSendOrderInfo implements Serializable {
    /** The unit an order of this price type counts in (see ServicePrice). */
    public static String getTypeStr(int type) {
        return ServicePrice.getUnitStr(String.valueOf(type));
    }
}
