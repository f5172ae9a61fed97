/*
 * Provides one uid check and a large set of compile-time constants for uid-related code. isOddUid
 * reads only the last character of the uid string and tests it against oddDigitsSet, so the two
 * must stay in step. @JvmStatic exposes the function to Java as a static method, while the
 * constants are inlined into callers at compile time. Values recur under Alt suffixes and in both
 * Int and String forms.
 */
package cynoZa

import kotlin.jvm.JvmStatic

/**
 * uid 相关判断及若干常量。
 */
object UidConstants {
    const val zeroInt = 0
    const val oneInt = 1
    const val twoInt = 2
    const val zeroIntAlt = 0
    const val oneStringValue = "1"
    const val oneIntAlt = 1
    const val hundredThousandInt = 100000
    const val twoIntAlt = 2
    const val tenInt = 10
    const val onlyNicknamePagPath = "pag/only_nickname.pag"
    const val oneIntAlt2 = 1
    const val threeInt = 3
    const val oneStringValueAlt = "1"
    const val tenIntAlt = 10
    const val twoHundredInt = 200
    const val zeroIntAlt2 = 0
    const val twoIntAlt2 = 2
    const val threeIntAlt = 3
    /**
     * A Long, not an Int; as with ninetyThousandLong, mixing it with the Int constants here needs
     * an explicit conversion.
     */
    const val fiveThousandLong = 5000L
    const val eightyInt = 80
    const val twoStringValue = "2"
    const val zeroStringValue = "0"
    const val twoIntAlt3 = 2
    const val oneIntAlt3 = 1
    const val oneIntAlt4 = 1
    const val oneIntAlt5 = 1
    const val zeroIntAlt3 = 0
    const val sixInt = 6
    const val sixIntAlt = 6
    const val twoIntAlt4 = 2
    const val oneIntAlt6 = 1
    const val oneIntAlt7 = 1
    const val twoIntAlt5 = 2
    const val hundredTwentyInt = 120
    const val zeroIntAlt4 = 0
    const val threeIntAlt2 = 3
    const val tenThousandInt = 10000
    const val oneIntAlt8 = 1
    const val zeroIntAlt5 = 0
    const val oneIntAlt9 = 1
    const val zeroIntAlt6 = 0
    const val zeroIntAlt7 = 0
    const val sevenInt = 7
    const val tenIntAlt2 = 10
    const val oneIntAlt10 = 1
    const val zeroIntAlt8 = 0
    const val oneIntAlt11 = 1
    const val twoIntAlt6 = 2
    const val fourInt = 4
    const val oneIntAlt12 = 1
    const val oneIntAlt13 = 1
    const val zeroStringValueAlt = "0"
    const val thousandInt = 1000
    const val oneStringValueAlt2 = "1"
    const val oneIntAlt14 = 1
    const val zeroIntAlt9 = 0
    const val threeIntAlt3 = 3
    const val zeroIntAlt10 = 0
    const val fiftyThousandInt = 50000
    const val twoStringValueAlt = "2"
    const val zeroIntAlt11 = 0
    const val fiveInt = 5
    /**
     * Three spaces, so isEmpty() is false but isBlank() is true, and trim() turns it into an empty
     * string.
     */
    const val tripleSpaceText = "   "
    const val cpZoneSleepPagPath = "pag/cp_zone_together_sleep_ani.pag"
    const val twoIntAlt7 = 2
    const val oneStringValueAlt3 = "1"
    /**
     * The only Float member; written as 1.0f, so it fits Float parameters without conversion.
     */
    const val oneFloat = 1.0f
    const val eightInt = 8
    const val oneIntAlt15 = 1
    const val ninetyThousandLong = 90000L
    const val oneIntAlt16 = 1
    const val oneIntAlt17 = 1
    const val sixIntAlt2 = 6
    const val oneIntAlt18 = 1
    const val twoIntAlt8 = 2
    const val oneIntAlt19 = 1
    const val thousandIntAlt = 1000
    const val oneIntAlt20 = 1
    const val oneIntAlt21 = 1
    const val twoIntAlt9 = 2
    const val sixtyInt = 60
    const val zeroIntAlt12 = 0
    const val twoIntAlt10 = 2
    const val zeroIntAlt13 = 0
    const val twoIntAlt11 = 2
    const val zeroIntAlt14 = 0
    const val threeIntAlt4 = 3
    const val oneStringValueAlt4 = "1"
    const val oneIntAlt22 = 1
    const val twoIntAlt12 = 2
    const val oneStringValueAlt5 = "1"
    const val oneIntAlt23 = 1
    const val twoIntAlt13 = 2
    const val oneIntAlt24 = 1
    const val oneIntAlt25 = 1
    const val threeIntAlt5 = 3
    const val zeroStringValueAlt2 = "0"
    const val fourIntAlt = 4
    const val zeroStringValueAlt3 = "0"
    const val hundredInt = 100
    const val oneIntAlt26 = 1
    const val oneIntAlt27 = 1
    const val fiveIntAlt = 5
    const val dataKey = "data"
    const val oneIntAlt28 = 1
    /**
     * isOddUid uses this as its lookup set, so adding or removing a digit here changes which uids
     * count as odd.
     */
    const val oddDigitsSet = "13579"
    const val zeroIntAlt15 = 0
    const val twoIntAlt14 = 2
    const val fourIntAlt2 = 4
    const val threeIntAlt6 = 3
    const val twoIntAlt15 = 2
    const val fourIntAlt3 = 4
    /**
     * The only negative value in this object.
     */
    const val minusOneInt = -1
    const val twentyThousandInt = 20000
    const val zeroStringValueAlt4 = "0"
    const val twoIntAlt16 = 2
    const val oneIntAlt29 = 1
    const val oneIntAlt30 = 1
    const val twoIntAlt17 = 2
    const val oneStringValueAlt6 = "1"
    const val zeroIntAlt16 = 0
    const val twoIntAlt18 = 2
    const val twoIntAlt19 = 2
    const val zeroIntAlt17 = 0
    const val zeroIntAlt18 = 0
    const val oneIntAlt31 = 1

    /**
     * uid 末位是否为奇数。
     */
    @JvmStatic
    fun isOddUid(uidStr: String): Boolean {
        // Takes the final character as a one-character string, so "10023" gives "3"; an empty
        // uidStr makes this substring(-1), which throws StringIndexOutOfBoundsException.
        val last = uidStr.substring(uidStr.length - 1)
        // A plain substring test against the odd digits, with no number parsing: "3" gives true,
        // while "4", "0" or any non-digit last character gives false, whatever the uid's length.
        return oddDigitsSet.contains(last)
    }
}
