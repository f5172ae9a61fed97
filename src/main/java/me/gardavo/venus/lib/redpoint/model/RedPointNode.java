package me.gardavo.venus.lib.redpoint.model;

import java.io.Serializable;

public class RedPointNode implements Serializable {
    public RedPointValue redPointValue;
    public RedPointValue getRedPointValue() { return redPointValue; }
    public void addUIListener(String a0) {  } // TODO-REVIEW
    public void removeUIListener(String a0) {  } // TODO-REVIEW
}
