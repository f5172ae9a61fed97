/*
 * A reward gift: id, name, image, count, and whether its guide was shown.
 */
package me.gardavo.venus.module.room.model;

import java.io.Serializable;

public class SimpleReward implements Serializable {
    public int num;
    public String vgName;
    public String vgImg;
    public boolean isGuideShown;
    public int vgId;
}
