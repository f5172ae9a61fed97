package me.gardavo.venus.base.model.family;

import java.io.Serializable;

public class FamilyLevelConfigInfo implements Serializable {
}
