package me.gardavo.venus.base.model.chat;

import java.io.Serializable;
import java.util.List;

/** What a great god may offer: the skills to pick from and the price types with their counts and prices. */
public class PlaymateServiceInfo implements Serializable {
    public List<ServiceSkill> skillInfos;
    public List<ServicePrice> priceConfigs;
}
