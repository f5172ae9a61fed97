package me.gardavo.venus.base.model.lover;

import java.io.Serializable;

public class HeartContractDowry implements Serializable {
    public int step;
    public int totalStep;
    public String name;
    /** How the dowry is had (the get type dialog shows it). */
    public String getTypeDesc;
}
