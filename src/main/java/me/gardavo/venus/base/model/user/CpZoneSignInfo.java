package me.gardavo.venus.base.model.user;

import java.io.Serializable;
import java.util.List;

public class CpZoneSignInfo implements Serializable {
    public List<Object> signList;
    public boolean canReissue;
}
