package me.gardavo.venus.base.model.lover;

import java.io.Serializable;

public class GiftToolsListBean implements Serializable {
    public String props;
    public String annce;
    public int beans;
    public String rechargeRed;
    public String getProps() { return props; }
    public String getAnnce() { return annce; }
    public int getBeans() { return beans; }
    public String getRechargeRed() { return rechargeRed; }
}
