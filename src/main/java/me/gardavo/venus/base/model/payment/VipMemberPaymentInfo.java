package me.gardavo.venus.base.model.payment;

import java.io.Serializable;
import java.util.List;

/** The membership packages the VIP pages offer (user.member.center.info). */
public class VipMemberPaymentInfo implements Serializable {
    public List<VipPayItem> payInfos;

    /** The package of that product id, or null. */
    public VipPayItem getVipPaymentItemByBsId(int bsId) {
        if (payInfos != null) {
            for (VipPayItem item : payInfos) {
                if (item.bsId == bsId) {
                    return item;
                }
            }
        }
        return null;
    }
}
