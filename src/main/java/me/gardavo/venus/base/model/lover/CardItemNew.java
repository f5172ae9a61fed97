package me.gardavo.venus.base.model.lover;

import java.io.Serializable;

public class CardItemNew implements Serializable {
    public int uid;
    public String user;
    public boolean isLikeMe;
    public int getUid() { return uid; }
    public String getUser() { return user; }
    public boolean getIsLikeMe() { return isLikeMe; }
}
