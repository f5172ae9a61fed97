package share;

import java.io.Serializable;

/**
 * What a share to a third-party platform carries: its kind (shareType: 0 text, 1 image, 2 link),
 * title, description, image and link, the share code the server gave, and where it may go.
 */
public class ShareParams implements Serializable {

    private int shareType;
    private String title;
    private String description;
    private String imagePath;
    private String targetUrl;
    private String code;
    private boolean friendMode;
    private boolean momentMode;
    private boolean qqShareFlag = true;
    private boolean weChatShareFlag = true;

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public void setType(int type) {
        this.shareType = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /** Share to a friend (a chat) rather than to the user's feed. */
    public void setFriendMode(boolean friendMode) {
        this.friendMode = friendMode;
    }

    public boolean isFriendMode() {
        return friendMode;
    }

    /** Share to the user's feed (moments). */
    public void setMomentMode(boolean momentMode) {
        this.momentMode = momentMode;
    }

    public boolean isMomentMode() {
        return momentMode;
    }

    /** Share to QQ's space (true) or to a QQ friend: the feed mode under QQ's name. */
    public void setQzone(boolean qzone) {
        setMomentMode(qzone);
    }

    /** Share to WeChat's moments (true) or to a WeChat friend: the feed mode under WeChat's name. */
    public void setTimeline(boolean timeline) {
        setMomentMode(timeline);
    }

    public void setQqShareFlag(boolean enabled) {
        this.qqShareFlag = enabled;
    }

    public boolean getQqShareFlag() {
        return qqShareFlag;
    }

    public void setWeChatShareFlag(boolean enabled) {
        this.weChatShareFlag = enabled;
    }

    public boolean getWeChatShareFlag() {
        return weChatShareFlag;
    }
}
