package me.gardavo.venus.base.model.user;

import java.io.Serializable;

import me.prilatec.base.mvvm.adapter.AdapterModels;

/**
 * An anniversary of a CP zone (user.space.anniversary): its name and date, whether it counts the days since it
 * (noticeType 0) or until its next return (noticeType 1), and the days counted. The list's head row (top) carries
 * the couple's days together and no anniversary; its rows of anniversaries carry their own row type.
 */
public class CpZoneAnniversaryBean extends AdapterModels.ListItem implements Serializable {
    public int id;
    public int spaceId;
    public String name;
    /** The date, yyyy-MM-dd. */
    public String date;
    public int days;
    public int noticeType;
    /** The list's head row. */
    public boolean top;

    public int getId() {
        return id;
    }

    public int getDays() {
        return days;
    }

    public int getNoticeType() {
        return noticeType;
    }

    /** The anniversaries' row (a view type of its own, the swipe menu's); the head row takes the list's first type. */
    public AdapterModels.ListItem.AdapterItem getViewTypeBean() {
        return top ? null : new AdapterModels.ListItem.AdapterItem(me.gardavo.venus.module.user.R.layout.item_cp_zone_anniversary,
                me.gardavo.venus.module.user.adapter.CpZoneAnniversaryHolder.class);
    }
}
