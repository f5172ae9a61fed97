/*
 * A notice about one user: uid, nickname, head image, type and recharge time.
 */
package me.gardavo.venus.base.model.lover;

import java.io.Serializable;

public class NewlyRichNoticeInfo implements Serializable {
    public String headimgurl;
    public String nickname;
    public int type;
    public long rechargeTime;
    public int uid;
}
