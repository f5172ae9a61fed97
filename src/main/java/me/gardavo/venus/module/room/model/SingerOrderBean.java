package me.gardavo.venus.module.room.model;

import java.io.Serializable;

public class SingerOrderBean implements Serializable {
    public int uid;
}
