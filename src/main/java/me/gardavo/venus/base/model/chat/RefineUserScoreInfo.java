/*
 * Holds the user's refine score row: a champion flag, head image, nickname, score and distance
 * score.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class RefineUserScoreInfo implements Serializable {
    public boolean isChampion;
    public String headimgurl;
    public String nickname;
    public int score;
    public int distanceScore;
}
