/*
 * A list of props as GiftListBeanInfo entries, with the announcement count, beans and recharge
 * badge count, each readable through a getter.
 */
package me.gardavo.venus.base.model.lover;

import java.io.Serializable;
import java.util.List;

public class GiftToolsListBean implements Serializable {
    public List<GiftListBeanInfo> props;
    public int annce;
    public int beans;
    public int rechargeRed;
    public List<GiftListBeanInfo> getProps() { return props; }
    public int getAnnce() { return annce; }
    public int getBeans() { return beans; }
    public int getRechargeRed() { return rechargeRed; }
}
