package me.gardavo.venus.module.user.epay;

/** The pay channels a page pays through, each with the pay type its helper takes. */
public enum PayConfig {
    alipay(1, "alipay"),
    wxpay(2, "wxpay");

    public final int PAY_TYPE;
    public final String channel;

    PayConfig(int payType, String channel) {
        this.PAY_TYPE = payType;
        this.channel = channel;
    }
}
