package me.gardavo.venus.base.model.payment;

import java.io.Serializable;

public class VipPaymentBanner implements Serializable {
    public String imgUrlResId;
    public VipPaymentBanner() {
    }
}
