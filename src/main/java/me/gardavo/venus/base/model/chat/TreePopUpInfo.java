package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

/** A tag of the friendship tree newly lit, shown once as a pop-up. */
public class TreePopUpInfo implements Serializable {
    public String name;
    public String iconUrl;
    public String desc;
}
