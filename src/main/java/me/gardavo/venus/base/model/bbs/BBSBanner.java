package me.gardavo.venus.base.model.bbs;

import java.io.Serializable;

public class BBSBanner implements Serializable {
    public int oid;
    public int getOid() { return oid; }
}
