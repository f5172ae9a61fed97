/*
 * Holds an int mic index, an at-user string, a uid and an action.
 */
package me.gardavo.venus.base.model.chat.event;

import java.io.Serializable;

public class RoomCheckMircoStateEvent implements Serializable {
    public int micIndex;
    public String atUser;
    public int uid;
    public String action;
}
