package me.gardavo.venus.module.lover.model;

import java.io.Serializable;

public class RelationFindBean implements Serializable {
}
