/*
 * Wraps a single keyword string and a getter for it.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class HotRoomKeyword implements Serializable {
    public String keyword;
    public String getKeyword() { return keyword; }
}
