/*
 * Pairs two users, each by uid and nickname: the from side and the to side. The fields are public
 * and have setters but no getters, so readers use the fields directly.
 */
package me.gardavo.venus.base.model.lover;

import java.io.Serializable;

public class RandomLovers implements Serializable {
    public int fromUid;
    public String fromNickname;
    public int toUid;
    public String toNickname;
    public RandomLovers() {
    }
    public void setFromUid(int fromUid) { this.fromUid = fromUid; }
    public void setFromNickname(String fromNickname) { this.fromNickname = fromNickname; }
    public void setToUid(int toUid) { this.toUid = toUid; }
    public void setToNickname(String toNickname) { this.toNickname = toNickname; }
}
