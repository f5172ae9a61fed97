package me.gardavo.venus.base.model.family;

import java.io.Serializable;
import java.util.List;

public class FamilyLevelInfo implements Serializable {
    public List<Object> levelUpgradeConditionInfo;
}
