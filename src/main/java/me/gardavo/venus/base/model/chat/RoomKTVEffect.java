/*
 * Names a KTV sound effect and its reverb setting, both strings.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class RoomKTVEffect implements Serializable {
    public String reverb;
    public String name;
}
