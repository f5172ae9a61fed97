package me.gardavo.venus.base.model.bbs;

import java.io.Serializable;

/** A level of a tribe, with what it takes to reach it and what it gives. */
public class TribeLvUpgrade implements Serializable {
    public int level;
    public String condition;
    public String privilege;
}
