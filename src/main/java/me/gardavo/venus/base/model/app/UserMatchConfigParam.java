package me.gardavo.venus.base.model.app;

import java.io.Serializable;

public class UserMatchConfigParam implements Serializable {
    public int signalTower;
    public int echoValley;
    public String MatchConfigHelper;
    public int linkMicro;
    public UserMatchConfigParam() {
    }
    public int getSignalTower() { return signalTower; }
    public void setSignalTower(int signalTower) { this.signalTower = signalTower; }
    public int getEchoValley() { return echoValley; }
    public void setEchoValley(int echoValley) { this.echoValley = echoValley; }
    public void setLinkMicro(int linkMicro) { this.linkMicro = linkMicro; }
}
