package me.gardavo.venus.base.model.lover;

import java.io.Serializable;

/** One requirement for taking apprentices: what it asks, the user's value against the target, and whether it is met. */
public class TSAcceptApprenticeRequire implements Serializable {
    public String desc;
    public long current;
    public long target;
    public boolean finish;
}
