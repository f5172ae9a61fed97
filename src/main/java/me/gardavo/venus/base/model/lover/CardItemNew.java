package me.gardavo.venus.base.model.lover;

import java.io.Serializable;

public class CardItemNew implements Serializable {
    public int uid;
    public boolean isLikeMe;
    public String user;
    public int getUid() { return uid; }
    public boolean getIsLikeMe() { return isLikeMe; }
    public String getUser() { return user; }
}
