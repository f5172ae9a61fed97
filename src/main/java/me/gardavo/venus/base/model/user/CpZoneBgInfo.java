package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class CpZoneBgInfo implements Serializable {
    public int bgId;
    public String imgUrl;
    /** 1: the upload entry, which spans the whole row; 0: a background. */
    public int uiType;
    /** 0: under review, 1: passed, 2: refused. */
    public int status;
    /** 1: the background the zone uses now. */
    public int inUse;
    /** Whether the upload entry shows its extra item (no or expired membership). */
    public boolean showItem;
}
