/*
 * Holds a head image, nickname, verifyDays, and the finishNum and unfinishNum counts.
 */
package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class GoldTeacherCenterInfo implements Serializable {
    public String headimgurl;
    public String nickname;
    public int verifyDays;
    public int unfinishNum;
    public int finishNum;
}
