package me.gardavo.venus.module.user.model;

import java.io.Serializable;

public class UserStatePondRecordBean implements Serializable {
    public int hasInteractive;
    public String uid;
    public String headimgurl;
    public String nickname;
    public long createTime;
    public String stateName;
    public String stateImgUrl;
    public String stateTips;
}
