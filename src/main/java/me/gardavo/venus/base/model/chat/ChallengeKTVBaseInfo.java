package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

/** A KTV room's challenge: the song to beat and the score to beat it by. */
public class ChallengeKTVBaseInfo implements Serializable {
    public int songId;
    public int score;
}
