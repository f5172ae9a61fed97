package me.gardavo.venus.base.model.bbs.event;

import java.io.Serializable;

import me.gardavo.venus.base.model.chat.AtUser;

/** The friend picked on the friend list for a love post (the friend list opened with fromType "fromLovePost"). */
public class LovePostChoiceFriendEvent implements Serializable {
    public AtUser user;
    public String action;

    public LovePostChoiceFriendEvent() {
    }

    public LovePostChoiceFriendEvent(AtUser user) {
        this.user = user;
    }
}
