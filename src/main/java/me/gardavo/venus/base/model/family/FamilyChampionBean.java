package me.gardavo.venus.base.model.family;

import java.io.Serializable;

/** A day of a family's champion calendar (family.champion.calendar): the member on top of the day's fund rank. */
public class FamilyChampionBean implements Serializable {
    /** The day, yyyy-MM-dd. */
    public String date;
    public int uid;
    public String nickname;
    public String headImgUrl;
    public Long familyFund;
}
