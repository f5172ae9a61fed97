package me.gardavo.venus.base.model.user;

import java.io.Serializable;
import java.util.List;

public class FansFollowsResponse implements Serializable {
    public List<SettingConfig> settingConfigs;
}
