package me.gardavo.venus.base.model.family;

import java.io.Serializable;
import java.util.List;

public class FamilySpaceInfo implements Serializable {
    public List<DailyTopRankItem> dailyTopRank;
    public long myRankingTime;
    public String highlightPlacementImg;
    public List<Object> highlightBadgeList;
    public TodayBirthdayInfo todayBirthdayInfo;
    public boolean roleTitle;
    public String birthday;
    public List<Object> monthlyBirthdayList;
    public static class DailyTopRankItem implements Serializable {
        public int uid;
    }
    public static class TodayBirthdayInfo implements Serializable {
        public int birthdayCnt;
        public List<Object> birthdayList;
    }
}
