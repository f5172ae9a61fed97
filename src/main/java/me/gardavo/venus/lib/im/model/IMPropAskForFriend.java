package me.gardavo.venus.lib.im.model;

import java.io.Serializable;
import me.gardavo.venus.base.model.user.StoreTools;

/** A prop sent to a chat partner as an IM message: the prop, its count, who sent it, and the message's kind. */
public class IMPropAskForFriend implements Serializable {
    public int propId;
    public String name;
    public String img;
    public int num;
    public int fromUid;
    public String fromNickname;
    public int type;

    public IMPropAskForFriend() {
    }

    public IMPropAskForFriend fromStoreTools(StoreTools tools, int type) {
        this.propId = tools.id;
        this.name = tools.name;
        this.img = tools.img;
        this.num = tools.num;
        this.fromUid = tools.fromUid;
        this.fromNickname = tools.fromNickname;
        this.type = type;
        return this;
    }
}
