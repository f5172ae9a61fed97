package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class AdvancedSetItem implements Serializable {
    public String name;
    /** The setting's value this choice stands for. */
    public Integer value;
}
