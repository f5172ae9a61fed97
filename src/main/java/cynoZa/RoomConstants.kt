/*
 * Gathers the room module's compile-time constants in one singleton: Int and Long values, command
 * strings, asset paths, image addresses, string keys and tags, and titles written as escapes.
 * Nothing here holds state or runs code, and callers read each value by name. Because each is
 * const, its value is copied into the caller at compile time, so a change only reaches callers
 * that are recompiled. Many names share a value through Alt-numbered suffixes, so each name can be
 * changed alone.
 */
package cynoZa

/**
 * 房间模块使用的常量。
 */
object RoomConstants {
    /**
     * Alt-suffixed names repeat a value but are separate constants, so oneInt and oneIntAlt7 both
     * hold 1, and editing one leaves the other untouched.
     */
    const val oneInt = 1
    const val zeroInt = 0
    const val zeroIntAlt = 0
    const val oneIntAlt = 1
    const val oneIntAlt2 = 1
    const val zeroIntAlt2 = 0
    const val oneIntAlt3 = 1
    const val oneIntAlt4 = 1
    const val oneIntAlt5 = 1
    const val fourInt = 4
    const val tenThousandInt = 10000
    const val threeInt = 3
    const val oneIntAlt6 = 1
    /**
     * Command string; Kotlin string equality is case-sensitive, so copy the upper-case form and
     * the lowercase quitCmd and freezeCmd exactly as written.
     */
    const val luckyTimeCmd = "LUCKY_TIME_CMD"
    const val oneIntAlt7 = 1
    const val tenThousandIntAlt = 10000
    const val zeroIntAlt3 = 0
    const val butlerIconUrl = "https://image.app.example/weImage/room_butler_icon.png"
    const val cpGameTag = "cpGame"
    const val zeroIntAlt4 = 0
    const val searchHistoryKey = "search_history"
    const val ktvTag = "ktv"
    const val oneIntAlt8 = 1
    const val masterApprenticeTag = "masterApprentice"
    const val twoInt = 2
    const val threeIntAlt = 3
    const val twoIntAlt = 2
    const val quitCmd = "quit"
    const val fiveInt = 5
    const val twoIntAlt2 = 2
    const val twentyOneInt = 21
    const val oneIntAlt9 = 1
    /**
     * Long twin of a thousand; Kotlin does not widen a named Int constant to Long, so a Long
     * parameter needs this form.
     */
    const val thousandLong = 1000L
    const val thirtyThousandLong = 30000L
    const val twoIntAlt3 = 2
    const val oneIntAlt10 = 1
    const val zeroIntAlt5 = 0
    const val threeIntAlt2 = 3
    /**
     * Relative asset path with no scheme, unlike the https image addresses in this object.
     */
    const val roomListPkPagPath = "pag/room_list_pk_ing.pag"
    const val zeroIntAlt6 = 0
    /**
     * Int counterpart of thirtyThousandLong; Kotlin rejects == between Int and Long, so call
     * toLong() before comparing the two.
     */
    const val thirtyThousandInt = 30000
    const val oneIntAlt11 = 1
    const val zeroIntAlt7 = 0
    const val threeIntAlt3 = 3
    const val oneIntAlt12 = 1
    const val giftHighLevelTitle = "\u8d60\u9001\u9ad8\u7b49\u7ea7\u793c\u7269"
    const val oneIntAlt13 = 1
    /**
     * String "0" rather than Int 0; equals between a String and an Int is always false, so use
     * this, oneValue or oneStringValue only where the other side is text.
     */
    const val zeroValue = "0"
    const val sixInt = 6
    const val zeroIntAlt8 = 0
    const val oneIntAlt14 = 1
    const val gameKey = "game"
    const val oneIntAlt15 = 1
    const val oneIntAlt16 = 1
    const val oneIntAlt17 = 1
    const val zeroIntAlt9 = 0
    const val twoIntAlt4 = 2
    const val twoIntAlt5 = 2
    const val twoIntAlt6 = 2
    const val oneIntAlt18 = 1
    const val threeIntAlt4 = 3
    const val oneValue = "1"
    const val roomButlerTagUrl = "https://image.app.example/weImage/room_butler_tag.png"
    const val sixIntAlt = 6
    const val oneIntAlt19 = 1
    const val codeInt = 20240931
    const val roomButlerTitle = "\u623f\u95f4\u7ba1\u5bb6"
    const val fansSeatTitle = "\u7c89\u4e1d\u5750\u5e2d"
    const val threeIntAlt5 = 3
    const val twoIntAlt7 = 2
    const val twoIntAlt8 = 2
    const val threeIntAlt6 = 3
    const val tenInt = 10
    const val fourIntAlt = 4
    const val oneIntAlt20 = 1
    const val zeroIntAlt10 = 0
    const val giftWallFansGroupTitle = "\u793c\u7269\u9762\u677f-\u7c89\u4e1d\u56e2"
    const val oneIntAlt21 = 1
    const val twoIntAlt9 = 2
    const val twoIntAlt10 = 2
    const val roomSongMenuTitle = "\u623f\u95f4\u7684\u300a\u6211\u8981\u70b9\u6b4c\u300b"
    const val zeroIntAlt11 = 0
    const val fourIntAlt2 = 4
    const val oneIntAlt22 = 1
    const val groupBannerUrl = "https://image.app.example/weImage/2019/08/29/754770156b377c3dcc24f74f177eaf7b-bbs.jpg"
    const val zeroIntAlt12 = 0
    const val sixIntAlt2 = 6
    const val zeroIntAlt13 = 0
    const val tenIntAlt = 10
    const val twoIntAlt11 = 2
    const val freezeCmd = "freeze"
    const val twoIntAlt12 = 2
    const val zeroIntAlt14 = 0
    const val oneIntAlt23 = 1
    const val twoIntAlt13 = 2
    const val twoIntAlt14 = 2
    const val oneIntAlt24 = 1
    const val zeroIntAlt15 = 0
    const val threeIntAlt7 = 3
    const val twoIntAlt15 = 2
    const val oneStringValue = "1"
    const val twoIntAlt16 = 2
    const val oneIntAlt25 = 1
    const val oneIntAlt26 = 1
    const val twoIntAlt17 = 2
    const val threeIntAlt8 = 3
    const val twoIntAlt18 = 2
    const val zeroIntAlt16 = 0
    const val twoIntAlt19 = 2
    const val twoIntAlt20 = 2
    const val zeroIntAlt17 = 0
    const val oneIntAlt27 = 1
    const val twoIntAlt21 = 2
    const val twoIntAlt22 = 2
    const val fingerGuessTextMatchKey = "textMatchStartFingerGuess"
    const val zeroIntAlt18 = 0
    const val fiveIntAlt = 5
    const val roomProfilePageTitle = "\u623f\u95f4\u4e2a\u4eba\u8d44\u6599\u9875"
    const val oneIntAlt28 = 1
    const val oneIntAlt29 = 1
    const val oneIntAlt30 = 1
    const val twoIntAlt23 = 2
    const val oneIntAlt31 = 1
    const val oneIntAlt32 = 1
    const val tenIntAlt2 = 10
    const val quickGameKey = "quickGame"
    const val fourIntAlt3 = 4
    const val zeroIntAlt19 = 0
    const val hundredThousandInt = 100000
    const val oneIntAlt33 = 1
    /**
     * The only negative value in this object.
     */
    const val minusElevenInt = -11
    const val zeroIntAlt20 = 0
    const val zeroIntAlt21 = 0
    const val fourIntAlt4 = 4
    const val oneIntAlt34 = 1
    const val twoIntAlt24 = 2
    const val oneIntAlt35 = 1
    const val oneIntAlt36 = 1
    const val oneIntAlt37 = 1
    const val threeIntAlt9 = 3
    const val oneIntAlt38 = 1
    const val oneIntAlt39 = 1
    const val fourIntAlt5 = 4
    const val twentyInt = 20
    const val oneIntAlt40 = 1
    const val twoIntAlt25 = 2
    const val oneIntAlt41 = 1
    const val threeIntAlt10 = 3
    const val twoIntAlt26 = 2
    const val zeroIntAlt22 = 0
    const val twoIntAlt27 = 2
    const val zeroIntAlt23 = 0
    /**
     * The L suffix makes this a Long, like thousandLong and thirtyThousandLong, so it needs no
     * conversion where a Long is expected.
     */
    const val threeThousandLong = 3000L
    const val oneIntAlt42 = 1
    const val oneIntAlt43 = 1
    const val zeroIntAlt24 = 0
    const val threeIntAlt11 = 3
    const val twoIntAlt28 = 2
}
