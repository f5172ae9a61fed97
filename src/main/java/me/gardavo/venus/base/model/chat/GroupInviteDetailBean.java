package me.gardavo.venus.base.model.chat;

import java.util.ArrayList;

/** A page of a group's join requests (group.chat.invite.info). */
public class GroupInviteDetailBean extends ArrayList<GroupApplyUserInfo> {
}
