package me.gardavo.venus.base.model.bbs;

import java.io.Serializable;

public class BbsNewVote implements Serializable {
    public BbsNewVote() {
    }
}
