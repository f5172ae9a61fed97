package me.gardavo.venus.lib.yearmonster.model;

import java.io.Serializable;

/** One year-monster appearance of the heartbeat's activity list: when it shows, its image, and the page a tap opens. */
public class YearMonsterInfo implements Serializable {
    public long startTime;
    public long endTime;
    public String icon;
    public String url;
}
