/*
 * The games a user has played: a count, cover pictures, and the game being played now. CurGameInfo
 * gives that game's name, rank, rank-title picture and id. curGameInfo stays null unless it is
 * set, so getCurGameInfo can return null.
 */
package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class UserGameData implements Serializable {
    public int playNum;
    public java.util.List<String> playGameCovers;
    public CurGameInfo curGameInfo;
    public int getPlayNum() { return playNum; }
    public java.util.List<String> getPlayGameCovers() { return playGameCovers; }
    public CurGameInfo getCurGameInfo() { return curGameInfo; }
    public static class CurGameInfo implements Serializable {
        public String gameName;
        public int rank;
        public String rankTitleImg;
        public String gameId;
        public String getGameName() { return gameName; }
        public int getRank() { return rank; }
        public String getRankTitleImg() { return rankTitleImg; }
        public String getGameId() { return gameId; }
    }
}
