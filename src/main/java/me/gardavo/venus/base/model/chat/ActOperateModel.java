package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class ActOperateModel implements Serializable {
    public int source;
    public String imgUrl;
    public int getSource() { return source; }
    public String getImgUrl() { return imgUrl; }
    /** This operation entry as a banner item: its source as the banner's id, with its image. */
    public ChatRoomBanner copyToChatRoomBanner() {
        ChatRoomBanner banner = new ChatRoomBanner();
        banner.id = source;
        banner.imgUrl = imgUrl;
        return banner;
    }
}
