package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class RelationSignRecordBean implements Serializable {
    public long signTime;
    public String nickname;
    public int type;
    public String date;
    public int continuousDay;
}
