package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class UserStatePondBean implements Serializable {
    public String uid;
    public String nickname;
    public String headImgUrl;
    public String stateName;
    public String stateImgUrl;
    /** The row's bubble was popped on the state pond (its pinned animation ended): the row stays, unseen. */
    public boolean hide;

    public void setHide(boolean hide) {
        this.hide = hide;
    }
}
