package me.gardavo.venus.base.model.family;

import java.io.Serializable;

/** A cell of the family square's champion calendar: a month's title (itemType 0) or a day with its champion family (itemType 1). */
public class FamilyChampCalDay implements Serializable {
    public static final int TYPE_MONTH = 0;
    public static final int TYPE_DAY = 1;

    public int itemType = TYPE_DAY;
    /** The month, yyyy-MM. */
    public String month;
    /** The day, yyyy-MM-dd. */
    public String date;
    public int familyId;
    public String familyName;
    public String familyImg;
    public Long familyFund;
}
