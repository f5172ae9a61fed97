package me.gardavo.venus.base.model.room;

import java.io.Serializable;
import java.util.List;

/** A room's stage performance: when it ends, its top three, the tip under them and its stages. */
public class StagePerformanceDetail implements Serializable {
    public Long expireTime;
    public List<StagePerformanceTopRank> tops;
    public String topTips;
    public List<StagePerformanceConfig> config;
}
