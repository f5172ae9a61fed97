/*
 * Match settings to send, built by chaining setters that each return this.
 */
package me.gardavo.venus.base.model.app;

import java.io.Serializable;

public class UserMatchConfigParam implements Serializable {
    public Integer signalTower;
    public Integer echoValley;
    public String MatchConfigHelper;
    /**
     * An int, so unlike the two Integer flags it reads 0, not null, when never set.
     */
    public int linkMicro;
    public UserMatchConfigParam() {
    }
    public Integer getSignalTower() { return signalTower; }
    /**
     * Takes an int and boxes it, so this setter can never store null.
     */
    public UserMatchConfigParam setSignalTower(int signalTower) { this.signalTower = signalTower; return this; }
    public Integer getEchoValley() { return echoValley; }
    public UserMatchConfigParam setEchoValley(int echoValley) { this.echoValley = echoValley; return this; }
    public UserMatchConfigParam setLinkMicro(int linkMicro) { this.linkMicro = linkMicro; return this; }
}
