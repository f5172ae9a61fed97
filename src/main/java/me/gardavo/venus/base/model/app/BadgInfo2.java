package me.gardavo.venus.base.model.app;

import java.io.Serializable;

public class BadgInfo2 implements Serializable {
    public int state;
    public String name;
    public int uiType;
    public int medalCount;
    public BadgInfo2() {
    }
    public int getState() { return state; }
    public void setState(int state) { this.state = state; }
    public void setName(String name) { this.name = name; }
    public int getUiType() { return uiType; }
    public void setUiType(int uiType) { this.uiType = uiType; }
    public void setMedalCount(int medalCount) { this.medalCount = medalCount; }
    /** The badge's id (its picture is loaded by it) and the picture's address where one is given. */
    public String bId;
    public String bUrl;
    public String getbId() { return bId; }
    public void setbUrl(String bUrl) { this.bUrl = bUrl; }
}
