package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

/**
 * The anonymous text match room the user was matched into: the partner (matchUid), the room and
 * this match's ids, when the room ends (server time, ms), the intimacy the chat has reached and
 * the intimacy a face reveal (揭面) needs, and the page's own marks for this room.
 */
public class TextMatchRoomInfo implements Serializable {
    public int matchUid;
    public String roomId;
    public int roomMatchId;
    public int intimacy;
    public int showFaceIntimate;
    public long endTime;
    /** Both sides revealed their faces. */
    public boolean isShowFace;
    /** The user closed the face reveal tip. */
    public boolean isCloseFaceTip;
    /** The "less than 5 minutes left" notice was put in the chat. */
    public boolean isInsertLessTimeTip;
    /** The input was given its opening text. */
    public boolean isInputContent;
    /** Messages that came while the room was minimised (its floating window shows them). */
    public int floatMsgCnt;

    public int getMatchUid() { return matchUid; }

    /** A reveal can be asked for once the chat reached the intimacy it needs. */
    public boolean canShowFace() {
        return intimacy >= showFaceIntimate;
    }

    public void setFloatMsgCnt(int count) {
        floatMsgCnt = count;
    }
}
