package me.gardavo.venus.base.model.payment;

import java.io.Serializable;

public class VipPreferentialInfo implements Serializable {
}
