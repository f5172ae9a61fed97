package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class CpZoneBbsTitleInfo implements Serializable {
    public int bbsCount;
    public boolean hasBbs;
}
