/*
 * Holds a single string field, burl, and no methods.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class RoomBadgeList implements Serializable {
    public String burl;
}
