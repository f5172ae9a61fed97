package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class RefineTaskInfo implements Serializable {
    public int id;
    public String name;
    /** 0 pending, 1 claimable, 2 issued. */
    public int state;
    /** A task done by refining treasures (its button leads there). */
    public boolean isRefineTreasure;
}
