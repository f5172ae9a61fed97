package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class CpIntroductionBean implements Serializable {
    public int uid;
    public String headimgurl;
    public String headImgIconUrl;
    public String headImgUrl;
    public int intimacy;
    public long startTime;
    public CpIntroductionBean() {
    }
}
