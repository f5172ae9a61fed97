/*
 * Holds the state of one digital bomb game: the current stage code, the players, and one info
 * object for each of the bury, pick and end stages. Fields without JSONField names sit beside the
 * parsed ones. getUserByUid finds a player in playerList, and reset puts the state back to 1 and
 * clears players and stage data.
 */
package me.gardavo.venus.base.model.room;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

import u4e28lu4e28ILiL.ModelBean;

public class DigitalBombInfo implements ModelBean {
    @JSONField(name = "bombSource")//0-点击开始后的埋炸,1-顶炸
    public int bombSource;
    public int bombSourceUid;

    @JSONField(name = "buryStageInfo")
    public DigitalBombBuryStageInfo buryStageInfo;

    @JSONField(name = "endStageInfo")
    public DigitalBombEndStageInfo endStageInfo;

    @JSONField(name = "gameState")//0-调度,1-等待,2-埋炸,3-正式选值发包,4-惩罚
    public int gameState;

    @JSONField(name = "pickNumSequence")
    public int pickNumSequence;

    @JSONField(name = "pickStageInfo")
    public DigitalBombPickStageInfo pickStageInfo;

    @JSONField(name = "playerList")
    public List<DigitalBombPlayerInfo> playerList;

    public int pushBuryNum;

    public boolean isMinSize;//底/顶字

    /**
     * Scans playerList in order and returns the first entry whose uid matches. It returns null
     * when the list is null or empty, or when no entry matches.
     */
    public DigitalBombPlayerInfo getUserByUid(int uid) {
        if (playerList != null && !playerList.isEmpty()) {
            for (DigitalBombPlayerInfo digitalBombPlayerInfo : playerList) {
                if (digitalBombPlayerInfo.uid == uid) {
                    return digitalBombPlayerInfo;
                }
            }
        }
        return null;
    }

    /**
     * Leaves pickNumSequence and isMinSize as they are. gameState 1 is the waiting value in that
     * field's code list.
     */
    public void reset() {
        gameState = 1;
        playerList = null;
        bombSource = 0;
        bombSourceUid = 0;

        pushBuryNum = 0;
        buryStageInfo = null;
        pickStageInfo = null;
        endStageInfo = null;
    }
}
