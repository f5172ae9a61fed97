package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class UserBindPhoneEntranceInfo implements Serializable {
    public int needCertification;
    public int hasCertified;
    public String noticeMsg;
    public int selfServiceState;
    public int getNeedCertification() { return needCertification; }
    public int getHasCertified() { return hasCertified; }
    public String getNoticeMsg() { return noticeMsg; }
}
