package enums;

/** Values that the callers compare by key. */
public enum GiftRankType {
    treasureRank("treasureRank"),
    charmRank("charmRank"),
    allTreasureRank("allTreasureRank"),
    allCharmRank("allCharmRank"),
    treasureWeek("treasureWeek"),
    charmWeek("charmWeek");

    public final String key;

    GiftRankType(String key) {
        this.key = key;
    }
}
