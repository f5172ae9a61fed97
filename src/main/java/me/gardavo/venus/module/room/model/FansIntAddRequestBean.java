package me.gardavo.venus.module.room.model;

import java.io.Serializable;

public class FansIntAddRequestBean implements Serializable {
    public int roomId;
}
