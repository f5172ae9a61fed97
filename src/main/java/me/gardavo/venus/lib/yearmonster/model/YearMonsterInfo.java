package me.gardavo.venus.lib.yearmonster.model;

import java.io.Serializable;

public class YearMonsterInfo implements Serializable {
}
