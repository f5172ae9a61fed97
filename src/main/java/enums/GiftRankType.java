package enums;

import java.io.Serializable;

public class GiftRankType implements Serializable {
    public static TreasureRank treasureRank = new TreasureRank();
    public static CharmRank charmRank = new CharmRank();
    public static AllTreasureRank allTreasureRank = new AllTreasureRank();
    public static AllCharmRank allCharmRank = new AllCharmRank();
    public static TreasureWeek treasureWeek = new TreasureWeek();
    public static CharmWeek charmWeek = new CharmWeek();
    public static class TreasureRank implements Serializable {
        public String key;
    }
    public static class CharmRank implements Serializable {
        public String key;
    }
    public static class AllTreasureRank implements Serializable {
        public String key;
    }
    public static class AllCharmRank implements Serializable {
        public String key;
    }
    public static class TreasureWeek implements Serializable {
        public String key;
    }
    public static class CharmWeek implements Serializable {
        public String key;
    }
}
