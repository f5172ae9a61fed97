/*
 * Holds string constants, most of them named like stored settings, shown-flags, counters and
 * dates, plus two helpers that turn a base key into a uid-scoped one. Each constant is a `const
 * val`, so Kotlin inlines its text into every caller, and Java sees it as a static field of
 * SettingKeys. Constants whose text ends in an underscore are prefixes that callers extend with a
 * suffix. `getUidScopedKey` and `getDeviceScopedKey` append a uid themselves. Both helpers first
 * offer the call to Robust's `PatchProxy` through the shared `changeQuickRedirect` field, and they
 * only run their own concatenation when no redirect takes the call.
 */
package cynoZa

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import me.venus.base.util.SpUtil
import me.gardavo.venus.module.common.helper.UserSessionHelper

/**
 * Declared as an object, so it has a single instance, created on first access. Its only mutable
 * state is `changeQuickRedirect`, which both helper methods read on every call.
 */
object SettingKeys {

    /**
     * Most texts here are lowerCamelCase versions of the constant name, but not all of them: some
     * start upper-case, some use snake_case, some repeat the name in capitals. The text therefore
     * cannot be derived from the constant name and has to be copied exactly. Strings are matched
     * by content, so any two constants with the same text name one entry.
     */
    const val RELATION_CHANGE_AWARD_GUIDE_SHOWED = "relationChangeAwardGuideShowed"
    /**
     * `RELATION_UPGRADE_GUIDE_1` and `_2` differ only in the trailing digit of their text, so each
     * names its own entry. The same holds for `FLEET_GUIDE_1`/`_2`, `OF_RATE_TIP`/`OF_RATE_TIP_2`,
     * `SPEED_CARD_TIP_TIME`/`_2` and the `AI_GUIDE_ENTER_ROOM_POP` family with suffixes 1 and 5.
     */
    const val RELATION_UPGRADE_GUIDE_1 = "relationUpgradeGuide1"
    const val RELATION_UPGRADE_GUIDE_2 = "relationUpgradeGuide2"
    const val RELATION_UPGRADE_GET_MATERIAL_SHOW = "relationUpgradeGetMaterialShow"
    const val RELATION_UPGRADE_FRIEND_GUIDE = "relationUpgradeFriendGuide"
    /**
     * This is a prefix rather than a complete key. Its text ends in an underscore, and callers add
     * a suffix: for example, `DUMP_PREFIX + "abc"` yields `"dump_abc"`.
     */
    const val DUMP_PREFIX = "dump_"
    /**
     * One of several constants named after device identifiers, together with `IMEI`, `MAC`, `MEID`
     * and `OAID_PEM_NAME`. Each holds only the name under which a value is kept, never the
     * identifier itself.
     */
    const val ANDROID_ID = "androidId"
    const val DNS = "dns"
    const val ROOM_ORDER_RECENTLY_BOSS_GUIDE_SHOWED = "roomOrderRecentlyBossGuideShowed"
    /**
     * `RECOMMEND_CREATE_FLEET`, this week counter and `RECOMMEND_CREATE_FLEET_SHOW_TOTAL` are
     * three distinct strings. Each addresses its own entry, so resetting one leaves the others
     * untouched.
     */
    const val RECOMMEND_CREATE_FLEET_SHOW_WEEK = "recommendCreateFleetShowWeek"
    const val RELATION_REQUEST_RECEIVE = "relationRequestReceive"
    /**
     * The two `FAMILY_TERRITORY` texts start with an upper-case F, unlike their neighbours. Since
     * matching is exact, a lower-case `"familyTerritory…"` would name a different entry.
     */
    const val FAMILY_TERRITORY_REQUEST_SUPPORT_CHECK = "FamilyTerritoryRequestSupportCheck"
    const val FAMILY_TERRITORY_USER_NOTICE_TIME = "FamilyTerritoryUserNoticeTime"
    const val BBS_SUBJECT_CLOCK_IN_IDS = "bbsSubjectClockInIds"
    /**
     * These three audio constants declare `String` explicitly while the others infer it. For a
     * `const val` the result is the same: every constant in this object is a `String`.
     */
    const val SET_AEC_WHEN_HEADS: String = "setAECWhenHeads" //连麦插入耳机时自动开启回音消除
    const val SET_AGC: String = "setAGC" //自动增益控制，增加用户的声音：开启自动增益控制
    const val SET_AEC: String = "setAEC" //回声消除：开启回声消除
    const val SET_AUX_TYPE: String = "setAuxType" // 伴音设置
    const val SET_AUX: String = "setAux" //是否设置伴音
    const val SET_ANI = "setANI"
    const val SPEAKER_MODE = "speakerMode" //音频输出策略
    const val SET_BITRATE = "setBitrate"
    const val RECOMMEND_CREATE_FLEET = "recommendCreateFleet"
    const val COUNTRY_CODE = "countryCode"
    const val LAST_REGRESSION_SIGN_DAY = "lastRegressionSignDay"// 最近一次签到日期
    /**
     * `PERM_CAMERA_TIME`, `PERM_RECORD_TIME` and `PERM_SD_TIME` correspond by name to
     * `PERM_CAMERA_DENY`, `PERM_RECORD_DENY` and `PERM_SD_DENY` declared further down. All six are
     * distinct strings.
     */
    const val PERM_CAMERA_TIME = "permCameraTime"
    const val PERM_RECORD_TIME = "permRecordTime"
    const val PERM_SD_TIME = "permSDTime"
    const val AI_SCENE_ANIM = "aiSceneAnim"
    const val TICKLE_CLICK = "tickleClick"
    const val ANSWER_EXCHANGE_LIKE_ANI = "answerExchangeLikeAni"
    const val ANSWER_EXCHANGE_ANI = "answerExchangeAni"
    const val ANSWER_EXCHANGE_LIKE_BTN_ANI = "answerExchangeLikeBtnAni"
    const val RECOMMEND_CREATE_FLEET_SHOW_TOTAL = "recommendCreateFleetShowTotal"
    /**
     * One of three log prefixes, with `IM_LOG_PREFIX` and `HTTP_LOG_PREFIX`. Keys built from
     * different prefixes already differ in their leading text, so `"imageLog_1"`, `"imLog_1"` and
     * `"httpLog_1"` are three separate names for the same suffix.
     */
    const val IMAGE_LOG_PREFIX = "imageLog_"
    const val WIDGET_IMG_TIME = "widgetImgTime"
    const val NAVIGATOR_CONCH_SUMMON_SHOW = "navigatorConchSummonShow"
    const val USER_STATE_ENTER = "userStateEnter"
    const val NAVIGATOR_CONCH_SUMMON_SHOW_SUC = "navigatorConchSummonShowSuc"
    const val NAVIGATOR_CONCH_REQUEST_CNT = "navigatorConchRequestCnt"
    const val NAVIGATOR_CONCH_END_ANI = "navigatorConchEndAni"
    const val ZEGO_GAME_LAST_VERSION = "zegoGameLastVersion"
    const val USE_ONE_KEY_TYPE = "useOneKeyType"
    const val IMEI = "imei" //设备唯一标识
    const val AI_GIFT_NAME = "aiGiftName"
    const val OF_TASK_TIP = "ofTaskTip"
    const val IM_HISTORY = "imHistory"
    const val IM_LOG_PREFIX = "imLog_"
    const val HTTP_LOG_PREFIX = "httpLog_"
    const val BBS_SYN_STAR_BOTTLE_STATE = "bbsSynStarBottleState"
    const val PICK_STAR_AUTO_SHOW = "pickStarAutoShow"
    const val USER_BANNER_DIALOG = "userBannerDialog" //用户横幅悬浮位
    const val C2C_OPEN_TIME = "c2cOpenTime"
    const val FLEET_START_OPEN_MODE = "fleetStartOpenMode"
    const val FLEET_START_GAME_TYPE = "fleetStartGameType"
    const val USE_LOCATION_ACTION = "useLocationAction"
    const val MAIN_USER_LOCATION_INFO = "mainUserLocationInfo" //地址信息
    const val RECOMMEND_APPLY_JOIN_FLEET = "recommendApplyJoinFleet"
    const val EXCHANGE_AIDOU_NEWLY_RICH_ENTRY_CLOSED = "exchangeAidouNewlyRichEntryClosed"
    const val EXCHANGE_V_GIFT_NEWLY_RICH_ENTRY_CLOSED = "exchangeVGiftNewlyRichEntryClosed"
    /**
     * The day and week show counters are separate strings. Together with
     * `NEWLY_RICH_INVITE_ROOM_DAY_SHOW_NUM` further down, there are three distinct newly-rich show
     * counters, and none of them feeds the others.
     */
    const val NEWLY_RICH_TIP_DAY_SHOW_NUM = "newlyRichTipDayShowNum"
    const val NEWLY_RICH_TIP_WEEK_SHOW_NUM = "newlyRichTipWeekShowNum"
    const val RECOMMEND_APPLY_JOIN_FLEET_DELAY = "recommendApplyJoinFleetDelay"
    const val LOVER_MATCH_EXPERIENCE_VALIDITY_SHOW_NUM = "loverMatchExperienceValidityShowNum" //情侣速配体验超过有效期显示次数
    const val MATERIAL_GIFT_TIPS = "materialGiftTips"
    const val SHOW_QUICK_COMMENT = "showQuickComment"
    const val TS_APPRENTICESHIP_NOTICE = "tsApprenticeshipNotice"
    const val DATING_ANON_HAND_SUC_FRIEND_ID_CACHE = "datingAnonHandSucFriendIdCache"
    const val SHOW_PLAYMATE_TAB_DOT = "showPlaymateTabDot"
    /**
     * This text is very short and generic. Only a key that equals `"user"` exactly shares this
     * entry; texts that merely start with it, such as `"userStateEnter"` or `"userInfoCard"`, are
     * unrelated entries.
     */
    const val USER = "user"
    const val NEWLY_RICH_ENTERED_PAGE = "newlyRichEnteredPage"
    const val SHOW_INVITE_REDPACKET_ENTER = "showInviteRedpacketEnter"
    const val TS_APPRENTICE_SEND_ROOM_MESSAGE = "tsApprenticeSendRoomMessage"
    const val RELATION_FIND_DIALOG_SHOWN = "relationFindDialogShown"
    const val BBS_RECOMMEND_SEX = "bbsRecommendSex" // 社区列表性别存储
    const val BBS_SET_PHONE_TAILS = "bbsSetPhoneTails"
    const val RELATION_FIND_SUC = "relationFindSuc" //是否寻亲成功
    /**
     * `HTTP_HOST` and the two `HTTP_HOST_SHU_SHU` variants below are three separate strings. The
     * variants extend the base text, so code that lists entries by the `"httpHost"` prefix would
     * see all three.
     */
    const val HTTP_HOST = "httpHost"
    const val HTTP_HOST_SHU_SHU_ON = "httpHostShuShuOn"
    const val HTTP_HOST_SHU_SHU_OFF = "httpHostShuShuOff"
    const val ACTION_APP_LINK_URL = "actionAppLinkUrl"
    const val RECALL_LATER = "recallLater"
    const val RECALL_NO_TIP_MONTH = "recallNoTipMonth"
    const val REQUEST_DISTURB_TIPS_DAY = "requestDisturbTipsDay"
    const val MSG_DISTURB_TIPS = "msgDisturbTips"
    const val MSG_DISTURB_TIPS_MONTH = "msgDisturbTipsMonth"
    const val FIRST_DISTURB_DIALOG = "firstDisturbDialog"
    const val REQUEST_OLD_FRIEND_RECALL = "requestOldFriendRecall"
    const val OLD_FRIEND_REBACK_IN_ROOM_TIME = "oldFriendRebackInRoomTime"
    const val BBS_RECOMMEND_MOOD_POST_SHARE = "bbsRecommendMoodPostShare"
    const val COIN_NOT_ENOUGH_NOT_TIP = "coinNotEnoughNotTip"
    const val SMALL_PAY_SHOW = "smallPayShow"
    const val DV_START_DELTA = "dvStartDelta"
    const val ALARM_ID = "alarmId"
    const val CHAT_INPUT_STATE = "chatInputState"
    const val CHAT_STATE_SAVE_TIME = "chatStateSaveTime"
    const val RELATION_RE_BACK_INVITE = "relationReBackInvite"
    const val SHOW_SEAT_GAME_EDIT = "showSeatGameEdit"
    const val INTIMATE_WISHES_TIP = "intimateWishesTip"
    const val SMALL_PAY_SUC = "smallPaySuc"
    const val APP_START_UP_TIME = "appStartUpTime"
    const val PAYMENT_LAST_TYPE = "paymentLastType"
    const val SUPER_VALUE_PAY_GUIDE = "superValuePayGuide" //超值礼包
    const val VIP_EXPIRE_DAY_FOR_CHAT_REMOTE = "vipExpireDayForChatRemote"//vip到期提示
    const val VIP_EXPIRE_REMIND_DAY = "vipExpireRemindDay"
    const val GIFT_VOUCHER = "giftVoucher"
    const val CHAT_TS_RELATION_TIP = "chatTsRelationTip"
    const val FIRST_MESSAGE_LIST_REQUEST = "firstMessageListRequest"
    const val VIP_MSG_EMPTY_DAY_FOR_CHAT_REMOTE = "vipMsgEmptyDayForChatRemote"
    const val CALL_FELLOW_GUIDE = "callFellowGuide"
    const val TODAY_POP_TIME = "todayPopTime"
    const val STAR_GOD_TIP = "starGodTip"
    const val SYSTEM_UPGRADE_STAR_GOD_TIP = "systemUpgradeStarGodTip"
    const val SYSTEM_FORCE_UPGRADE = "systemForceUpgrade"
    const val CLICK_FRIENDSHIP_TREE = "clickFriendshipTree"
    const val FRIENDSHIP_TREE_GUIDE = "friendshipTreeGuide"
    const val FRIEND_SHIP_CARE = "friendShipCare"
    const val FRIENDS_FIRE_MSG_25_TIP = "friendsFireMsg25Tip"
    const val FRIENDS_FIRE_MSG_REACH_TIP = "friendsFireMsgReachTip"
    const val SEND_SUC_DOUBLE_GIFT_RATE = "sendSucDoubleGiftRate"
    const val NEW_GAME_DIALOG_TIP = "newGameDialogTip"
    const val QUICK_GAME_CALL = "quickGameCall"
    const val SUB_ROOM_CLOSE_TIP_TIME = "subRoomCloseTipTime" //关闭子房间提示时间
    const val LIMIT_TIME_FAIRY_CARD_SELL_CCP = "limitTimeFairyCardSellCcp"
    const val LIMIT_TIME_PACK_CLOSE = "limitTimePackClose"
    /**
     * `KEY_BATTLE_TOKEN_OPENED` and `KEY_TRIBES_MANAGER_TIPS` use snake_case text with a `key_`
     * prefix, unlike the camelCase text around them. Renaming a constant leaves its text
     * unchanged, while editing the text changes which entry it addresses.
     */
    const val KEY_BATTLE_TOKEN_OPENED = "key_battle_token_opened"
    const val KEY_TRIBES_MANAGER_TIPS = "key_tribes_manager_tips"
    const val ENTER_STAR_BOTTLE_TIP = "enterStarBottleTip"
    const val SWITCH_BIG_ROOM_GO_PAGE = "switchBigRoomGoPage"
    const val WEEK_CARD_REMIND_OPENED = "weekCardRemindOpened"
    const val WEEK_CARD_TAB_CLICKED = "weekCardTabClicked"
    const val GOLD_JAR_POPUP_SHOW_TODAY = "goldJarPopupShowToday"
    const val GOLD_JAR_POPUP_PUSH = "goldJarPopupPush"
    const val BUILD_RELATION_MSG_ADDED = "buildRelationMsgAdded"
    const val LIMIT_TIME_VOICE_PACK_POPUP = "limitTimeVoicePackPopup"
    const val LIMIT_TIME_BLACK_PACK_POPUP = "limitTimeBlackPackPopup"
    const val LIMIT_TIME_SPEED_CARD_SELL_CCP = "limitTimeSpeedCardSellCcp"
    const val LIMIT_TIME_SPEED_CARD_SELL_POPUP = "limitTimeSpeedCardSellPopup"
    const val LIMIT_TIME_FAIRY_CARD_SELL_POPUP = "limitTimeFairyCardSellPopup" // 限时送妖精卡的弹窗
    const val LIMIT_TIME_VOICE_PACK_CCP = "limitTimeVoicePackCcp"
    const val VIP_RIGHTS_REMIND_DAY = "vipRightsRemindDay"
    const val TODAY_SHOW_FANS_BUBBLE_NUM = "todayShowFansBubbleNum"
    const val LAST_NEW_USER_SIGN_DAY = "lastNewUserSignDay"//新手签到
    const val USER_INFO_CARD = "userInfoCard"// 用户关联卡
    const val USER_INFO_CARD_SHOWN_CNT = "userInfoCardShownCnt"// 用户关联卡展示次数
    const val USER_INFO_CARD_GUIDE_SHOWN = "userInfoCardGuideShown"// 首次引导已展示
    const val KICK_PROTECT_SET_PRICE = "kickProtectSetPrice"  // 防踢保护设置价格
    const val OAID_PEM_NAME = "oaidPemName"
    const val KAIHEI_ID = "kaiheiId"
    const val USE_MATCH_CP_CARD_GUIDE = "useMatchCpCardGuide"
    /**
     * The text is the constant's own name in capitals. `KEY_TYPE_A_CP_CENTER_CLICK_MATCH`,
     * declared later, is a separate string that only shares its ending.
     */
    const val KEY_CP_CENTER_CLICK_MATCH = "KEY_CP_CENTER_CLICK_MATCH"
    const val FLEET_GUIDE_1 = "fleetGuide1" // 聊友团引导页是否展示过
    const val FLEET_GUIDE_2 = "fleetGuide2" // 聊友团引导页是否展示过
    const val FLEET_START_OPEN_MODE_TIP = "fleetStartOpenModeTip"
    const val FLEET_FIRST_USE_TIME = "fleetFirstUseTime"  // 初次使用聊友团时间
    const val MY_FLEET_ONE_KEY_INVITED = "myFleetOneKeyInvited" // 是否已经进行过我的聊友团一键邀请
    const val AI_SCENE_ID = "aiSceneId"
    const val AI_SCENE_NAME = "aiSceneName"
    const val AI_SCENE_MAIN = "aiSceneMain"
    const val AI_SCENE_BG = "aiSceneBg"
    const val AI_PRICE_ID = "aiPriceId"
    const val AI_PRICE_NAME = "aiPriceName"
    const val CHAT_AI_REPLY_MESSAGE = "chatAiReplyMessage"
    const val IS_ORDER_ROOM_FLOAT_SHOW = "isOrderRoomFloatShow" //是否已添加预约房间提醒悬浮窗
    const val PLAYMATE_SCREEN_INTRODUCE_SHOW = "playmateScreenIntroduceShow"
    const val ROOM_DARK_NAME_RECORD = "roomDarkNameRecord"
    const val HEAD_UP_TEAM_CAR_INVITE_CLOSE_CNT = "headUpTeamCarInviteCloseCnt"
    const val HEAD_UP_TEAM_CAR_ONE_KEY_INVITE_CLOSE_CNT = "headUpTeamCarOneKeyInviteCloseCnt"// 聊友团-发车一键邀请点击关闭次数
    const val DARK_GAME_CALL_OPEN_MODE = "darkGameCallOpenMode"
    const val DARK_GAME_CALL_OPEN_MODE_TIP = "darkGameCallOpenModeTip"
    const val NEWLY_RICH_TAKE_GUIDE_SHOWED = "newlyRichTakeGuideShowed"
    const val PLAY_GROUND_GUIDE = "playGroundGuide"
    const val GAME_MARKET_PROMOTION_POP = "gameMarketPromotionPop"
    const val SEARCH_ROOM_RECENT_BROWSING_SHOW = "searchRoomRecentBrowsingShow"
    const val UPGRADE_FOR_LOVER_LINK_MSGS = "upgradeForLoverLinkMsgs"
    const val VOICE_MATCH_USE_SPEED_CARD_USER_NUM = "voiceMatchUseSpeedCardUserNum"
    const val MSG_REMOTE_SHOW_DIALOG = "msgRemoteShowDialog"
    const val MSG_REMOTE_RED_POINT = "msgRemoteRedPoint"
    const val VOICE_MATCH_LOVE_DOUBLE_CLICK_HEAD_IMG = "voiceMatchLoveDoubleClickHeadImg"
    const val VOICE_MATCH_DOUBLE_CLICK_HEAD_IMG = "voiceMatchDoubleClickHeadImg"
    const val VOICE_MATCH_SUC_NUM = "voiceMatchSucNum"
    const val BOSS_TIP_UN_ACTION = "bossTipUnAction"
    const val KTV_RECORD = "ktvRecord"
    const val KTV_LYC = "ktvLyc"
    const val KTV_RECORD_FILE = "ktvRecordFile"
    const val CHAT_AI_REPLY_MESSAGE_CNT = "chatAiReplyMessageCnt"
    const val CHAT_AI_ANALYZE_NUM = "chatAiAnalyzeNum"
    /**
     * `C2C_REC_VALID_CNT_PREFIX`, `LAST_REC_GIFT_MSG_PREFIX` and `C2C_SYS_WARM_CNT_PREFIX` end in
     * an underscore and expect a suffix. `C2C_REC_LAST_TIME`, declared between them, is a complete
     * key on its own.
     */
    const val C2C_REC_VALID_CNT_PREFIX = "c2cRecValidCnt_"
    const val C2C_REC_LAST_TIME = "c2cRecLastTime"
    const val LAST_REC_GIFT_MSG_PREFIX = "lastRecGiftMsg_"
    const val SAVE_COMMENT_CONTENT_LIST = "saveCommentContentList"
    const val LAST_SAVE_COMMENT_CONTENT_TIME = "lastSaveCommentContentTime"
    const val SHOW_COMMENT_CONTENT = "showCommentContent"
    const val C2C_SYS_WARM_CNT_PREFIX = "c2cSysWarmCnt_"
    const val SWEET_LIST = "sweetList"
    const val VISITOR_REMINDER = "visitorReminder"
    const val LOVER_MATCH_SUC_NUM = "loverMatchSucNum"
    /**
     * The value sits on the following line, but the constant is still one compile-time string and
     * is inlined like the rest.
     */
    const val LOVER_MATCH_EXPERIENCE_TRIGGER_TIMESTAMP =
        "loverMatchExperienceTriggerTimestamp" //情侣速配上次触发体验时间戳
    const val CLEAR_LOVER_LIST_LAST_MESSAGE_UID = "clearLoverListLastMessageUid"
    const val ROOM_MARRY_TAKE_PHOTO_TIP = "roomMarryTakePhotoTip" //房间婚礼拍照tip
    const val BBS_RECO_SUBJECT_TIME = "bbsRecoSubjectTime"
    const val BBS_EXPOSURE_POST_ID = "bbsExposurePostId"
    const val STAGE_PERFORMANCE_ANI_UNIQ = "stagePerformanceAniUniq"
    const val STATE_PERFORMANCE_GAMEPLAY = "statePerformanceGameplay"
    const val STATE_RED_POINT_SHOW = "stateRedPointShow"
    const val FIRE_REPORT_CHAT_CNT_DAY = "fireReportChatCntDay"
    const val FIRE_REPORT_CHAT_DAY = "fireReportChatDay"
    const val FIRE_DISCONNECT_TIME = "fireDisconnectTime"
    const val FIRE_DISCONNECT_SEND_TIPS = "fireDisconnectSendTips"
    /**
     * `KEY_TYPE_A_BOTTOM_GUIDE` and `KEY_BOTTOM_GUIDE` both use their constant names as text. The
     * `TYPE_A` infix makes them different strings, so they address separate entries.
     */
    const val KEY_TYPE_A_BOTTOM_GUIDE = "KEY_TYPE_A_BOTTOM_GUIDE"
    const val AI_USER_ACTION_REPORT = "aiUserActionReport"
    const val SUPPORT_HOME_PAGE = "supportHomePage"
    const val DATING_LOVER_GUIDE = "datingLoverGuide" // 交友模式恋人引导
    const val DATING_ANONYMOUS_TIPS = "datingAnonymousTips"
    const val PERM_RECORD_DENY = "permRecordDeny"
    const val KEY_BOTTOM_GUIDE = "KEY_BOTTOM_GUIDE"
    const val ROOM_PRAYER_SIGN_SUCCESS = "roomPrayerSignSuccess"
    const val ROOM_PRAYER_CAUSE_SIGN_INDEX = "roomPrayerCauseSignIndex" //祈福房间已经签署的缘由dialog界面index
    const val TODAY_SHOW_NEWLY_RICH_BUBBLE_NUM = "todayShowNewlyRichBubbleNum"
    const val LOVER_LIST_LAST_MESSAGE_UIDS = "loverListLastMessageUids"
    const val FRIEND_SHIP_CARE_CHAT = "friendShipCareChat"
    const val ROOM_PRAYER_EFFECT = "roomPrayerEffect"// 祈福效果展示
    const val ROOM_PRAYER_MARRIAGE_SIGN_INDEX = "roomPrayerMarriageSignIndex"
    const val ROOM_CHECK_SPEAK_CLOSE_TIP = "roomCheckSpeakCloseTip"
    const val CCP_CLICK_LOVER_CARD_DAY = "ccpClickLoverCardDay"
    const val LOCAL_USER_TASK_SHOW = "localUserTaskShow"
    const val ECHO_VALLEY_FIRST_SHOW = "echoValleyFirstShow"
    const val ECHO_VALLEY_CALL_CLOSE_CNT = "echoValleyCallCloseCnt"
    const val LOVER_MIC_TIP_IN_MSG_LIST = "loverMicTipInMsgList" // 聊天嗨聊恋人麦提示条
    const val MSG_GROUP_TRANSFER = "msgGroupTransfer"
    const val LOVER_MIC_TIP_IN_CHAT_1 = "loverMicTipInChat1" // 聊天嗨聊恋人麦提示条(聊天内)
    const val CHAT_TEENAGER_TIPS = "chatTeenagerTips"
    const val CHAT_TEENAGER_TIPS_SHOW = "chatTeenagerTipsShow"
    const val FANS_TRANSFER_REMIND_DAY = "fansTransferRemindDay"
    const val CHAT_HEART_CONTRACT_GUIDE = "chatHeartContractGuide"
    const val CHAT_INSERT_HEART_CONTRACT_TIP = "chatInsertHeartContractTip"
    const val CHAT_HEART_CONTRACT_ENTER_DAY = "chatHeartContractEnterDay"
    const val CHAT_REPORT_HEART_CONTRACT = "chatReportHeartContract"
    const val CHAT_MARRY_ENGAGEMENT_SUC_ANI = "chatMarryEngagementSucAni" // 浪漫组件订婚成功动画
    const val CHAT_REBACK_NOTICE = "chatRebackNotice"
    const val CHAT_REBACK_REPORT = "chatRebackReport"
    const val PERM_CAMERA_DENY = "permCameraDeny"
    const val PERM_SD_DENY = "permSDDeny"
    const val CP_VALUE_REACH_USER_CNT = "cpValueReachUserCnt"
    const val CP_VALUE_REACH_USER = "cpValueReachUser"
    const val CP_VALUE_REMARK_USER_CNT = "cpValueRemarkUserCnt"
    const val HOT_ROOM_FLOAT_ENTER_ROOM_SHOW = "hotRoomFloatEnterRoomShow"
    const val HOT_ROOM_FLOAT_ENTER = "hotRoomFloatEnter"
    const val CHAT_HEART_CONTRACT_BRIDE_PRICE_ENTER_DAY = "chatHeartContractBridePriceEnterDay"
    const val HOME_SKIN_ID = "homeSkinId"
    const val HOME_SKIN_CONFIG = "homeSkinConfig"
    const val ECHO_VALLEY_HAREM_DAY = "echoValleyHaremDay"
    const val GOD_GREAT_ROOM_TYPE_SKILL_SETTING = "godGreatRoomTypeSkillSetting"
    const val GOD_GREAT_ROOM_BROADCAST_SETTING = "godGreatRoomBroadcastSetting"
    const val GOD_GREAT_ACCOMPLISHMENT_CLICK = "godGreatAccomplishmentClick"
    const val GOD_GREAT_HEART_VALUE_CLICK = "godGreatHeartValueClick"
    const val GOD_GREAT_OPEN_BLACK_CLICK = "godGreatOpenBlackClick"
    /**
     * Like the other upper-case `KEY_` constants, the text equals the name. Writing
     * `"keyCpVoiceMatch"` elsewhere would not reach this entry.
     */
    const val KEY_CP_VOICE_MATCH = "KEY_CP_VOICE_MATCH"
    const val CHAT_AI_ENTER_TIP = "chatAIEnterTip"
    const val CHAT_AI_ENTER_OLD_USER_TIP = "chatAIEnterOldUserTip" // ai老用户进入ai提示
    const val CHAT_AI_RED_POINT_POLISH = "chatAiRedPointPolish"
    const val CHAT_AI_RED_POINT_ANALYZE = "chatAiRedPointAnalyze"
    const val BBS_GROUP_INVITE = "bbsGroupInvite"
    const val CREATE_KAIHEI_TEAM_INFO = "createKaiheiTeamInfo"
    const val LIKE_BBS_NUM = "likeBbsNum"// 点赞社区动态按钮展示次数
    const val ROOM_CALL_TEAMMATES_TIP = "roomCallTeammatesTip"// 呼唤队友功能介绍
    const val ALBUM_PHOTO_DRAG_GUIDE = "albumPhotoDragGuide"// 相册可拖动引导提示
    const val DV_ISLAND_IDS = "dvIslandIds"
    const val DV_ISLAND_CHECKED = "dvIslandChecked"
    const val DV_TICKET_TYPE = "dvTicketType"
    const val DV_LANDING_MODE = "dvLandingMode"
    const val ECHO_VALLEY_BEAN = "echoValleyBean" //回音峡谷bean
    const val AI_GUIDE_ENTER_ROOM_POP = "aiGuideEnterRoomPop"
    const val AI_GUIDE_ENTER_ROOM_POP_1 = "aiGuideEnterRoomPop1"
    const val AI_GUIDE_ENTER_ROOM_POP_5 = "aiGuideEnterRoomPop5"
    const val ROOM_ORDER_ADD_MASTER_CP = "roomOrderAddMasterCp"
    const val ROOM_ENVELOPE_SHOW = "roomEnvelopeShow"
    const val BBS_POST_EXPOSURE_TIP_SHOW = "bbsPostExposureTipShow"
    const val ROOM_PK_KILL_TIP_DIALOG = "roomPkKillTipDialog"
    const val CHI_GUA_DAY = "chiGuaDay"
    const val FAMILY_ENTER_RED_POINT = "familyEnterRedPoint"
    const val MY_ZONE_FRIEND = "myZoneFriend"
    const val TS_TIP_MSG_ADDED = "tsTipMsgAdded" // tsTipMsg添加
    /**
     * The text starts with `"refineTreasure"` and lacks the `"relationship"` part of the
     * constant's name. A search of stored entries by the name's wording will therefore miss it.
     */
    const val RELATIONSHIP_REFINE_TREASURE_REMIND_OPENED = "refineTreasureRemindOpened"
    const val TS_TASK_ENTRANCE_CLOSE_DATE = "tsTaskEntranceCloseDate" // 任务入口关闭的日期
    const val SHOW_GUARD_ON_MIRCO = "showGuardOnMirco"
    /**
     * The text is snake_case, `"key_room_source"`. It is unrelated to `LAST_ENTER_ROOM_SOURCE`,
     * whose text is `"lastEnterRoomSource"`.
     */
    const val KEY_ROOM_SOURCE = "key_room_source"
    const val KEY_TYPE_A_CP_CENTER_CLICK_MATCH = "KEY_TYPE_A_CP_CENTER_CLICK_MATCH"
    const val CHAT_FILTHY_DAY_USER = "chatFilthyDayUser"
    const val CHAT_FILTHY_DAY_C2C = "chatFilthyDayC2c"
    const val ROOM_ENVELOPE_OPEN_FIRST_CLOSE = "roomEnvelopeOpenFirstClose"
    const val CHAT_TOP_NAVIGATOR_TASK = "chatTopNavigatorTask"
    const val SHOW_ROOM_NOTICE_DOT = "showRoomNoticeDot"
    const val FRIENDS_CHAT_TOGETHER = "friendsChatTogether"
    const val DISPATCH_ORDER_GUIDE = "dispatchOrderGuide"
    const val C2C_AT_TIME_IN_8_TO_2 = "c2cAtTimeIn8To2"
    const val OPEN_APP_TIME = "openAppTime"
    const val ROOM_ROLE_PLAY_AI_VOICE_EVENT = "roomRolePlayAiVoiceEvent"
    const val CHAT_SEND_ERROR_CNT = "chatSendErrorCnt"
    const val SINGER_SET_PRICE_DAY = "singerSetPriceDay"
    const val FIRST_RECHARGE_DAY_CNT = "firstRechargeDayCnt"
    const val ENTER_ROOM = "enterRoom"
    const val BBS_LOCATION_CLOCK_IN_TIME = "bbsLocationClockInTime"
    const val BBS_LOCATION_CLOCK_IN_CITY = "bbsLocationClockInCity"
    /**
     * These three prefixes differ only after `"userRecordSA"`, and each ends in an underscore.
     * With suffix `"7"` they produce `"userRecordSA_7"`, `"userRecordSADay_7"` and
     * `"userRecordSASet_7"`, so the entries stay apart.
     */
    const val USER_RECORD_SA_PREFIX = "userRecordSA_"
    const val USER_RECORD_SA_DAY_PREFIX = "userRecordSADay_"
    const val USER_RECORD_SA_SET_PREFIX = "userRecordSASet_"
    const val SEARCH_USER_RECORD = "searchUserRecord"
    const val FIND_FRIEND_RECORD = "findFriendRecord"
    const val TODAY_SHOW_GUIDE_LOVER_MATCH_NUM = "todayShowGuideLoverMatchNum"
    const val WEEK_SHOW_GUIDE_LOVER_MATCH_NUM = "weekShowGuideLoverMatchNum"
    const val CHAT_USER_FEEL_REPORT_DAY = "chatUserFeelReportDay"
    const val CHAT_USER_FEEL_STATE_DAY = "chatUserFeelStateDay"
    const val FIRST_RECHARGE_ENTER_ROOM_TIME = "firstRechargeEnterRoomTime"
    const val FIRST_RECHARGE_ENTER_ROOM_SHOW_TIP = "firstRechargeEnterRoomShowTip"
    const val INVITE_RED_PACKET_BUY_SUC = "inviteRedPacketBuySuc"
    const val ROOM_PLAYMATE_CLOSE_ROOM = "roomPlaymateCloseRoom"
    const val DELAY_INTO_ROOM_SHOW_GIFT_DIALOG = "delayIntoRoomShowGiftDialog"
    const val ROOM_PLAYMATE_TUTORIAL = "roomPlaymateTutorial"
    const val ROOM_PLAYMATE_MASTER_FIRST_ENTER = "roomPlaymateMasterFirstEnter"
    /**
     * From here, four constants declare `String` explicitly, as `SET_AGC` does above. The type is
     * `String` either way.
     */
    const val AUTO_SAVE_SONG: String = "autoSaveSong"
    const val INVITE_RED_PACKET_SHOW: String = "inviteRedPacketShow"
    const val USER_REQUEST_SAY_HELLO: String = "userRequestSayHello"
    const val SUBJECT_BAO_ZHAO_SHOWN: String = "subjectBaoZhaoShown"

    /**
     * The constants after the blank line follow the same rules. Several of them repeat texts
     * already declared above.
     */
    const val OPEN_APP_FIRST_TIME = "openAppFirstTime"
    const val CLEAR_FILE_DAY = "clearFileDay"
    const val GIFT_BACKPACK_NEW_TAG = "giftBackpackNewTag"
    const val SHOW_PRAISE_GUIDE = "showPraiseGuide"
    const val SAVE_COMMENT_CONTENT_KW = "saveCommentContentKw"
    const val STAR_BOTTLE_SEX = "starBottleSex"
    const val BBS_POST_BG_GUIDE = "bbsPostBgGuide"
    const val ROOM_ORDER_INVITE_RECEIVE_RULE = "roomOrderInviteReceiveRule" //预约房间收到邀请组队规则
    const val SAY_HELLO_NUM = "sayHelloNum" //打招呼按钮展示次数
    const val CHAT_SEND_HEART_RING_ANI = "chatSendHeartRingAni"
    const val SHOW_PLAYMATE_TIPS_DIALOG = "showPlaymateTipsDialog"
    /**
     * The text matches that of `CLICK_GURU_OPEN_ROOM_DATE` further down, so either name reaches
     * the same entry. Changing the text of only one of them would split the two apart.
     */
    const val CLICK_GURU_OPEN_ROOM_DATE_ALT = "clickGuruOpenRoomDate"
    const val BBS_LAST_SHOWED_COMMENT_MIN_TIME = "bbsLastShowedCommentMinTime"
    const val BBS_LAST_SHOWED_COMMENT_MAX_TIME = "bbsLastShowedCommentMaxTime"
    const val GUIDE_TO_ANO_DATING_ROOM_DIALOG_LAST_DAY = "guideToAnoDatingRoomDialogLastDay"
    const val FIRE_LOSE_SEND_TIPS = "fireLoseSendTips"
    const val FIRE_GUILD_CLICKED = "fireGuildClicked"
    const val SUB_ROOM_MIN_ID = "subRoomMinId"
    const val FIRE_DISCONNECT_TODAY = "fireDisconnectToday"
    const val FISH_HAREM_DAY = "fishHaremDay"
    const val GIFT_INTERACT_CLICKED = "giftInteractClicked"
    const val TASK_PAGE_SHOW = "taskPageShow"
    const val TODAY_CLICK_TASK_LIST = "todayClickTaskList"
    const val ROOM_PLUS_ITEM_TREASURE_NEW = "roomPlusItemTreasureNew"
    const val TODAY_CLICK_BBS_HELLO_NUM = "todayClickBbsHelloNum"
    const val FIRE_FIRST_OPEN = "fireFirstOpen"
    const val LAND_GAME_BG = "landGameBg"
    const val DARK_GAME_CARD_TIP = "darkGameCardTip"
    const val DARK_GAME_OPEN_GAME_TYPE = "darkGameOpenGameType"
    const val DARK_GAME_CARD_CNT = "darkGameCardCnt"
    const val ROOM_SWITCH_SHOW_KEY = "roomSwitchShowKey"
    const val BBS_DRAFT_BOX = "bbsDraftBox"
    const val VOICE_MATCH_INVITE_ROOM_DAY_NUM = "voiceMatchInviteRoomDayNum"
    const val VOICE_MATCH_INVITE_ROOM_WEEK_NUM = "voiceMatchInviteRoomWeekNum"
    const val MAIN_BBS_RANK_CLICK = "mainBbsRankClick"
    const val TODAY_ENTER_ROOM = "todayEnterRoom"
    const val BBS_GROUP_TASK_POS = "bbsGroupTaskPos"
    const val LAST_BBS_GROUP_TASK_TOP_OPEN = "lastBbsGroupTaskTopOpen"
    const val SPEED_CARD_TIP_TIME = "speedCardTipTime"
    const val SPEED_CARD_TIP_TIME_2 = "speedCardTipTime2"
    const val ENTER_MYSELF_ROOM = "enterMyselfRoom"
    const val FIRST_PRAISE_SEND_GIFT_GUILD = "firstPraiseSendGiftGuild"
    const val MIN_GAME_CLICK_AT_TIME = "minGameClickAtTime"
    const val MYSTERIOUS_BLACK_MARKET_DIALOG_SHOW_DAY = "mysteriousBlackMarketDialogShowDay"
    const val OF_RATE_TIP = "ofRateTip"
    const val OF_RATE_TIP_2 = "ofRateTip2"
    const val ROOM_KTV_PERFECT = "roomKTVPerfect"
    const val FIRE_GUILD_TIME = "fireGuildTime"
    const val NEWLY_RICH_INVITE_ROOM_DAY_SHOW_NUM = "newlyRichInviteRoomDayShowNum"
    const val VOICE_MATCH_MUSIC_CLOSE = "voiceMatchMusicClose"
    const val GIFT_BOX_LAST_NEW_TIME = "giftBoxLastNewTime"
    const val SPEED_DATING_TIME = "speedDatingTime"
    const val CHANGE_SUB_ROOM_TIP_TIME = "changeSubRoomTipTime"
    /**
     * The text matches `SAVE_COMMENT_CONTENT_LIST`, so both names read and write one entry.
     * `SAVE_COMMENT_CONTENT_KW` is a different string.
     */
    const val SAVE_COMMENT_CONTENT_LIST_ALT = "saveCommentContentList"
    const val ROOM_PK_NO_REMIND = "roomPKnoRemind"
    const val FISH_CP_DAY = "fishCPDay"
    const val BUDDY_CARD_EDIT_DISTURB_TIP = "buddyCardEditDisturbTip"
    const val ROOM_USER_CALL_CREATE_TIME_TIME = "roomUserCallCreateTimeTime"
    const val SEND_MSG_DAY = "sendMsgDay"
    const val BREAK_UP = "breakUp"
    const val CHANGE_PLAYMATE_TIP_TIME = "changePlaymateTipTime"
    const val CMD_ZEGO_MODE = "cmdZegoMode"
    const val FAMILY_LEVEL_UPGRADE_SUC = "familyLevelUpgradeSuc"
    const val STAR_BOTTLE_SEX_TIP_SHOWED = "starBottleSexTipShowed"
    const val FAMILY_RANK_ICON_TYPE = "familyRankIconType"
    const val KAIHEI_ROOM_MODE = "kaiheiRoomMode"
    /**
     * This is a prefix. Its text ends in an underscore, and callers add a suffix, for example
     * `"lastSendTxt_"` followed by `"5"` gives `"lastSendTxt_5"`.
     */
    const val LAST_SEND_TXT_PREFIX = "lastSendTxt_"
    const val CCP_LBS_PERM_DAY = "ccpLbsPermDay"
    const val LOVER_MATCH_GREAT_INTERACT_GUIDE_SHOW_WEEK = "loverMatchGreatInteractGuideShowWeek"
    const val CMD_ZEGO_PUSH_END_TIME = "cmdZegoPushEndTime"
    const val STAR_BOTTLE_PICK_UP_COUNT = "starBottlePickUpCount"
    const val AI_GUIDE_PUSH_CNT = "aiGuidePushCnt"
    /**
     * It shares its text with `CLICK_GURU_OPEN_ROOM_DATE_ALT` above. The two names are
     * interchangeable wherever the string is matched.
     */
    const val CLICK_GURU_OPEN_ROOM_DATE = "clickGuruOpenRoomDate"
    const val TEXT_MATCH_FEMALE_FIRST_CHAT = "textMatchFemaleFirstChat"
    const val REFRESH_LOVER_DAY = "refreshLoverDay"
    const val GAME_CARD_DIALOG = "gameCardDialog"
    const val ROOM_MAIN_KTV_GUIDE = "roomMainKtvGuide"
    const val FAMILY_NOTICE_USED = "familyNoticeUsed"
    const val GAME_SWITCH_POS = "gameSwitchPos"
    const val ROOM_AUTO_PK_RULE = "roomAutoPkRule"
    const val USER_CARD_SHARE_CHECK = "userCardShareCheck"
    const val OAID_UPDATED = "oaidUpdated"
    /**
     * The text `"failCnt"` carries no feature part. Any other use of the same bare text addresses
     * this same entry.
     */
    const val FAIL_CNT = "failCnt"
    const val EVERYONE_PLAYING_GUILD = "everyonePlayingGuild"
    const val MARQUEE_CACHE = "marqueeCache"
    const val RANDOM_SCENE_LINK_CARD_INFO = "randomSceneLinkCardInfo"
    const val FIRE_LOCAL_LEVEL = "fireLocalLevel"
    const val INVITE_YOU_BECOME_GREAT_DIALOG_SHOW_DAYS = "inviteYouBecomeGreatDialogShowDays"
    const val NEWLY_RICH_CHAT_LOCAL_TIP_ADDED = "newlyRichChatLocalTipAdded"
    const val OUTSIDE_ROOM_TIME_START = "outsideRoomTimeStart"
    const val MESSAGE_LIST_REQUEST_HEART_CONTRACT_LAST_MSG = "messageListRequestHeartContractLastMsg"
    const val INTO_ROOM_CHECK_PRE_ORDERS_RULE = "intoRoomCheckPreOrdersRule"
    const val MSG_TRANSFER = "msgTransfer"
    const val HAS_GET_GIFT_CONNECT = "hasGetGiftConnect"
    const val SINGER_INFO_SHOW = "singerInfoShow"
    const val ROOM_MAIN_LOVE_CP_GUIDE = "roomMainLoveCpGuide"
    const val C2C_SEND_CNT_TODAY = "c2cSendCntToday"
    const val MYSTERY_MAN_TIPS_TIME = "mysteryManTipsTime"
    const val FAMILY_NOTICE = "familyNotice"
    const val GROUP_SEND_LAST_TIME = "groupSendLastTime"
    const val FISH_MAIN_PAGE_CNT = "fishMainPageCnt"
    const val STAR_REQUEST_TIME = "starRequestTime"
    const val CP_ROOM_HEAD_RANK_CLICK = "cpRoomHeadRankClick"
    const val MAC = "mac"
    const val ROOM_PLAYMATE_CLICKED_INVITE_ROOM = "roomPlaymateClickedInviteRoom"
    const val INTIMACY_FOLLOW = "intimacyFollow"
    const val VOICE_MATCH_TIME = "voiceMatchTime"
    const val CP_SPACE_SET_OPEN_SCREEN_TODAY_APPLY_NUM = "cpSpaceSetOpenScreenTodayApplyNum"
    const val ROOM_VOLUME_SMALL_TOAST = "roomVolumeSmallToast"
    const val CP_SPACE_SET_OPEN_SCREEN_CLICKED = "cpSpaceSetOpenScreenClicked"
    const val HAREM_TOP_BANNER_DAY = "haremTopBannerDay"
    const val CHAT_HEART_CONTRACT_GUIDE_PUSH = "chatHeartContractGuidePush"
    const val OPEN_CP_ZONE_MSG_CLICKED = "openCpZoneMsgClicked"
    const val FAMILY_RANK_LEVEL = "familyRankLevel"
    /**
     * This prefix ends in an underscore and takes a suffix. `GROUP_SEND_LAST_TIME`, declared
     * earlier, is a complete key and is never built from this prefix here.
     */
    const val GROUP_SEND_CNT_PREFIX = "groupSendCnt_"
    const val LOCAL_USER_ENTER_ROOM_VOICE = "localUserEnterRoomVoice"
    const val GROUP_USER_HEAD_URLS = "groupUserHeadUrls"
    const val C2C_INSERT_CHAT_BG_SYSTEM_MSG_TODAY = "c2cInsertChatBgSystemMsgToday"
    const val ENTER_ROOM_GOLD_JAR_FIRST_SHOW = "enterRoomGoldJarFirstShow"
    const val FRIENDS_INTIMACY = "friendsIntimacy"
    const val C2C_SEND_LAST_TIME = "c2cSendLastTime"
    const val FOLLOW_ENVELOPE_COUNT = "followEnvelopeCount"
    const val VIP_UPGRADE_PREFERENTIAL_SHOW_FIRST = "vipUpgradePreferentialShowFirst"
    const val CHAT_LIST = "chatList"
    const val SET_AAA = "setAAA"
    const val OPEN_CP_ZONE_MSG_ADDED = "openCpZoneMsgAdded"
    /**
     * The text matches `ROOM_ORDER_INVITE_RECEIVE_RULE`, so both names denote one entry. Keep
     * their texts identical if either one changes.
     */
    const val ROOM_ORDER_INVITE_RECEIVE_RULE_ALT = "roomOrderInviteReceiveRule"
    const val FORCE_PLAY_VIDEO = "forcePlayVideo"
    const val STAR_BOTTLE_MUSIC = "starBottleMusic"
    const val REPORT_CACHE = "reportCache"
    const val LAST_ENTER_ROOM_SOURCE = "lastEnterRoomSource"
    const val CCP_LIST_MATCH = "ccpListMatch"
    const val MEID = "meid"
    const val ROOM_OPEN_MIC_TIP = "roomOpenMicTip"
    const val CHAT_MARRY_WILL_START = "chatMarryWillStart"

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    // Appends the uid stored in preferences to the key
    @JvmStatic
    fun getUidScopedKey(key: String): String? {
        // Hands Robust the argument array, a `null` receiver, `true` for a static call, this
        // method's number, the parameter types and the return type. The number differs from the
        // one in `getDeviceScopedKey` and stays tied to this method.
        var result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(key), null, changeQuickRedirect, true, 186,
            arrayOf(
                String::class.java
            ), String::class.java
        )
        // If the redirect reports support, its result is cast to `String?` and returned: a `null`
        // passes through, and a value of another type throws `ClassCastException`. Otherwise the
        // key is joined to whatever `SpUtil.getString` returns for `"user_uid"` with fallback
        // `""`, with no separator. For example, `"sweetList"` and a stored uid `"1001"` give
        // `"sweetList1001"`.
        return if (result.isSupported) {
            result.result as String?
        } else key + SpUtil.getString("user_uid", "")
    }

    /**
     * Works like `getUidScopedKey`, but the suffix comes from `UserSessionHelper.getUidString()`
     * instead of `SpUtil`, and the result type is non-null `String`. For the same key, the two
     * helpers return the same text only when both sources yield the same uid.
     */
    @JvmStatic
    fun getDeviceScopedKey(key: String): String {
        // This is the Robust call for this method. It has its own method number and the same
        // single `String` parameter and `String` return type as the other helper.
        var result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(key), null, changeQuickRedirect, true, 185,
            arrayOf(
                String::class.java
            ), String::class.java
        )
        // A supported redirect's result is cast to non-null `String`, so a `null` from the
        // redirect throws instead of being returned. Without a redirect, the uid text follows the
        // key directly. For example, `"homeSkinId"` and uid `"1001"` give `"homeSkinId1001"`.
        return if (result.isSupported) {
            result.result as String
        } else key + UserSessionHelper.getUidString()
    }
}
