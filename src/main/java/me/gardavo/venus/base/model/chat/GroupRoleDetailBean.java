package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

/** A rank that a group member can be given (role.GroupRole's code) and its name. */
public class GroupRoleDetailBean implements Serializable {
    public int roleId;
    public String roleName;
}
