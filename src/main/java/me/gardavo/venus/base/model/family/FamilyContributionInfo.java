package me.gardavo.venus.base.model.family;

import java.io.Serializable;

public class FamilyContributionInfo implements Serializable {
    public int nobleLevel;
}
