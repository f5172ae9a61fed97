package me.gardavo.venus.base.model.chat;

import java.io.Serializable;
import java.util.List;

/**
 * A room's seat PK game (chatroom.heart.beating.micro.pk.config.info): the game's id, whether a round is being played
 * (status 1) and, while it is, the red and blue sides' seats and users; the punishments offered and the lengths a
 * round may have, in minutes.
 */
public class RoomMicroPkConfig implements Serializable {
    public int pkId;
    public int status;
    public String redMicroIndex;
    public String redHeadImgUrl;
    public String redNickname;
    public String blueMicroIndex;
    public String blueHeadImgUrl;
    public String blueNickname;
    public String punishment;
    public int minutes;
    public List<String> punishmentContents;
    public List<Integer> timeConfigs;
}
