package me.gardavo.venus.base.model.app;

import java.io.Serializable;

public class BlackGameOption implements Serializable {
    public int state;
    public String name;
    public int id;
    public int getState() { return state; }
    public String getName() { return name; }
}
