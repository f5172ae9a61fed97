package me.gardavo.venus.base.model.chat.imtype;

import java.io.Serializable;

public class IMRoomIntoUser implements Serializable {
    public String headImgUrl;
    public String nickname;
}
