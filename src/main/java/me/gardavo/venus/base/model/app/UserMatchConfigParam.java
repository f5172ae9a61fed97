package me.gardavo.venus.base.model.app;

import java.io.Serializable;

public class UserMatchConfigParam implements Serializable {
    public String signalTower;
    public String echoValley;
    public UserMatchConfigParam() {
    }
    public String getSignalTower() { return signalTower; }
    public String getEchoValley() { return echoValley; }
}
