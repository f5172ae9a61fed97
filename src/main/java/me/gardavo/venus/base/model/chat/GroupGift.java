/*
 * Group gift message record. It holds sender and receiver names and avatars, several image and
 * animation URLs, video and text styling, and ext fields. It is built with the no-arg constructor
 * and filled through setters. giftType has both a getter and a setter. luckBag and extId have
 * getters only, so they arrive through direct field writes or a parser.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class GroupGift implements Serializable {
    public String fromNickname;
    public String toNickname;
    public String webpImgUrl;
    public String dynImgUrl;
    public String svgaImgUrl;
    public String fromHeadImgUrl;
    public String toHeadImgUrl;
    /**
     * An int flag, while luckBag is a boolean.
     */
    public int superHornFlag;
    public String videoUrl;
    public String videoDirection;
    public String msg;
    public String textDirection;
    public String textColor;
    public String textBgColor;
    public String superSvgaImgUrl;
    public String giftUrl;
    public String extUrl;
    public int giftType;
    /**
     * A count held as a String, unlike extId, which is an int.
     */
    public String extCount;
    public boolean luckBag;
    public int extId;
    public GroupGift() {
    }
    /**
     * Each setter stores its argument as given, with no null or format checks.
     */
    public void setFromNickname(String fromNickname) { this.fromNickname = fromNickname; }
    public void setToNickname(String toNickname) { this.toNickname = toNickname; }
    public void setWebpImgUrl(String webpImgUrl) { this.webpImgUrl = webpImgUrl; }
    public void setDynImgUrl(String dynImgUrl) { this.dynImgUrl = dynImgUrl; }
    public void setSvgaImgUrl(String svgaImgUrl) { this.svgaImgUrl = svgaImgUrl; }
    public void setFromHeadImgUrl(String fromHeadImgUrl) { this.fromHeadImgUrl = fromHeadImgUrl; }
    public void setToHeadImgUrl(String toHeadImgUrl) { this.toHeadImgUrl = toHeadImgUrl; }
    public void setSuperHornFlag(int superHornFlag) { this.superHornFlag = superHornFlag; }
    public void setVideoUrl(String videoUrl) { this.videoUrl = videoUrl; }
    public void setVideoDirection(String videoDirection) { this.videoDirection = videoDirection; }
    public void setMsg(String msg) { this.msg = msg; }
    public void setSuperSvgaImgUrl(String superSvgaImgUrl) { this.superSvgaImgUrl = superSvgaImgUrl; }
    public void setGiftUrl(String giftUrl) { this.giftUrl = giftUrl; }
    public void setExtUrl(String extUrl) { this.extUrl = extUrl; }
    public int getGiftType() { return giftType; }
    /**
     * giftType is the only field here with both a getter and a setter.
     */
    public void setGiftType(int giftType) { this.giftType = giftType; }
    public void setExtCount(String extCount) { this.extCount = extCount; }
    /**
     * No setter exists for luckBag, so it stays false unless it is assigned directly.
     */
    public boolean isLuckBag() { return luckBag; }
    public int getExtId() { return extId; }
}
