package enums;

/** Values that the callers compare by key. */
public enum GiftRankType {
    treasureRank(1101),
    charmRank(1102),
    allTreasureRank(1103),
    allCharmRank(1104),
    treasureWeek(1105),
    charmWeek(1106);

    /** The cache key of the rank's list (FragmentVgiftRankChild). */
    public final Integer key;

    GiftRankType(Integer key) {
        this.key = key;
    }
}
