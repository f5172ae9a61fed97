package me.gardavo.venus.base.model.family;

import java.io.Serializable;

public class FamilyUserRankInfo implements Serializable {
}
