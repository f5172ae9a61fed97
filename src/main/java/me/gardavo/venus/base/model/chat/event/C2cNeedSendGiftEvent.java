/*
 * Event naming a user by uid along with a code, both read through getters.
 */
package me.gardavo.venus.base.model.chat.event;

import java.io.Serializable;

public class C2cNeedSendGiftEvent implements Serializable {
    public int uid;
    public int code;
    public int getUid() { return uid; }
    public int getCode() { return code; }
}
