/*
 * An island's leading pair: both users' heads, the island, and their tour count.
 */
package me.gardavo.venus.module.user.model;

import java.io.Serializable;

public class DreamVoyageItemInfo implements Serializable {
    public String headImgUrl;
    public String toHeadImgUrl;
    public String islandName;
    public int tourTimes;
    public int islandId;
}
