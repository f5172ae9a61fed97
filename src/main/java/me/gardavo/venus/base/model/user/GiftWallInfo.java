package me.gardavo.venus.base.model.user;

import java.io.Serializable;
import java.util.List;

public class GiftWallInfo implements Serializable {
    public List<Object> showArea;
}
