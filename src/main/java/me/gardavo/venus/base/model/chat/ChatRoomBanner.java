/*
 * Banner record holding an int id and an image URL.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class ChatRoomBanner implements Serializable {
    public int id;
    public String imgUrl;
    public int getId() { return id; }
}
