package me.gardavo.venus.base.model.room;

import java.io.Serializable;
import java.util.List;

/**
 * How the user gets star coins (pick.star.coin.page): type 0 exchanges beans (rechargeModeDetail: the rate, the
 * offers, the free tasks beside them), type 1 does tasks (taskModeDetail: the tasks by category).
 */
public class PickStarCoinPage implements Serializable {
    public int type;
    public int coinStar;
    /** The user's beans. */
    public int bean;
    public RechargeModeDetail rechargeModeDetail;
    public TaskModeDetail taskModeDetail;

    public static class RechargeModeDetail implements Serializable {
        /** Beans a star coin costs. */
        public int beanPerCoin;
        /** The numbers of coins offered. */
        public List<Integer> coinOptions;
        public List<PickStarTask> freeTaskList;
    }

    public static class TaskModeDetail implements Serializable {
        public List<TaskCategory> taskCategoryList;
    }

    public static class TaskCategory implements Serializable {
        public String categoryName;
        public List<PickStarTask> taskList;
    }

    /** A task that gives star coins: done of total, and whether its coins were given. */
    public static class PickStarTask implements Serializable {
        public String taskDesc;
        public int coin;
        public int done;
        public int total;
        public int finished;
    }
}
