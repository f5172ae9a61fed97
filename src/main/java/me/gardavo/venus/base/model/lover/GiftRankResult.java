package me.gardavo.venus.base.model.lover;

import java.io.Serializable;

public class GiftRankResult implements Serializable {
    public MyRank myRank;
    public static class MyRank implements Serializable {
        public int score;
    }
}
