/*
 * Entry data for binding a phone: a notice message, a needs-certification flag, a has-certified
 * flag, and a self-service state that has no getter.
 */
package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class UserBindPhoneEntranceInfo implements Serializable {
    public String noticeMsg;
    public int needCertification;
    public int hasCertified;
    public int selfServiceState;
    public String getNoticeMsg() { return noticeMsg; }
    public int getNeedCertification() { return needCertification; }
    public int getHasCertified() { return hasCertified; }
}
