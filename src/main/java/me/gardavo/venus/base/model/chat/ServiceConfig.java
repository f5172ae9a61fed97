package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class ServiceConfig implements Serializable {
    public String type;
    public int num;
    public int price;
    public ServiceConfig() {
    }
}
