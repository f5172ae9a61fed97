package me.gardavo.venus.base.model.lover;

import java.io.Serializable;
import java.util.List;

public class TSSquareTop implements Serializable {
    public String masterInfo;
    public boolean apprentice;
    public boolean master;
    public int applyNum;
    public int state;
    public List<Object> msgs;
    public int stateValidDay;
    public boolean isApprentice() { return apprentice; }
    public boolean isMaster() { return master; }
    /** The user is bound to a master: one is named, or the relation's state is set (0: none). */
    public boolean hasMaster() { return masterInfo != null || state > 0; }
}
