package me.venus.module.chat.helper;

/** The share of a PK's beans that the "from" room holds, in percent (50 while neither has any). */
public final class PkRatioHelper {

    private PkRatioHelper() {
    }

    public static int calcRatio(int fromBeans, int toBeans) {
        long total = (long) fromBeans + toBeans;
        return total <= 0 ? 50 : (int) (fromBeans * 100L / total);
    }

    /** The PK bar's progress (0-100): the "from" room's share. */
    public static int calculateProgress(int fromBeans, int toBeans) {
        return calcRatio(fromBeans, toBeans);
    }
}
