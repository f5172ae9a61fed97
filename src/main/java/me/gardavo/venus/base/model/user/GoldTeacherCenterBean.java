package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class GoldTeacherCenterBean implements Serializable {
    public int finishContribute;
    public int uid;
    public String nickname;
}
