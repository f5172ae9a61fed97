/*
 * A serializable holder of public fields and no methods: text, image and voice addresses, audit
 * states, five selectors and a list of image addresses. Every number is a boxed Integer, so a
 * value the loader never sets stays null rather than 0.
 */
package me.gardavo.venus.base.model.app;

import java.io.Serializable;
import java.util.List;

/** The user's find-buddy card of a game, as its edit page loads it. */
public class BlackGameBuddyCardInfo implements Serializable {
    public Integer friendType;
    public String gameName;
    public Integer disturb;
    public String content;
    public String bgImgUrl;
    public String gameImgUrl;
    public String gameIconUrl;
    public String voiceUrl;
    public Integer voiceTime;
    public Integer voiceAuditState;
    public BlackGameSelector purposeSelector;
    public BlackGameSelector areaSelector;
    public BlackGameSelector rankSelector;
    public BlackGameSelector laneSelector;
    public BlackGameSelector onlineSelector;
    public Integer imgAuditState;
    public List<String> imgUrls;
}
