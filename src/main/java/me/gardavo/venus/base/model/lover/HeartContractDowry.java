package me.gardavo.venus.base.model.lover;

import java.io.Serializable;

public class HeartContractDowry implements Serializable {
    public int step;
    public int totalStep;
}
