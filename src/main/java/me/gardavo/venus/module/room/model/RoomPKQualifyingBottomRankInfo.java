/*
 * Display strings for the PK qualifying bottom rank row, plus an optional level badge and its star
 * count.
 */
package me.gardavo.venus.module.room.model;

import java.io.Serializable;

public class RoomPKQualifyingBottomRankInfo implements Serializable {
    public String rankStr;
    public String imgUrl;
    public String nameStr;
    public String fightValueStr;
    public boolean isShowLevel;
    public String levelImgUrl;
    public String levelName;
    public int star;
}
