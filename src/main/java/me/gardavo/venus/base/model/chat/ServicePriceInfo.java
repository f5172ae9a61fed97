package me.gardavo.venus.base.model.chat;

import java.io.Serializable;
import java.util.List;

/** A great god's service: the skill and its prices. */
public class ServicePriceInfo implements Serializable {
    public int skillId;
    public String skillName;
    public List<ServiceConfig> configs;

    public ServicePriceInfo() {
    }
}
