package me.gardavo.venus.base.model.user;

import java.io.Serializable;

/**
 * One of a CP zone's "100 things" (user.space.thing.detail.info): its name, and what the couple keep of it once done:
 * the picture, the place, a remark and the date (yyyy-MM-dd, null before it is done). An online task (onlineTask > 0)
 * carries a button (buttonName) that opens its jumpUrl. canEdit: the user is one of the couple.
 */
public class CpZone100EventBean implements Serializable {
    public int spaceId;
    public int thingId;
    public String thingName;
    public String imgUrl;
    public String position;
    public String remark;
    public String date;
    public int onlineTask;
    public String jumpUrl;
    public String buttonName;
    public boolean canEdit;
}
