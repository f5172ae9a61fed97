package me.gardavo.venus.base.model.user;

import java.io.Serializable;
import java.util.List;

public class FansFollowsResponse implements Serializable {
    public List<SettingConfig> settingConfigs;
    /** How many users the whole list holds. */
    public int number;
    /** The chosen SettingConfig value. */
    public Integer setting;
}
