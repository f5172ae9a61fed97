package me.gardavo.venus.base.model.payment;

import java.io.Serializable;

public class VipUpgradePreferentialInfo implements Serializable {
    public int androidBsId;
}
