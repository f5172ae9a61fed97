/*
 * Roam setting record: a name, a level icon and an int roam time type.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class ChatMsgRemoteSetting implements Serializable {
    public String name;
    public String memberLevelIcon;
    public int roamTimeType;
}
