package me.gardavo.venus.base.model.app;

import java.io.Serializable;

/** An option of a game card's selector (a server, rank, lane, tag...): state 1 when chosen. */
public class BlackGameOption implements Serializable {
    public Integer state;
    public String name;
    public Integer id;
    public Integer getState() { return state; }
    public String getName() { return name; }
}
