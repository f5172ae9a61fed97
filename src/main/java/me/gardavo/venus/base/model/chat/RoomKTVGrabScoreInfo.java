/*
 * Serializable holder of a total score, a life count and a uid, with getters for the first two
 * only.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class RoomKTVGrabScoreInfo implements Serializable {
    public int totalScore;
    public int lifeNum;
    /**
     * uid has no getter, so callers read the public field directly.
     */
    public int uid;
    public RoomKTVGrabScoreInfo() {
    }
    public int getTotalScore() { return totalScore; }
    public int getLifeNum() { return lifeNum; }
}
