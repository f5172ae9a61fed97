package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class UserGameData implements Serializable {
    public int playNum;
    public String playGameCovers;
    public int getPlayNum() { return playNum; }
    public String getPlayGameCovers() { return playGameCovers; }
}
