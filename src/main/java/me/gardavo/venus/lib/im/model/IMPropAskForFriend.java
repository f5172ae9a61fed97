package me.gardavo.venus.lib.im.model;

import java.io.Serializable;

public class IMPropAskForFriend implements Serializable {
    public IMPropAskForFriend() {
    }
}
