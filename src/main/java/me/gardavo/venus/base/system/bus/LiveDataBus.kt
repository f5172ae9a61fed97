/*
 * Keeps one registry for the whole process that maps string keys to BusMediatorLiveData instances,
 * so separate screens can share a channel just by naming the same key. Only SingletonHolder builds
 * the bus, and every accessor in BusHolder and the companion returns that one object. with()
 * creates the instance for a key on first request and returns the same one after that. remove()
 * drops an entry, so the next with() for that key starts a fresh instance. The companion also
 * holds the string constants that callers pass as keys; the bus never checks a key against them,
 * so any string works.
 */
package me.gardavo.venus.base.system.bus

/**
 * The constructor is private, so code outside this class cannot make a second bus. SingletonHolder
 * is the only place that calls it, and all mutable state lives in the liveDataMap of that single
 * instance.
 */
class LiveDataBus private constructor() {

    /**
     * Maps each key to the one instance handed out for it. Values are stored with Any as the type
     * argument, whatever T callers ask for, so entries for different payload types sit side by
     * side. A plain HashMap has no locking of its own; with() takes the instance lock around its
     * check-then-put sequence.
     */
    private val liveDataMap: MutableMap<String, BusMediatorLiveData<Any>> = HashMap()

    /**
     * Holds the single bus. A Kotlin object is initialized on first access, so the bus is built
     * the first time any accessor reads bus. The JVM's class initialization runs that step once,
     * even if several threads arrive at the same time.
     */
    object SingletonHolder {
        // Every getInstance, of, get and instance accessor in this file returns this value. They
        // therefore all yield the identical object and share one liveDataMap.
        val bus = LiveDataBus()
    }

    /** The same bus, for callers that write LiveDataBus.BusHolder.getInstance() (or instance(), get()). */
    object BusHolder {
        @JvmStatic
        fun getInstance(): LiveDataBus = SingletonHolder.bus

        @JvmStatic
        fun instance(): LiveDataBus = SingletonHolder.bus

        @JvmStatic
        fun get(): LiveDataBus = SingletonHolder.bus
    }

    @Synchronized
    fun <T> with(key: String): BusMediatorLiveData<T> {
        // Only a key with no entry yet gets a new instance. An existing entry is never replaced
        // here, so whoever already holds it keeps sharing it with later callers of the same key.
        if (!liveDataMap.containsKey(key)) {
            // The new instance is stored under the caller's key before the lookup below, so even
            // the first caller receives the very object that later callers will get.
            liveDataMap[key] = BusMediatorLiveData()
        }
        // The cast is unchecked. Generic type arguments are erased at run time, so it cannot fail
        // on T, and asking for one key with two different T values returns the same object under
        // both types. A payload of the wrong type fails with ClassCastException only where a
        // caller reads it as T. Every caller of a given key therefore has to agree on one payload
        // type.
        return liveDataMap[key] as BusMediatorLiveData<T>
    }

    /**
     * Drops the entry for key; a key with no entry is left as it is. Objects already returned by
     * with() stay usable by whoever holds them, but the bus no longer reaches them. After
     * remove("roomShare"), the next with("roomShare") builds a new instance. A sender and a
     * receiver meant to share one channel must not fetch it on opposite sides of a remove().
     */
    fun remove(key: String) {
        liveDataMap.remove(key)
    }

    /**
     * The companion makes the accessors callable as LiveDataBus.getInstance() and similar calls,
     * and gives the key constants one shared home. It holds no bus state itself and only forwards
     * to SingletonHolder.
     */
    companion object {
        /** The companion itself, for callers that write LiveDataBus.COMPANION.getInstance(). */
        val COMPANION: Companion
            get() = this

        @JvmStatic
        fun getInstance(): LiveDataBus {
            return SingletonHolder.bus
        }

        /** The same bus, for callers that write LiveDataBus.of(). */
        @JvmStatic
        fun of(): LiveDataBus {
            return SingletonHolder.bus
        }

        /** The same bus, for callers that write LiveDataBus.get(). */
        @JvmStatic
        fun get(): LiveDataBus {
            return SingletonHolder.bus
        }

        /** The same bus, for callers that write LiveDataBus.instance(). */
        @JvmStatic
        fun instance(): LiveDataBus = SingletonHolder.bus

        /**
         * Each const val string is a compile-time constant, inlined at every use, and serves as a
         * key for with() and remove(). Matching is exact and case-sensitive because liveDataMap is
         * a HashMap keyed by String. A caller who types the text by hand instead of using the
         * constant must copy it character for character.
         */
        const val ROOM_INPUT_CONTENT = "roomInputContent"//房间内输入内容

        const val DARK_GAME_NICKNAME_SEND = "darkGameNicknameSend"//房间发送一个暗黑游戏

        const val PK_GIFT_EFFECT_SHOW = "pkGiftEffectShow"//PK场上爆礼物展示

        const val GIFT_DDP_OPEN_RESULT = "giftDdpOpenResult"//爆礼物结果

        const val ACQ_APPRENTICE_OR_APPRENTICE_SHIP = "acqApprenticeOrApprenticeShip"//收到了收徒、拜师请求从收徒对话框直接同意打开亲密关系

        const val CLOSE_SKIN_DIALOG = "closeSkinDialog"//关闭皮肤弹框

        const val CHOICE_IMAGE_STATE = "choiceImageState"

        const val ROOM_PLAYMATE_PLACE_ORDER = "roomPlaymatePlaceOrder"//产品处下单

        const val ROOM_REFRESH_BANNER = "roomRefreshBanner"//直播间获取banner配置

        const val ROOM_ACTION_MY_JOIN_STATE = "roomActionMyJoinState"//直播间活动我的参与状态更新

        const val ROOM_CALL_TEAMMATE = "roomCallTeammate"//直播间喊小伙伴

        const val ROOM_PK_HIDE_INVITE = "roomPkHideInvite"//PK时隐藏对面邀请按钮（从派对搬来的）

        const val ROOM_HOLD_UP_MIC = "roomHoldUpMic"

        const val SHOW_FANS_TRANSFER_DIALOG = "showFansTransferDialog"//显示粉团转移弹框

        const val CP_ZONE_100_EVENT_RE_EDIT = "cpZone100EventReEdit"//亲密空间100天事件重新编辑

        const val CP_ZONE_100_EVENT_REFRESH = "cpZone100EventRefresh"//亲密空间100天事件通知刷新

        const val CP_ZONE_100_EVENT_INVITE_TO_ROOM = "cpZone100EventInviteToRoom"//亲密空间100天事件邀请对方进房间

        const val REFRESH_GOD_VOICE = "refreshGodVoice"//刷新守护语音

        const val CP_MAIN_BOTTOM_SHEET_STATE_EXPANDED = "cpMainBottomSheetStateExpanded"//主页底部弹窗完全展开糊居中可消失弹窗表白界面

        const val ROOM_SHOW_BANNER_VIEW = "roomShowBannerView"//显示活动banner

        const val CPDD_RECREATION_COMPOSITE_INFO = "cpddRecreationCompositeInfo"

        const val ROOM_LABEL_DARK_GAME_CLICK_OTHER = "roomLabelDarkGameClickOther"//房间给其他人打标签点击

        const val INVITE_RED_PACKET_SHARE_WX = "inviteRedPacketShareWx"//邀请有礼

        const val PLANT_BEAN_MATURATION = "plantBeanMaturation"//种豆成熟领取

        const val LOVER_MATCH_HEART_BEAT_VALUE_CHANGED = "loverMatchHeartBeatValueChanged"//情侣匹配心动值刷新了

        const val LOVER_MATCH_WISH_CHANGED = "loverMatchWishChanged"//情侣匹配愿望刷新了

        const val FLEET_PHOTO_TOP_NAME = "fleetPhotoTopName"//更新舰队前三人名单

        const val USE_AI_IMAGE = "useAiImage"//使用AI绘图之后返回

        const val REFRESH_AFTER_DONE = "refreshAfterDone"//静音委屈页面退出之后

        const val REFRESH_PLAYMATE_CENTER_SERVICE = "refreshPlaymateCenterService"//刷新在线客服数据

        const val REFRESH_PLAYMATE_CENTER_TASK = "refreshPlaymateCenterTask"//刷新玩伴专属任务

        const val PLAYMATE_ON_RESUME = "playmateOnResume"//玩伴页面onResume

        const val VOICE_MATCH_OTHER_USER_CONTINUE_CARD = "voiceMatchOtherUserContinueCard"//语音速配对方继续卡片

        const val TEXT_MATCH_SUC = "textMatchSuc"//文字匹配成功

        const val REFRESH_OLD_FRIEND_INCOME = "refreshOldFriendIncome"//刷新老友任务收益

        const val REFRESH_VIP_CENTER = "refreshVipCenter"//刷新会员中心

        const val REFRESH_OPEN_BOX_RECORD = "refreshOpenBoxRecord"

        const val UPDATE_MY_ROOM_NAME_DAY_ITEM = "updateMyRoomNameDayItem"

        const val ROOM_RED_ELP_OPEN = "roomRedElpOpen"

        const val ROOM_RED_ELP_CHOOSE_GIFT = "roomRedElpChooseGift"

        const val CLOSE_NEW_USER_SIGN_DIALOG = "closeNewUserSignDialog"

        const val BBS_REQUEST_MEDIA_PERMISSION = "bbsRequestMediaPermission"

        const val SINGER_UPLOAD_VOICE_SUC = "singerUploadVoiceSuc"

        const val ROOM_PLUS_LAYOUT_HIDE_BY_TOUCH = "roomPlusLayoutHideByTouch"

        /**
         * FRESH_FAN_DATA and FAN_DATA hold different strings. Each gets its own entry in
         * liveDataMap, so posting to one never reaches code that called with() on the other.
         */
        const val FRESH_FAN_DATA = "freshFanData"

        const val SHARE_KTV_MUSIC = "shareKtvMusic"

        const val BBS_COVER_FLOOR_COMMENT_SUC = "bbsCoverFloorCommentSuc"

        const val BBS_TOP_STATE = "bbsTopState"

        const val BBS_BATCH_CHOICE_FIRST_ITEM = "bbsBatchChoiceFirstItem"

        const val NET_IMAGE_DONE_REFRESH = "netImageDoneRefresh"

        const val BBS_UPDATE_LOCATION = "bbsUpdateLocation"

        const val BBS_SET_PRIVACY = "bbsSetPrivacy"

        const val BBS_SET_PHONE_TAILS_STATE = "bbsSetPhoneTailsState"

        const val ROOM_PAY_UN_CMP = "roomPayUnCmp"

        const val CLOSE_SPEED_CARD_DIALOG = "closeSpeedCardDialog"

        const val CCP_HEART_SIGNAL_STATE_UPDATE = "ccpHeartSignalStateUpdate"

        const val USER_REQUEST_BECOME_FRIEND = "userRequestBecomeFriend"

        const val USER_CLICK_REMOVE_FANS = "userClickRemoveFans"//用户点击粉团

        const val HALF_RECHARGE_SUCCESS = "halfRechargeSuccess"

        const val CHAT_STATE_ONLINE = "chatStateOnline"

        const val FRESH_FOLLOW_DATA = "freshFollowData"

        const val BBS_LAST_NEWS_TAB_FRESH = "bbsLastNewsTabFresh"

        const val BBS_NEW_USER_POST_TAB_FRESH = "bbsNewUserPostTabFresh"

        const val BBS_HOT_TAB_FRESH = "bbsHotTabFresh"

        const val BBS_SET_SYN_STAR_BOTTLE_STATE = "bbsSetSynStarBottleState"

        const val MY_ROOM_ONLINE_NUM_TAB = "myRoomOnlineNumTab"

        const val MY_ROOM_FANS_NUM_TAB = "myRoomFansNumTab"

        const val MY_FOLLOW_TAB_REFRESH = "myFollowTabRefresh"

        const val MY_FANS_TAB_REFRESH = "myFansTabRefresh"

        const val MY_ROOM_NAME_ONLINE_NUM_TAB = "myRoomNameOnlineNumTab"

        const val SET_ROOM_TYPE_APPLY_SUPPORT_TIP = "setRoomTypeApplySupportTip"

        const val ROOM_ORDER_PUBLISH_SUCCESS = "roomOrderPublishSuccess"

        const val FOLLOW_ROOM_STATE_UPDATE = "followRoomStateUpdate"

        const val CP_ZONE_ANNIVERSARY_SAVE = "cpZoneAnniversarySave"

        const val CP_ZONE_ANNIVERSARY_DELETE = "cpZoneAnniversaryDelete"

        ////舰队
        const val RECOMMEND_CREATE_FLEET_DIALOG = "recommendCreateFleetDialog"

        const val RECOMMEND_JOIN_FLEET_DIALOG = "recommendJoinFleetDialog"

        /**
         * FLEET_PHOTO_REFRESH and FLEET_REFRESH are separate keys, so each has its own instance.
         * The ////舰队 lines around this group are plain comments and change nothing about how these
         * keys behave.
         */
        const val FLEET_PHOTO_REFRESH = "fleetPhotoRefresh"

        const val FLEET_REFRESH = "fleetRefresh"
        ////舰队

        const val REFRESH_COLLECTION_EMOJI_LIST = "refreshCollectionEmojiList"

        const val CHECK_DARK_GAME_TAB = "checkDarkGameTab"

        const val SHOW_NEW_YEAR_PRAISE_EFFECT = "showNewYearPraiseEffect"

        const val PRAISE_BBS_SEND_SUCCESS = "praiseBbsSendSuccess"

        const val PRAISE_BBS_RECORD_FRESH = "praiseBbsRecordFresh"

        const val UPDATE_RELATION_TEAM = "updateRelationTeam"

        const val REFRESH_RELATION_TEAM = "refreshRelationTeam"

        const val CLICK_MY_ROOM_ITEM = "clickMyRoomItem"

        const val BBS_MELON_EATING_VOTE = "bbsMelonEatingVote"

        const val BBS_MELON_EATING_ADD_LIKE = "bbsMelonEatingAddLike"

        const val BBS_MELON_EATING_DELETE = "bbsMelonEatingDelete"

        const val BBS_STAR_BOTTLE_POST_SUC = "bbsStarBottlePostSuc"

        const val RELATION_VIEW_NUM_RED_POINT_HIDE = "relationViewNumRedPointHide"

        const val BBS_POST_USE_BG = "bbsPostUseBg"

        const val SHOW_BBS_HOT_ROOM_SCROLL = "showBbsHotRoomScroll"

        const val BBS_RECOMMEND_EXPOSURE_POST = "bbsRecommendExposurePost"

        const val BBS_RECOMMEND_SEX_CHOICE = "bbsRecommendSexChoice"

        const val AI_IMAGE_RESULT = "aiImageResult"

        const val ROOM_SHARE = "roomShare"

        const val CHAT_INPUT_EVENT = "chatInputEvent"

        const val SEND_INPUT_STATE = "sendInputState"

        const val STAR_BOTTLE_SAY_HELLO = "starBottleSayHello"

        const val ROOM_GIFT_LUCKY_OPEN = "roomGiftLuckyOpen"

        const val SEND_VOICE_STATE = "sendVoiceState"

        const val CHAT_FILTHY_NOTICE = "chatFilthyNotice"

        const val SEND_CHAT_AI_REPLY = "sendChatAiReply"

        const val AI_AGENT_END = "aiAgentEnd"

        const val CHAT_RE_BACK_FIRE_RESUME = "chatReBackFireResume"

        const val CHAT_FIRE_RESUME = "chatFireResume"

        const val CHAT_INVITE_FOLLOW_RED_PACKET = "chatInviteFollowRedPacket"

        const val FAMILY_WELCOME_NEW_MEMBER = "familyWelcomeNewMember"

        const val CHAT_FIRE_REVIVE = "chatFireRevive"

        const val REFRESH_FIRE_INFO = "refreshFireInfo"

        const val REFRESH_TOOLS = "refreshTools"

        const val FIRE_TOOLS_SELECT = "fireToolsSelect"

        const val FIRE_SEND_MSG_CHECK = "fireSendMsgCheck"

        const val REQUEST_USER = "requestUser"

        /**
         * A key carries no payload type of its own. The type a channel carries is fixed only by
         * the T its callers pass to with(), so code that posts and code that reads this key must
         * agree on it.
         */
        const val FAN_DATA = "fanData"

        const val CHAT_GIFT_DIALOG = "chatGiftDialog"

        const val FIND_RELATION_SUC = "findRelationSuc"

        const val PLAYMATE_CENTER_NOTICE_URL = "playmateCenterNoticeUrl"

        const val ROOM_CALL_INVITE_FRIEND = "roomCallInviteFriend"

        const val ROOM_PLAYMATE_STOP_PLAYMATE_ORDER_RECOMMEND = "roomPlaymateStopPlaymateOrderRecommend"

        const val ROOM_DELAY_HIDE_BANNER_VIEW = "roomDelayHideBannerView"

        const val ROOM_IM_ENTER = "roomImEnter"

        const val ROOM_PARTY_SETTING_PROGRAM_USER = "roomPartySettingProgramUser"

        /**
         * This constant is split across two lines. The key is the single string on the next line,
         * and wrapping it does not change its value.
         */
        const val ROOM_PARTY_SETTING_PROGRAM_INVITE_FRIEND_PAY =
            "roomPartySettingProgramInviteFriendPay"

        const val RELATION_UPGRADE_STATE_CHANGE = "relationUpgradeStateChange"


        const val RELATION_LIFT = "relationLift"

        const val RELATION_CHANGE_BG = "relationChangeBg"

        const val RELATION_CHANGE_GJ = "relationChangeGj"

        const val FISH_POND_USER_CARD = "fishPondUserCard"

        const val ROOM_PARKING_LOT_LOCK = "roomParkingLotLock"

        const val ROOM_PARKING_LOT_MOVE = "roomParkingLotMove"

        const val SELF_PLACE_ORDER = "selfPlaceOrder"

        const val RE_BACK_QA_COMPLETE = "reBackQAComplete"

        const val DAILY_RECHARGE_GET_TICKET = "dailyRechargeGetTicket"

        const val DAILY_RECHARGE_RECEIVE_TICKET = "dailyRechargeReceiveTicket"

        const val DAILY_RECHARGE_NO_TICKET = "dailyRechargeNoTicket"

        const val FAMILY_COIN_REFRESH = "familyCoinRefresh"

        const val PLANT_BEAN_FERTILIZATION_USE = "plantBeanFertilizationUse"

        const val PLANT_BEAN_ATLAS_RED_CLEAR = "plantBeanAtlasRedClear"

        const val ROOM_BUY_BACKGROUND = "roomBuyBackground"

        const val ROOM_CHECK_MIC_STATE = "roomCheckMicState"

        const val ROOM_SEND_GIFT = "roomSendGift"

        const val ROOM_UP_MIC = "roomUpMic"

        const val ROOM_UNDER_MIC = "roomUnderMic"

        const val VIP_RECHARGE_SUCCESS = "vipRechargeSuccess"

        const val RESTORE_FANS_CLUB_SUC = "restoreFansClubSuc"

        const val ROOM_USER_SYSTEM_GIFT_USED = "roomUserSystemGiftUsed"

        const val SEND_FANS_INTERACTIVE_WORD = "sendFansInteractiveWord"

        const val RELATION_UPGRADE_INVITE_SUC = "relationUpgradeInviteSuc"

        const val ROOM_PLAYMATE_REQUEST_PLACE_ORDER = "roomPlaymateRequestPlaceOrder"

        const val ROOM_CALL_INVITE_GROUP = "roomCallInviteGroup"

        const val REMOVE_ADD_FRIEND_FLOAT_VIEW = "removeAddFriendFloatView"

        const val DATING_LOVER_GUIDE = "datingLoverGuide"

        /**
         * Unlike most keys here, this value starts with an upper-case letter. Keys match exactly,
         * so "datingReconnect" would name a different entry in liveDataMap and reach a different
         * instance.
         */
        const val DATING_RECONNECT = "DatingReconnect"

        const val QUIETLY_FOLLOW_DATA = "quietlyFollowData"

        const val PLAYMATE_STORY = "playmateStory"

        const val FRIEND_CLEAR_MSG = "friendClearMsg"

        const val MYSTERIOUS_BLACK_MARKET_GIFT_ID = "mysteriousBlackMarketGiftId"

        const val MYSTERIOUS_BLACK_MARKET_CLICK_DISCOUNT = "mysteriousBlackMarketClickDiscount"

        const val GOD_GREAT_SKILL_POINT = "godGreatSkillPoint"

        const val STAR_GOD_SKILL_DEL = "starGodSkillDel"

        const val ENTER_ROOM_GAME = "enterRoomGame"

        const val FORCE_CLOSE_ROOM_GAME = "forceCloseRoomGame"

        /**
         * A short value like this one shares the single map with every other key. Two features
         * that used the same text would silently share one instance and see each other's payloads.
         */
        const val DEMO = "demo"

        const val PAY_SUCCESS_UPDATE_TREASURE = "paySuccessUpdateTreasure"

        const val REFRESH_CHAT_FINGER_GUESS_CHOICE = "refreshChatFingerGuessChoice"

        const val STAR_GOD_APPLY_EDIT = "starGodApplyEdit" //明星神邀请人气王修改神侍邀请文案

        const val SEND_VIP_CHOICE_FRIEND = "sendVIPChoiceFriend" //游戏结束发送vip时挑选好友

        const val SEND_VIP_CARD_CHOICE_FRIEND = "sendVIPCardChoiceFriend" //送vip卡时选择好友


        const val DO_GREAT_INVITE_NEW_ACTION = "doGreatInviteNewAction" //邀请函任务完成新的一次挑战

        const val PAY_SUCCESS = "paySuccess" //支付成功

        const val ROOM_USER_CARD = "roomUserCard" //用户点击头像打开用户卡片

        const val USER_CLICK_OPEN_CP_ZONE = "userClickOpenCpZone"//用户点击打开亲密空间

        /**
         * FOLLOW_DATA, FRESH_FOLLOW_DATA and QUIETLY_FOLLOW_DATA hold different strings. Each gets
         * its own instance even though their names overlap, so a refresh posted on one is not seen
         * by observers of another.
         */
        const val FOLLOW_DATA = "followData"

        const val SHOW_TYPE_ACPDDGUIDE = "showTypeACPDDGuide"

        const val CHAT_TOP_REQUEST_PLACE_ORDER = "chatTopRequestPlaceOrder"

        const val MARRY_SHOP_BUY_BRIDE_PRICE = "marryShopBuyBridePrice"

        const val USER_NOBLE_LEVEL_CHANGE = "userNobleLevelChange"

        const val MARRY_SHOP_BUY_SCENE = "marryShopBuyScene"

        const val ROOM_DATING_ANONYMOUS_SEND_TA = "roomDatingAnonymousSendTa"

        const val ROOM_DATING_ANONYMOUS_CLICK_GUEST_CHOICE =
            "roomDatingAnonymousClickGuestChoice"

        const val ROOM_DATING_ANONYMOUS_GIFT_FLOWERS = "roomDatingAnonymousGiftFlowers"

        const val VOICE_MATCH_DOUBLE_CLICK_ZEGO_MSG = "voiceMatchDoubleClickZegoMsg"

        const val ZEGO_GAME_ONE_MORE_ROUND_JOIN_GAME = "zegoGameOneMoreRoundJoinGame"

        const val CHAT_ABOUT_ME_USER_CARD_GUIDE = "chatAboutMeUserCardGuide"

        const val CHAT_AI_SET_STYLE_SORT = "chatAiSetStyleSort"

        const val ROOM_MIC_FIND_TARGET_SHOW = "roomMicFindTargetShow"

        const val ROOM_DATING_INVITE_UP_MIC = "roomDatingInviteUpMic"

        const val CP_ZONE_ANNIVERSARY_SHARE_FRIEND = "cpZoneAnniversaryShareFriend"

        const val VIP_RECHARGE_FAIL = "vipRechargeFail"

        const val ROOM_CHOOSE_SONG = "roomChooseSong"

        const val ROOM_SWITCH = "roomSwitch"

        const val ROOM_PK_QUALIFYING_RECORD = "roomPkQualifyingRecord"//段位赛胜负记录

        const val DELAY_PUBLISH = "delayPublish"//延迟发布

        const val PUBLISH_AND_TOP_TYPE = "publishAndTopType"//发布话题类型

        const val ROOM_ORDER_UP_MIC_FIND_USER = "roomOrderUpMicFindUser"//下单上麦查找

        const val CMD_ZEGO_PUSH = "cmdZegoPush"

        const val PRAISE_THANK = "praiseThank"//点赞感谢

        const val REFRESH_ROOM_TEAM_CAR_STATE = "refreshRoomTeamCarState"//房间拼车相关

        /**
         * Like DATING_RECONNECT, this value starts with a capital letter. It matches only that
         * exact spelling, as does DATING_ROLE_EVENT below.
         */
        const val RECEIVE_STAR_COIN = "ReceiveStarCoin"//房间领取大明星金币

        const val DATING_ROLE_EVENT = "DatingRoleEvent"//修改角色的 event

        const val SWITCH_GIFT_WEEKLY_TAB = "switchGiftWeeklyTab"//切换点歌台周榜

        const val MUSIC_RESET_MUL_CHOICE = "musicResetMulChoice"//歌曲有重复情况时，清空之前选择记录

        const val PLAYMATE_SEARCH_BOSS_RESULT = "playmateSearchBossResult"//玩伴寻找老板页面搜索结果

        const val PLAYMATE_SEARCH_BOSS_CLOSE = "playmateSearchBossClose"//立即下单弹窗关闭

        const val HIDE_CP_VOICE_MATCH_PACKAGE = "hideCpVoiceMatchPackage"//隐藏语音速配礼包

        const val HIDE_VIP_HALF = "hideVipHalf"//隐藏vip半屏

        const val UPLOAD_NOBLE_EMOJI_REVIEW = "uploadNobleEmojiReview"//上传守护表情进行审核

        const val CP_ZONE_CP_ZONE_RECENT_VISITORS_MANAGE = "cpZoneCpZoneRecentVisitorsManage"//DD空间访客横幅管理按钮

        const val VOICE_MATCH_RECORD_OPEN_ANONYMOUS =
            "voiceMatchRecordOpenAnonymous"//语音速配聊天记录中请求打开匿名关闭

        const val VOICE_MATCH_TO_PLAYMATE_SOURCE = "voiceMatchToPlaymateSource"//语音速配跳转玩伴来源

        const val SHOW_NOBLE_PRIVILEGE_DIALOG = "showNoblePrivilegeDialog"//展示守护VIP特权弹框

        const val LOVE_LIST_LAST_MSG_TIP = "loveListLastMsgTip"//亲密榜最后提示

        const val HEART_CONTRACT_INVITE = "heartContractInvite"//发送来自心动契约的邀请函

        const val CHAT_HEART_CONTRACT_OPEN = "chatHeartContractOpen"//打开聊天页面的心动契约

        const val ROOM_FOLLOW_REQUEST = "roomFollowRequest"//直播间关注主持人上麦

        const val CHAT_HEART_CONTRACT_SEE = "chatHeartContractSee"//去查看聊天的心动契约

        const val SHOW_LOVER_MATCH_EXPERIENCE_DIALOG = "showLoverMatchExperienceDialog"

        const val PAYMENT_VIP = "paymentVIP"//开通VIP

        const val GO_CHAT_USER = "goChatUser"//去用户聊天页

        const val KICK_PROTECT_MODE_CHANGE = "kickProtectModeChange"//直播间踢人切换防护模式刷新列表

        const val VOICE_MATCH_SHOW_GUIDE_LOVER_MATCH = "voiceMatchShowGuideLoverMatch"//语音速配引导奇遇结束不显示

        const val TEXT_MATCH_SHOW_FACE_SUC = "textMatchShowFaceSuc"//文字匹配开启我的颜值成功

        const val CP_ZONE_UPLOAD_BG = "cpZoneUploadBg"//亲密空间背景上传成功

        const val CP_ZONE_BLESSING_SUC = "cpZoneBlessingSuc"//亲密空间点赞成功

        const val VOICE_MATCH_LOVE_TIMER = "voiceMatchLoveTimer"//语音速配奇遇计时器

        const val CLEAR_GROUP_CHAT_RECORD = "clearGroupChatRecord"

        const val USER_GAME_EXT_CLICK = "userGameExtClick"//用户点击其他用户的游戏记录

        const val REFRESH_VOICE_MATCH_INFO = "refreshVoiceMatchInfo"//刷新队首信息

        const val FAMILY_TERRITORY_USER_NOTICE = "familyTerritoryUserNotice"//部落领地用户提示

        const val FAMILY_LAND_GAME_TERRITORY_RESULT = "familyLandGameTerritoryResult"//部落领地游戏结果

        const val FAMILY_LAND_GAME_TERRITORY_CONVENE_SEND = "familyLandGameTerritoryConveneSend"//部落领地游戏任务集合结束玩游戏的sender不能重复调用请求

        const val REQUEST_FAMILY_LAND_GAME_NOTICE = "requestFamilyLandGameNotice"//部落游戏公示

        const val USER_CLICK_RECOVERY_SPACE = "userClickRecoverySpace"//用户点击回到私聊空间

        const val DISMISS_CLOCK_IN_DIALOG = "dismissClockInDialog"//消除打卡弹框

        const val CHAT_ABOUT_ME_USER_CARD =
            "chatAboutMeUserCard"//弹出与我聊过的用户卡片

        const val SHOW_HOT_ROOM_FLOAT_ENTER =
            "showHotRoomFloatEnter"//展示热门直播浮窗

        const val ROOM_NEED_MIN = "roomNeedMin"//获取所有需要结算的房间

        const val SINGER_INFO_REFRESH = "singerInfoRefresh"//新人榜歌手信息刷新

        const val TS_SQUARE_UPDATE_APPRENTICE_CNT =
            "tsSquareUpdateApprenticeCnt"//tag=AUTO用于刷新自动0点删除掉的徒弟的数量

        const val TS_SQUARE_MASTER_REMAIN_CNT =
            "tsSquareMasterRemainCnt"//tag=AUTO用于刷新收到的所有师傅的剩余收徒名额

        const val TS_MY_STUDENT_LIST_CHANGE_TIME =
            "tsMyStudentListChangeTime"//tag=AUTO当徒弟增加或者0点自动删除一些徒弟的时候用于刷新时间刻度

        const val NOTIFICATION_MSG_LIST = "notificationMsgList"//系统通知消息列表

        const val CLICK_ROOM_DIGITAL_BOMB_GAME = "clickRoomDigitalBombGame"//点击房间数字炸弹游戏

        const val ROOM_DATING_CHECK= "roomDatingCheck"

        const val CHAT_USER_FEEL_STATE= "chatUserFeelState"

        const val CHAT_SHOW_INVITE_USER_SPACE_DIALOG = "chatShowInviteUserSpaceDialog"//给用户点赞的十年之约展示打开空间的弹框

        const val RELATION_UPGRADE_MATERIAL_CHANGE = "relationUpgradeMaterialChange"//升级材料状态改变

        const val RELATION_UPGRADE_MATERIAL_SUC = "relationUpgradeMaterialSuc"//升级材料成功

        const val RELATION_SYN_MATERIAL_SUC = "relationSynMaterialSuc"//申请同步材料成功

        const val REFRESH_SKIN_NUM = "refreshSkinNum"//刷新皮肤数量

        const val CHAT_SHOW_CHAT_CHOOSE_RELATION_DIALOG = "chatShowChatChooseRelationDialog"//开聊以后展示进行关系选择的弹窗

        const val RANK_DESC = "rankDesc"//榜单说明

        const val MY_NAME_TAB_REFRESH = "myNameTabRefresh"

        const val ROOM_PLAYMATE_RULE = "roomPlaymateRule"//房间内规则字典

        const val ROOM_PLAYMATE_SET_BROADCAST = "roomPlaymateSetBroadcast"//房间内管理员设置广播文案

        const val ROOM_KTV_REWARD_SINGERS = "roomKTVRewardSingers"//KTV打赏歌手信息显示

        const val ANSWER_EXCHANGE_SEND_HIDE_GUIDE = "answerExchangeSendHideGuide"

        const val ANSWER_EXCHANGE_LIKE = "answerExchangeLike"

        const val ANSWER_EXCHANGE_APPLY = "answerExchangeApply"

        const val NAVIGATOR_TASK_COMPLETE = "navigatorTaskComplete" //xia航海消息了

        const val NAVIGATOR_CONCH_END = "navigatorConchEnd" //xia航海海螺消息到期结束了

        const val NAVIGATOR_CONCH_CHAT_FLOAT_ENTER = "navigatorConchChatFloatEnter" //xia航海掉入海中结束了

        const val AUCTION_JOIN = "auctionJoin" //加入拍卖

        const val CP_VOICE_MATCH_ITEM_CARD = "cpVoiceMatchItemCard" //刷新卡片状态

        const val CP_VOICE_MATCH_ITEM = "cpVoiceMatchItem" //匹配成功

        const val ROOM_TICKLE = "roomTickle" //房间撩人点击

        const val DISPATCH_ORDER_GUIDE = "dispatchOrderGuide" //分发订单教程

        const val ROOM_PARTY_INVITE_SHARE_FRIEND = "roomPartyInviteShareFriend" //邀请对应关注的好友进入派对弹框

        const val ROOM_PARTY_RECORD_INVITE_FRIEND = "roomPartyRecordInviteFriend" //邀请派对成员刷新页面

        const val ROOM_PARTY_SETTING_CHOICE_USER = "roomPartySettingChoiceUser" //选择指定成员节目上麦

        const val ROOM_SONG_NUM_CHANGE = "roomSongNumChange" //数量变化

        const val ROOM_CHOOSE_ORDER_RECEIVER = "roomChooseOrderReceiver"//选择接单人

        const val ROOM_RECEIVE_UP_MIC_INVITE = "roomReceiveUpMicInvite" //房间收到麦上邀请

        const val ROOM_INVITE_SPECIAL_USER_UP_MIC = "roomInviteSpecialUserUpMic"

        const val FRIENDSHIP_TREE_CHAT_USE = "friendshipTreeChatUse"

        const val FRIENDSHIP_TREE_ACCOMPANY_OPEN = "friendshipTreeAccompanyOpen"//聊天页打开好友陪伴

        const val CHAT_BG_SET_SUCCESS = "chatBgSetSuccess"

        const val UPDATE_ROLE_PLAY_INFO = "updateRolePlayInfo"//聊天页接收到角色扮演资料更新

        const val ROOM_CLOSE = "roomClose"//房间关闭

        const val SEND_CONTINUE_GIFT = "sendContinueGift" //发送连续打赏礼物

        const val ROOM_CHANGE_SKIN = "roomChangeSkin" //房间切换皮肤

        const val NEWLY_RICH_REFRESH = "newlyRichRefresh" //暴富刷新

        const val NEWLY_RICH_RULE = "newlyRichRule" //暴富规则

        const val ROOM_DATING_UP_MIC = "roomDatingUpMic" //交友房当前用户上麦

        const val ROOM_REFRESH_IM = "roomRefreshIM"

        const val ROOM_SEND_FREE_GIFT = "roomSendFreeGift"

        const val ROOM_SET_BG = "roomSetBg"

        const val ROOM_WELCOME_USER = "roomWelcomeUser"

        /**
         * This is another very general value sharing the one map. Any other code passing the
         * literal text to with() lands on the same instance as callers of this constant.
         */
        const val PAGE = "page"

        const val EDIT_DARK_GAME_CARD = "editDarkGameCard"

        const val ROOM_SING_SEND_GIFT = "roomSingSendGift"

        const val REFINE_TREASURE_SHOW_FREE_DIALOG = "refineTreasureShowFreeDialog"

        const val NEWLY_RICH_RELATION_PROGRESS_USER = "newlyRichRelationProgressUser"

        const val MY_FOLLOW_HIDE = "myFollowHide"

        const val UPDATE_PLAYMATE_TAB = "updatePlaymateTab"

        const val NOT_FOR_USER_TO_SEE_LIST = "notForUserToSeeList"

        const val FANS_AWARDS_USE = "fansAwardsUse"

        const val TEXT_MATCH_NEW_HISTORY = "textMatchNewHistory"

        const val EDIT_RELATION_NAME = "editRelationName"

        const val ROOM_EXIT = "roomExit"

        const val ROOM_HIDE_NDJ = "roomHideNDJ"

        const val PLAYMATE_CENTER_SCREEN_INTRODUCE = "playmateCenterScreenIntroduce"

        const val CP_ZONE_INNER_SHARE_FRIEND = "cpZoneInnerShareFriend"

        const val ROOM_INTENT_RANK = "roomIntentRank"

        const val PLAYMATE_SEARCH_BOSS = "playmateSearchBoss"

        const val MY_FRIEND_MULTIPLE_CHOICE = "myFriendMultipleChoice"

        const val REFINE_TREASURE_DO_REFINE_RESULT = "refineTreasureDoRefineResult"

        const val ROOM_AUTO_PK_OPEN = "roomAutoPkOpen"

        const val FIRST_DISTURB_DIALOG = "firstDisturbDialog"

        const val BBS_UPDATE_PRAISE_GIFT_COUNT = "bbsUpdatePraiseGiftCount"

        const val REFINE_TREASURE_FREE_RESULT = "refineTreasureFreeResult"

        const val ROOM_FANS_EXIT = "roomFansExit"

        const val REFRESH_OAID = "refreshOaid"

        const val FIND_BUDDY_CARD_EDIT_SUCCESS = "findBuddyCardEditSuccess"

        const val NEWLY_RICH_INVITE_INTO_ROOM = "newlyRichInviteIntoRoom"

        const val UPDATE_PLAYMATE_STATUS = "updatePlaymateStatus"

        const val UPDATE_HOME_SKIN_CONFIG = "updateHomeSkinConfig"

        const val PLAYMATE_SUBJECT_LIST = "playmateSubjectList"

        const val MY_ROOM_ITEM_REFRESH = "myRoomItemRefresh"

        const val PLAY_AI_GIFT = "playAIGift"

        const val KICK_PROTECT_CAMP_PUNISH = "kickProtectCampPunish"

        const val ROOM_DATING_ANON_ROLE_RESELECT = "roomDatingAnonRoleReselect"

        const val ROOM_NEW_GURU_ORDER = "roomNewGuruOrder"

        const val STAGE_PERFORMANCE_SCORE = "stagePerformanceScore"

        const val PRAISE_BBS_GIFT_PLAY_RECORD = "praiseBbsGiftPlayRecord"

        const val ROOM_UPDATE_FANS_NOTIFY_RED_POINT = "roomUpdateFansNotifyRedPoint"

        const val ROOM_PARTY_PREVIEW_INVITE_FRIEND = "roomPartyPreviewInviteFriend"

        const val WIFI_STATE = "wifiState"

        const val FIRE_REFRESH = "fireRefresh"

        const val SEND_GIFT_SUCCESS = "sendGiftSuccess"

        const val ROOM_HEART_CONNECT_OPEN = "roomHeartConnectOpen"

        /**
         * Adding a channel only needs a new const here. with() creates its entry on first use, so
         * nothing else has to be registered, and the value must differ from every existing key or
         * the two will share an instance.
         */
        const val AT_USER = "atUser"

    }

}
