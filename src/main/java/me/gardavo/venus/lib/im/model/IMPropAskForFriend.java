package me.gardavo.venus.lib.im.model;

import java.io.Serializable;
import me.gardavo.venus.base.model.user.StoreTools;

public class IMPropAskForFriend implements Serializable {
    public IMPropAskForFriend() {
    }
    public void fromStoreTools(StoreTools a0, int a1) {  } // TODO-REVIEW
}
