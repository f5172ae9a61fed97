package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

/** One price of a service: its type (see {@link ServicePrice}), the count and the price in beans. */
public class ServiceConfig implements Serializable {
    public String type;
    public String num;
    public String price;

    public ServiceConfig() {
    }
}
