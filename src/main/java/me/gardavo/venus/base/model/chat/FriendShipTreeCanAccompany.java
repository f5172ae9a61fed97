package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

/**
 * Record pairing a uid with an int accompany value.
 */
public class FriendShipTreeCanAccompany implements Serializable {
    public int uid;
    public int accompany;
    public FriendShipTreeCanAccompany() {
    }
}
