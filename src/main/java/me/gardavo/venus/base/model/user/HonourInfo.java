package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class HonourInfo implements Serializable {
    public String iconUrl;
    public int uiType;
    public int honourCount;
    public String name;
    public String id;
    public long countdownTime;
    public int state;
    public HonourInfo() {
    }
}
