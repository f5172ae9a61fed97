package me.gardavo.venus.module.user.model;

import java.io.Serializable;

/**
 * A relation's settings as its settings page shows them: recent visitors, the room shows (mic link, welcome, profile
 * card: 1 on), whether the relation is shown (showRelation 1) and the level and beans hiding it takes, a removal
 * asked for (applyRemove 1), and the relation's level.
 */
public class RelationSettingInfo implements Serializable {
    public Integer viewNum;
    public Integer showRoomMicro;
    public Integer showRoomWelcome;
    public Integer showRoomProfile;
    public Integer showRelation;
    public Integer applyRemove;
    public Integer hideLevel;
    public Integer hideBean;
    public Integer level;
}
