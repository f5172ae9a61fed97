package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class UserStatePondBean implements Serializable {
    public String uid;
    public String nickname;
    public String headImgUrl;
    public String stateName;
    public String stateImgUrl;
}
