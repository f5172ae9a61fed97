/*
 * Holds a long set of fixed string keys plus helpers that make a key specific by appending a
 * suffix. userScopedKey appends the "user_uid" string read through SpUtil, and deviceScopedKey
 * appends UserSessionHelper.getKeySuffix(). Each helper first passes its key to PatchProxy.proxy
 * along with the shared changeQuickRedirect field, and returns the proxy's value whenever that
 * result reports isSupported; otherwise it falls back to plain concatenation. scopedKey and keyOf
 * are thin wrappers: scopedKey turns a null from userScopedKey into the bare key, and keyOf
 * forwards to deviceScopedKey unchanged. The only mutable member is changeQuickRedirect, so the
 * helpers need no call order among themselves.
 */
package cynoZa

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

import kotlin.jvm.JvmStatic

import me.venus.base.util.SpUtil

import me.gardavo.venus.module.common.helper.UserSessionHelper

object LocalCacheKeys {

    /**
     * 在 key 后拼接本地保存的用户 uid
     */
    @JvmStatic
    fun userScopedKey(key: String): String? {
        // The proxy receives the key wrapped in an Object array, the parameter type list (one
        // String) and the String return type, together with changeQuickRedirect. Nothing else in
        // this method reads the key before this call, so a supported proxy result fully replaces
        // the local computation.
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(key), null, changeQuickRedirect, true, 186,
                arrayOf<Class<*>>(String::class.java), String::class.java)
        // Only isSupported decides the branch. The value in result.result is not checked before it
        // is returned.
        return if (result.isSupported) {
            // The nullable cast lets a null proxied value pass straight through to the caller.
            // scopedKey relies on this, mapping that null back to the original key with the elvis
            // operator.
            result.result as String?
        } else {
            "$key${SpUtil.getString("user_uid", "")}"
        }
    }

    /** userScopedKey under the name the playmate centre calls: the key of the user logged in. */
    @JvmStatic
    fun scopedKey(key: String): String = userScopedKey(key) ?: key

    /** deviceScopedKey under the name the match room calls. */
    @JvmStatic
    fun keyOf(key: String): String = deviceScopedKey(key)

    /**
     * 在 key 后拼接 UserSessionHelper 提供的后缀
     */
    @JvmStatic
    fun deviceScopedKey(key: String): String {
        // This follows the same pattern as userScopedKey, with the same argument and return types,
        // but it goes to the proxy with its own integer argument. The local fallback below uses
        // UserSessionHelper instead of SpUtil.
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(key), null, changeQuickRedirect, true, 185,
                arrayOf<Class<*>>(String::class.java), String::class.java)
        // As above, isSupported alone selects between the proxied value and the concatenated key.
        return if (result.isSupported) {
            // This cast is to non-null String, unlike the String? cast in userScopedKey. The
            // return type here is non-null, so the proxied value must be a String for the call to
            // return normally.
            result.result as String
        } else {
            "$key${UserSessionHelper.getKeySuffix()}"
        }
    }
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
    /**
     * Every entry from here down is a const val. Its String value is inlined into each Kotlin call
     * site at compile time, so a changed value only reaches callers when they are recompiled.
     * String keys compare by exact characters and case, so renaming a value means the new and old
     * strings no longer match.
     */
    const val USER = "user"
    const val DV_LANDING_MODE = "dvLandingMode"
    const val LIKE_BBS_NUM = "likeBbsNum"
    const val BBS_LOCATION_CLOCK_IN_CITY = "bbsLocationClockInCity"
    const val BBS_LOCATION_CLOCK_IN_TIME = "bbsLocationClockInTime"
    const val USE_MATCH_CP_CARD_GUIDE = "useMatchCpCardGuide"
    const val COIN_NOT_ENOUGH_NOT_TIP = "coinNotEnoughNotTip"
    const val SPEED_DATING_TIME = "speedDatingTime"
    const val FISH_CP_DAY = "fishCPDay"
    const val DARK_GAME_CARD_CNT = "darkGameCardCnt"
    const val HAS_GET_GIFT_CONNECT = "hasGetGiftConnect"
    /**
     * The value uses snake_case, which differs from the camelCase used by most neighbours, and
     * must be kept exactly as written.
     */
    const val KEY_TRIBES_MANAGER_TIPS = "key_tribes_manager_tips"
    const val WEEK_SHOW_GUIDE_LOVER_MATCH_NUM = "weekShowGuideLoverMatchNum"
    const val TICKLE_CLICK = "tickleClick"
    /**
     * The value ends in an underscore so text appended after it stays separated: "dump_" + "42"
     * gives "dump_42". The other *_PREFIX entries follow the same shape.
     */
    const val DUMP_PREFIX = "dump_"
    const val IM_HISTORY = "imHistory"
    const val CHAT_AI_RED_POINT_POLISH = "chatAiRedPointPolish"
    const val VOICE_MATCH_LOVE_DOUBLE_CLICK_HEAD_IMG = "voiceMatchLoveDoubleClickHeadImg"
    const val DISPATCH_ORDER_GUIDE = "dispatchOrderGuide"
    const val LAST_REGRESSION_SIGN_DAY = "lastRegressionSignDay"
    /**
     * "aiGuideEnterRoomPop" is itself the start of "aiGuideEnterRoomPop5" (next line) and
     * "aiGuideEnterRoomPop1". A startsWith check on this value therefore also matches both
     * numbered keys.
     */
    const val AI_GUIDE_ENTER_ROOM_POP = "aiGuideEnterRoomPop"
    const val AI_GUIDE_ENTER_ROOM_POP5 = "aiGuideEnterRoomPop5"
    const val BBS_SET_PHONE_TAILS = "bbsSetPhoneTails"
    const val BREAK_UP = "breakUp"
    const val SWEET_LIST = "sweetList"
    const val CALL_FELLOW_GUIDE = "callFellowGuide"
    const val CLEAR_LOVER_LIST_LAST_MESSAGE_UID = "clearLoverListLastMessageUid"
    const val IS_ORDER_ROOM_FLOAT_SHOW = "isOrderRoomFloatShow"
    const val SEARCH_USER_RECORD = "searchUserRecord"
    const val MY_FLEET_ONE_KEY_INVITED = "myFleetOneKeyInvited"
    const val REFINE_TREASURE_REMIND_OPENED = "refineTreasureRemindOpened"
    /**
     * "userRecordSA_" does not begin the strings "userRecordSASet_" or "userRecordSADay_". After
     * "userRecordSA" the next character is "_" here but "S" or "D" there, so a prefix test on one
     * never matches the others.
     */
    const val USER_RECORD_SA_PREFIX = "userRecordSA_"
    const val CCP_CLICK_LOVER_CARD_DAY = "ccpClickLoverCardDay"
    const val MAIN_BBS_RANK_CLICK = "mainBbsRankClick"
    const val BBS_EXPOSURE_POST_ID = "bbsExposurePostId"
    const val USER_REQUEST_SAY_HELLO = "userRequestSayHello"
    const val C2C_AT_TIME_IN_8_TO_2 = "c2cAtTimeIn8To2"
    const val VOICE_MATCH_TIME = "voiceMatchTime"
    const val BBS_LAST_SHOWED_COMMENT_MAX_TIME = "bbsLastShowedCommentMaxTime"
    const val STAGE_PERFORMANCE_GAMEPLAY = "statePerformanceGameplay"
    const val MY_ZONE_FRIEND = "myZoneFriend"
    const val FRIENDSHIP_TREE_GUIDE = "friendshipTreeGuide"
    const val C2C_INSERT_CHAT_BG_SYSTEM_MSG_TODAY = "c2cInsertChatBgSystemMsgToday"
    const val ROOM_PK_NO_REMIND = "roomPKnoRemind"
    const val SHOW_SEAT_GAME_EDIT = "showSeatGameEdit"
    /**
     * The IMEI, MAC, ANDROID_ID and MEID entries are plain lower-camel names with no prefix or
     * suffix of their own.
     */
    const val IMEI = "imei"
    const val MAC = "mac"
    const val ANDROID_ID = "androidId"
    const val MEID = "meid"
    const val OAID_PEM_NAME = "oaidPemName"
    const val USE_ONE_KEY_TYPE = "useOneKeyType"
    const val INVITE_RED_PACKET_SHOW = "inviteRedPacketShow"
    const val SHOW_PRAISE_GUIDE = "showPraiseGuide"
    const val FIRE_REPORT_CHAT_CNT_DAY = "fireReportChatCntDay"
    const val MSG_DISTURB_TIPS_MONTH = "msgDisturbTipsMonth"
    const val FAMILY_ENTER_RED_POINT = "familyEnterRedPoint"
    const val CCP_LIST_MATCH = "ccpListMatch"
    const val VISITOR_REMINDER = "visitorReminder"
    /**
     * "hotRoomFloatEnter" is the leading part of HOT_ROOM_FLOAT_ENTER_ROOM_SHOW's value
     * "hotRoomFloatEnterRoomShow". A startsWith test on it matches both.
     */
    const val HOT_ROOM_FLOAT_ENTER = "hotRoomFloatEnter"
    const val WEEK_CARD_REMIND_OPENED = "weekCardRemindOpened"
    const val ROOM_SWITCH_SHOW_KEY = "roomSwitchShowKey"
    const val NEWLY_RICH_TIP_DAY_SHOW_NUM = "newlyRichTipDayShowNum"
    /**
     * SAVE_COMMENT_CONTENT_LIST_ALT holds this exact same string, so the two names refer to one
     * and the same key. SAVE_COMMENT_CONTENT_KW, "saveCommentContentKw", is a separate key.
     */
    const val SAVE_COMMENT_CONTENT_LIST = "saveCommentContentList"
    const val DELAY_INTO_ROOM_SHOW_GIFT_DIALOG = "delayIntoRoomShowGiftDialog"
    const val MATERIAL_GIFT_TIPS = "materialGiftTips"
    const val COUNTRY_CODE = "countryCode"
    /**
     * "friendShipCareChat" starts with FRIEND_SHIP_CARE's value "friendShipCare", so a prefix
     * match on the shorter string includes this one.
     */
    const val FRIEND_SHIP_CARE_CHAT = "friendShipCareChat"
    const val BBS_SYN_STAR_BOTTLE_STATE = "bbsSynStarBottleState"
    const val RELATION_REQUEST_RECEIVE = "relationRequestReceive"
    const val EXCHANGE_AIDOU_NEWLY_RICH_ENTRY_CLOSED = "exchangeAidouNewlyRichEntryClosed"
    const val EXCHANGE_VGIFT_NEWLY_RICH_ENTRY_CLOSED = "exchangeVGiftNewlyRichEntryClosed"
    const val RELATION_UPGRADE_FRIEND_GUIDE = "relationUpgradeFriendGuide"
    /**
     * The value begins with a capital F, unlike most keys here. Because comparison is
     * case-sensitive, "familyTerritoryUserNoticeTime" would be a different key.
     * FAMILY_TERRITORY_REQUEST_SUPPORT_CHECK is capitalised the same way.
     */
    const val FAMILY_TERRITORY_USER_NOTICE_TIME = "FamilyTerritoryUserNoticeTime"
    const val TS_TIP_MSG_ADDED = "tsTipMsgAdded"
    const val VIP_RIGHTS_REMIND_DAY = "vipRightsRemindDay"
    const val LIMIT_TIME_SPEED_CARD_SELL_POPUP = "limitTimeSpeedCardSellPopup"
    const val DV_ISLAND_IDS = "dvIslandIds"
    const val STATE_RED_POINT_SHOW = "stateRedPointShow"
    const val RELATION_FIND_DIALOG_SHOWN = "relationFindDialogShown"
    /**
     * "recommendApplyJoinFleetDelay" starts with RECOMMEND_APPLY_JOIN_FLEET's value
     * "recommendApplyJoinFleet".
     */
    const val RECOMMEND_APPLY_JOIN_FLEET_DELAY = "recommendApplyJoinFleetDelay"
    const val GAME_CARD_DIALOG = "gameCardDialog"
    const val GAME_SWITCH_POS = "gameSwitchPos"
    const val MSG_REMOTE_RED_POINT = "msgRemoteRedPoint"
    const val USER_CARD_SHARE_CHECK = "userCardShareCheck"
    const val ROOM_KTV_PERFECT = "roomKTVPerfect"
    const val SYSTEM_UPGRADE_STAR_GOD_TIP = "systemUpgradeStarGodTip"
    const val SEARCH_ROOM_RECENT_BROWSING_SHOW = "searchRoomRecentBrowsingShow"
    const val ROOM_PLAYMATE_CLOSE_ROOM = "roomPlaymateCloseRoom"
    /**
     * Here the value repeats the constant's upper-case name, unlike the lower-camel values around
     * it. The same holds for KEY_TYPE_A_BOTTOM_GUIDE, KEY_CP_VOICE_MATCH,
     * KEY_CP_CENTER_CLICK_MATCH and KEY_TYPE_A_CP_CENTER_CLICK_MATCH.
     */
    const val KEY_BOTTOM_GUIDE = "KEY_BOTTOM_GUIDE"
    /**
     * The five GOD_GREAT_* values all start with "godGreat", so that stem alone selects exactly
     * this group among the shown keys.
     */
    const val GOD_GREAT_OPEN_BLACK_CLICK = "godGreatOpenBlackClick"
    const val GOD_GREAT_ROOM_BROADCAST_SETTING = "godGreatRoomBroadcastSetting"
    const val GOD_GREAT_ROOM_TYPE_SKILL_SETTING = "godGreatRoomTypeSkillSetting"
    const val GOD_GREAT_ACCOMPLISHMENT_CLICK = "godGreatAccomplishmentClick"
    const val GOD_GREAT_HEART_VALUE_CLICK = "godGreatHeartValueClick"
    const val CHI_GUA_DAY = "chiGuaDay"
    const val STAR_BOTTLE_SEX_TIP_SHOWED = "starBottleSexTipShowed"
    const val ROOM_ORDER_ADD_MASTER_CP = "roomOrderAddMasterCp"
    const val LOVER_MATCH_GREAT_INTERACT_GUIDE_SHOW_WEEK = "loverMatchGreatInteractGuideShowWeek"
    const val CP_SPACE_SET_OPEN_SCREEN_CLICKED = "cpSpaceSetOpenScreenClicked"
    const val PICK_STAR_AUTO_SHOW = "pickStarAutoShow"
    const val CP_SPACE_SET_OPEN_SCREEN_TODAY_APPLY_NUM = "cpSpaceSetOpenScreenTodayApplyNum"
    const val BBS_POST_BG_GUIDE = "bbsPostBgGuide"
    const val CP_ROOM_HEAD_RANK_CLICK = "cpRoomHeadRankClick";
    const val STAR_BOTTLE_MUSIC = "starBottleMusic"
    const val ROOM_PRAYER_CAUSE_SIGN_INDEX = "roomPrayerCauseSignIndex"
    const val ROOM_PRAYER_EFFECT = "roomPrayerEffect"
    const val OPEN_CP_ZONE_MSG_ADDED = "openCpZoneMsgAdded"
    const val OPEN_CP_ZONE_MSG_CLICKED = "openCpZoneMsgClicked"
    const val ROOM_CHECK_SPEAK_CLOSE_TIP = "roomCheckSpeakCloseTip"
    const val CHAT_INPUT_STATE = "chatInputState"
    const val CHAT_TS_RELATION_TIP = "chatTsRelationTip"
    const val NEWLY_RICH_CHAT_LOCAL_TIP_ADDED = "newlyRichChatLocalTipAdded"
    const val GIFT_VOUCHER = "giftVoucher"
    const val FAIL_CNT = "failCnt"
    /**
     * "enterRoom" is the leading text of ENTER_ROOM_GOLD_JAR_FIRST_SHOW's value
     * "enterRoomGoldJarFirstShow", so a prefix test on it matches that key too.
     */
    const val ENTER_ROOM = "enterRoom"
    const val MSG_GROUP_TRANSFER = "msgGroupTransfer"
    const val GOLD_JAR_POPUP_SHOW_TODAY = "goldJarPopupShowToday"
    const val LAST_NEW_USER_SIGN_DAY = "lastNewUserSignDay"
    const val STAR_GOD_TIP = "starGodTip"
    const val HOT_ROOM_FLOAT_ENTER_ROOM_SHOW = "hotRoomFloatEnterRoomShow"
    const val USER_STATE_ENTER = "userStateEnter"
    /**
     * This is character-for-character the same string as SAVE_COMMENT_CONTENT_LIST, so reading or
     * writing under either name touches the same entry.
     */
    const val SAVE_COMMENT_CONTENT_LIST_ALT = "saveCommentContentList"
    const val KEY_TYPE_A_CP_CENTER_CLICK_MATCH = "KEY_TYPE_A_CP_CENTER_CLICK_MATCH"
    const val SMALL_PAY_SUC = "smallPaySuc"
    const val KICK_PROTECT_SET_PRICE = "kickProtectSetPrice"
    const val AI_SCENE_ANIM = "aiSceneAnim"
    const val PERM_SD_TIME = "permSDTime"
    const val NEWLY_RICH_TAKE_GUIDE_SHOWED = "newlyRichTakeGuideShowed"
    const val FIRST_RECHARGE_ENTER_ROOM_SHOW_TIP = "firstRechargeEnterRoomShowTip"
    const val CHAT_FILTHY_DAY_USER = "chatFilthyDayUser"
    const val CHAT_FILTHY_DAY_C2C = "chatFilthyDayC2c"
    const val BBS_LAST_SHOWED_COMMENT_MIN_TIME = "bbsLastShowedCommentMinTime"
    const val RELATION_UPGRADE_GET_MATERIAL_SHOW = "relationUpgradeGetMaterialShow"
    const val INVITE_RED_PACKET_BUY_SUC = "inviteRedPacketBuySuc"
    const val INVITE_YOU_BECOME_GREAT_DIALOG_SHOW_DAYS = "inviteYouBecomeGreatDialogShowDays"
    const val GROUP_USER_HEAD_URLS = "groupUserHeadUrls"
    const val ALARM_ID = "alarmId"
    const val LIMIT_TIME_FAIRY_CARD_SELL_POPUP = "limitTimeFairyCardSellPopup"
    const val SHOW_PLAYMATE_TAB_DOT = "showPlaymateTabDot"
    const val DV_TICKET_TYPE = "dvTicketType"
    /**
     * CHAT_AI_REPLY_MESSAGE's value "chatAiReplyMessage" is the start of this
     * "chatAiReplyMessageCnt" value.
     */
    const val CHAT_AI_REPLY_MESSAGE_CNT = "chatAiReplyMessageCnt"
    const val LIMIT_TIME_BLACK_PACK_POPUP = "limitTimeBlackPackPopup"
    const val DATING_ANONYMOUS_TIPS = "datingAnonymousTips"
    const val FLEET_START_GAME_TYPE = "fleetStartGameType"
    const val PAYMENT_LAST_TYPE = "paymentLastType"
    const val GIFT_BACKPACK_NEW_TAG = "giftBackpackNewTag"
    const val LOVER_MIC_TIP_IN_MSG_LIST = "loverMicTipInMsgList"
    const val ROOM_ROLE_PLAY_AI_VOICE_EVENT = "roomRolePlayAiVoiceEvent"
    const val AI_SCENE_ID = "aiSceneId"
    const val AI_SCENE_NAME = "aiSceneName"
    const val AI_SCENE_BG = "aiSceneBg"
    const val AI_SCENE_MAIN = "aiSceneMain"
    const val DATING_LOVER_GUIDE = "datingLoverGuide"
    const val GUIDE_TO_ANO_DATING_ROOM_DIALOG_LAST_DAY = "guideToAnoDatingRoomDialogLastDay"
    const val NEW_GAME_DIALOG_TIP = "newGameDialogTip"
    const val OLD_FRIEND_REBACK_IN_ROOM_TIME = "oldFriendRebackInRoomTime"
    /**
     * NAVIGATOR_CONCH_SUMMON_SHOW_SUC on the next line extends this value with "Suc", so it also
     * begins with "navigatorConchSummonShow".
     */
    const val NAVIGATOR_CONCH_SUMMON_SHOW = "navigatorConchSummonShow"
    const val NAVIGATOR_CONCH_SUMMON_SHOW_SUC = "navigatorConchSummonShowSuc"
    const val NAVIGATOR_CONCH_END_ANI = "navigatorConchEndAni"
    const val MSG_REMOTE_SHOW_DIALOG = "msgRemoteShowDialog"
    /**
     * Like the other prefixes, this ends in "_" so an appended value stays separate:
     * "lastRecGiftMsg_" + "7" gives "lastRecGiftMsg_7".
     */
    const val LAST_REC_GIFT_MSG_PREFIX = "lastRecGiftMsg_"
    const val AI_USER_ACTION_REPORT = "aiUserActionReport"
    const val DATING_ANON_HAND_SUC_FRIEND_ID_CACHE = "datingAnonHandSucFriendIdCache"
    const val SAY_HELLO_NUM = "sayHelloNum"
    const val REPORT_CACHE = "reportCache"
    const val CLICK_FRIENDSHIP_TREE = "clickFriendshipTree"
    const val FIRE_GUILD_CLICKED = "fireGuildClicked"
    const val FANS_TRANSFER_REMIND_DAY = "fansTransferRemindDay"
    const val ANSWER_EXCHANGE_ANI = "answerExchangeAni"
    const val ANSWER_EXCHANGE_LIKE_ANI = "answerExchangeLikeAni"
    const val ANSWER_EXCHANGE_LIKE_BTN_ANI = "answerExchangeLikeBtnAni"
    const val NAVIGATOR_CONCH_REQUEST_CNT = "navigatorConchRequestCnt"
    const val RECALL_LATER = "recallLater"
    const val RECALL_NO_TIP_MONTH = "recallNoTipMonth"
    const val FIRE_LOCAL_LEVEL = "fireLocalLevel"
    const val LAND_GAME_BG = "landGameBg"
    const val ROOM_PRAYER_MARRIAGE_SIGN_INDEX = "roomPrayerMarriageSignIndex"
    const val SINGER_SET_PRICE_DAY = "singerSetPriceDay"
    const val NEWLY_RICH_TIP_WEEK_SHOW_NUM = "newlyRichTipWeekShowNum"
    const val EVERYONE_PLAYING_GUILD = "everyonePlayingGuild"
    /**
     * HTTP_LOG_PREFIX, IMAGE_LOG_PREFIX and IM_LOG_PREFIX share the "Log_" ending but differ in
     * their leading text. For example, "httpLog_" + "1" and "imLog_" + "1" produce distinct keys.
     */
    const val HTTP_LOG_PREFIX = "httpLog_"
    const val IMAGE_LOG_PREFIX = "imageLog_"
    /**
     * "groupSendCnt_" and GROUP_SEND_LAST_TIME's "groupSendLastTime" share only "groupSend". A
     * prefix test on this value never matches the last-time key.
     */
    const val GROUP_SEND_CNT_PREFIX = "groupSendCnt_"
    const val GROUP_SEND_LAST_TIME = "groupSendLastTime"
    const val TODAY_SHOW_NEWLY_RICH_BUBBLE_NUM = "todayShowNewlyRichBubbleNum"
    const val TODAY_SHOW_FANS_BUBBLE_NUM = "todayShowFansBubbleNum"
    const val IM_LOG_PREFIX = "imLog_"
    const val NEWLY_RICH_ENTERED_PAGE = "newlyRichEnteredPage"
    const val CHAT_HEART_CONTRACT_BRIDE_PRICE_ENTER_DAY = "chatHeartContractBridePriceEnterDay"
    const val PERM_CAMERA_DENY = "permCameraDeny"
    const val PERM_RECORD_TIME = "permRecordTime"
    const val PERM_CAMERA_TIME = "permCameraTime"
    /**
     * This is the same string as CLICK_GURU_OPEN_ROOM_DATE, "clickGuruOpenRoomDate", so both names
     * refer to the same key.
     */
    const val CLICK_GURU_OPEN_ROOM_DATE_ALT = "clickGuruOpenRoomDate"

    const val ZEGO_GAME_LAST_VERSION = "zegoGameLastVersion"
    const val PERM_SD_DENY = "permSDDeny"
    const val PERM_RECORD_DENY = "permRecordDeny"
    const val LAST_SAVE_COMMENT_CONTENT_TIME = "lastSaveCommentContentTime"
    const val SHOW_COMMENT_CONTENT = "showCommentContent"
    /**
     * "userInfoCard" is the leading text of USER_INFO_CARD_SHOWN_CNT and
     * USER_INFO_CARD_GUIDE_SHOWN, so a prefix test on it covers all three.
     */
    const val USER_INFO_CARD = "userInfoCard"
    const val CHAT_AI_ANALYZE_NUM = "chatAiAnalyzeNum"
    const val CHAT_AI_ENTER_OLD_USER_TIP = "chatAIEnterOldUserTip"
    const val AUTO_SAVE_SONG = "autoSaveSong"
    const val CHAT_STATE_SAVE_TIME = "chatStateSaveTime"
    const val BBS_SUBJECT_CLOCK_IN_IDS = "bbsSubjectClockInIds"
    const val REQUEST_OLD_FRIEND_RECALL = "requestOldFriendRecall"
    const val OPEN_APP_TIME = "openAppTime"
    const val HOME_SKIN_ID = "homeSkinId"
    const val SUBJECT_BAO_ZHAO_SHOWN = "subjectBaoZhaoShown"
    const val RECOMMEND_APPLY_JOIN_FLEET = "recommendApplyJoinFleet"
    const val FAMILY_RANK_ICON_TYPE = "familyRankIconType"
    const val FAMILY_RANK_LEVEL = "familyRankLevel"
    const val SHOW_QUICK_COMMENT = "showQuickComment"
    const val SET_ANI = "setANI"
    const val FIRE_DISCONNECT_SEND_TIPS = "fireDisconnectSendTips"
    const val FIRE_LOSE_SEND_TIPS = "fireLoseSendTips"
    const val FRIENDS_FIRE_MSG_REACH_TIP = "friendsFireMsgReachTip"
    const val FRIENDS_FIRE_MSG25_TIP = "friendsFireMsg25Tip"
    const val CMD_ZEGO_MODE = "cmdZegoMode"
    const val C2C_REC_LAST_TIME = "c2cRecLastTime"
    /**
     * "c2cRecValidCnt_" + "5" gives "c2cRecValidCnt_5". C2C_REC_LAST_TIME, "c2cRecLastTime", does
     * not begin with this prefix.
     */
    const val C2C_REC_VALID_CNT_PREFIX = "c2cRecValidCnt_"
    /**
     * CP_VALUE_REACH_USER_CNT's "cpValueReachUserCnt" begins with this "cpValueReachUser".
     * CP_VALUE_REMARK_USER_CNT does not.
     */
    const val CP_VALUE_REACH_USER = "cpValueReachUser"
    const val MSG_TRANSFER = "msgTransfer"
    const val VIP_MSG_EMPTY_DAY_FOR_CHAT_REMOTE = "vipMsgEmptyDayForChatRemote"
    const val SHOW_GUARD_ON_MICO = "showGuardOnMirco"
    const val USER_BANNER_DIALOG = "userBannerDialog"
    /**
     * Like KEY_TRIBES_MANAGER_TIPS and KEY_ROOM_SOURCE, this value is snake_case and must match
     * exactly as written.
     */
    const val KEY_BATTLE_TOKEN_OPENED = "key_battle_token_opened"
    const val FAMILY_NOTICE_USED = "familyNoticeUsed"
    const val CHANGE_PLAYMATE_TIP_TIME = "changePlaymateTipTime"
    const val GIFT_BOX_LAST_NEW_TIME = "giftBoxLastNewTime"
    /**
     * "setAECWhenHeads" begins with SET_AEC's value "setAEC" on the next line, so a prefix test on
     * "setAEC" matches both.
     */
    const val SET_AEC_WHEN_HEADS = "setAECWhenHeads"
    const val SET_AEC = "setAEC"
    const val USER_INFO_CARD_SHOWN_CNT = "userInfoCardShownCnt"
    const val USER_INFO_CARD_GUIDE_SHOWN = "userInfoCardGuideShown"
    const val CP_VALUE_REACH_USER_CNT = "cpValueReachUserCnt"
    const val CP_VALUE_REMARK_USER_CNT = "cpValueRemarkUserCnt"
    const val ECHO_VALLEY_FIRST_SHOW = "echoValleyFirstShow"
    const val ECHO_VALLEY_BEAN = "echoValleyBean"
    const val ECHO_VALLEY_HAREM_DAY = "echoValleyHaremDay"
    const val FISH_HAREM_DAY = "fishHaremDay"
    const val ECHO_VALLEY_CALL_CLOSE_CNT = "echoValleyCallCloseCnt"
    const val PLAY_GROUND_GUIDE = "playGroundGuide"
    const val HEAD_UP_TEAM_CAR_ONE_KEY_INVITE_CLOSE_CNT = "headUpTeamCarOneKeyInviteCloseCnt"
    const val HEAD_UP_TEAM_CAR_INVITE_CLOSE_CNT = "headUpTeamCarInviteCloseCnt"
    const val GOLD_JAR_POPUP_PUSH = "goldJarPopupPush"
    const val ROOM_DARK_NAME_RECORD = "roomDarkNameRecord"
    const val INTO_ROOM_CHECK_PRE_ORDERS_RULE = "intoRoomCheckPreOrdersRule"
    const val ROOM_AUTO_PK_RULE = "roomAutoPkRule"
    const val ROOM_ORDER_INVITE_RECEIVE_RULE = "roomOrderInviteReceiveRule"
    /**
     * This repeats ROOM_ORDER_INVITE_RECEIVE_RULE's string "roomOrderInviteReceiveRule", so the
     * two names are one key.
     */
    const val ROOM_ORDER_INVITE_RECEIVE_RULE_ALT = "roomOrderInviteReceiveRule"
    const val ROOM_PK_KILL_TIP_DIALOG = "roomPkKillTipDialog"
    const val DARK_GAME_OPEN_GAME_TYPE = "darkGameOpenGameType"
    const val DARK_GAME_CALL_OPEN_MODE = "darkGameCallOpenMode"
    const val DARK_GAME_CALL_OPEN_MODE_TIP = "darkGameCallOpenModeTip"
    const val FLEET_START_OPEN_MODE = "fleetStartOpenMode"
    const val FLEET_START_OPEN_MODE_TIP = "fleetStartOpenModeTip"
    const val DARK_GAME_CARD_TIP = "darkGameCardTip"
    const val ENTER_MYSELF_ROOM = "enterMyselfRoom"
    const val TODAY_CLICK_BBS_HELLO_NUM = "todayClickBbsHelloNum"
    const val ALBUM_PHOTO_DRAG_GUIDE = "albumPhotoDragGuide"
    const val ROOM_PRAYER_SIGN_SUCCESS = "roomPrayerSignSuccess"
    const val SHOW_INVITE_REDPACKET_ENTER = "showInviteRedpacketEnter"
    /**
     * "userRecordSASet_" ends in an underscore, so appended text stays separate:
     * "userRecordSASet_" + "3" gives "userRecordSASet_3".
     */
    const val USER_RECORD_SA_SET_PREFIX = "userRecordSASet_"
    const val KEY_ROOM_SOURCE = "key_room_source"
    const val NEWLY_RICH_INVITE_ROOM_DAY_SHOW_NUM = "newlyRichInviteRoomDayShowNum"
    /**
     * The value starts with a capital F. It shares the "FamilyTerritory" stem only with
     * FAMILY_TERRITORY_USER_NOTICE_TIME.
     */
    const val FAMILY_TERRITORY_REQUEST_SUPPORT_CHECK = "FamilyTerritoryRequestSupportCheck";
    const val LOCAL_USER_TASK_SHOW = "localUserTaskShow";
    const val ENTER_ROOM_GOLD_JAR_FIRST_SHOW = "enterRoomGoldJarFirstShow";
    const val LOVER_MATCH_EXPERIENCE_TRIGGER_TIMESTAMP = "loverMatchExperienceTriggerTimestamp"
    const val VIP_UPGRADE_PREFERENTIAL_SHOW_FIRST = "vipUpgradePreferentialShowFirst"
    const val TODAY_ENTER_ROOM = "todayEnterRoom"
    const val CCP_LBS_PERM_DAY = "ccpLbsPermDay"
    const val REQUEST_DISTURB_TIPS_DAY = "requestDisturbTipsDay"
    const val CHAT_AI_RED_POINT_ANALYZE = "chatAiRedPointAnalyze"
    const val CHAT_USER_FEEL_REPORT_DAY = "chatUserFeelReportDay"
    const val CHAT_USER_FEEL_STATE_DAY = "chatUserFeelStateDay"
    /**
     * CHAT_TEENAGER_TIPS, "chatTeenagerTips", is the leading text of this value.
     */
    const val CHAT_TEENAGER_TIPS_SHOW = "chatTeenagerTipsShow"//青少年模式
    const val DV_ISLAND_CHECKED = "dvIslandChecked"
    const val MYSTERIOUS_BLACK_MARKET_DIALOG_SHOW_DAY = "mysteriousBlackMarketDialogShowDay"
    const val ROOM_MAIN_LOVE_CP_GUIDE = "roomMainLoveCpGuide"
    const val FIRST_RECHARGE_ENTER_ROOM_TIME = "firstRechargeEnterRoomTime"
    const val ROOM_ENVELOPE_OPEN_FIRST_CLOSE = "roomEnvelopeOpenFirstClose"
    const val TASK_PAGE_SHOW = "taskPageShow"
    const val SHOW_PLAYMATE_TIPS_DIALOG = "showPlaymateTipsDialog"
    const val ROOM_PLAYMATE_MASTER_FIRST_ENTER = "roomPlaymateMasterFirstEnter"
    const val ROOM_PLAYMATE_TUTORIAL = "roomPlaymateTutorial"
    const val ROOM_PLAYMATE_CLICKED_INVITE_ROOM = "roomPlaymateClickedInviteRoom"
    const val TODAY_POP_TIME = "todayPopTime"
    const val TODAY_CLICK_TASK_LIST = "todayClickTaskList"
    const val FORCE_PLAY_VIDEO = "forcePlayVideo"
    const val MIN_GAME_CLICK_AT_TIME = "minGameClickAtTime"
    const val ROOM_PLUS_ITEM_TREASURE_NEW = "roomPlusItemTreasureNew"
    const val TODAY_SHOW_GUIDE_LOVER_MATCH_NUM = "todayShowGuideLoverMatchNum"
    const val WIDGET_IMG_TIME = "widgetImgTime"
    const val RELATION_UPGRADE_GUIDE1 = "relationUpgradeGuide1"
    const val RELATION_UPGRADE_GUIDE2 = "relationUpgradeGuide2"
    const val RELATION_CHANGE_AWARD_GUIDE_SHOWED = "relationChangeAwardGuideShowed"
    const val RELATION_RE_BACK_INVITE = "relationReBackInvite"
    const val BUDDY_CARD_EDIT_DISTURB_TIP = "buddyCardEditDisturbTip"
    const val WEEK_CARD_TAB_CLICKED = "weekCardTabClicked"
    const val USE_LOCATION_ACTION = "useLocationAction"
    const val FIRE_FIRST_OPEN = "fireFirstOpen"
    const val STAR_BOTTLE_PICK_UP_COUNT = "starBottlePickUpCount"
    const val STAR_BOTTLE_SEX = "starBottleSex"
    const val DNS = "dns"
    /**
     * The value is the constant's name in upper case, in the same style as KEY_BOTTOM_GUIDE. It is
     * a separate key because the text differs after "KEY_".
     */
    const val KEY_TYPE_A_BOTTOM_GUIDE = "KEY_TYPE_A_BOTTOM_GUIDE"
    const val SET_AGC = "setAGC"
    const val SET_BITRATE = "setBitrate"
    const val FOLLOW_ENVELOPE_COUNT = "followEnvelopeCount"
    /**
     * "httpHost" is the start of both "httpHostShuShuOn" and "httpHostShuShuOff". A prefix test on
     * this value therefore matches all three.
     */
    const val HTTP_HOST = "httpHost"
    const val HTTP_HOST_SHU_SHU_ON = "httpHostShuShuOn"
    const val HTTP_HOST_SHU_SHU_OFF = "httpHostShuShuOff"
    const val KAIHEI_ID = "kaiheiId"
    const val OAID_UPDATED = "oaidUpdated"
    const val BBS_POST_EXPOSURE_TIP_SHOW = "bbsPostExposureTipShow"
    const val FISH_MAIN_PAGE_CNT = "fishMainPageCnt"
    const val VOICE_MATCH_SUC_NUM = "voiceMatchSucNum"
    const val VOICE_MATCH_INVITE_ROOM_DAY_NUM = "voiceMatchInviteRoomDayNum"
    const val VOICE_MATCH_INVITE_ROOM_WEEK_NUM = "voiceMatchInviteRoomWeekNum"
    /**
     * The three VOICE_MATCH_INVITE_ROOM_* and VOICE_MATCH_* entries each carry a distinct suffix
     * after "voiceMatch". Only a startsWith test on "voiceMatch" itself would group them, and it
     * would also catch VOICE_MATCH_LOVE_DOUBLE_CLICK_HEAD_IMG.
     */
    const val VOICE_MATCH_MUSIC_CLOSE = "voiceMatchMusicClose"//语音匹配背景音乐
    const val VOICE_MATCH_DOUBLE_CLICK_HEAD_IMG = "voiceMatchDoubleClickHeadImg"
    const val VOICE_MATCH_USE_SPEED_CARD_USER_NUM = "voiceMatchUseSpeedCardUserNum"
    const val LOVER_MATCH_SUC_NUM = "loverMatchSucNum"
    const val LOVER_MATCH_EXPERIENCE_VALIDITY_SHOW_NUM = "loverMatchExperienceValidityShowNum"
    const val DV_START_DELTA = "dvStartDelta"
    const val OPEN_APP_FIRST_TIME = "openAppFirstTime"
    const val KEY_CP_VOICE_MATCH = "KEY_CP_VOICE_MATCH"
    const val HOME_SKIN_CONFIG = "homeSkinConfig"

    const val PLAYMATE_SCREEN_INTRODUCE_SHOW = "playmateScreenIntroduceShow"

    const val RANDOM_SCENE_LINK_CARD_INFO = "randomSceneLinkCardInfo"

    const val SUPER_VALUE_PAY_GUIDE = "superValuePayGuide"

    const val FRIENDS_CHAT_TOGETHER = "friendsChatTogether"

    const val CHAT_REPORT_HEART_CONTRACT = "chatReportHeartContract"

    const val LOVER_LIST_LAST_MESSAGE_UIDS = "loverListLastMessageUids"

    /**
     * AI_GUIDE_ENTER_ROOM_POP's shorter value "aiGuideEnterRoomPop" is the start of this one.
     */
    const val AI_GUIDE_ENTER_ROOM_POP1 = "aiGuideEnterRoomPop1"

    const val INTIMATE_WISHES_TIP = "intimateWishesTip"

    const val BBS_RECOMMEND_SEX = "bbsRecommendSex"
    const val BBS_RECOMMEND_MOOD_POST_SHARE = "bbsRecommendMoodPostShare"
    const val BBS_RECO_SUBJECT_TIME = "bbsRecoSubjectTime"

    const val CHAT_HEART_CONTRACT_GUIDE = "chatHeartContractGuide"
    const val CHAT_HEART_CONTRACT_GUIDE_PUSH = "chatHeartContractGuidePush"
    const val CHAT_HEART_CONTRACT_ENTER_DAY = "chatHeartContractEnterDay"
    const val CHAT_AI_ENTER_TIP = "chatAIEnterTip"

    const val TEXT_MATCH_FEMALE_FIRST_CHAT = "textMatchFemaleFirstChat"

    const val INTIMACY_FOLLOW = "intimacyFollow"
    const val MYSTERY_MAN_TIPS_TIME = "mysteryManTipsTime"


    /**
     * FRIENDS_INTIMACY, "friendsIntimacy", and INTIMACY_FOLLOW, "intimacyFollow", share no leading
     * text, so they do not overlap under a prefix test.
     */
    const val FRIENDS_INTIMACY = "friendsIntimacy"
    // 上一次启动时间
    const val APP_START_UP_TIME = "appStartUpTime"


    const val CHAT_LIST = "chatList"

    const val BOSS_TIP_UN_ACTION = "bossTipUnAction"
    const val SEND_SUC_DOUBLE_GIFT_RATE = "sendSucDoubleGiftRate"
    const val SWITCH_BIG_ROOM_GO_PAGE = "switchBigRoomGoPage"
    /**
     * RECOMMEND_CREATE_FLEET's value "recommendCreateFleet" begins both this
     * "recommendCreateFleetShowTotal" and RECOMMEND_CREATE_FLEET_SHOW_WEEK.
     */
    const val RECOMMEND_CREATE_FLEET_SHOW_TOTAL = "recommendCreateFleetShowTotal"
    const val FIRE_GUILD_TIME = "fireGuildTime"
    const val BUILD_RELATION_MSG_ADDED = "buildRelationMsgAdded"
    /**
     * "setAuxType" begins with SET_AUX's value "setAux".
     */
    const val SET_AUX_TYPE = "setAuxType"
    const val CHAT_TOP_NAVIGATOR_TASK = "chatTopNavigatorTask"
    const val FIND_FRIEND_RECORD = "findFriendRecord"
    const val LIMIT_TIME_FAIRY_CARD_SELL_CCP = "limitTimeFairyCardSellCcp"
    const val LIMIT_TIME_VOICE_PACK_CCP = "limitTimeVoicePackCcp"
    const val SEND_MSG_DAY = "sendMsgDay"
    const val SPEAKER_MODE = "speakerMode"
    const val SYSTEM_FORCE_UPGRADE = "systemForceUpgrade"
    const val LIMIT_TIME_VOICE_PACK_POPUP = "limitTimeVoicePackPopup"
    const val FAMILY_LEVEL_UPGRADE_SUC = "familyLevelUpgradeSuc"
    const val ENTER_STAR_BOTTLE_TIP = "enterStarBottleTip"
    const val C2C_OPEN_TIME = "c2cOpenTime"
    const val OF_RATE_TIP = "ofRateTip"
    const val VIP_EXPIRE_REMIND_DAY = "vipExpireRemindDay"
    /**
     * "lastSendTxt_" + "9" gives "lastSendTxt_9". The trailing underscore keeps the appended part
     * separate from the name.
     */
    const val LAST_SEND_TXT_PREFIX = "lastSendTxt_"
    const val CMD_ZEGO_PUSH_END_TIME = "cmdZegoPushEndTime"
    const val FIRST_RECHARGE_DAY_CNT = "firstRechargeDayCnt"
    /**
     * CLICK_GURU_OPEN_ROOM_DATE_ALT holds this same string, so either name addresses the same key.
     */
    const val CLICK_GURU_OPEN_ROOM_DATE = "clickGuruOpenRoomDate"
    const val ROOM_CALL_TEAMMATES_TIP = "roomCallTeammatesTip"
    const val TS_APPRENTICE_SEND_ROOM_MESSAGE = "tsApprenticeSendRoomMessage"
    /**
     * "ktvRecord" is the leading text of KTV_RECORD_FILE's "ktvRecordFile", so a prefix test on it
     * matches both.
     */
    const val KTV_RECORD = "ktvRecord"
    const val OF_TASK_TIP = "ofTaskTip"
    const val CLEAR_FILE_DAY = "clearFileDay"
    const val ROOM_MAIN_KTV_GUIDE = "roomMainKtvGuide"
    const val CHAT_REBACK_NOTICE = "chatRebackNotice"
    const val ROOM_MARRY_TAKE_PHOTO_TIP = "roomMarryTakePhotoTip"
    const val TS_TASK_ENTRANCE_CLOSE_DATE = "tsTaskEntranceCloseDate"
    const val RECOMMEND_CREATE_FLEET_SHOW_WEEK = "recommendCreateFleetShowWeek"
    const val STAGE_PERFORMANCE_ANI_UNIQ = "stagePerformanceAniUniq"
    const val FIRST_PRAISE_SEND_GIFT_GUILD = "firstPraiseSendGiftGuild"
    /**
     * "c2cSysWarmCnt_" + "2" gives "c2cSysWarmCnt_2", with the same underscore convention as the
     * other prefixes.
     */
    const val C2C_SYS_WARM_CNT_PREFIX = "c2cSysWarmCnt_"
    const val LOVER_MIC_TIP_IN_CHAT1 = "loverMicTipInChat1"
    const val MARQUEE_CACHE = "marqueeCache"
    const val TS_APPRENTICESHIP_NOTICE = "tsApprenticeshipNotice"
    const val CHAT_SEND_ERROR_CNT = "chatSendErrorCnt"
    const val CHAT_REBACK_REPORT = "chatRebackReport"
    const val ACTION_APP_LINK_URL = "actionAppLinkUrl"
    const val CHAT_AI_REPLY_MESSAGE = "chatAiReplyMessage"
    const val AI_GIFT_NAME = "aiGiftName"
    const val SPEED_CARD_TIP_TIME = "speedCardTipTime"
    const val SINGER_INFO_SHOW = "singerInfoShow"
    const val C2C_SEND_CNT_TODAY = "c2cSendCntToday"
    const val ROOM_ENVELOPE_SHOW = "roomEnvelopeShow"
    const val FIRE_DISCONNECT_TIME = "fireDisconnectTime"
    /**
     * FAMILY_NOTICE_USED's value "familyNoticeUsed" begins with this "familyNotice".
     */
    const val FAMILY_NOTICE = "familyNotice"
    const val GIFT_INTERACT_CLICKED = "giftInteractClicked"
    const val STAR_REQUEST_TIME = "starRequestTime"
    const val QUICK_GAME_CALL = "quickGameCall"
    const val OF_RATE_TIP2 = "ofRateTip2"
    const val SMALL_PAY_SHOW = "smallPayShow"
    const val KEY_CP_CENTER_CLICK_MATCH = "KEY_CP_CENTER_CLICK_MATCH"
    const val HAREM_TOP_BANNER_DAY = "haremTopBannerDay"
    const val MAIN_USER_LOCATION_INFO = "mainUserLocationInfo"
    const val FLEET_FIRST_USE_TIME = "fleetFirstUseTime"
    const val SPEED_CARD_TIP_TIME2 = "speedCardTipTime2"
    const val CHAT_TEENAGER_TIPS = "chatTeenagerTips"
    const val OUTSIDE_ROOM_TIME_START = "outsideRoomTimeStart"
    const val VIP_EXPIRE_DAY_FOR_CHAT_REMOTE = "vipExpireDayForChatRemote"
    const val FIRE_REPORT_CHAT_DAY = "fireReportChatDay"
    const val ROOM_VOLUME_SMALL_TOAST = "roomVolumeSmallToast"
    const val RECOMMEND_CREATE_FLEET = "recommendCreateFleet"
    const val SUPPORT_HOME_PAGE = "supportHomePage"
    const val FLEET_GUIDE1 = "fleetGuide1"
    const val FIRE_DISCONNECT_TODAY = "fireDisconnectToday"
    const val RELATION_FIND_SUC = "relationFindSuc"
    const val UPGRADE_FOR_LOVER_LINK_MSGS = "upgradeForLoverLinkMsgs"
    const val LIMIT_TIME_PACK_CLOSE = "limitTimePackClose"
    const val SET_AUX = "setAux"
    const val SHOW_ROOM_NOTICE_DOT = "showRoomNoticeDot"
    const val BBS_DRAFT_BOX = "bbsDraftBox"
    const val KTV_LYC = "ktvLyc"
    const val KTV_RECORD_FILE = "ktvRecordFile"
    const val FLEET_GUIDE2 = "fleetGuide2"
    const val LIMIT_TIME_SPEED_CARD_SELL_CCP = "limitTimeSpeedCardSellCcp"
    const val LOCAL_USER_ENTER_ROOM_VOICE = "localUserEnterRoomVoice"
    const val FRIEND_SHIP_CARE = "friendShipCare"
    const val C2C_SEND_LAST_TIME = "c2cSendLastTime"
    const val FIRST_DISTURB_DIALOG = "firstDisturbDialog"
    const val SET_AAA = "setAAA"
    /**
     * "userRecordSADay_" is separate from "userRecordSA_" and "userRecordSASet_": none of the
     * three strings begins with another.
     */
    const val USER_RECORD_SA_DAY_PREFIX = "userRecordSADay_"
    /**
     * MSG_DISTURB_TIPS_MONTH's "msgDisturbTipsMonth" begins with this "msgDisturbTips".
     */
    const val MSG_DISTURB_TIPS = "msgDisturbTips"
    const val GAME_MARKET_PROMOTION_POP = "gameMarketPromotionPop"
    const val ROOM_ORDER_RECENTLY_BOSS_GUIDE_SHOWED = "roomOrderRecentlyBossGuideShowed"
    const val LAST_ENTER_ROOM_SOURCE = "lastEnterRoomSource"
    /**
     * This shares "saveCommentContent" with SAVE_COMMENT_CONTENT_LIST but ends in "Kw", so it is a
     * separate key.
     */
    const val SAVE_COMMENT_CONTENT_KW = "saveCommentContentKw"
    const val ROOM_OPEN_MIC_TIP = "roomOpenMicTip"
}
