/*
 * Gathers shared values for the app: integer and long constants, asset and deep-link paths, string
 * keys and prefixes, nickname label arrays behind read-only getters, and two New Year greeting
 * arrays. The only logic is containsGreeting. It first lets the PatchProxy hook answer, then
 * rejects empty text or a server time past cutoffTimeStamp, then substring-matches the simplified
 * and then the traditional greetings. Several fields are mutable state shared through the
 * singleton: bbsList, cachedUserInfoList, timestampCache, changeQuickRedirect and cutoffTimeStamp.
 * cutoffTimeStamp is parsed once from a date string when the object first loads.
 */
package cynoZa

import android.text.TextUtils
import android.util.ArrayMap

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

import me.gardavo.venus.base.model.app.ConfigTable
import me.gardavo.venus.base.model.bbs.Bbs
import me.venus.base.util.DateTimeUtil
import me.gardavo.venus.db.model.WEUserInfo

object AppConstants {
    const val VALUE_NEG_1: Int = -1
    const val VALUE_7: Int = 7
    const val PREFIX_HCZ: String = "hcz_"
    const val VALUE_0: Int = 0
    const val VALUE_16: Int = 16
    const val ROOM_VIP_ENTRANCE_PAG: String = "pag/room_main_vip_center_entrance.pag"
    /**
     * VALUE_0_B repeats VALUE_0's value under its own name, as the other lettered suffixes (_B to
     * _K) do for their base names, so changing one leaves its twins as they are.
     */
    const val VALUE_0_B: Int = 0
    const val VALUE_1: Int = 1
    const val VALUE_2: Int = 2
    const val CALENDAR_REFINE_PATH: String = "/calendar/refineTreasureLoft"
    const val VALUE_10: Int = 10
    const val VALUE_10000: Int = 10000
    const val VALUE_14: Int = 14
    const val VALUE_3: Int = 3
    const val CODE_STRING_1: String = "1"
    const val VALUE_202: Int = 202
    const val CMS_IMAGE_URL: String =
        "https://cdn.example/cms/7f122ecf94b81114/85e09e3641f2b066da4b9385ba363c48.png"
    const val VALUE_3_B: Int = 3
    const val HOST_NAME: String = "www.app.example"
    const val VALUE_11: Int = 11
    const val VALUE_1_B: Int = 1
    const val VALUE_2_B: Int = 2
    const val VALUE_18: Int = 18
    const val VALUE_1_C: Int = 1
    const val VALUE_2_C: Int = 2
    const val VALUE_3_C: Int = 3
    const val VALUE_15: Int = 15
    const val VALUE_120: Int = 120
    const val WEEK_CARD_DEEP_LINK: String =
        "wevenus://www.app.example/calendar/weekCard?wevenus%3A%2F%2Froom%2FgameRecharge%23tab%3D2"
    const val VALUE_1_D: Int = 1
    const val VALUE_8: Int = 8
    /**
     * Declared Long rather than Int, like VALUE_20000, so it can be used where a Long is expected
     * without conversion.
     */
    const val VALUE_3000: Long = 3000
    const val UP_GIFT_KEY: String = "upGift"

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    const val VALUE_1_E: Int = 1
    const val WEEK_CARD_PATH: String = "/calendar/weekCard"
    const val LOVER_LINK_KEY: String = "loverLink"
    const val VALUE_19: Int = 19
    const val PREFIX_ACCOMPANIMENT: String = "accompaniment_"
    const val VALUE_1_F: Int = 1
    const val VALUE_201: Int = 201
    const val ENCODED_VALUE_A: String =
        "NTYwNmVmNmUxOGMzMzE4YzZiYTMxNjIwNmUwYTdmZTI0Nzg1NWE2NGViZGZhZTI2YzJlYzZhNGNhNmEyMDc0NQ=="
    const val PREFIX_SMZ: String = "smz_"
    const val VALUE_3_D: Int = 3
    const val USER_CARD_KEY: String = "userCard"
    const val VALUE_1_G: Int = 1
    const val AUTO_MESSAGE_KEY: String = "automessage"
    const val REFINE_TREASURE_DEEP_LINK: String =
        "wevenus://www.app.example/calendar/refineTreasureLoft"

    /**
     * The primary, secondary and tertiary arrays hold the same two labels but are separate
     * instances, so writing into one does not change the others.
     */
    private val primaryNicknames = arrayOf<String>("QQ区昵称", "微信区昵称")
    private val secondaryNicknames = arrayOf<String>("QQ区昵称", "微信区昵称")
    private val tertiaryNicknames = arrayOf<String>("QQ区昵称", "微信区昵称")
    private val gameNicknameList = arrayOf<String>("手游区昵称", "端游区昵称")

    /**
     * The reference is fixed but the elements can be changed; containsGreeting reads this array on
     * every call, so any change alters what counts as a match.
     */
    @JvmField
    val newYearGreetingsSimplified: Array<String> = arrayOf(
        "新年快乐",
        "万事如意",
        "大吉大利",
        "恭喜发财",
        "喜气洋洋",
        "年年有余"
    )

    @JvmField
    val newYearGreetingsTraditional: Array<String> = arrayOf(
        "新年快樂",
        "萬事如意",
        "大吉大利",
        "恭喜發財",
        "喜氣洋洋",
        "年年有餘"
    )

    /**
     * Returns the backing array itself rather than a copy, so a caller that writes into it changes
     * what every later caller sees; the three getters below behave the same way.
     */
    val nicknameListTertiary: Array<String>
        get() {
            return tertiaryNicknames
        }

    val nicknameListSecondary: Array<String>
        get() {
            return secondaryNicknames
        }

    val nicknameListPrimary: Array<String>
        get() {
            return primaryNicknames
        }

    val gameNicknames: Array<String>
        get() {
            return gameNicknameList
        }

    /**
     * Starts null, so readers must handle the unset case.
     */
    @JvmField
    var bbsList: List<Bbs>? = null

    @JvmField
    var cachedUserInfoList: List<@JvmSuppressWildcards WEUserInfo>? = null

    const val VALUE_2_D: Int = 2

    const val VALUE_1_H: Int = 1

    const val VALUE_12: Int = 12

    const val VALUE_2_E: Int = 2

    const val VALUE_5: Int = 5

    const val VALUE_7_B: Int = 7

    const val VALUE_2_F: Int = 2

    const val VALUE_2_G: Int = 2

    const val VALUE_2_H: Int = 2

    const val VALUE_1_I: Int = 1

    const val VALUE_45: Int = 45

    const val VALUE_1_J: Int = 1

    const val VALUE_20000: Long = 20000

    const val VALUE_6: Int = 6

    const val GUIDE_HAND_WEBP: String = "webp/ccp_guide_hand.webp"

    const val VALUE_75: Int = 75

    const val VALUE_1_K: Int = 1

    const val DATE_STRING: String = "2026年7月2日"

    const val VALUE_17: Int = 17

    const val VALUE_2_I: Int = 2

    const val VALUE_4: Int = 4

    const val UNIQUE_HEAD_TAG_URL: String = "https://cdn.example/pag/unique_head_tag.pag"

    const val ENCODED_VALUE_B: String =
        "YTUwNGQyZTVjNjdjNjg4NWM0ODczYTdiZDIyODQ5ZGZmNDFhZTU5MjFjZTdlODQxODJkMzU0N2M4YzhmY2Y0Mw=="

    const val CODE_STRING_0: String = "0"

    const val VALUE_3_E: Int = 3

    const val VALUE_9: Int = 9

    const val VALUE_10_B: Int = 10

    const val PREFIX_MIX: String = "mix_"

    const val GUIDE_HAND_CPDD_WEBP: String = "webp/ccp_guide_hand_cpdd.webp"

    const val VALUE_5_B: Int = 5

    const val VALUE_4_B: Int = 4

    const val GUIDE_HAND_RIGHT_WEBP: String = "webp/ccp_guide_hand_right.webp"

    const val VALUE_13: Int = 13

    /**
     * Whether [content] contains a New Year greeting (simplified or traditional)
     * while the server time has not passed [cutoffTimeStamp].
     */
    @JvmStatic
    fun containsGreeting(content: String?): Boolean {
        // Passes the argument, its parameter types and a primitive boolean return type to the
        // proxy, with a null target, as this is a static method.
        val patchProxyResult: PatchProxyResult =
            PatchProxy.proxy(
                arrayOf<Any?>(content),
                null,
                changeQuickRedirect,
                true,
                88,
                arrayOf<Class<*>>(String::class.java),
                java.lang.Boolean.TYPE
            )
        // A supported proxy result is returned as is, and the checks and searches below are
        // skipped.
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as Boolean
        }
        // The comparison is strict: when the server time equals the cutoff the search still runs,
        // but one millisecond later the method returns false.
        if (TextUtils.isEmpty(content) || ConfigTable.config
                .getCurrentServerTimeStamp() > cutoffTimeStamp
        ) {
            return false
        }
        // Stops at the first match; for example, "祝大家大吉大利" matches "大吉大利" in the simplified pass,
        // and that phrase appears in both arrays.
        var found: Boolean = false
        val simplified: Array<String> = newYearGreetingsSimplified
        val simplifiedCount: Int = simplified.size
        var simplifiedIndex: Int = 0
        while (true) {
            if (simplifiedIndex >= simplifiedCount) {
                break
            }
            // content is non-null here, because TextUtils.isEmpty returns true for null and the
            // method has already returned false for that case.
            if (content!!.contains(simplified[simplifiedIndex])) {
                found = true
                break
            }
            simplifiedIndex++
        }
        // The traditional list is searched only when no simplified greeting matched.
        if (!found) {
            val traditional: Array<String> = newYearGreetingsTraditional
            var traditionalIndex: Int = 0
            val traditionalCount: Int = traditional.size
            while (true) {
                if (traditionalIndex >= traditionalCount) {
                    break
                }
                if (content!!.contains(traditional[traditionalIndex])) {
                    found = true
                    break
                }
                traditionalIndex++
            }
        }
        return found
    }


    /**
     * Created empty when the object loads; as a var it can be replaced as a whole as well as
     * changed in place.
     */
    @JvmField
    var timestampCache: ArrayMap<String, Long> = ArrayMap<String, Long>()

    /** End of the greeting period. */
    @JvmField
    var cutoffTimeStamp: Long = DateTimeUtil.parseToMillis(
        DateTimeUtil.getDateFormat(),
        "2025-02-13"
    )
}
