package me.gardavo.venus.base.model.app;

import java.io.Serializable;

public class BlackGameCardInfo implements Serializable {
    public boolean empty;
    public String areaSelector;
    public String rankSelector;
    public String laneSelector;
    public String tagSelector;
    public String gameName;
    public boolean isEmpty() { return empty; }
    public String getAreaSelector() { return areaSelector; }
    public String getRankSelector() { return rankSelector; }
    public String getLaneSelector() { return laneSelector; }
    public String getTagSelector() { return tagSelector; }
    public String getGameName() { return gameName; }
}
