/*
 * User and app data for a web page: nickname, status bar height, package name and version, room id
 * and owner id.
 */
package me.gardavo.venus.base.model.app;

import java.io.Serializable;

public class WebUserInfo implements Serializable {
    public String nickname;
    public int statusBarHeight;
    public String packageName;
    public String packageVersion;
    public String roomId;
    public int ownerId;
    public WebUserInfo() {
    }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public void setStatusBarHeight(int statusBarHeight) { this.statusBarHeight = statusBarHeight; }
    public void setPackageName(String packageName) { this.packageName = packageName; }
    public void setPackageVersion(String packageVersion) { this.packageVersion = packageVersion; }
    /** Takes what a web page is told of the user from the user's profile; returns this. */
    public WebUserInfo fromWeUserInfo(me.gardavo.venus.db.model.WEUserInfo user) {
        // A null user leaves every field as it was; only the nickname is copied, and the other
        // fields still need their setters or direct assignment.
        if (user != null) {
            nickname = user.getNickname();
        }
        return this;
    }
}
