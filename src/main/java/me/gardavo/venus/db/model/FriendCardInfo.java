/*
 * Three text fields of a friend card, with a no-argument constructor and setters for filling it.
 * Only aboutMe has a getter. WELoversUserInfo holds one as friendCardInfo.
 */
package me.gardavo.venus.db.model;

import java.io.Serializable;

public class FriendCardInfo implements Serializable {
    public String aboutMe;
    public String aboutOther;
    public String relatedCharaters;
    public FriendCardInfo() {
    }
    public String getAboutMe() { return aboutMe; }
    public void setAboutMe(String aboutMe) { this.aboutMe = aboutMe; }
    public void setAboutOther(String aboutOther) { this.aboutOther = aboutOther; }
    public void setRelatedCharaters(String relatedCharaters) { this.relatedCharaters = relatedCharaters; }
}
