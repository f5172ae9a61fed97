package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class GoldTeacherCenterBean implements Serializable {
    public int finishContribute;
    public int uid;
    public String nickname;
    public String headimgurl;
    /** 1: passed the assessment (开黑大神), 2: still under assessment. */
    public int status;
}
