package me.gardavo.venus.base.model.lover.event;

import java.io.Serializable;

/**
 * Serializable event like the CPP events, except that enable is an int, not text. Count has no
 * getter.
 */
public class CpCardiacSignalStateEvent implements Serializable {
    public String action;
    public int count;
    public int times;
    public int enable;
    public String getAction() { return action; }
    public int getTimes() { return times; }
    public int getEnable() { return enable; }
}
