/*
 * Serializable data for entering a space: a notice count, space flags and level, award and head
 * image URLs for the from and to sides, a type and welcome text.
 */
package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class UserSpaceEnterBean implements Serializable {
    public int noticeNum;
    public int hasSpace;
    public int spaceLevel;
    public String fromSpaceAwardUrl;
    public String toSpaceAwardUrl;
    public String fromHeadImgUrl;
    public String toHeadImgUrl;
    public int type;
    public String welcome;
    public int removeWaiting;
    public String fromUid;
}
