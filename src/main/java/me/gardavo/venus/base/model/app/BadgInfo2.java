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
    public String getbId() { return null; } // TODO-REVIEW
    public void setbUrl(String a0) {  } // TODO-REVIEW
}
