package me.gardavo.venus.base.model.payment;

import java.io.Serializable;

/** The user's member configuration on the member centre (user.member.pay.info): the member level, 0 for none. */
public class VipMemberConfig implements Serializable {
    public int memberLevel;
}
