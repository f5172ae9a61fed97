package me.gardavo.venus.base.model.app;

import java.io.Serializable;

public class MainPlaymateTabInfo implements Serializable {
    public int isGreatCultivation;
    public int state;
    public String roomId;
    public int greatExp;
    public int isComplete;
    /** The skill labels the room list can be filtered by. */
    public java.util.List<String> skillNames;
}
