package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

/**
 * Raising-state record: an int state, a long freeze time and a spark name, each with a getter.
 */
public class FireSparkRaisingInfo implements Serializable {
    public int state;
    public String ChatUtil;
    public long freezeTime;
    public String sparkName;
    public int getState() { return state; }
    public long getFreezeTime() { return freezeTime; }
    public String getSparkName() { return sparkName; }
}
