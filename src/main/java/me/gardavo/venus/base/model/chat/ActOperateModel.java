package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class ActOperateModel implements Serializable {
    public int source;
    public String imgUrl;
    public int getSource() { return source; }
    public String getImgUrl() { return imgUrl; }
    public void copyToChatRoomBanner() {  } // TODO-REVIEW
}
