package me.gardavo.venus.base.model.room;

import java.io.Serializable;

/**
 * A reason DislikeInfo offers to pick from: its text and id.
 */
public class DislikeReason implements Serializable {
    public String text;
    public int id;
}
