package me.gardavo.venus.base.model.lover;

import java.io.Serializable;

public class IntimateGiftIncomeInfo implements Serializable {
    public int uid;
    public int curIntimacyBean;
    public String totalIntimacyBeanStr;
    public int getUid() { return uid; }
    public int getCurIntimacyBean() { return curIntimacyBean; }
    public String getTotalIntimacyBeanStr() { return totalIntimacyBeanStr; }
}
