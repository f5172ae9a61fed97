package me.gardavo.venus.module.room.model;

import java.io.Serializable;

import me.gardavo.venus.base.model.bbs.SimpleUser;

/** A member of a relation team (uid, nickname, headimgurl of SimpleUser, as the team page reads it back). */
public class RelationTeamUserInfo extends SimpleUser implements Serializable {
}
