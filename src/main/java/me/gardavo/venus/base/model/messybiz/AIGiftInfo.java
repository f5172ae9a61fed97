package me.gardavo.venus.base.model.messybiz;

import java.io.Serializable;

public class AIGiftInfo implements Serializable {
    public Result result;
    public static class Result implements Serializable {
        public int state;
        public int resultId;
    }
}
