/*
 * Defines analytics identifiers as string constants: the outer class holds event names and the
 * nested AnalyticsParams class holds the keys of parameters reported with those events. No method
 * runs and no instance state exists, so callers only read static fields and the whole contract is
 * the exact text of each string. A field that is static final with a literal value is a
 * compile-time constant, which Java copies into every class that reads it, so a changed value
 * reaches a caller only after that caller is recompiled.
 */
package me.gardavo.venus.lib.shushu;

/**
 * 埋点统计：事件名和事件参数名
 */
public class AnalyticsEvents {

    /**
     * 事件参数名
     */
    public static class AnalyticsParams {

        /**
         * Parameter keys follow no single style: this one is snake_case, while others are
         * camelCase, PascalCase or contain spaces. A key therefore cannot be worked out from its
         * field name by a fixed rule, so read the literal before reusing or renaming a field.
         */
        public static final String sleepSign = "sleep_sign";// 是否处于休眠态

        public static final String onlineState = "online_state";// 在线状态

        /**
         * Has the same Chinese description as messagelistClickLocation and friendlistClickLocation
         * below, but the three strings differ, so each is a separate key and one cannot stand in
         * for another.
         */
        public static final String loginClickLocation = "login_click_location";// 点击位置

        public static final String identity = "identity";// 身份


        public static final String loginType = "login_type";// 登录方式


        /**
         * Together with phonepageClickLocation, this gives the one-tap login page and the
         * phone-number login page their own click-position keys, separate from the general
         * loginClickLocation above.
         */
        public static final String quickloginClickLocation = "quicklogin_click_location";// 一键登录页-点击位置


        public static final String phonepageClickLocation = "phonepage_click_location";// 手机号登录-点击位置


        public static final String otherHalfSex = "other_half_sex";// 另一半性别


        public static final String messagelistClickLocation = "messagelist_click_location";// 点击位置


        public static final String friendlistClickLocation = "friendlist_click_location";// 点击位置


        public static final String fansSource = "fans_source";// 粉丝来源


        /**
         * Separate from ifSuccessFlag ("ifSuccess"), ifSucceed ("if_succeed"), ifSuc ("if_suc")
         * and isSuc ("is_Suc") further down. Java string equality is exact, so these five are five
         * different keys, and the field name must be chosen by the string the event needs.
         */
        public static final String ifSuccess = "if_success";



        /**
         * Shares its Chinese comment with isLoginthirdSuccess below, yet the values are
         * "is_login_success" and "is_loginthird_success", so the two report under separate keys.
         */
        public static final String isLoginSuccess = "is_login_success";// 是否登陆成功



        /**
         * The field name capitalises the P of "playmate" while the string keeps it lowercase and
         * has no underscore. String comparison is case-sensitive, so the literal, not the field
         * name, is the key.
         */
        public static final String browsePlaymateSource = "browseplaymateSource";


        /**
         * Written in PascalCase, the style most event names in the outer class use, though it is
         * declared here among the parameter keys.
         */
        public static final String enterStarWorldInvitation = "EnterStarWorldInvitation";



        public static final String firstChargeSource = "firstChargeSource";// 首次充值来源

        public static final String sourceLocation = "source_location";


        public static final String isLoginthirdSuccess = "is_loginthird_success";// 是否登陆成功


        public static final String returnPageSource = "returnPageSource";

        public static final String isUser = "is_user";

        public static final String roomDuration = "room_duration";// 房间时长
        /**
         * The value contains a capital letter and a space. vehicleLv further down holds
         * "vehiclelevel", a different string, so the two fields name two distinct keys.
         */
        public static final String vehicleLevel = "Vehicle level";

        public static final String numberOfGamer = "number_of_gamer";

        /**
         * Joined-lowercase "numberofpeople" differs in style from "number_of_gamer" just above;
         * neither can be produced from the other by changing separators alone.
         */
        public static final String numberOfPeople = "numberofpeople";

        public static final String loserPk = "loser_pk";

        public static final String matchTime = "match_time";
        public static final String winnerPk = "winner_pk";
        public static final String gameType = "game_type";


        public static final String closeType = "close_type";// 关闭方式

        public static final String ifRunout = "if_runout";// 是否用完


        public static final String ifActive = "if_active";
        public static final String isFirstTime = "is_first_time";// 是否首次进入

        public static final String rechargeSource = "recharge_source";// 充值来源

        public static final String enterRoomType = "enter_room_type";

        public static final String ifDiscardEgg = "if_DiscardEgg";// 是否废弃扭蛋

        /**
         * Plain "status" is distinct from "state" and "StateInProgress" declared later; each of
         * the three is its own key.
         */
        public static final String status = "status";// 状态

        public static final String isLocation = "is_location";

        public static final String ifSameSex = "if_same_sex";// 是否同性


        public static final String source = "source";// 来源

        public static final String lableType = "lable_type";

        public static final String ifHdGamer = "if_HDGamer";


        /**
         * Holds "task_source", while taskSource further down holds "tasksource"; the field called
         * taskSourceId therefore carries no id suffix in its key, and the two fields are not
         * interchangeable.
         */
        public static final String taskSourceId = "task_source";

        public static final String payAmount = "pay_amount";// 支付金额

        public static final String rechargeType = "recharge_type";// 充值类型

        public static final String choice = "choice";
        public static final String titleType = "title_type";// 称号类型
        public static final String ifOwnZone = "if_own_zone";// 是否为自己的情侣空间页面



        public static final String clickSource = "click_source";// 点击来源


        public static final String pkType = "pk_type";


        public static final String topicId = "topic_id";// 话题id
        public static final String subjectId = "subject_id";// 专题id
        public static final String subjectName = "subject_name";
        public static final String subjectIdList = "subject_id_list";

        public static final String clickStatusCorType = "ClickStatusCorType";


        public static final String postId = "post_id";

        public static final String skillType = "skill_type";

        /**
         * Holds "to_roomid", with the room part joined; toRoomType below writes "to_room_type"
         * with underscores, so the two related keys do not share one pattern.
         */
        public static final String toRoomId = "to_roomid";

        public static final String lotteryType = "lottery_type";// 抽奖类型

        public static final String nums = "nums";
        public static final String msgType = "msg_type";// 消息类型
        public static final String reminderMasterType = "reminderMasterType";
        public static final String pickLevel = "PickLevel";
        public static final String recallTag = "recall_tag";// 召回标签
        public static final String ifAgree = "if_agree";
        public static final String tabType = "tab_type";

        public static final String gifSendLocation = "gif_send_location";// 表情包-发送位置
        public static final String giftId = "gift_id";// 礼物id
        public static final String skinType = "skin_type";// 皮肤类型
        public static final String ifGift = "if_gift";// 是否送出礼物
        public static final String ifOtherSign = "if_other_sign";
        public static final String elementType = "element_type";
        public static final String cardOperate = "card_operate";


        public static final String skinId = "skin_id";// 皮肤id
        public static final String ifClickCard = "if_click_card";// 是否点击卡片


        public static final String relationId = "relation_id";// 关系id
        /**
         * Short generic keys such as "time" and "location" carry no prefix, unlike the many keys
         * that start with a feature word, so nothing in the key itself ties them to one feature.
         */
        public static final String time = "time";
        public static final String location = "location";
        public static final String isSex = "is_sex";
        public static final String searchType = "search_type";// 搜索类型
        public static final String sourceHello = "sourceHello";
        public static final String clickBroadcastId = "clickBroadcastID";
        public static final String returnBroadcastId = "returnBroadcastID";
        public static final String gainValue = "GainValue";
        public static final String ifGiftEvolution = "ifGiftEvolution";
        public static final String typeOfRedEnvelope = "typeOfRedEnvelope";


        public static final String tribeEnterSource = "tribe_enter_source";
        public static final String tribeId = "tribe_id";
        public static final String mesNumbers = "mes_numbers";


        public static final String tribeHomepagetabType = "tribe_homepagetab_type";
        public static final String messageNum = "message_num";
        public static final String isMyFamily = "isMyFamily";


        public static final String familyRank = "familyRank";


        /**
         * The bare "type" key is a different string from every "*_type" key in this class
         * (room_type, gift_type, pk_type and others), so it never collides with them.
         */
        public static final String type = "type";
        public static final String myanswer = "myanswer";// 我的答案
        public static final String otheranswer = "otheranswer";// 对方答案

        public static final String endType = "end_type";// 结束类型



        public static final String activityType = "ActivityType";// 活动类型


        public static final String warLv = "War_Lv";


        public static final String scene = "scene";


        public static final String infoId = "info_id";
        public static final String groupId = "group_id";


        public static final String enterSource = "enter_source";


        public static final String answerNum = "answer_num";// 回答数量


        public static final String mobile = "mobile";// 手机号


        public static final String pullNewSource = "pullNewSource";


        /**
         * Ends in uppercase "ID"; "shareId" or "share_id" would be different strings, so the
         * capitalisation must be kept exactly.
         */
        public static final String shareId = "shareID";
        public static final String feastSource = "feast_source";


        /**
         * Uses "familyID" with uppercase ID, while tribeId and groupId above use snake_case
         * "tribe_id" and "group_id"; the styles are mixed even among id keys.
         */
        public static final String familyId = "familyID";// 家族id


        public static final String praiseGift = "PraiseGift";
        public static final String praiseGiftSource = "PraiseGift_Source";
        public static final String commentType = "comment_type";
        public static final String ifAdd = "ifAdd";


        public static final String sourceClick = "source_click";

        public static final String loveVoiceMatchSource = "loveVoiceMatchSource";

        /**
         * Bare "sex" is separate from "is_sex", "other_half_sex" and "ChangeGender" elsewhere in
         * this class; each is its own key.
         */
        public static final String sex = "sex";


        public static final String province = "province";


        public static final String city = "city";


        public static final String postType = "post_type";

        public static final String giftType = "gift_type";

        /**
         * Holds "PraiseSource" in PascalCase, which differs from the "praise_source" key declared
         * a few lines below, so the field chosen decides which of the two keys is sent.
         */
        public static final String praiseSourceName = "PraiseSource";

        public static final String roomSubType = "room_sub_type";
        public static final String roomType = "room_type";

        public static final String ifPlayGame = "if_play_game";

        public static String praiseSource = "praise_source";
        public static String friendSource = "friend_source";

        /**
         * "room_id" here and "roomid" on the next line are different strings, so the two fields
         * produce two keys for what the names present as the same kind of id.
         */
        public static final String roomId = "room_id";
        public static final String smallRoomId = "roomid";
        /**
         * This field name is written in snake_case to match its value exactly, unlike the
         * camelCase names used for almost every other field.
         */
        public static final String if_add_friend = "if_add_friend";
        public static final String joinType = "join_type";

        public static final String ifUseSkin = "if_use_skin";// 是否使用皮肤
        public static final String ifHave = "if_have";// 是否拥有

        /**
         * The string is "supportroom_type", so callers using this field send a type-style key
         * whatever the "Id" in the field name suggests.
         */
        public static final String supportRoomId = "supportroom_type";
        public static final String screenType = "screen_type";

        public static final String warAbVersion = "warABVersion";
        public static final String modifyType = "Modify_type";// 修改类型
        public static final String privacy = "privacy";
        public static final String ifRecall = "if_recall";
        public static final String ifClickUserInfo = "if_click_user_info";
        public static final String ifContinueMatch = "if_continue_match";
        public static final String enterFamilyChatSource = "enterFamilyChatSource";
        public static final String treasurePavilionSource = "treasurePavilionSource";
        public static final String butterType = "butter_type";
        public static final String sinceLastLogin = "sinceLastLogin";
        public static final String memberPageSource = "memberPageSource";
        public static final String memberPageTime = "memberPageTime";
        public static final String memberPageMethod = "memberPageMethod";
        public static final String memberLocation = "memberLocation";
        public static final String ifMemberPage = "ifMemberPage";
        public static final String ifMemberMyself = "ifMemberMyself";
        public static final String grade = "grade";
        public static final String specificCity = "specific_city";
        public static final String isNickname = "is_nickname";
        public static final String chorusNum = "chorus_num";
        public static final String cardCount = "card_count";
        public static final String ifStarlight = "if_starlight";
        public static final String ifHasGameinfo = "if_has_gameinfo";
        public static final String selectCause = "select_cause";
        public static final String enterFamilySquareSource = "enterFamilySquareSource";
        public static final String enterRoomSource = "enter_room_source";// 房间进入来源
        public static final String state = "state";
        public static final String warSource = "War_source";


        public static final String finish = "finish";

        public static final String tipsOperationClicks = "TipsOperationClicks";

        public static final String orderIntroSource = "orderIntroSource";
        public static final String clickOrderWindow = "clickOrderWindow";
        public static final String friendTime = "friend_time";

        public static final String matchType = "match_type";

        public static final String loseCause = "lose_cause";
        public static final String rewardAmt = "reward_amt";
        public static final String ifLocationSuc = "ifLocationSuc";

        public static final String joinSource = "join_source";
        public static final String ifRedbot = "if_redbot";// 是否有红点
        public static final String registerTime = "register_time";

        public static final String operationType = "operation_type";

        /**
         * Message counts appear under several keys: "msgcount" here, "mes_numbers" and
         * "message_num" above, and "unread_num" below; they are all different strings.
         */
        public static final String msgCount = "msgcount";

        public static final String skipNumber = "skip_number";

        public static final String warDiscont = "War_discont";
        public static final String packageChannel = "package_channel";
        public static final String sourceDetail = "sourceDetail";// 来源详情
        public static final String pullNewPageSource = "pullNewPageSource";

        public static final String isGetVertification = "is_get_vertification";
        public static final String commentPrivacy = "comment_privacy";
        public static final String eggMachineType = "egg_machine_type";
        public static final String friendId = "friend_id";

        /**
         * Money and quantity keys mix styles too: "diamondNumber" is camelCase, while
         * "pay_amount", "gift_amount" and "reward_amt" are snake_case.
         */
        public static final String diamondNumber = "diamondNumber";
        public static final String linkType = "link_type";
        public static final String evaluationScore = "evaluationScore";
        public static final String copywriting = "copywriting";
        public static final String pageType = "page_type";// 页面类型
        public static final String openStar = "OpenStar";
        public static final String loseSource = "lose_source";
        public static final String voiceMatchLv = "voiceMatchLv";
        public static final String hideContent = "hidecontent";

        public static final String messageTime = "message_time";
        public static final String addTimeNumSuc = "addTimeNumSuc";
        public static final String roomTag = "room_tag";
        public static final String isSuc = "is_Suc";
        public static final String enterVaultSource = "enterVaultSource";
        public static final String payNums = "pay_nums";
        public static final String cumulativeNumber = "cumulative_number";
        public static final String clickPlaymateLocation = "clickPlaymateLocation";
        public static final String hostId = "hostID";
        /**
         * receivedTime further down holds the same "ReceiveTime" string, so either field yields
         * one identical key and the two can be read as equal.
         */
        public static final String receiveTime = "ReceiveTime";
        public static final String voiceMatchDuration = "voiceMatchDuration";
        public static final String isSkipShop = "isSkipShop";
        public static final String boxValue = "BoxValue";
        public static final String searchRecommendation = "searchRecommendation";
        public static final String buyWarSource = "BuyWar_source";
        public static final String familySquareRab = "familySquareRab";
        public static final String songTime = "song_time";
        public static final String error = "error";
        public static final String isPhone = "is_phone";
        public static final String toUid = "to_uid";
        public static final String exposurePosition = "ExposurePosition";
        public static final String taskSource = "tasksource";
        public static final String signInDay = "signInDay";
        public static final String functionRoomHall = "functionRoomHall";
        /**
         * failureReason further down holds the same "FailReason" string as this field, while
         * causeFailure, loseCause and endReason hold different strings and are separate keys.
         */
        public static final String failReason = "FailReason";
        public static final String ifUndertakeMaster = "ifUndertakeMaster";
        public static final String endReason = "end_reason";
        public static final String memberCouponLast = "memberCouponLast";
        /**
         * clickedPage further down also holds "ClickPage", so both fields produce the same key;
         * clickArea and clickConList are separate strings.
         */
        public static final String clickPage = "ClickPage";
        public static final String isRegister = "is_register";
        public static final String clickConList = "clickConList";
        public static final String ifSucceed = "if_succeed";
        public static final String movieId = "movie_id";
        public static final String isFamilyMember = "isFamilyMember";
        public static final String receivedTime = "ReceiveTime";
        public static final String postPrivacy = "post_privacy";
        public static final String preOrderSource = "preOrderSource";
        public static final String element = "element";
        public static final String isVertification = "is_vertification";
        public static final String anonymousGameSource = "anonymousGameSource";
        public static final String ifQuickKill = "if_QuickKill";
        public static final String nickName = "nick_name";
        public static final String riche = "riche";
        public static final String giftSource = "gift_source";
        public static final String isPresenter = "is_presenter";
        public static final String roomTypeName = "room_type_name";
        public static final String giftAmount = "gift_amount";
        public static final String enterFamilyHomeSource = "enterFamilyHomeSource";
        public static final String enterStarSource = "EnterStarSource";
        public static final String propsTime = "props_time";
        public static final String ifJoin = "if_join";
        public static final String remainingVoiceMatch = "remainingVoiceMatch";
        public static final String roomNextType = "room_next_type";
        public static final String ifHaveFreeLoveChat = "ifHaveFreeLoveChat";
        public static final String relationRankExpSource = "RelationRankExpSource";
        public static final String firstPageSource = "first_page_source";
        public static final String ifOpen = "if_open";
        public static final String level = "level";
        public static final String quitPlaymateSource = "quitPlaymateSource";
        public static final String unreadNum = "unread_num";
        public static final String chatVoiceTime = "chat_voice_time";
        public static final String popupType = "Popup_type";
        public static final String detailSource = "detail_source";
        public static final String ifSuccessFlag = "ifSuccess";
        public static final String self = "self";
        public static final String changeGender = "ChangeGender";
        public static final String guardMode = "GuardMode";
        public static final String otherHalfUid = "other_half_uid";
        public static final String ifRewardAuditions = "ifRewardAuditions";
        public static final String isSameAnswer = "is_same_answer";
        public static final String ifOwner = "if_owner";
        public static final String qaTitle = "qa_title";
        public static final String agentId = "agent_id";
        public static final String roomTagType = "room_tag_type";
        public static final String isPhoneNum = "is_phone_num";
        public static final String guideSource = "guide_source";
        public static final String browserMasterPlanSource = "browserMasterPlanSource";
        public static final String support = "support";
        public static final String ifContent = "if_content";
        public static final String roomSource = "room_source";
        public static final String entrance = "entrance";
        public static final String richeFunction = "richeFunction";
        public static final String relationType = "relation_type";
        public static final String movieType = "movie_type";
        public static final String clickedPage = "ClickPage";
        public static final String relation = "relation";
        public static final String ifBubble = "if_bubble";
        public static final String returnDays = "returndays";
        public static final String marqueeId = "MarqueeID";
        public static final String quitPlaymate = "quitPlaymate";
        public static final String content = "content";
        public static final String ifSynchronize = "if_ynchronize";
        public static final String isUnread = "is_unread";
        public static final String voiceMatchLvOther = "voiceMatchLvOther";
        public static final String firstChargeInstall = "firstChargeInstall";
        public static final String exposureLocation = "exposureLocation";
        public static final String memberNums = "member_nums";
        public static final String toRoomType = "to_room_type";
        public static final String familyLevel = "familyLevel";
        public static final String stateInProgress = "StateInProgress";
        public static final String sound = "sound";
        public static final String playOrderSource = "playOrderSource";
        public static final String popupCorner = "Popup_corner";
        public static final String chatType = "chat_type";
        public static final String chatTime = "chat_time";
        public static final String lotteryEnterSource = "lottery_enter_source";
        public static final String inviteSource = "invite_source ";
        public static final String rewardClicks = "rewardClicks";
        public static final String bbsToptabType = "bbstoptab_type";
        public static final String richeNum = "richeNum";
        public static final String failureReason = "FailReason";
        public static final String birthday = "birthday";
        public static final String ifHasPhoto = "if_has_photo";
        public static final String lovelistType = "lovelist_type";
        public static final String leftDays = "leftdays";
        public static final String isPhoto = "is_photo";
        public static final String winner = "winner";
        public static final String giftpageTabType = "giftpage_tab_type";
        public static final String zoneInfo = "zone_info";
        public static final String clickArea = "clickArea";
        public static final String appCommentSource = "appCommentSource";
        public static final String finishVoiceMatch = "finishVoiceMatch";
        /**
         * Joined "gifttype" is a different key from "gift_type" declared earlier as giftType; the
         * field names differ only by the case of one letter.
         */
        public static final String gifttype = "gifttype";
        public static final String sendType = "send_type";
        public static final String downStar = "DownStar";
        public static final String prayerSignName = "prayerSignName";
        public static final String giftSendType = "gift_send_type";
        public static final String familyPrestige = "familyPrestige";
        public static final String totalNumber = "totalnumber";
        public static final String isSetPassword = "is_set_password";
        public static final String clickEditPreOrder = "clickEditPreOrder";
        public static final String matchInfo = "match_info";
        public static final String playOrderTime = "playOrderTime";
        public static final String richeSource = "richeSource";
        public static final String ordersNum = "ordersNum";
        public static final String vehicleLv = "vehiclelevel";
        public static final String taskName = "taskname";
        public static final String addTimeNum = "addTimeNum";
        public static final String registerAppName = "register_appname";
        public static final String registerType = "register_type";
        public static final String userNum = "user_num";
        public static final String causeFailure = "causeFailure";
        public static final String readNumber = "read_number";
        public static final String playmateType = "playmateType";
        public static final String weekCardPrice = "weekCardPrice";
        public static final String shareWay = "ShareWay";
        public static final String ifRoom = "if_room";
        public static final String applyForLocation = "applyForLocation";
        public static final String roomSearchClassify = "roomSearchClassify";
        public static final String ifSearchResults = "ifSearchResults";
        public static final String memberPagePrice = "memberPagePrice";
        public static final String messageType = "message_type";
        public static final String topicEnterSource = "topic_enter_source";
        public static final String lotteryScene = "lottery_scene";
        public static final String number = "number";
        public static final String way = "way";
        public static final String ifSuc = "if_suc";
        public static final String condition = "condition";
        public static final String playOrderPrice = "playOrderPrice";
        public static final String isHost = "is_host";
        public static final String recallSubTag = "recall_sub_tag";
        /**
         * The field name capitalises Name while the key is joined lowercase "rolename", matching
         * the style of "taskname" and "totalnumber" above.
         */
        public static final String roleName = "rolename";
        public static final String playOrderType = "playOrderType";
        public static final String giftNums = "gift_nums";
        public static final String playmateSource = "playmateSource";
        public static final String clickCpdd = "clickCPDD";
        public static final String sourcePlace = "source_place";
        /**
         * giftName holds "gift_name" and the next field, giftname, holds "giftname"; the two field
         * names differ only in case and their keys differ by the underscore.
         */
        public static final String giftName = "gift_name";
        public static final String giftname = "giftname";
        public static final String memberCouponType = "memberCouponType";
        /**
         * The nested class is public and static, so any class reads these keys as
         * AnalyticsEvents.AnalyticsParams.<field> without creating an outer instance, and a field
         * added here is reachable the same way.
         */
        public static final String isRequest = "is_request";
    }

    /**
     * Event names sit directly on the outer class and are read as AnalyticsEvents.<field>; most
     * values are PascalCase English, but several hold Chinese text, so a value cannot be guessed
     * from its field name.
     */
    public static final String bindPhonePageExp = "BindPhonePageExp";// 绑定手机号页面曝光
    public static final String messageGifSend = "MessageGifSend";// 动图发送
    public static final String messageFriendSearch = "MessageFriendSearch";
    public static final String loginThirdPageClick = "LoginThirdPageClick";// 第三方登录页点击
    /**
     * This value and the others written in Chinese are non-ASCII literals; javac must read the
     * source in the encoding the file was saved in, or the compiled strings will not match the
     * text shown here.
     */
    public static final String familyHomeTask = "家族主页任务";
    public static final String topicDetailPageView = "TopicDetailPageView";
    public static final String bbsToptabClick = "BBSToptabClick";
    public static final String loginPageView = "LoginPageView";
    /**
     * Although the field name ends in Click like the PascalCase click events, the value is Chinese
     * text, so it differs from any English-looking key a caller might expect.
     */
    public static final String otherHomepageClick = "他人主页点击";
    public static final String roomLotteryGoClick = "RoomLotteryGoClick";
    public static final String topicFollow = "TopicFollow";
    public static final String loginPageClick = "LoginPageClick";
    public static final String roomLotteryRechargeSuccess = "RoomLotteryRechargeSuccess";
    public static final String loginPhonePageClick = "LoginPhonePageClick";
    public static final String chooseSexClick = "ChooseSexClick";
    public static final String chatPageVoiceMessageClick = "ChatPageVoiceMessageClick";
    public static final String quickLoginPageClick = "QuickLoginPageClick";
    /**
     * Only the first letter is capitalised ("Linkmic"), so "LinkMic" or "linkmic" would be
     * different strings and would not match this value.
     */
    public static final String linkmic = "Linkmic";
    public static final String giftEnterClick = "GiftEnterClick";
    public static final String chatPageVoiceSuccess = "ChatPageVoiceSuccess";
    public static final String coupleZoneAlbumExp = "CoupleZoneAlbumExp";// 情侣空间相册曝光
    public static final String familyGroupChat = "家族群聊";
    public static final String messageTop = "消息顶部";
    public static final String mine = "我的";
    public static final String nicknameRandomClick = "NicknameRandomClick";
    public static final String chatPageVoiceMessageSend = "ChatPageVoiceMessageSend";
    public static final String myComments = "我的评论";

    public static final String chatPageVoiceClick = "ChatPageVoiceClick";
    public static final String tribeDetailPageView = "TribeDetailPageView";
    public static final String replyMine = "回复我的";
    /**
     * The value begins with the "@" character, which is part of the string and must be kept if the
     * value is ever copied or compared.
     */
    public static final String atMine = "@我的";
    public static final String rechargePageView = "RechargePageView";
    public static final String giftPageTabClick = "GiftPageTabClick";
    /**
     * rechargePageView, rechargePageClick and rechargePageSure share the "RechargePage" prefix,
     * and the room lottery events share "RoomLottery", so related events group only by name
     * prefix, not by any shared field.
     */
    public static final String rechargePageClick = "RechargePageClick";
    public static final String chooseAreaClick = "ChooseAreaClick";
    public static final String roomLotteryRecharge = "RoomLotteryRecharge";
    public static final String chatPageGameClick = "ChatPageGameClick";
    public static final String sendGift = "SendGift";
    public static final String chatPageQaAnswer = "ChatPageQAAnswer";
    public static final String butterClick = "ButterClick";
    public static final String chooseAreaExp = "ChooseAreaExp";
    public static final String tribeJoin = "TribeJoin";
    public static final String messageListClick = "MessageListClick";
    /**
     * Pairs by prefix with luckEggmachinePage further down; both keep "Eggmachine" as one
     * lowercase-joined word, so a spelling with a capital M would be a different string.
     */
    public static final String luckEggmachineFreeClick = "LuckEggmachineFreeClick";
    public static final String personalHomepage = "个人主页";
    public static final String messageFriendListClick = "MessageFriendListClick";
    public static final String praiseMine = "赞美我的";
    public static final String bottomTab = "BottomTab";
    public static final String signOnClick = "SignOnClick";
    /**
     * The "Exp" suffix used here and in bindPhonePageExp, chooseAreaExp, editInfoPageExp and
     * coupleZoneAlbumExp marks page-exposure events by name only; nothing in the code enforces the
     * suffix.
     */
    public static final String countPageExp = "CountPageExp";

    public static final String editInfoPageExp = "EditInfoPageExp";// 编辑信息页曝光

    public static final String messageList = "消息列表";

    /**
     * The many "ChatPage" events split one chat screen by action suffix (Click, Send, Success,
     * Answer, Result, Change), each a separate string that must be used exactly.
     */
    public static final String chatPageFirstMessage = "ChatPageFirstMessage";
    public static final String likedMine = "赞了我的";
    public static final String levelPageClick = "等级页面点击";
    public static final String chatPageMovieSend = "ChatPageMovieSend";
    public static final String familyHomeBottom = "家族主页底部";
    public static final String honorsGained = "获得的荣誉";
    public static final String topUnreadMessageFloat = "顶部未读消息浮窗";
    public static final String roomLotteryRechargeClick = "RoomLotteryRechargeClick";

    public static final String chatPageQaResult = "ChatPageQAResult";
    public static final String messageListView = "MessageListView";
    public static final String coupleZonePost = "CoupleZonePost";
    public static final String relationSkin = "关系皮肤";
    public static final String chatPageMovieClick = "ChatPageMovieClick";

    public static final String chatPageQaClick = "ChatPageQAClick";
    public static final String rechargePageSure = "RechargePageSure";
    /**
     * Mixes Chinese characters with the Latin letters "CP" in one value; both parts belong to the
     * string.
     */
    public static final String coupleUp = "处CP";
    public static final String loginSuccessClick = "LoginSuccessClick";
    public static final String tribeHomepagetabClick = "TribeHomepagetabClick";
    public static final String luckEggmachinePage = "LuckEggmachinePage";
    public static final String mentionMine = "提到我的";
    /**
     * floatWindow and topUnreadMessageFloat above hold Chinese text, so neither matches an English
     * "Float" value, despite the field names.
     */
    public static final String floatWindow = "浮窗";
    public static final String bindPhoneClick = "BindPhoneClick";
    public static final String familySquare = "家族广场";
    public static final String chatPageGameSend = "ChatPageGameSend";
    public static final String roomLotteryEnterClick = "RoomLotteryEnterClick";
    public static final String messageFriendReconcile = "MessageFriendReconcile";
    public static final String chatPageQaChange = "ChatPageQAChange";
    public static final String chatPagePictureSend = "ChatPagePictureSend";
    public static final String chatPagePictureClick = "ChatPagePictureClick";
    public static final String chatPageQaSend = "ChatPageQASend";
    /**
     * Last event constant; like the others it is public static final, so it is a compile-time
     * constant copied into readers, and a changed value reaches a caller only after recompiling
     * that caller.
     */
    public static final String chatPageMessageAnswer = "ChatPageMessageAnswer";
}
