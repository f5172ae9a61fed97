package me.gardavo.venus.base.model.app;

import java.io.Serializable;

public class MainPlaymateTabInfo implements Serializable {
    public int isGreatCultivation;
    public int state;
    public String roomId;
    public int greatExp;
    public int isComplete;
}
