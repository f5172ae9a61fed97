package me.gardavo.venus.module.lover.model;

import java.io.Serializable;

public class RelationSquareSearchInfo implements Serializable {
}
