/*
 * Holds one choice made in a room: the sender, the choosing and chosen users and their mic
 * indexes, a luck score, role flags, the relation and room type, a mutual-choice flag, the room id
 * and user infos.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;
import java.util.List;

public class RoomAnonymousChoiceInfo implements Serializable {
    /**
     * Mic indexes are kept as Strings, while the uids are ints.
     */
    public String microIndex;
    public String choiceMicroIndex;
    public int luckScore;
    public boolean isMaster;
    public boolean isHost;
    public int sendUid;
    public int uid;
    public int choiceUid;
    public int relationType;
    public int roomType;
    public String myVoiceSeat;
    /**
     * userInfos is a List of Object, so its items must be cast before typed use.
     */
    public List<Object> userInfos;
    public boolean isEachOtherChoice;
    public int roomId;
    public String getMicroIndex() { return microIndex; }
    public String getChoiceMicroIndex() { return choiceMicroIndex; }
    public int getLuckScore() { return luckScore; }
}
