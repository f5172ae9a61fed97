package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class HaveSkinBean implements Serializable {
    public int state;
    public String rightUserImg;
    public String skinInfo;
    public long expireTime;
    public int skinNum;
}
