/*
 * Groups notices, CoinItem shop entries and the user's counters (available and exchange beans,
 * coupons, treasure, recharge mode) in public fields.
 */
package me.gardavo.venus.base.model.lover;

import java.io.Serializable;
import java.util.List;

public class MyCoin implements Serializable {
    public List<me.gardavo.venus.base.model.chat.AppNoticeInfo> notices;
    public List<CoinItem> shops;
    public int availableBean;
    public String treasure;
    public int exchangeBean;
    public int couponNum;
    public int rechargeMode;
}
