package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class AdvancedSetItem implements Serializable {
    public String name;
}
