package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class CpZoneNoticeAction implements Serializable {
    public String type;
    public String awards;
    public String headImgUrl;
    public long createTime;
}
