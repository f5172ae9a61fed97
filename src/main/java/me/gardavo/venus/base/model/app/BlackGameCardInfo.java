/*
 * A serializable game card with four selectors (area, rank, lane, tag) and a game name, read
 * through getters. It has no setters, so whatever loads it fills the public fields directly.
 */
package me.gardavo.venus.base.model.app;

import java.io.Serializable;

public class BlackGameCardInfo implements Serializable {
    /**
     * isEmpty only returns this flag; nothing here clears the selectors when it is true.
     */
    public boolean empty;
    public BlackGameSelector areaSelector;
    public BlackGameSelector rankSelector;
    public BlackGameSelector laneSelector;
    public BlackGameSelector tagSelector;
    public String gameName;
    public boolean isEmpty() { return empty; }
    public BlackGameSelector getAreaSelector() { return areaSelector; }
    public BlackGameSelector getRankSelector() { return rankSelector; }
    public BlackGameSelector getLaneSelector() { return laneSelector; }
    public BlackGameSelector getTagSelector() { return tagSelector; }
    public String getGameName() { return gameName; }
}
