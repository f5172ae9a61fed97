package me.gardavo.venus.base.model.messybiz;

import java.io.Serializable;

public class AIGiftInfo implements Serializable {
    public Result result;
    /** The free makings left this month. */
    public int freeNum;
    /** What a making costs (beans) once the free ones are used. */
    public int bean;
    public static class Result implements Serializable {
        public int state;
        public int resultId;
    }
}
