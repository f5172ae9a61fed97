package me.gardavo.venus.base.model.family;

import java.io.Serializable;

public class FamilyTreasuryInfo implements Serializable {
}
