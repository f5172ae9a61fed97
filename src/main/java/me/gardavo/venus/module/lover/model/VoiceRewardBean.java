package me.gardavo.venus.module.lover.model;

import java.io.Serializable;
import java.util.List;

public class VoiceRewardBean implements Serializable {
    public List<Object> rewardInfos;
}
