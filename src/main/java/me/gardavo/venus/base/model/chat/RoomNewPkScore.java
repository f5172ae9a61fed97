/*
 * Serializable PK score update. RoomNewPkChildInfo.updateRefreshPkScore copies fromScore and
 * toScore unless both pkIds are nonzero and differ.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class RoomNewPkScore implements Serializable {
    public int pkId;
    public int fromScore;
    public int toScore;
}
