/*
 * Holds compile-time constants for the personal page in a flat singleton: mostly small integers,
 * several repeated under Alt-suffixed names, plus one string key, with no state or logic.
 */
package cynoZa

/**
 * 个人主页使用的常量。
 */
object PersonPageConstants {
    const val threeInt = 3
    const val thousandOneInt = 1001
    const val zeroInt = 0
    const val eightyEightInt = 88
    /**
     * The only String member; every other constant here is an Int.
     */
    const val personPageKey = "personPage"
    const val twentyInt = 20
    const val oneInt = 1
    const val oneIntAlt = 1
    const val fourInt = 4
    const val twoInt = 2
    const val threeIntAlt = 3
    const val twoIntAlt = 2
    const val sixInt = 6
    const val threeIntAlt2 = 3
    const val thousandTwentySixInt = 1026
    const val oneIntAlt2 = 1
    const val threeIntAlt3 = 3
    const val fiveInt = 5
    const val fourIntAlt = 4
    const val twoIntAlt2 = 2
    const val hundredInt = 100
    const val twoIntAlt3 = 2
}
