/*
 * Data holder for one call member: an int id, a display name, an avatar URL and two flags.
 * PagedAdapter reads the name, avatar, speaking and muted values to build each grid cell.
 * Serializable, so it can be put in an Intent or Bundle.
 */
package me.gardavo.venus.base.view.pagedgridview;

import java.io.Serializable;

/** A member of a group voice call as its grid shows it. */
public class VoiceCallMemberInfo implements Serializable {

    private int uid;
    private String name;
    private String avatarUrl;
    /**
     * True draws the green ring around the avatar in PagedAdapter.
     */
    private boolean speaking;
    private boolean muted;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public boolean isSpeaking() {
        return speaking;
    }

    public void setSpeaking(boolean speaking) {
        this.speaking = speaking;
    }

    public boolean isMuted() {
        return muted;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }
}
