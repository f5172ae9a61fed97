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
    public boolean hasMaster() { return false; } // TODO-REVIEW
}
