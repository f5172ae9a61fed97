package me.gardavo.venus.base.model.user;

import java.io.Serializable;

import me.prilatec.base.mvvm.adapter.AdapterModels;

/**
 * A relation skin the relation holds (user.relation.has.skin.list): state 1 while it is the skin in use, the other
 * user's head, the skin's pictures and colour, its expiry (0 when it does not expire) and how many are held.
 */
public class HaveSkinBean extends AdapterModels.ListItem implements Serializable {
    public int skinId;
    public int state;
    public String rightUserImg;
    public SkinInfo skinInfo;
    public long expireTime;
    public int skinNum;

    public static class SkinInfo implements Serializable {
        public String name;
        public String cardSkin;
        public String textColor;
    }
}
