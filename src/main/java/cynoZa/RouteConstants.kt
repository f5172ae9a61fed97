/*
 * Collects the app's navigation path strings as compile-time string constants in one object, one
 * per target. Each value is a two-segment path of the form "/group/name". Each constant name is
 * the group uppercased, then the name split at its camel-case humps, all joined by underscores.
 * Callers use these names instead of literal strings, so each value here is the exact key that has
 * to match wherever a destination is registered under the same path. No state is held and no call
 * order applies; the members are independent and their order carries no meaning.
 */
package cynoZa

/**
 * Holds only const val members, so every value is a compile-time constant. Kotlin inlines the
 * literal at each use site, and Java callers see each one as a public static final String field.
 * Because of that inlining, a changed value only reaches other modules once they are recompiled
 * against this object.
 */
object RouteConstants {

      /**
       * New entries follow the same derivation. Take the first segment "lover" uppercased, then
       * split "firstMeet" at its capital into "first" and "Meet", giving LOVER_FIRST_MEET. Keeping
       * this rule lets a reader go from a path to its constant without searching.
       */
      const val LOVER_FIRST_MEET = "/lover/firstMeet"

      const val CHAT_FIRE_FIGURE = "/chat/fireFigure"

      const val LOVER_HEART_CONTRACT_RECORD = "/lover/heartContractRecord"

      /**
       * This second segment starts with a capital, unlike "/common/videoPlay". Under ordinary
       * String equality "/bbs/VideoPlay" and "/bbs/videoPlay" are different keys, so the casing
       * has to be kept exactly as written. The uppercase constant name does not show it.
       */
      const val BBS_VIDEO_PLAY = "/bbs/VideoPlay"

      const val BBS_FOLLOW_FRIEND_BBS = "/bbs/FollowFriendBbs"

      /**
       * Ends in the same word pair as BBS_VIDEO_PLAY but sits under the "common" group. The first
       * segment, not the trailing name alone, is what tells these destinations apart, which is why
       * every constant name carries its group prefix.
       */
      const val COMMON_VIDEO_PLAY = "/common/videoPlay"

      const val CHAT_SEARCH_MORE_GROUP = "/chat/searchMoreGroup"

      const val USER_RECENTLY_GUEST = "/user/recentlyGuest"

      const val LOVER_TASK_REWARD = "/lover/taskReward"

      const val ROOM_USER_CARD = "/room/userCard"

      const val CHAT_REMOTE_SETTING = "/chat/remoteSetting"

      /**
       * A one-word segment gives a one-word tail. "/family/level" becomes FAMILY_LEVEL, with the
       * only underscore being the one between group and name.
       */
      const val FAMILY_LEVEL = "/family/level"

      const val USER_ONLINE_TASK_INTO_ROOM = "/user/onlineTaskIntoRoom"

      const val USER_OF_REWARD_RECORD = "/user/ofRewardRecord"

      const val USER_MY_BLACK_LIST = "/user/myBlackList"

      const val BBS_FIND_BUDDY = "/bbs/findBuddy"

      const val USER_MY_SONG_LIST = "/user/mySongList"

      const val USER_CP_ZONE = "/user/cpZone"

      /**
       * Its value begins with the full text of CHAT_GROUP_INVITATION's value
       * "/chat/groupInvitation". A lookup that tests by prefix instead of whole-string equality
       * could match either one. Whole-path comparison keeps them separate.
       */
      const val CHAT_GROUP_INVITATION_FOR_INNER = "/chat/groupInvitationForInner"

      const val CHAT_NEW_NAVIGATOR = "/chat/newNavigator"

      const val ROOM_FRIENDSHIP_TREE_RECORD = "/room/friendshipTreeRecord"

      /**
       * Lowercase letters after a capital stay with that capital. "goldTsContributeDialog" splits
       * as "gold", "Ts", "Contribute", "Dialog", giving GOLD_TS_CONTRIBUTE_DIALOG after the USER
       * group prefix.
       */
      const val USER_GOLD_TS_CONTRIBUTE_DIALOG = "/user/goldTsContributeDialog"

      const val FAMILY_ALL_SHOUT = "/family/allShout"

      const val CHAT_REMOTE = "/chat/remote"

      const val USER_STATE_POND_RECORD = "/user/statePondRecord"

      const val USER_GREAT_STAR_SKILL_CERTIFICATION = "/user/greatStarSkillCertification"

      const val CHAT_ACQ_APPRENTICE = "/chat/acqApprentice"

      const val ROOM_APPLY_NO_PERM = "/room/applyNoPerm"

      const val USER_SINGER_REQUEST_PAY = "/user/singerRequestPay"

      const val LOVER_RELATION_FIND = "/lover/relationFind"

      const val BBS_DARK_GAME_CARD_EDIT = "/bbs/darkGameCardEdit"

      const val USER_TASK = "/user/task"

      const val PAYMENT_VIP_HALF = "/payment/vipHalf"

      const val CHAT_RECEIVE_TOOLS_DETAIL = "/chat/receiveToolsDetail"

      const val CHAT_FLEET_DETAIL = "/chat/fleetDetail"

      const val USER_VERIFY_OLD_PHONE = "/user/verifyOldPhone"

      const val USER_INVITE_RED_PACKET_RECORD = "/user/inviteRedPacketRecord"

      const val USER_RECEIVING_ORDER_INTRODUCE = "/user/receivingOrderIntroduce"

      const val LOVER_HEART_CONTRACT = "/lover/heartContract"

      const val ROOM_FANS_INT_RECORD = "/room/fansIntRecord"

      const val PAYMENT_HALL_OF_FAME = "/payment/hallOfFame"

      const val LOVER_CP_INTRODUCTION = "/lover/cpIntroduction"

      const val USER_SINGER_INFO = "/user/singerInfo"

      /**
       * A run of capitals is kept as one word, except that its last capital starts the next word
       * when lowercase letters follow it. In "disMsgAISetting" the run "AIS" splits before "S",
       * giving DIS_MSG_AI_SETTING.
       */
      const val REALCOMMON_DIS_MSG_AI_SETTING = "/realcommon/disMsgAISetting"

      const val REC_ADDRESS_EDIT = "/rec/addressEdit"

      const val USER_DAILY_RECHARGE_PACK = "/user/dailyRechargePack"

      const val COMMON_MAIN = "/common/main"

      const val ROOM_PRAYER_ENTER = "/room/prayerEnter"

      const val ROOM_SINGER_ORDER = "/room/singerOrder"

      const val LOGIN_SET_PWD = "/login/setPwd"

      const val BBS_TRIBE_MANAGE_ACT = "/bbs/tribeManageAct"

      const val USER_CP_ZONE_SET_OPEN_SCREEN = "/user/cpZoneSetOpenScreen"

      /**
       * A single capital followed by another capitalised word forms a word on its own. "VRank"
       * splits into "V" and "Rank", giving FAMILY_V_RANK. The value keeps its leading capital, so
       * "/family/vRank" would be a different key.
       */
      const val FAMILY_V_RANK = "/family/VRank"

      /**
       * The group prefix is added even when the segment already begins with the same word.
       * "/user/userRelationTask" becomes USER_USER_RELATION_TASK; ROOM_ROOM_MEDAL and
       * BBS_BBS_SUBJECT follow the same rule.
       */
      const val USER_USER_RELATION_TASK = "/user/userRelationTask"

      const val ROOM_CHAT = "/room/chat"

      const val USER_LEAVE_MSG_BLACK_LIST = "/user/leaveMsgBlackList"

      const val ROOM_FRIENDSHIP_TREE_TAG = "/room/friendshipTreeTag"

      const val CHAT_GROUP_CREATE_NEW = "/chat/groupCreateNew"

      const val CHAT_FIRE_INFO = "/chat/fireInfo"

      const val USER_CP_ZONE_TOGETHER_SLEEP = "/user/cpZoneTogetherSleep"

      const val GAME_PLANT_RECORD = "/game/plantRecord"

      /**
       * Another segment with a leading capital. USER_INPUT_INVITE_CODE maps to
       * "/user/InputInviteCode", and lowercasing the first letter would produce a key that this
       * object does not define.
       */
      const val USER_INPUT_INVITE_CODE = "/user/InputInviteCode"

      /**
       * Digits stay inside the word around them, so "c2cHalf" becomes C2C_HALF. CHAT_C2C,
       * CHAT_C2C_HALF, CHAT_C2C_VIP and CHAT_C2C_ONLINE share the "c2c" stem but are four separate
       * keys, each matched only by its full string.
       */
      const val CHAT_C2C_HALF = "/chat/c2cHalf"

      const val ROOM_FANS_CLUB_RANK = "/room/fansClubRank"

      const val CHAT_GROUP_MEMBER_MANAGER = "/chat/groupMemberManager"

      const val ROOM_KAIHEI_GOD_LIST = "/room/kaiheiGodList"

      const val USER_BIND_PHONE = "/user/bindPhone"

      const val USER_CP_ZONE_ALBUM_UPLOAD_PHOTO = "/user/cpZoneAlbumUploadPhoto"

      const val USER_UNBIND_PHONE_SELF = "/user/unbindPhoneSelf"

      const val CHAT_MSG_HISTORY = "/chat/msgHistory"

      const val USER_COMPLETE_DATA_BIND_PHONE = "/user/completeDataBindPhone"

      const val USER_CP_ZONE_INTERACTION = "/user/cpZoneInteraction"

      const val USER_EXCHANGE_RECORD = "/user/exchangeRecord"

      const val USER_INVITE_RED_PACKET = "/user/inviteRedPacket"

      /**
       * "basecommon" is a first segment distinct from "common" and "realcommon". Its prefix is the
       * whole group uppercased as one word, BASECOMMON, with no inner underscore, because the
       * group text itself has no capital to split on.
       */
      const val BASECOMMON_HALF_WEB = "/basecommon/halfWeb"

      const val ROOM_GAME_RANK = "/room/gameRank"

      const val GIFT_GIFT_BOX = "/gift/giftBox"

      const val ROOM_APPLY = "/room/apply"

      const val MUSIC_GRAB_DISLIKE = "/music/grabDislike"

      const val USER_GIFT_WALL_RANK = "/user/giftWallRank"

      const val HERO_BATTLE_TOKEN = "/hero/battleToken"

      const val USER_SINGER_USER_SONGS = "/user/singerUserSongs"

      const val DIALOG_LIMITED_TIME_GOLD_JAR = "/dialog/limitedTimeGoldJar"

      const val USER_MEDAL_WALL = "/user/medalWall"

      const val USER_CHANGE_HISTORY_COVER = "/user/changeHistoryCover"

      const val BBS_NOT_FOR_USER_TO_SEE_LIST = "/bbs/notForUserToSeeList"

      const val CHAT_GROUP_CREATE_INFO_EXT = "/chat/groupCreateInfoExt"

      const val COMMON_START = "/common/start"

      const val DIALOG_MYSTERY_MAN_SETTING = "/dialog/mysteryManSetting"

      const val REALCOMMON_AI_IMAGE = "/realcommon/aiImage"

      const val CHAT_INTIMACY_REMARK = "/chat/intimacyRemark"

      const val ROOM_NOTICE = "/room/notice"

      const val CHAT_RECORD_REPORT = "/chat/recordReport"

      const val LOGIN_PHONE = "/login/phone"

      const val USER_CP_ZONE_BBS = "/user/cpZoneBbs"

      const val USER_SINGER_UPLOAD_VOICE = "/user/singerUploadVoice"

      /**
       * Differs from USER_BIND_PHONE ("/user/bindPhone") by the leading capital "B" and the
       * trailing "Done". The capital is part of this key, so the value cannot be built by
       * appending "Done" to USER_BIND_PHONE's value.
       */
      const val USER_BIND_PHONE_DONE = "/user/BindPhoneDone"

      const val BBS_MELON_EATING_DETAIL = "/bbs/melonEatingDetail"

      const val PAYMENT_VIP_MEMBER_RECORD = "/payment/vipMemberRecord"

      const val BBS_LOCATION = "/bbs/location"

      const val ROOM_REFINE_TREASURE_LOFT = "/room/refineTreasureLoft"

      const val GAME_PLANT_FAQ = "/game/plantFaq"

      const val LOVER_HAREM = "/lover/harem"

      const val LOVER_MARRIAGE_MARKET = "/lover/marriageMarket"

      const val LOVER_ECHO_VALLEY = "/lover/echoValley"

      const val ROOM_INTEGRAL = "/room/integral"

      const val ROOM_PLAYMATE = "/room/playmate"

      const val ROOM_DARK_MODE_OPEN = "/room/darkModeOpen"

      const val ROOM_SALE_RANK = "/room/saleRank"

      const val USER_CP_ZONE_ALBUM_DETAIL = "/user/cpZoneAlbumDetail"

      const val LOVER_HELPER = "/lover/helper"

      /**
       * The name mirrors the segment letter for letter, "closeYongModelByPhone" to
       * CLOSE_YONG_MODEL_BY_PHONE, so it is a separate key from USER_CLOSE_YONG_MODE
       * ("/user/closeYongMode"). Renaming either constant without its value, or the reverse,
       * breaks that mirror.
       */
      const val USER_CLOSE_YONG_MODEL_BY_PHONE = "/user/closeYongModelByPhone"

      const val DIALOG_USE_RECOMMEND_CARD = "/dialog/useRecommendCard"

      const val LOVER_TS_TASK = "/lover/tsTask"

      const val USER_CP_ZONE_ANNIVERSARY = "/user/cpZoneAnniversary"

      const val CHAT_GROUP_FLEET_USER = "/chat/groupFleetUser"

      const val USER_NOBLE_VALUE_EXPIRED_NOTICE = "/user/nobleValueExpiredNotice"

      const val USER_TOOLS_RECORD = "/user/toolsRecord"

      const val ROOM_PK_QUALIFYING = "/room/pkQualifying"

      const val LOGIN_PERSON_COMPLETE = "/login/personComplete"

      const val ROOM_RELATION_TEAM = "/room/relationTeam"

      const val FAMILY_DISTRIBUTE_COIN = "/family/distributeCoin"

      const val ROOM_SCREEN_INTRODUCTION = "/room/screenIntroduction"

      const val USER_RELATION_UPGRADE_TASK = "/user/relationUpgradeTask"

      const val CHAT_INTIMACY_FOLLOW = "/chat/intimacyFollow"

      const val USER_BUILD_RELATION = "/user/buildRelation"

      const val FAMILY_LAND_GAME_BATTLE = "/family/landGameBattle"

      const val ROOM_MUSIC_MY_PLAYLIST = "/room/musicMyPlaylist"

      /**
       * A trailing digit joins the last word with no underscore, so "follow2" gives FOLLOW2. This
       * path and USER_FOLLOW ("/user/follow") are separate keys and cannot stand in for each
       * other. LOGIN_SET_PWD2 and LOGIN_SET_PWD relate the same way.
       */
      const val USER_FOLLOW2 = "/user/follow2"

      const val LOVER_TS_SQUARE = "/lover/tsSquare"

      const val USER_AUTHENTICATION_SUCCESS = "/user/authenticationSuccess"

      const val AI_GIFT_CHOOSE_SCENE = "/ai/giftChooseScene"

      const val PAYMENT_VIP = "/payment/vip"

      const val BBS_MOOD_POST = "/bbs/moodPost"

      const val LOVER_GIFT_NAMING_DETAIL = "/lover/giftNamingDetail"

      const val CHAT_INPUT_EVENT = "/chat/inputEvent"

      const val BBS_REPOST = "/bbs/repost"

      const val ROOM_GAME_LIST = "/room/gameList"

      const val USER_CANCEL_ACCOUNT_APPLY = "/user/cancelAccountApply"

      const val USER_UP_LOAD_PHOTOS = "/user/upLoadPhotos"

      const val USER_DV_TRAVEL = "/user/dvTravel"

      const val BBS_NEW_USER_POST = "/bbs/newUserPost"

      const val USER_SELF_UNBINDING = "/user/selfUnbinding"

      const val CHAT_APPLY_GROUP = "/chat/applyGroup"

      const val ROOM_KAIHEI_GOD_ADD = "/room/kaiheiGodAdd"

      const val USER_CP_ZONE_FRIEND_ZONE = "/user/cpZoneFriendZone"

      const val USER_SINGER_APPLY = "/user/singerApply"

      const val ROOM_PARTY_PREVIEW = "/room/partyPreview"

      const val USER_MANUAL_FEEDBACK = "/user/manualFeedback"

      /**
       * The "Half" suffix recurs across groups in chat "c2cHalf", payment "vipHalf", user
       * "bindPhoneHalf" and here. Each is its own key, distinct from its unsuffixed partner such
       * as LOGIN_XLOGIN. Choosing the suffixed constant means targeting a different registered
       * destination.
       */
      const val LOGIN_XLOGIN_HALF = "/login/xloginHalf"

      const val FAMILY_TREASURY_DYNAMIC = "/family/treasuryDynamic"

      const val USER_INVITE_INCOME = "/user/inviteIncome"

      const val CHAT_BACKGROUND = "/chat/background"

      const val USER_INFO = "/user/info"

      /**
       * Uses "group" as the first segment, so the prefix is GROUP_. The many CHAT_GROUP_ constants
       * have "chat" as their group and only begin their second segment with "group". No other
       * constant here starts with "/group/".
       */
      const val GROUP_INVITE_CONFIRM = "/group/inviteConfirm"

      const val USER_GIFT_DETAIL = "/user/giftDetail"

      const val USER_BLACK_LIST = "/user/blackList"

      const val LOVER_HEART_CONTRACT_LIST = "/lover/heartContractList"

      const val ROOM_DATING_LIST = "/room/datingList"

      const val LOVER_VOICE_REWARD = "/lover/voiceReward"

      /**
       * The second segment "giftVoucher" also appears under "tips" in TIPS_GIFT_VOUCHER. Here the
       * group word matches the segment's first word, giving GIFT_GIFT_VOUCHER, and the two paths
       * stay distinct only through their first segment.
       */
      const val GIFT_GIFT_VOUCHER = "/gift/giftVoucher"

      const val LOVER_GIFT_RANK = "/lover/giftRank"

      const val ROOM_LOVER_MATCH = "/room/loverMatch"

      const val USER_TOOLS_WALL = "/user/toolsWall"

      const val ROOM_PARTY_SETTING = "/room/partySetting"

      const val USER_USER_GIFT_ALL = "/user/userGiftAll"

      const val USER_DREAM_VOYAGE = "/user/dreamVoyage"

      const val ROOM_FANS_INT_ADD = "/room/fansIntAdd"

      const val LOVER_GIFT_RANK_NEW = "/lover/giftRankNew"

      const val BBS_TRIBE_MANAGE = "/bbs/tribeManage"

      const val FAMILY_TOOLS = "/family/tools"

      const val USER_RELATION_VISITOR = "/user/relationVisitor"

      const val USER_CP_ZONE_EVENT = "/user/cpZoneEvent"

      const val ROOM_MUSIC_FRIEND_SHARE_LIST = "/room/musicFriendShareList"

      const val CHAT_C2C = "/chat/c2c"

      const val USER_MY_ORDER = "/user/myOrder"

      const val USER_RELATION_SYNTHETIC_MATERIAL = "/user/relationSyntheticMaterial"

      const val LOGIN_USER_ACCOUNT = "/login/userAccount"

      const val ROOM_GIFT_DIALOG = "/room/giftDialog"

      const val USER_GOLD_TEACHER_CENTER = "/user/goldTeacherCenter"

      /**
       * Adds "Local" to ROOM_REFINE_TREASURE_CHAMPION's segment. ROOM_REFINE_TREASURE_LOFT_LOCAL
       * relates to ROOM_REFINE_TREASURE_LOFT the same way. In each pair the shorter value is a
       * prefix of the longer one, so only whole-string comparison tells them apart.
       */
      const val ROOM_REFINE_TREASURE_CHAMPION_LOCAL = "/room/refineTreasureChampionLocal"

      const val BBS_DARK_GAME_WALL = "/bbs/darkGameWall"

      const val BBS_TRIBE_MANAGE_PULL_BLACK = "/bbs/tribeManagePullBlack"

      const val ROOM_OPEN_SETTING = "/room/openSetting"

      const val AI_GIFT_RESULT = "/ai/giftResult"

      const val USER_ORDER_CHOOSE_BOSS = "/user/orderChooseBoss"

      const val USER_EXCHANGE_GIFT = "/user/exchangeGift"

      const val ROOM_MUSIC_COLLECTION = "/room/musicCollection"

      const val USER_DREAM_VOYAGE_RECORD = "/user/dreamVoyageRecord"

      const val ROOM_FANS_CLUB_UPGRADE = "/room/fansClubUpgrade"

      const val ROOM_PUBLISH_ORDER = "/room/publishOrder"

      const val REALCOMMON_FIND_FRIEND = "/realcommon/findFriend"

      const val USER_ROOM_USER_CARD_SHOW = "/user/roomUserCardShow"

      const val GIFT_SET_WISH = "/gift/setWish"

      const val BBS_SUBJECT_CLOCK_IN_CALENDAR = "/bbs/subjectClockInCalendar"

      const val ROOM_PK_VOUCHER = "/room/pkVoucher"

      const val REALCOMMON_CUSTOM_SETTING = "/realcommon/customSetting"

      const val PAYMENT_CONTINUE_EXP = "/payment/continueExp"

      const val GIFT_SEND_WISH = "/gift/sendWish"

      const val ROOM_REFINE_TREASURE_CHAMPION = "/room/refineTreasureChampion"

      const val GAME_PLANT_BEANS = "/game/plantBeans"

      const val FAMILY_INVITE_FRIENDS = "/family/inviteFriends"

      const val FAMILY_FUND = "/family/fund"

      const val BBS_PRAISE_WALL = "/bbs/praiseWall"

      const val ROOM_SET_NAMING = "/room/setNaming"

      const val GAME_PLANT_RANK = "/game/plantRank"

      const val ROOM_VOICE_MATCH = "/room/voiceMatch"

      const val ROOM_INTIMATE_WISHES_GIFT_TIME_LIMIT = "/room/intimateWishesGiftTimeLimit"

      /**
       * A trailing segment can repeat across groups. "/act/rank", "/bbs/rank" and "/family/rank"
       * are three keys, named ACT_RANK, BBS_RANK and FAMILY_RANK. Dropping the group prefix from a
       * name would collide them.
       */
      const val ACT_RANK = "/act/rank"

      const val USER_SINGER_UPLOAD_SONG = "/user/singerUploadSong"

      const val ROOM_SINGER_LIST = "/room/singerList"

      const val ROOM_ADD_MUSIC_NET = "/room/addMusicNet"

      const val ROOM_PK_RECORD = "/room/pkRecord"

      const val USER_DV_AWARD = "/user/dvAward"

      const val GAME_OPEN_ZEGO_WEB_GAME = "/game/openZegoWebGame"

      const val USER_RELATION_SIGN_RECORD = "/user/relationSignRecord"

      const val USER_BIND_PHONE_HALF = "/user/bindPhoneHalf"

      const val FAMILY_FUND_RECORD = "/family/fundRecord"

      const val GIFT_SEND_USER = "/gift/sendUser"

      const val FAMILY_DISTRIBUTE_COIN_RECORD = "/family/distributeCoinRecord"

      const val CHAT_GROUP_CATEGORY_CHOOSE = "/chat/groupCategoryChoose"

      const val AI_GIFT_CHOOSE_PRICE = "/ai/giftChoosePrice"

      const val ROOM_FRIENDSHIP_TREE_DETAIL = "/room/friendshipTreeDetail"

      const val ROOM_ENTER_PLAYMATE = "/room/enterPlaymate"

      const val DIALOG_SPEED_CARD_SELL = "/dialog/speedCardSell"

      const val LOVER_TS_REQUEST = "/lover/tsRequest"

      const val ROOM_SERVICE_SETTING = "/room/serviceSetting"

      /**
       * The segment "DetailChildFragment" keeps its leading capital, while the name
       * BBS_DETAIL_CHILD_FRAGMENT is uppercase throughout. The name alone never shows a segment's
       * casing, so a path built by hand from the name can differ from this value. Referencing the
       * constant avoids that.
       */
      const val BBS_DETAIL_CHILD_FRAGMENT = "/bbs/DetailChildFragment"

      const val ROOM_PRAYER_RECORD = "/room/prayerRecord"

      const val CHAT_GROUP_DETAIL = "/chat/groupDetail"

      const val FAMILY_SIGN_TASK = "/family/signTask"

      const val USER_CP_ZONE_ALBUM = "/user/cpZoneAlbum"

      const val BBS_BBS_SUBJECT = "/bbs/BbsSubject"

      const val CHAT_RECORD = "/chat/record"

      const val ACT_ENROLL_APPLY = "/act/enrollApply"

      const val USER_MORE_SETTING = "/user/moreSetting"

      const val LOVER_LOVE_HORN = "/lover/loveHorn"

      const val LOVER_TS_MASTER_RANK = "/lover/tsMasterRank"

      const val BBS_MINE_SUBJECT = "/bbs/MineSubject"

      const val USER_COLLECTOR_CELEBRITY_RANK = "/user/collectorCelebrityRank"

      const val USER_RELATION_PARK = "/user/relationPark"

      const val ROOM_PLAYMATE_CENTER = "/room/playmateCenter"

      const val LOVER_EXCHANGE_V_GIFT = "/lover/exchangeVGift"

      const val REALCOMMON_SELF_SERVICE_UNBLOCKING = "/realcommon/selfServiceUnblocking"

      /**
       * The only constant whose value starts with "/video/". Groups here range from one entry
       * ("video", "pay", "tips", "hero", "rec", "group") to many ("user", "room", "chat").
       */
      const val VIDEO_LOCAL = "/video/local"

      const val ROOM_VOICE_MATCH_APPR = "/room/voiceMatchAppr"

      const val CHAT_FRIENDSHIP_INVITE = "/chat/friendshipInvite"

      const val USER_RELATION_EXPERIENCE_CARD_INFO = "/user/relationExperienceCardInfo"

      const val FAMILY_APPLY_LIST = "/family/applyList"

      const val CHAT_FLEET_MEDAL_WALL = "/chat/fleetMedalWall"

      const val CHAT_FLEET_APPLY_LIST = "/chat/fleetApplyList"

      const val ROOM_RANK_HALF_ANONYMOUS = "/room/rankHalfAnonymous"

      const val LOVER_TS_CHANGE_TIME = "/lover/tsChangeTime"

      const val USER_RE_BACK_PROMISE = "/user/reBackPromise"

      const val CHAT_C2C_VIP = "/chat/c2cVip"

      const val ROOM_TEXT_MATCH_FAIL = "/room/textMatchFail"

      /**
       * Shows how casing in the value decides underscores in the name. "rebackFireResume" has no
       * capital inside "reback" and gives REBACK_FIRE_RESUME. "reBackPromise" in
       * USER_RE_BACK_PROMISE splits into RE_BACK_PROMISE.
       */
      const val CHAT_REBACK_FIRE_RESUME = "/chat/rebackFireResume"

      const val CHAT_FLEET_SPACE = "/chat/fleetSpace"

      const val CHAT_GROUP_MEMBERS = "/chat/groupMembers"

      const val CHAT_EXCHANGE_ANSWERS = "/chat/exchangeAnswers"

      const val ROOM_MIC_MATCH = "/room/micMatch"

      const val USER_ORDER_MESSAGE = "/user/orderMessage"

      const val USER_EDIT_MY_INFO = "/user/editMyInfo"

      const val USER_KAIHEI_GOD_DETAIL = "/user/kaiheiGodDetail"

      /**
       * The group here is "pay", separate from the "payment" group used by PAYMENT_VIP and its
       * neighbours. The name repeats the word only because the second segment happens to be
       * "payment".
       */
      const val PAY_PAYMENT = "/pay/payment"

      const val USER_CHANGE_HISTORY_HEAD_IMG = "/user/changeHistoryHeadImg"

      const val FAMILY_CHAMPION = "/family/champion"

      const val USER_CP_ZONE_SCORE_RECORD = "/user/cpZoneScoreRecord"

      const val CHAT_CALENDAR_RECORD = "/chat/calendarRecord"

      const val ROOM_FANS_CLUB_EXIT_NOTIFY = "/room/fansClubExitNotify"

      const val USER_STAR_GOD_LEVEL_RECORD = "/user/starGodLevelRecord"

      const val LOVER_TS_INHERIT = "/lover/tsInherit"

      const val CHAT_GROUP_ADD_FRAGMENT = "/chat/groupAddFragment"

      const val USER_AUTH = "/user/auth"

      const val ROOM_REWARD_EXCHANGE_RECORD = "/room/rewardExchangeRecord"

      const val USER_RELATIONSHIP_CARD_INFO = "/user/relationshipCardInfo"

      const val USER_MY_TOOLS = "/user/myTools"

      /**
       * Compared with USER_CLOSE_YONG_MODEL_BY_PHONE, this segment ends at "Mode" with no "l" and
       * no "ByPhone". Neither value is a prefix of the other, so they cannot be confused by prefix
       * matching either.
       */
      const val USER_CLOSE_YONG_MODE = "/user/closeYongMode"

      const val USER_NAME_RECORD = "/user/nameRecord"

      const val ROOM_PARTY_RECORD = "/room/partyRecord"

      const val CHAT_SPEC_CARE = "/chat/specCare"

      const val ROOM_GAME_FIND_BUDDY = "/room/gameFindBuddy"

      const val CHAT_C2C_ONLINE = "/chat/c2cOnline"

      const val ROOM_PRAYER_EXPLAIN = "/room/prayerExplain"

      const val ROOM_GAME_RECHARGE = "/room/gameRecharge"

      const val USER_RELATION_MATERIALS = "/user/relationMaterials"

      const val USER_HISTORY_DEVICE = "/user/historyDevice"

      const val FAMILY_INVITE_ADD_ROOM = "/family/inviteAddRoom"

      const val AI_CREATE_GIFT = "/ai/createGift"

      const val LOVER_LIST_UPGRADE = "/lover/listUpgrade"

      const val USER_COUPON_LIST = "/user/couponList"

      const val ROOM_CHOOSE_REV = "/room/chooseRev"

      const val LOVER_RELATION_SQUARE = "/lover/relationSquare"

      const val BBS_POST_MORE_SETTING = "/bbs/postMoreSetting"

      const val CHAT_CHOOSE_RELATION_DIALOG = "/chat/chooseRelationDialog"

      const val ROOM_INVITE_BATTLE = "/room/inviteBattle"

      const val LOVER_HEART_SETTING = "/lover/heartSetting"

      const val CHAT_FLEET_START = "/chat/fleetStart"

      const val LOGIN_PHONE_CODE = "/login/phoneCode"

      const val USER_TOOL_STORE = "/user/toolStore"

      const val PAYMENT_VIP_LOYALTY_CENTER = "/payment/vipLoyaltyCenter"

      const val LOGIN_SPLASH = "/login/splash"

      const val LOVER_GIFT_LIST = "/lover/giftList"

      const val USER_ORDER_HALL = "/user/orderHall"

      const val USER_ALL_PLAYING = "/user/AllPlaying"

      const val ROOM_PARKING_LOT = "/room/parkingLot"

      const val USER_CARD = "/user/card"

      const val FAMILY_RANK = "/family/rank"

      const val MUSIC_GRAB_ADD = "/music/grabAdd"

      const val USER_RELATIONSHIP_SET = "/user/relationshipSet"

      const val ROOM_RANK_HALF = "/room/rankHalf"

      const val USER_RELATION_UPGRADE_INVITE = "/user/relationUpgradeInvite"

      const val USER_DV_OCCUPY_RANK = "/user/dvOccupyRank"

      const val USER_ACCOUNT = "/user/account"

      const val CHAT_GROUP_SET_INFO = "/chat/groupSetInfo"

      /**
       * "Ai" in mixed case maps to AI in the name, just as the capital run "AI" does in
       * REALCOMMON_DIS_MSG_AI_SETTING. Two different value spellings give the same name fragment,
       * which is another reason the value, not the name, is the source of truth for the key.
       */
      const val USER_EXCHANGE_AI_DOU = "/user/exchangeAiDou"

      const val LOGIN_LOGIN_CODE_DEVICE = "/login/loginCodeDevice"

      const val BBS_SUBJECT_CLOCK_IN = "/bbs/subjectClockIn"

      const val USER_CP_ZONE_ANNIVERSARY_DETAIL = "/user/cpZoneAnniversaryDetail"

      const val USER_REGRESSION_SIGN = "/user/regressionSign"

      const val ROOM_FLEET_INVITE = "/room/fleetInvite"

      const val LOGIN_CHANGE_PHONE_CHECK = "/login/changePhoneCheck"

      const val LOVER_SEARCH_MORE_USER = "/lover/searchMoreUser"

      const val CHAT_FIRE_REVIVE = "/chat/fireRevive"

      const val USER_FOLLOW = "/user/follow"

      const val FAMILY_MEMBERS = "/family/members"

      const val USER_FOLLOW_FILTER_LIST = "/user/followFilterList"

      const val CHAT_FLEET_PHOTO_EDIT = "/chat/fleetPhotoEdit"

      /**
       * Segments in this family are spelled two ways: "youngMode" here and in USER_YOUNG_MODE, and
       * "yongMode" in USER_CLOSE_YONG_MODE and USER_SET_YONG_MODE_PWD. Each constant's value is
       * the exact key for its own destination, so neither spelling can be substituted for the
       * other.
       */
      const val USER_YOUNG_MODE_DESC = "/user/youngModeDesc"

      const val LOVER_TS_PUBLISH_TALENTS = "/lover/tsPublishTalents"

      const val ROOM_USER_TASK = "/room/userTask"

      const val LOVER_CHOOSE = "/lover/choose"

      const val ROOM_UPLOAD_ANON_ROLE = "/room/uploadAnonRole"

      const val ROOM_CHOOSE_ORDER = "/room/chooseOrder"

      const val USER_EXCLUSIVE_SPACE = "/user/ExclusiveSpace"

      const val USER_ACCOUNT_DETAILS = "/user/accountDetails"

      const val ROOM_TEXT_MATCH = "/room/textMatch"

      const val USER_SET_YONG_MODE_PWD = "/user/setYongModePwd"

      const val ROOM_ROOM_MEDAL = "/room/roomMedal"

      const val BBS_TRIBE_NOTICE_EDIT = "/bbs/tribeNoticeEdit"

      const val USER_HONOUR_WALL = "/user/honourWall"

      const val BBS_STAR_BOTTLE = "/bbs/starBottle"

      const val FAMILY_TREASURY = "/family/treasury"

      const val BBS_TRIBE_SHIELD_BBS = "/bbs/tribeShieldBbs"

      const val LOVER_HISTORICAL_FRIENDS = "/lover/historicalFriends"

      const val CHAT_FLEET_PHOTO_DETAIL = "/chat/fleetPhotoDetail"

      const val ROOM_WELCOME_SETTING = "/room/welcomeSetting"

      const val CHAT_FLEET = "/chat/fleet"

      const val LOVER_GIFT_EVOLUTION_DETAIL = "/lover/giftEvolutionDetail"

      const val ROOM_REFINE_TREASURE_RECORD = "/room/refineTreasureRecord"

      const val FAMILY_CONTRIBUTION = "/family/contribution"

      const val USER_AUTHENTICATION = "/user/authentication"

      const val ROOM_ADD_MUSIC_LOCAL = "/room/addMusicLocal"

      const val LOVER_TS_INVITE_APPRENTICE = "/lover/tsInviteApprentice"

      const val ROOM_VOICE_MATCH_FAIL = "/room/voiceMatchFail"

      const val USER_CP_ZONE_RANK = "/user/cpZoneRank"

      const val FAMILY_CREATE = "/family/create"

      const val USER_SINGER_RECOMMEND = "/user/singerRecommend"

      const val ROOM_USER_TASK_OPEN_GIFT = "/room/userTaskOpenGift"

      const val ROOM_PRAYER_CHOOSE = "/room/prayerChoose"

      const val CHAT_QUIETLY_FOLLOW_SETTING = "/chat/quietlyFollowSetting"

      const val ROOM_PK_LIST = "/room/pkList"

      const val ROOM_KICK_PROTECT_SET = "/room/kickProtectSet"

      const val CHAT_BLACK_SQUARE = "/chat/blackSquare"

      const val USER_OF_EXCHANGE_RECORD = "/user/ofExchangeRecord"

      const val USER_CP_ZONE_RECEIVED_BLESSING = "/user/cpZoneReceivedBlessing"

      const val USER_SING_CABARET = "/user/singCabaret"

      const val ROOM_REWARD_EXCHANGE_DETAILS = "/room/rewardExchangeDetails"

      const val USER_ORDER_GURU_SKILL_EDIT = "/user/orderGuruSkillEdit"

      const val ROOM_ANON_ROLE_RESELECT = "/room/anonRoleReselect"

      /**
       * Second "setPwd" key under "login". The trailing "2" is part of the segment, so
       * "/login/setPwd2" and "/login/setPwd" (LOGIN_SET_PWD) are matched independently.
       */
      const val LOGIN_SET_PWD2 = "/login/setPwd2"

      const val ROOM_KTV_SONG_RANK = "/room/ktvSongRank"

      const val ROOM_KTV_RANK_EXPLAIN = "/room/ktvRankExplain"

      const val USER_STAR_GOD_INFO = "/user/starGodInfo"

      const val USER_MY_INVITE_RED_PACKET = "/user/myInviteRedPacket"

      const val CHAT_VIEW_SYSTEM_NOTICE_MSG = "/chat/viewSystemNoticeMsg"

      const val BBS_RANK_SCORE_DETAIL = "/bbs/rankScoreDetail"

      const val USER_CP_ZONE_LEVEL = "/user/cpZoneLevel"

      const val GAME_PLANT_ATLAS = "/game/plantAtlas"

      const val USER_SONG_LIST = "/user/songList"

      const val ROOM_STAGE_PERFORMANCE_RANK = "/room/stagePerformanceRank"

      const val ROOM_FRIENDSHIP_TREE_RANK = "/room/friendshipTreeRank"

      const val BBS_VIDEO_TRIMMER = "/bbs/videoTrimmer"

      const val ROOM_CP_LIST = "/room/cpList"

      const val ROOM_GREAT_STAR = "/room/greatStar"

      const val BBS_TRIBE_MANAGE_BBS = "/bbs/tribeManageBbs"

      const val LOVER_VOICE_LEVEL_EXPLAIN = "/lover/voiceLevelExplain"

      const val ROOM_FANS_GROUP_CREATE = "/room/fansGroupCreate"

      const val GAME_ZEGO_WEB_GAME = "/game/zegoWebGame"

      const val ROOM_RED_GIFT = "/room/redGift"

      const val LOGIN_CHANGE_PHONE_PRE_CHECK = "/login/changePhonePreCheck"

      const val ROOM_REFINE_TREASURE_REWARD = "/room/refineTreasureReward"

      const val FAMILY_FUND_SHOP = "/family/fundShop"

      const val COMMON_CPDD_HOUR_RANK = "/common/cpddHourRank"

      const val ROOM_KTV_RANK = "/room/ktvRank"

      const val ROOM_INTIMATE_WISHES_RECORD = "/room/intimateWishesRecord"

      const val BBS_FIND_BUDDY_CARD_EDIT = "/bbs/findBuddyCardEdit"

      const val CHAT_GROUP_CATEGORY = "/chat/groupCategory"

      const val ACT_ENROLL = "/act/enroll"

      const val ROOM_REFINE_TREASURE_LOFT_LOCAL = "/room/refineTreasureLoftLocal"

      const val ROOM_ROOM_FRAME = "/room/roomFrame"

      const val LOVER_GIFT_SET_DETAIL = "/lover/giftSetDetail"

      const val ROOM_FANS_CLUB_JOIN_DETAIL = "/room/fansClubJoinDetail"

      const val ROOM_PICK_STAR = "/room/pickStar"

      const val ROOM_MANAGE_NAMING = "/room/manageNaming"

      const val USER_RELATION_UPGRADE = "/user/relationUpgrade"

      const val CHAT_FIRE_RESUME = "/chat/fireResume"

      /**
       * Shares "giftVoucher" with GIFT_GIFT_VOUCHER but sits under "tips", the only constant with
       * that group. The two constants hold different strings, so the tips path is not reached
       * through the gift one.
       */
      const val TIPS_GIFT_VOUCHER = "/tips/giftVoucher"

      const val CHAT_AI_SETTING = "/chat/aiSetting"

      const val ROOM_SEARCH = "/room/search"

      const val GAME_ZEGO_WEB_GAME_PAGE = "/game/zegoWebGamePage"

      const val ROOM_ADD_NAMING = "/room/addNaming"

      const val LOVER_VOICE_UNBLOCK_APPLY = "/lover/voiceUnblockApply"

      const val CHAT_VOICE_CALL_GROUP_WAIT = "/chat/voiceCallGroupWait"

      const val LOGIN_PHONE_PWD = "/login/phonePwd"

      const val ROOM_HOT_LIST = "/room/hotList"

      const val CHAT_INVITE_USER_SPACE_DIALOG = "/chat/inviteUserSpaceDialog"

      const val USER_REQUEST = "/user/request"

      const val LOVER_TS_DIAMOND_DETAILS = "/lover/tsDiamondDetails"

      const val FAMILY_SETTING = "/family/setting"

      const val LOGIN_AD = "/login/ad"

      const val FAMILY_ROOM_MANAGE = "/family/roomManage"

      const val USER_EXCHANGE_GIFT_DETAIL = "/user/exchangeGiftDetail"

      const val LOVER_TS_ACCEPT_APPRENTICE_REQUIRE_HALF = "/lover/tsAcceptApprenticeRequireHalf"

      const val MUSIC_GRAB_RECORD = "/music/grabRecord"

      const val GAME_FISH_POND_USER_LIST = "/game/fishPondUserList"

      const val USER_ORDER_GURU_AUTH = "/user/orderGuruAuth"

      /**
       * The stem of a family of room paths: ROOM_FRIENDSHIP_TREE_RECORD, _TAG, _DETAIL and _RANK
       * each extend "friendshipTree" with one more word. This value is a prefix of all four, so a
       * lookup by prefix would not isolate it.
       */
      const val ROOM_FRIENDSHIP_TREE = "/room/friendshipTree"

      const val LOGIN_XLOGIN = "/login/xlogin"

      const val FAMILY_SQUARE = "/family/square"

      const val ROOM_PRAYER_TYPE_ENTER = "/room/prayerTypeEnter"

      const val USER_ACT_LIST = "/user/actList"

      const val USER_STAR_GOD_SKILL_PREVIEW = "/user/starGodSkillPreview"

      const val ROOM_MESSAGE = "/room/message"

      const val USER_SINGER_CERTIFICATION_IN_REVIEW = "/user/singerCertificationInReview"

      const val USER_PERSONAL_LABEL = "/user/personalLabel"

      const val ROOM_SINGER_ST = "/room/singerSt"

      const val ROOM_PARTY_MORE_EXPOSURE = "/room/partyMoreExposure"

      const val USER_RELATION_SKIN = "/user/relationSkin"

      const val ROOM_SAMPLE = "/room/sample"

      const val CHAT_SETTING = "/chat/setting"

      const val CHAT_GROUP_FAMILY_TASK = "/chat/groupFamilyTask"

      const val USER_OLD_FRIEND_RECHARGE = "/user/oldFriendRecharge"

      const val ROOM_OPEN_PICK_STAR = "/room/openPickStar"

      const val LOGIN_REGISTER = "/login/register"

      const val USER_FACE_IDENTIFY_FAIL = "/user/faceIdentifyFail"

      const val CHAT_GROUP_FAMILY_USER = "/chat/groupFamilyUser"

      const val ROOM_SINGER_MONTH_ST = "/room/singerMonthSt"

      const val CHAT_ONLINE_CONSULT_FRAGMENT = "/chat/onlineConsultFragment"

      const val USER_SINGER_MISSION = "/user/singerMission"

      const val ROOM_GAME_MICRO_PK_RECORD = "/room/gameMicroPkRecord"

      const val ROOM_FANS_CLUB_RECORD = "/room/fansClubRecord"

      const val LOVER_LINK_ORDER = "/lover/linkOrder"

      const val CHAT_GROUP = "/chat/group"

      const val LOVER_DISTRIBUTE = "/lover/distribute"

      const val LOVER_ANNOUNCEMENT = "/lover/announcement"

      const val FAMILY_HOME = "/family/home"

      const val ROOM_GAME_MICRO_PK = "/room/gameMicroPk"

      const val USER_ROOM_ORDER = "/user/roomOrder"

      const val USER_CHAT_SET = "/user/chatSet"

      const val BBS_NOT_FOR_USER_TO_SEE = "/bbs/notForUserToSee"

      const val GAME_FISH_POND = "/game/fishPond"

      const val CHAT_BBS_GROUP_TASK = "/chat/bbsGroupTask"

      const val CHAT_SOUL_MATCH_PERSON = "/chat/soulMatchPerson"

      const val USER_ORDER_GURU_SKILL = "/user/orderGuruSkill"

      const val FAMILY_LAND_GAME = "/family/landGame"

      /**
       * Has the same stem as REALCOMMON_DIS_MSG_AI_SETTING minus the "AI" word. Inserting "AI"
       * into the segment yields the other key, and the names differ by the single _AI_ fragment in
       * the same place.
       */
      const val REALCOMMON_DIS_MSG_SETTING = "/realcommon/disMsgSetting"

      const val CHAT_APPRENTICE_SHIP = "/chat/apprenticeShip"

      const val DIALOG_MYSTERIOUS_BLACK_MARKET = "/dialog/mysteriousBlackMarket"

      const val LOVER_IMPRESSION_SIGN_RANK = "/lover/impressionSignRank"

      const val CHAT_BLACKLIST_CHAT_RECORD = "/chat/blacklistChatRecord"

      const val CHAT_GROUP_INVITATION = "/chat/groupInvitation"

      const val USER_JOIN_CHAT_GROUP_SET = "/user/joinChatGroupSet"

      const val ROOM_MORE_MODULES = "/room/moreModules"

      /**
       * Another leading-capital segment under "bbs", as in "FollowFriendBbs", "BbsSubject",
       * "MineSubject" and "BbsPrivacy". Within the bbs group both casings occur side by side, so
       * each value has to be copied as written.
       */
      const val BBS_TRIBE_USER = "/bbs/TribeUser"

      const val USER_RELATION_SYN_MY_MATERIAL = "/user/relationSynMyMaterial"

      const val USER_YOUNG_MODE = "/user/youngMode"

      const val DIALOG_FLEET_INVITE = "/dialog/fleetInvite"

      /**
       * A capital run at the end of a segment becomes the last word. "reBackQA" splits into "re",
       * "Back" and "QA", giving USER_RE_BACK_QA.
       */
      const val USER_RE_BACK_QA = "/user/reBackQA"

      const val CHAT_GIFT_DIALOG = "/chat/giftDialog"

      const val ROOM_FANS_CLUB_MISSION = "/room/fansClubMission"

      const val LOVER_HEART_CONTRACT_DETAIL = "/lover/heartContractDetail"

      const val BBS_VIDEO_PLAY_SINGLE = "/bbs/videoPlaySingle"

      const val USER_OLD_FRIEND_BOUNTY = "/user/oldFriendBounty"

      const val USER_REDEMPTION_CODE_RECORD = "/user/redemptionCodeRecord"

      const val USER_RELATION_MATERIAL_RECORD = "/user/relationMaterialRecord"

      const val ROOM_PK_VOUCHER_VIEW = "/room/pkVoucherView"

      const val BBS_RANK = "/bbs/rank"

      const val USER_NOBLE_EXPLAIN = "/user/nobleExplain"

      const val USER_STATE_POND = "/user/statePond"

      const val USER_SINGER_CERTIFICATION = "/user/singerCertification"

      const val USER_ONE_CLICK_BIND_PHONE = "/user/oneClickBindPhone"

      const val CHAT_RECEIVE_GIFT_DETAIL = "/chat/receiveGiftDetail"

      const val ROOM_MUSIC = "/room/music"

      const val USER_CP_ZONE_ALBUM_PHOTO_VIEWER = "/user/cpZoneAlbumPhotoViewer"

      const val ROOM_PLAYGROUND = "/room/playground"

      const val USER_QI_YU = "/user/qiYu"

      const val ROOM_STAGE_PERFORMANCE_DETAIL = "/room/stagePerformanceDetail"

      const val ROOM_GAME_PLAY = "/room/gamePlay"

      const val BBS_WEEKLY = "/bbs/weekly"

      const val USER_SIGN = "/user/sign"

      const val USER_CP_ZONE_RECORD = "/user/cpZoneRecord"

      const val ROOM_ADD_CIRCLE = "/room/addCircle"

      const val CHAT_SET_GROUP_NAME_CARD_ACTIVITY = "/chat/setGroupNameCardActivity"

      const val USER_FEEDBACK = "/user/feedback"

      const val ROOM_RANDOM_HOT = "/room/randomHot"

      const val BBS_BBS_PRIVACY = "/bbs/BbsPrivacy"

      const val BBS_MELON_EATING_WALL = "/bbs/melonEatingWall"

      /**
       * The stem of ROOM_INTIMATE_WISHES_RECORD and ROOM_INTIMATE_WISHES_GIFT_TIME_LIMIT, whose
       * values extend "/room/intimateWishes" with more words. Whole-string comparison is what
       * keeps this base path distinct from them.
       */
      const val ROOM_INTIMATE_WISHES = "/room/intimateWishes"

      /**
       * Paths under "dialog" are plain strings like the rest. Nothing in this object marks a
       * destination as a dialog, half screen or full screen beyond the text of its own segments,
       * and the group word carries no behaviour here.
       */
      const val DIALOG_VOICE_MARKET = "/dialog/voiceMarket"

}
