package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

/** A tag a fleet's members give a teammate (team.car.tag.info): its id and its name. */
public class FleetTagInfo implements Serializable {
    public Integer tagId;
    public String tagName;
}
