package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class CpZoneFriend implements Serializable {
    public int highLightState;
    public int friendSex;
    public int otherSex;
    public void setHighLightState(int highLightState) { this.highLightState = highLightState; }
    public int getFriendSex() { return friendSex; }
    public int getOtherSex() { return otherSex; }
}
