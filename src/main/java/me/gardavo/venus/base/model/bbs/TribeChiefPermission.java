/*
 * Permission values for a tribe chief. Most are ints read through getters; noBbsPermission is a
 * boolean. Three of them come in has and flag pairs: hasTop with topFlag, hasQuality with
 * qualityFlag and hasBlack with blackFlag. tribeRole gives a role number. hasAssess is the only
 * field without a getter, so it is read directly.
 */
package me.gardavo.venus.base.model.bbs;

import java.io.Serializable;

public class TribeChiefPermission implements Serializable {
    public boolean noBbsPermission;
    public int hasTop;
    public int topFlag;
    public int hasQuality;
    public int qualityFlag;
    public int hasShield;
    public int hasBlack;
    public int blackFlag;
    public int tribeRole;
    public int hasActivity;
    public int hasNotice;
    /** 1 when the chief may see the tribe's weekly data (the manage page's data block). */
    public int hasAssess;
    public boolean isNoBbsPermission() { return noBbsPermission; }
    public int getHasTop() { return hasTop; }
    public int getTopFlag() { return topFlag; }
    public int getHasQuality() { return hasQuality; }
    public int getQualityFlag() { return qualityFlag; }
    public int getHasShield() { return hasShield; }
    public int getHasBlack() { return hasBlack; }
    public int getBlackFlag() { return blackFlag; }
    public int getTribeRole() { return tribeRole; }
    public int getHasActivity() { return hasActivity; }
    public int getHasNotice() { return hasNotice; }
}
