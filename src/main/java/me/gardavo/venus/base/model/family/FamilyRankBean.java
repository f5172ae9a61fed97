package me.gardavo.venus.base.model.family;

import java.io.Serializable;

public class FamilyRankBean implements Serializable {
}
