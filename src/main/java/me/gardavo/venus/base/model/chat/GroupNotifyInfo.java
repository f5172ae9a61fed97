/*
 * Carries a group id and a message type number as public fields.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class GroupNotifyInfo implements Serializable {
    public int groupId;
    public int msgType;
}
