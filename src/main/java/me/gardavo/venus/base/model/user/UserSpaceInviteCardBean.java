package me.gardavo.venus.base.model.user;

import java.io.Serializable;

/** An invite card the user holds (user.space.invite.card.list): its name, picture and how many are left. */
public class UserSpaceInviteCardBean implements Serializable {
    public String cardName;
    public String cardImg;
    public int num;
}
