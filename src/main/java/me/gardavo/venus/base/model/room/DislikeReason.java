package me.gardavo.venus.base.model.room;

import java.io.Serializable;

public class DislikeReason implements Serializable {
    public int id;
    public String text;
}
