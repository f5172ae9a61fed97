/*
 * Serializable result of a two-room PK with a from side and a to side. Each side has a room id,
 * name, cover, score, top list, wind score, and family fund and prestige strings. The winner id,
 * MVP data, message, seq and punishment end time sit beside them. Most fields have setters and a
 * few have getters. getMyRoomFamilyPrestige is the one method that computes anything: it picks one
 * side's prestige string by room id and parses it to an int.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;
import java.util.List;

public class RoomNewPkResult implements Serializable {
    public int winRoomId;
    public int quickKill;
    public String fromCoverImg;
    public int fromRoomId;
    public String fromRoomName;
    public int fromScore;
    public String toCoverImg;
    public int toRoomId;
    public String toRoomName;
    public int toScore;
    public int pkId;
    public String msg;
    public int mvpUid;
    public int mvpScore;
    public String mvpHeadImg;
    public String seq;
    public int roomId;
    public long pkPunishEndTime;
    /**
     * Both top lists hold untyped Object entries.
     */
    public List<Object> fromTopList;
    public List<Object> toTopList;
    public int fromWindScore;
    public int toWindScore;
    /**
     * Family fund and prestige arrive as strings, and only prestige is ever parsed, in
     * getMyRoomFamilyPrestige.
     */
    public String fromFamilyFund;
    public String fromFamilyPrestige;
    public String toFamilyFund;
    public String toFamilyPrestige;
    public RoomNewPkResult() {
    }
    public int getWinRoomId() { return winRoomId; }
    public void setWinRoomId(int winRoomId) { this.winRoomId = winRoomId; }
    public void setFromCoverImg(String fromCoverImg) { this.fromCoverImg = fromCoverImg; }
    public int getFromRoomId() { return fromRoomId; }
    public void setFromRoomId(int fromRoomId) { this.fromRoomId = fromRoomId; }
    public void setFromRoomName(String fromRoomName) { this.fromRoomName = fromRoomName; }
    public int getFromScore() { return fromScore; }
    public void setFromScore(int fromScore) { this.fromScore = fromScore; }
    public void setToCoverImg(String toCoverImg) { this.toCoverImg = toCoverImg; }
    public void setToRoomId(int toRoomId) { this.toRoomId = toRoomId; }
    public void setToRoomName(String toRoomName) { this.toRoomName = toRoomName; }
    public int getToScore() { return toScore; }
    public void setToScore(int toScore) { this.toScore = toScore; }
    public void setPkId(int pkId) { this.pkId = pkId; }
    public void setMsg(String msg) { this.msg = msg; }
    public void setMvpUid(int mvpUid) { this.mvpUid = mvpUid; }
    public void setMvpScore(int mvpScore) { this.mvpScore = mvpScore; }
    public void setMvpHeadImg(String mvpHeadImg) { this.mvpHeadImg = mvpHeadImg; }
    public void setSeq(String seq) { this.seq = seq; }
    public void setRoomId(int roomId) { this.roomId = roomId; }
    /** The family prestige of the given room in this PK (its side's; 0 for a room not in it or no number). */
    public int getMyRoomFamilyPrestige(int roomId) {
        // The from side is checked first, so if both room ids are equal the from prestige is used.
        // With both ids at their default 0, a roomId of 0 matches the from side. A roomId on
        // neither side gives null and so 0.
        String prestige = roomId == fromRoomId ? fromFamilyPrestige : roomId == toRoomId ? toFamilyPrestige : null;
        try {
            // trim then parseDouble accepts decimals, so " 12.7 " becomes 12.7 and the cast
            // truncates it to 12. A value above Integer.MAX_VALUE clamps to it, and "NaN" casts to
            // 0.
            return prestige == null ? 0 : (int) Double.parseDouble(prestige.trim());
        } catch (NumberFormatException e) {
            // Text that is not a number, such as "abc", throws NumberFormatException here and
            // yields 0 instead of failing the caller.
            return 0;
        }
    }
}
