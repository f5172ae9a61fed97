package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class CpZoneSystemNotifyBean implements Serializable {
    public String content;
    public long createTime;
}
