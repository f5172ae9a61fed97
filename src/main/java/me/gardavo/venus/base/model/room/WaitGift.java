package me.gardavo.venus.base.model.room;

import java.io.Serializable;

public class WaitGift implements Serializable {
    public int id;
}
