/*
 * Holds a large set of constant String and int values, many of them Chinese text labels for
 * screens, popups, buttons and states, plus ASCII keys and numeric strings. It also has one static
 * helper that turns a parsed count and the current session count into an ordered text pair. The
 * only shared mutable state is changeQuickRedirect, which sortedRangeText hands to the Robust
 * patch proxy before doing its own work. Only if the proxy reports no support does the helper
 * parse its input, read the session count and join the smaller and larger value with a comma. No
 * call order is required, since every member is static.
 */
package me.gardavo.venus.lib.shushu;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.venus.base.util.NumberFormatUtil;
import me.gardavo.venus.module.common.helper.UserSessionHelper;

/**
 * Declares no constructor, so Java supplies a public no-argument one. An instance would hold no
 * fields of its own, because every field here is static. Nothing stops code from creating an
 * instance or extending the class, since it is neither final nor given a private constructor.
 */
public class RoomFeatureConstants  {
    /**
     * In the VALUE_ and INT_ names, the first number is the value held and the trailing two digits
     * only separate constants with the same value: VALUE_1_01 through VALUE_1_40 all hold "1".
     * Each is a static final field initialised with a literal, so it is a compile-time constant
     * that javac copies into every class that reads it. A changed value reaches callers only once
     * they are recompiled. Equal string literals are interned, so VALUE_1_01 == VALUE_1_02 is true
     * as well as equals.
     */
    public static final String VALUE_1_01 = "1";
    /**
     * javac reads Chinese literals such as this one using the source file's encoding. Building
     * with a different -encoding setting turns them into different characters, and any comparison
     * against text produced elsewhere then fails. Values are compared character for character, so
     * a label must be copied exactly, including punctuation such as the hyphen in
     * PRIVATE_CHAT_PAGE_MORE.
     */
    public static final String GOLD_VAULT_GUIDE_POPUP = "金库引导弹窗";
    /**
     * INT_ constants are primitive ints, while VALUE_ constants hold the same digits as Strings,
     * so INT_8_01 and VALUE_8_01 are not interchangeable. "8".equals(8) boxes the int to an
     * Integer and returns false. Moving between the two needs Integer.parseInt or String.valueOf.
     */
    public static final int INT_8_01 = 8;
    public static final String VALUE_3_01 = "3";
    public static final String POPUP_CHANGE = "弹窗更换";
    public static final String VALUE_1_02 = "1";
    /**
     * A lowercase ASCII key, like ONEKEY, SWITCH, PHONE and WEIXIN, and like the snake_case
     * LOGIN_REGISTER_TYPE and STAR_PAGE. Unlike the Chinese labels, these plain ASCII values come
     * out the same under any source encoding. They still match only in exactly this case.
     */
    public static final String CODE = "code";
    public static final String GOLD_VAULT_INFO = "金库信息";
    public static final String VALUE_1_03 = "1";
    public static final String NOT_JOINED_FAN_CLUB = "未加入粉丝团";
    public static final String VALUE_4_01 = "4";
    public static final String COMMUNITY_POST = "社区发帖";
    public static final String ALL_MEMBER_RED_PACKET = "全员红包";
    public static final String ONE_MONTH_UPGRADE = "1月升级";
    public static final String VALUE_2_01 = "2";
    public static final int INT_2_01 = 2;
    public static final String VALUE_1_04 = "1";
    public static final String VALUE_2_02 = "2";
    public static final String VALUE_1_05 = "1";
    public static final String VALUE_11_01 = "11";
    public static final String PROFILE_HOME_PAGE = "个人资料主页";
    public static final String RANKING_TOP_THREE_ENTRY = "榜单前三入口";
    public static final String SPACE = "空间";
    public static final String CHAT_ROAMING = "聊天漫游";
    public static final int INT_2_02 = 2;
    /**
     * Written with 父, while MASTER_NOT_QUALIFIED and APPRENTICE_HAS_OTHER_MASTER use the different
     * character 傅. String.equals between this value and text built with 傅 is therefore false, even
     * though the field names suggest the same role.
     */
    public static final String MASTER = "师父";
    public static final String PASSWORD_RED_PACKET = "口令红包";
    public static final int INT_6_01 = 6;
    public static final int INT_1_01 = 1;
    public static final String EXPERT_CENTER = "大神中心";
    public static final String CONFESSION_MARQUEE = "表白跑马灯";
    public static final int INT_2_03 = 2;
    public static final String GIFT_TRIAL_CARD = "赠送体验卡";
    public static final int INT_5_01 = 5;
    /**
     * Starts with lowercase "ai", whereas AI_TEXT_TO_IMAGE starts with uppercase "AI".
     * String.equals is case-sensitive, so only equalsIgnoreCase would treat the two prefixes
     * alike, and that only folds the ASCII letters.
     */
    public static final String AI_TRAFFIC_DISTRIBUTION = "ai流量分发";
    public static final int INT_8_02 = 8;
    /**
     * Holds a whole sentence of wording rather than a short label, like ROOM_IN_BATTLE,
     * ROOM_IN_PK_BATTLE and ROOM_IS_PRIVATE. Editing the wording changes the exact text every
     * reader of the constant receives after recompiling.
     */
    public static final String ANONYMOUS_DATING_OPERATION_BLOCKED = "匿名相亲中无法进行该项操作";
    public static final String VALUE_1_06 = "1";
    public static final int INT_6_02 = 6;
    public static final int INT_3_01 = 3;
    public static final String FAN_CLUB_MEMBER = "粉丝团成员";
    public static final String CHANGE_ROLE_ENTRY = "更换角色入口";
    public static final String APPRENTICESHIP_COUNT_INSUFFICIENT = "拜师次数不足";
    public static final String USER_AVATAR = "用户头像";
    public static final String ROOM_IN_BATTLE = "当前房间正在对战中";
    public static final String PLAYMATE_PAGE = "玩伴页";
    public static final String VALUE_3_02 = "3";
    public static final String VALUE_7_01 = "7";
    public static final String VALUE_2_03 = "2";
    public static final int INT_11_01 = 11;
    /**
     * The string "-999" and INT_MINUS_999 carry the same number in two types.
     * Integer.parseInt(VALUE_MINUS_999) gives -999, and String.valueOf(INT_MINUS_999) gives back
     * "-999". The minus sign is part of the string and must be kept for the round trip to hold.
     */
    public static final String VALUE_MINUS_999 = "-999";
    public static final String ASSISTANT = "小助手";
    public static final String MANAGE = "管理";
    public static final String APPRENTICE_HAS_OTHER_MASTER = "徒弟已有别师傅";
    public static final int INT_1_02 = 1;
    public static final int INT_10_01 = 10;
    public static final String VALUE_2_04 = "2";
    public static final String VALUE_3_03 = "3";
    public static final int INT_4_01 = 4;
    public static final int INT_MINUS_999 = -999;
    public static final String ALL = "全部";
    public static final String MESSAGE = "消息";
    public static final String PLAYGROUND = "游乐场";
    public static final String VALUE_4_02 = "4";
    public static final String VALUE_5_01 = "5";
    public static final String VALUE_3_04 = "3";
    public static final String APPRENTICE = "徒弟";
    public static final String VALUE_5_02 = "5";
    public static final String MARRIAGE_FORTUNE_STICK = "姻缘签";
    public static final String VALUE_1_07 = "1";
    public static final String SPECIAL_CARE = "特别关心";
    public static final String RECHARGE_POPUP = "充值弹窗";
    public static final String NEW_TYCOON_ANNOUNCEMENT = "新豪公告";
    public static final String APPLY_SINGER_POPUP = "申请歌手前弹窗";
    public static final String ROOM_USER_PROFILE_CARD = "房间用户资料卡";
    public static final String ROOM_USER_POPUP = "房间用户弹窗";
    public static final String HOME_GOLD_VAULT_ENTRY = "主页金库入口";
    public static final String VALUE_1_08 = "1";
    public static final String PRIVATE_CHAT_PAGE_MORE = "私聊页面-更多";
    public static final String IF_YOU_ARE_THE_ONE = "非诚勿扰";
    public static final String VALUE_3_05 = "3";
    public static final String VALUE_12_01 = "12";
    public static final String MINE = "我的";
    public static final String ROOM_STICKERS = "房间表情包";
    public static final String VALUE_31 = "31";
    public static final String YEARLY_DISCOUNT_POPUP = "年优惠弹窗";
    public static final String VALUE_5_03 = "5";
    public static final String VALUE_2_05 = "2";
    /**
     * ROOM_PUBLIC_SCREEN_2 and ROOM_PUBLIC_SCREEN_3 hold this same text, and the suffixes only
     * make the field names unique. All three compare equal, and any one can be given new text
     * without affecting the others.
     */
    public static final String ROOM_PUBLIC_SCREEN = "房间公屏";
    public static final String RECOMMEND_FEED = "推荐流";
    public static final int INT_1_03 = 1;
    public static final String ROOM_RED_PACKET = "房间红包";
    public static final String VALUE_7_02 = "7";
    public static final String VALUE_0_01 = "0";
    public static final String VALUE_3_06 = "3";
    public static final String VALUE_3_07 = "3";
    public static final String DATING_MATCH_UP = "相亲对对碰";
    /**
     * Lowercase ASCII, distinct from the Chinese text in ONE_KEY_THANKS and ONE_KEY_ADD_FRIEND.
     * This class ties none of these values to one another.
     */
    public static final String ONEKEY = "onekey";
    public static final String VOICE_END = "语音结束";
    public static final int INT_1_04 = 1;
    public static final String SIMILAR_STATUS = "相似状态";
    public static final String ANONYMOUS_DATING = "匿名相亲";
    public static final String YEARLY_COUPON = "年优惠券";
    public static final String VALUE_14_01 = "14";
    public static final String VALUE_3_08 = "3";
    public static final String CP_OPEN_ROOM = "处CP开房间";
    public static final int INT_1_05 = 1;
    public static final String ROOM_PUBLIC_SCREEN_2 = "房间公屏";
    public static final String VALUE_1_09 = "1";
    public static final int INT_3_02 = 3;
    public static final String VALUE_3_09 = "3";
    public static final String VALUE_0_02 = "0";
    public static final String MY_FAMILY_ENTRY = "我的家族入口";
    /**
     * String.equals is case-sensitive, so this "qq" and QQ ("QQ") are different keys. QQ_ZONE also
     * begins with uppercase "QQ", followed by Chinese text.
     */
    public static final String QQ_LOWERCASE = "qq";
    public static final String ENTERED_DATING_ROOM = "进入过相亲房";
    public static final String MENTORSHIP_SQUARE_TASKS = "师徒广场-师徒任务";
    public static final String SWITCH = "switch";
    public static final String CLICK_FAMILY_CHAMPION_CALENDAR = "点击家族冠军日历";
    public static final String NOT_FORMED = "未结成";
    public static final String TERRITORY_DEFENSE_WAR = "领地守卫战";
    /**
     * VALUE_ constants whose value occurs only once among the strings carry no two-digit suffix,
     * as VALUE_18, VALUE_15, VALUE_30, VALUE_31 and VALUE_32 show. Adding a second string with the
     * same digits would need a new suffixed name, because a field name may appear only once in a
     * class.
     */
    public static final String VALUE_18 = "18";
    public static final String MINE_2 = "我的";
    public static final String VALUE_0_03 = "0";
    public static final int INT_12_01 = 12;
    public static final String VALUE_3_10 = "3";
    public static final String VALUE_4_03 = "4";
    public static final String APPRENTICE_NOT_QUALIFIED = "徒弟无资格";
    public static final String VALUE_2_06 = "2";
    public static final String ROOM_ORDER_LIST = "房间订单列表";
    public static final String BOTTOM_RIGHT_QUICK_TIP = "右下角快捷打赏";
    public static final String MENTORSHIP_SQUARE_INVITE_APPRENTICE = "师徒广场-邀请徒弟";
    public static final String VALUE_1_10 = "1";
    public static final int INT_12_02 = 12;
    public static final int INT_10_02 = 10;
    public static final String SAME_POST_MULTIPLE_GIFTS = "同个帖子多次赠送";
    public static final String FROZEN_MEMBER = "冻结期成员";
    public static final int INT_4_02 = 4;
    public static final String FULL_SCREEN_PURCHASE = "全屏购买";
    public static final String VALUABLE_GIFT = "有价值的礼物";
    public static final String VALUE_7_03 = "7";
    public static final String VALUE_9_01 = "9";
    public static final String JOIN = "加入";
    public static final String AUTO_SWITCH_SONG = "自动切歌";
    public static final String TASK_REMINDER = "任务提醒";
    public static final int INT_4_03 = 4;
    public static final String VALUE_0_04 = "0";
    public static final String PUBLISH_MOMENT = "发布动态";
    public static final String PRIVATE_CHAT_CARD = "私聊名片";
    public static final int INT_4_04 = 4;
    public static final String VALUE_13_01 = "13";
    public static final String ONE_KEY_THANKS = "一键感谢";
    public static final String GAME = "游戏";
    public static final String OWNER_EXIT_ROOM = "房主退出房间";
    public static final String MALE_SPECIAL_SESSION = "男生专场";
    public static final String MEMBER_GIFT_PACK = "会员礼包";
    public static final String NO_MENTORSHIP_WANTED = "不想收徒和拜师";
    public static final String FREE_THREE_GIFTS_USED_UP = "免费三次礼物赠送完毕";
    public static final int INT_7_01 = 7;
    public static final String CLICK_THIRD_PLACE = "点击季军";
    public static final String VALUE_4_04 = "4";
    public static final String ALREADY_MENTORSHIP = "我们已是师徒关系";
    public static final String STICKERS = "表情包";
    public static final String VALUE_9_02 = "9";
    public static final int INT_5_02 = 5;
    public static final String PRIVATE_CHAT_INVITE = "私聊邀请";
    public static final String VALUE_1_11 = "1";
    public static final String VALUE_8_01 = "8";
    public static final String ENCOUNTER = "遇见";
    public static final String RELATION_DISSOLVE_PENALTY_PERIOD = "解除关系惩罚期内";
    public static final String VALUE_1_12 = "1";
    public static final String VALUE_3_11 = "3";
    public static final String CHAT_START_LIMIT_REACHED = "发起聊天已达上限";
    public static final String FUND_PROTECTION_SHIELD = "基金保护盾";
    public static final String VALUE_1_13 = "1";
    public static final String MOVIE_ZONE = "电影专区";
    public static final String VALUE_5_04 = "5";
    public static final String VALUE_1_14 = "1";
    public static final String LIGHT_UP = "点亮";
    public static final int INT_1_06 = 1;
    public static final String VALUE_3_12 = "3";
    public static final String VALUE_1_15 = "1";
    public static final String FAN_CLUB_BOTTOM_POSITION = "粉丝团底部位置";
    public static final String GUEST_FAMILY_HOME = "客态家族主页";
    public static final String DAILY_MEMBER_POPUP = "日会员弹窗";
    public static final String VALUE_3_13 = "3";
    public static final int INT_11_02 = 11;
    public static final String FRIEND_LIST = "好友列表";
    public static final String VALUE_8_02 = "8";
    public static final String VALUE_8_03 = "8";
    public static final String OFFICIAL_ASSISTANT = "官方小助手";
    public static final String VALUE_2_07 = "2";
    public static final String FAN_CLUB_RED_PACKET = "粉丝团红包";
    public static final String VALUE_1_16 = "1";
    public static final String CLICK_CHAMPION = "点击冠军";
    public static final String VALUE_12_02 = "12";
    public static final String COMMUNITY_TOP = "社区顶部";
    public static final String VALUE_2_08 = "2";
    public static final int INT_13_01 = 13;
    public static final String KTV_ZONE = "KTV专区";
    public static final int INT_6_03 = 6;
    public static final String ROOM_TOP_LEFT = "房间左上角";
    public static final String USER_CARD_SEND_GIFT = "用户名片送礼";
    public static final String SOUND_ON = "开启声音";
    public static final String VALUE_1_17 = "1";
    public static final String MASTER_CLOSED_PRIVATE_CHAT = "师父关闭私聊";
    public static final String GROUP_CHAT = "群聊";
    public static final String VALUE_3_14 = "3";
    public static final String POST_LANDMARK_SEARCH = "发帖地标搜索";
    public static final String VALUE_2_09 = "2";
    public static final int INT_0_01 = 0;
    public static final String RENEW_BUTTON = "续费按钮";
    public static final String VALUE_2_10 = "2";
    public static final String VALUE_1_18 = "1";
    public static final String MY_MENTORSHIP = "我的师徒";
    public static final int INT_4_05 = 4;
    public static final String VALUE_1_19 = "1";
    public static final String VALUE_1_20 = "1";
    public static final String COMMUNITY_THREE_GREETINGS = "社区三次打招呼";
    public static final String SMALL_TAIL = "小尾巴";
    public static final String VALUE_9_03 = "9";
    public static final String VALUE_3_15 = "3";
    public static final int INT_2_04 = 2;
    public static final String VALUE_1_21 = "1";
    public static final String LIVE_BROADCAST = "实时广播";
    public static final String MESSAGE_LIST = "消息列表";
    public static final int INT_0_02 = 0;
    public static final String CHAT_SYSTEM_TIP = "聊天系统提示";
    public static final String THIS_ROOM_FANS = "本房间粉丝";
    public static final String VALUE_5_05 = "5";
    public static final String VALUE_2_11 = "2";
    public static final String MAIN_PAGE_MENTORSHIP = "首页师徒";
    public static final String VALUE_2_12 = "2";
    public static final String VALUE_1_22 = "1";
    public static final String VALUE_10_01 = "10";
    public static final int INT_1_07 = 1;
    public static final int INT_1_08 = 1;
    public static final String HOME = "主页";
    public static final String VALUE_1_23 = "1";
    public static final String VALUE_3_16 = "3";
    public static final String FAN_CLUB_PAGE_MEMBERS = "粉丝团页面-成员";
    public static final String VALUE_4_05 = "4";
    public static final int INT_4_06 = 4;
    public static final String CLICK_CONTRIBUTION_RANK = "点击贡献榜";
    public static final String VALUE_4_06 = "4";
    public static final String ADD_FRIEND = "加好友";
    public static final String LOGIN_REGISTER_TYPE = "login_register_type";
    public static final String NUMBER_BOMB = "数字炸弹";
    public static final String MASTER_NO_APPRENTICE_SEAT = "师父没有徒弟席位";
    public static final String NEW_TYCOON = "新豪";
    public static final String ROOM_OWNER = "房主";
    public static final String CLICK_ORDER = "点击点单";
    public static final String ROOM_SEND_GIFT = "房间送礼";
    public static final String RELATION_TAB_CLICK = "关系TAB页的对应关系点击";
    public static final String PRIVATE_CHAT_PAGE = "私聊页面";
    public static final String ASSISTANT_2 = "小助手";
    public static final String SAVE = "保存";
    public static final String QQ = "QQ";
    public static final String VALUE_2_13 = "2";
    public static final String NO_VALUE_GIFT_EXCEPT_SPECIFIC = "除特定礼物之外无价值礼物";
    public static final String PERSONAL_HOME_PAGE = "个人主页";
    public static final String CAREER_FORTUNE_STICK = "事业签";
    public static final String POPUP_PURCHASE = "弹窗购买";
    public static final String ROOM_PROFILE_IMPRESSION_TAG_ENTRY = "房间资料印象签入口";
    /**
     * The only non-final field, so code can assign it at runtime. sortedRangeText reads it afresh
     * on each call and passes it to PatchProxy.proxy, whose result decides whether the method body
     * runs at all. Being public and static, one value is shared by every caller of this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final String VALUE_6_01 = "6";
    public static final int INT_13_02 = 13;
    public static final String ROOM_FANS_PAGE = "房间粉丝页面";
    public static final String GAME_ZONE = "游戏专区";
    public static final String UPGRADE_POPUP = "升级弹窗";
    public static final String SOCIAL_PARTY = "交友派对";
    public static final int INT_2_05 = 2;
    public static final String EXCHANGE = "兑换";
    public static final String POPUP = "弹窗";
    public static final String OPEN_NORMAL_ROOM = "开普通房间";
    public static final String PERSONAL_HOME_MENTORSHIP_LEGACY = "个人主页-师徒传承";
    public static final String VALUE_6_02 = "6";
    public static final String VALUE_6_03 = "6";
    public static final String FRIENDS_CIRCLE = "朋友圈";
    public static final int INT_2_06 = 2;
    public static final String WANT_APPRENTICE = "想收徒";
    public static final String HEARTBEAT_SIGNAL_INNER_PAGE = "心动信号内页";
    public static final String VALUE_1_24 = "1";
    public static final String CHAT_SETTINGS = "聊天设置";
    public static final int INT_3_03 = 3;
    public static final String PRIVATE_CHAT_PAGE_RECRUIT_APPRENTICE = "私聊页面-发起收徒";
    public static final String SPEAKER_SHOUT = "喇叭喊话";
    public static final int INT_3_04 = 3;
    public static final String RECOMMEND_EXPOSURE = "推荐曝光";
    public static final String VALUE_1_25 = "1";
    public static final String MANAGE_2 = "管理";
    public static final String MALE = "男生";
    public static final String EMOJI_PROBE = "表情试探";
    public static final String OTHER = "其他";
    public static final String WILLOW_TWIST = "柳树扭一扭";
    public static final String VALUE_12_03 = "12";
    public static final String VALUE_2_14 = "2";
    public static final String GIFT_PANEL = "礼物面板";
    public static final String VALUE_30 = "30";
    public static final String VALUE_5_06 = "5";
    public static final String VALUE_1_26 = "1";
    public static final String VALUE_8_04 = "8";
    public static final int INT_12_03 = 12;
    public static final String VALUE_3_17 = "3";
    public static final String VALUE_2_15 = "2";
    public static final int INT_4_07 = 4;
    public static final String COMMUNITY_PASSIVE_RECEIVED_ENTER = "社区被动收到进入";
    public static final String VALUE_1_27 = "1";
    /**
     * Lowercase ASCII, while WECHAT holds Chinese text. They are separate strings, and neither is
     * derived from the other.
     */
    public static final String WEIXIN = "weixin";
    public static final String VALUE_2_16 = "2";
    public static final String WISH_POPUP = "祈愿弹窗";
    public static final String FAN_SEAT = "粉丝坐席";
    public static final String EXTENSION = "续期";
    public static final String FAMILY_GROUP_CHAT_MESSAGE = "家族群聊消息";
    public static final String IDOL_BEANS_INSUFFICIENT = "爱豆不足";
    public static final int INT_2_07 = 2;
    public static final String WEIBO = "微博";
    public static final int INT_2_08 = 2;
    public static final String ROOM_IS_PRIVATE = "房间为私密房间";
    /**
     * MINE, MINE_2, MINE_3 and MINE_4 all hold "我的". ASSISTANT through ASSISTANT_4 likewise share
     * one value, and POPUP, POPUP_2 and POPUP_3 share another. Because each is inlined at compile
     * time, a caller's choice among them cannot be recovered from the value at runtime.
     */
    public static final String MINE_3 = "我的";
    public static final String MYTHIC_BEAST_DUNGEON = "神兽副本";
    public static final int INT_4_08 = 4;
    public static final String VALUE_4_07 = "4";
    public static final String UNDERTAKE_EXPERT = "承接大神";
    public static final String VALUE_13_02 = "13";
    public static final String CHANGE_AVATAR = "修改头像";
    public static final int INT_0_03 = 0;
    public static final String INVITE_OTHER_ROOM_BATTLE = "邀请其他房间对战";
    public static final String GREET = "打招呼";
    public static final String ATTACK_DEFENSE_RANKING = "攻防榜单";
    public static final String FRIEND_STATUS = "好友状态";
    public static final String VALUE_3_18 = "3";
    public static final String VALUE_2_17 = "2";
    public static final int INT_1_09 = 1;
    public static final String VALUE_1_28 = "1";
    public static final String PERSONAL_HOME_IMPRESSION_TAG_ENTRY = "个人主页印象签入口";
    public static final String VALUE_2_18 = "2";
    public static final String FAILED = "失败";
    public static final String VALUE_11_02 = "11";
    public static final String VALUE_16_01 = "16";
    public static final String PRIVATE_CHAT = "私聊";
    public static final int INT_2_09 = 2;
    public static final int INT_9_01 = 9;
    public static final String CLICK_PK_CAMP_SEAT = "点击PK阵营席";
    public static final String ACTIVE = "主动";
    public static final int INT_1_10 = 1;
    public static final String NEWCOMER_REPORT = "萌新报道";
    public static final String RELATION_TRIAL_CARD = "关系体验卡";
    public static final int INT_1_11 = 1;
    public static final String VALUE_2_19 = "2";
    public static final String MANUAL_SWITCH_SONG = "手动切歌";
    public static final int INT_15_01 = 15;
    public static final String NEW_TYCOON_PAGE = "新豪页";
    public static final String PERSONAL_HOME_RELATION_TASK = "个人主页-关系任务";
    public static final int INT_3_05 = 3;
    public static final String MOMENT_MESSAGE = "动态消息";
    public static final String PASSWORD_AND_FAN_CLUB_RED_PACKET = "口令和粉丝团红包";
    public static final String FULL_SCREEN_RENEW = "全屏续费";
    public static final String VALUE_14_02 = "14";
    public static final String FEMALE = "女生";
    public static final String ONE_KEY_ADD_FRIEND = "一键加好友";
    public static final int INT_3_06 = 3;
    public static final String VALUE_2_20 = "2";
    public static final String QQ_ZONE = "QQ空间";
    public static final String VALUE_7_04 = "7";
    public static final String VALUE_5_07 = "5";
    public static final String VALUE_10_02 = "10";
    public static final String HEARTBEAT_SIGNAL = "心动信号";
    public static final int INT_7_02 = 7;
    public static final String VALUE_2_21 = "2";
    public static final String EXPERT_HOME = "大神主页";
    public static final String STAR_BOTTLE_PICK_STARS = "星星瓶捡星星";
    public static final String VALUE_4_08 = "4";
    public static final String ROOM_IN_PK_BATTLE = "房间正在PK对战中";
    public static final String NORMAL_END = "正常结束";
    public static final String VALUE_16_02 = "16";
    public static final String MASTER_NOT_QUALIFIED = "师傅无资格";
    public static final int INT_3_07 = 3;
    public static final String VALUE_3_19 = "3";
    public static final String VALUE_0_05 = "0";
    public static final String VALUE_1_29 = "1";
    public static final String ANNOUNCEMENT = "公告";
    public static final int INT_3_08 = 3;
    public static final String MAIN_PAGE_MENTORSHIP_2 = "首页师徒";
    public static final String DAILY_COUPON = "日优惠券";
    public static final int INT_5_03 = 5;
    public static final String ROOM_PK = "房间PK";
    public static final String WITHDRAW = "提现";
    public static final int INT_1_12 = 1;
    public static final int INT_2_10 = 2;
    public static final String PASSIVE = "被动";
    public static final String VALUE_32 = "32";
    public static final String VALUE_4_09 = "4";
    public static final String PERSONAL_HOME_PET_IMAGE = "个人主页宠物形象";
    public static final String VALUE_3_20 = "3";
    public static final String VALUE_1_30 = "1";
    public static final String VALUE_8_05 = "8";
    public static final String MEMBER_CARD_UPGRADE = "会员卡升级";
    public static final String VALUE_2_22 = "2";
    public static final String VALUE_3_21 = "3";
    public static final String GOLD_VAULT = "金库";
    public static final String RECEIVER_NOT_OWNER_OR_ADMIN = "收礼者不是房主或管理";
    public static final String VALUE_2_23 = "2";
    public static final String EXCHANGE_PAGE = "兑换页";
    public static final int INT_2_11 = 2;
    public static final String ROOM_IN_GAME = "房间正在游戏中";
    public static final String VALUE_2_24 = "2";
    public static final int INT_6_04 = 6;
    public static final int INT_11_03 = 11;
    public static final String EXPIRED_POPUP = "过期弹窗";
    public static final String VALUE_6_04 = "6";
    public static final String CP_DIDI = "CP滴滴";
    public static final String LOVE_MIC_LINK = "恋爱连麦";
    public static final String THROW_STARS = "扔星星";
    public static final String VALUE_1_31 = "1";
    public static final String VALUE_4_10 = "4";
    public static final String SPECIAL_CARE_2 = "特别关心";
    public static final String VALUE_6_05 = "6";
    public static final String ASSISTANT_3 = "小助手";
    public static final String KING_OF_KARAOKE = "K歌之王";
    public static final String SUPER_ADMIN = "超管";
    public static final String VALUE_4_11 = "4";
    public static final String NOT_GRADUATED = "未出师";
    public static final String VALUE_5_08 = "5";
    public static final int INT_14_01 = 14;
    public static final String VALUE_3_22 = "3";
    public static final String MENTORSHIP_APPRENTICE_APPLICATION = "师徒徒弟申请";
    public static final String VALUE_1_32 = "1";
    public static final String VALUE_2_25 = "2";
    public static final String SAVE_TO_ALBUM = "保存到相册";
    public static final String ASSISTANT_4 = "小助手";
    public static final String IN_ROOM_BATTLE = "房间内对战";
    public static final String RECENT_VISITORS = "最近访客";
    public static final int INT_1_13 = 1;
    public static final int INT_2_12 = 2;
    public static final String ONLINE_HOME = "在线主页";
    public static final String DAILY_RECHARGE_GIFT_PACK_JUMP = "日充礼包跳转";
    public static final String MAIN_PAGE = "首页";
    public static final String THREE_MONTH_UPGRADE = "3月升级";
    public static final String VALUE_1_33 = "1";
    public static final int INT_13_03 = 13;
    public static final String SPACE_BACKGROUND = "空间背景";
    public static final int INT_2_13 = 2;
    public static final int INT_3_09 = 3;
    public static final int INT_7_03 = 7;
    public static final String DIRECT_ORDER = "直接下单";
    public static final String PUBLIC_SCREEN = "公屏";
    public static final String VALUE_10_03 = "10";
    public static final String MINE_4 = "我的";
    public static final int INT_0_04 = 0;
    public static final String MY_POPUP = "我的弹窗";
    public static final String STAR_PAGE = "star_page";
    public static final String GAMEPLAY_INTRO_POPUP = "玩法介绍弹窗";
    public static final String PROFILE_PAGE = "个人资料页";
    public static final String CPDD_PHOTO_REVEAL = "cpdd爆照";
    public static final String GIFT_PANEL_JOIN_FAN_CLUB = "礼物面板-加入粉丝团";
    public static final String GIFT_TO_FRIEND = "赠送好友";
    public static final String VALUE_11_03 = "11";
    public static final int INT_3_10 = 3;
    public static final String VALUE_17_01 = "17";
    public static final int INT_15_02 = 15;
    public static final String VOICE_MATCH = "语音匹配";
    public static final String LATEST_EXPOSURE = "最新曝光";
    public static final String VALUE_2_26 = "2";
    public static final String FORM_CP = "组CP";
    public static final String VALUE_5_09 = "5";
    public static final String VOICE_PACKAGE = "语音套餐";
    public static final int INT_6_05 = 6;
    public static final int INT_3_11 = 3;
    public static final String VALUE_6_06 = "6";
    public static final String FAMILY_GROUP_CHAT_BOTTOM = "家族群聊底部";
    public static final String VALUE_2_27 = "2";
    public static final String ORDER_HALL = "接单大厅";
    public static final String VALUE_16_03 = "16";
    public static final String ASK_FOR = "索要";
    public static final String MENTORSHIP_SQUARE_FIND_APPRENTICE = "师徒广场-寻找徒弟";
    public static final String VALUE_2_28 = "2";
    public static final String FULL_SCREEN = "全屏";
    public static final String CP_RELATIONSHIP = "处CP";
    public static final String SIGNATURE = "签名";
    public static final String VALUE_4_12 = "4";
    public static final String GAMING_DD = "开黑DD";
    public static final String MAIN_PAGE_BUTTON = "首页按钮";
    public static final String VALUE_3_23 = "3";
    public static final int INT_2_14 = 2;
    public static final String PAY_ON_BEHALF = "代付";
    public static final String MENTORSHIP_SQUARE = "师徒广场";
    public static final int INT_7_04 = 7;
    public static final String GAME_SQUARE = "游戏广场";
    public static final String VALUE_3_24 = "3";
    public static final String OFFICIAL_MESSAGE_PUSH = "官方消息推送";
    public static final String WANT_MASTER = "想拜师";
    public static final String GIFT_PANEL_LIGHT_UP_FAN_CLUB = "礼物面板-点亮粉丝团";
    public static final String PHONE = "phone";
    public static final int INT_5_04 = 5;
    public static final String VIEW_FOLLOW_INTERCEPT = "查看关注拦截";
    public static final String VALUE_2_29 = "2";
    public static final String POPUP_2 = "弹窗";
    public static final String SIGN_IN_PAGE = "签到页";
    public static final String GAMEPLAY_CENTER = "玩法中心";
    public static final String VALUE_4_13 = "4";
    public static final String ACTIVE_FANS = "活跃粉丝";
    /**
     * Contains the full-width 《 and 》 brackets as part of the value. Matching requires those exact
     * characters, not ASCII angle brackets or quotes.
     */
    public static final String RELATION_TASK_ENTRY = "《关系任务》入口";
    public static final String LEFT_POP_OUT = "左侧弹出";
    public static final String VALUE_2_30 = "2";
    public static final String AI_TEXT_TO_IMAGE = "AI文生图";
    public static final String BACKPACK = "背包";
    public static final String LEVEL_RANKING = "等级榜";
    public static final int INT_3_12 = 3;
    public static final String FEMALE_SPECIAL_SESSION = "女生专场";
    public static final int INT_8_03 = 8;
    public static final String GASHAPON_POPUP = "扭蛋机弹窗";
    public static final String RECRUIT_COUNT_INSUFFICIENT = "收徒次数不足";
    public static final String FAMILY_TASK = "家族任务";
    public static final String ROOM_PERSONAL_PROFILE_PAGE = "房间个人资料页";
    public static final String VOICE_MATCH_2 = "语音匹配";
    public static final int INT_2_15 = 2;
    public static final String PERSONAL_PROFILE = "个人资料";
    public static final String SQUAT_SQUAT_SQUAT = "蹲蹲蹲";
    public static final String SPECIFIC_GIFT = "特定礼物";
    public static final int INT_3_13 = 3;
    public static final String GROUP_CHAT_HOME_ENTRY = "群聊主页入口";
    public static final String PERSONAL_HOME_BOTTOM_BUTTON = "个人主页底部按钮";
    public static final String AFFECTION_MARQUEE = "恩爱跑马灯";
    public static final String RECHARGE_FLOATING_WINDOW = "充值浮窗";
    public static final String ORDER_EXPERT = "接单大神";
    public static final String VALUE_2_31 = "2";
    public static final int INT_1_14 = 1;
    /**
     * Mixed case "Banner", so "banner" or "BANNER" compare unequal with equals.
     */
    public static final String BANNER = "Banner";
    public static final String VALUE_6_07 = "6";
    public static final String WECHAT = "微信";
    public static final String VALUE_11_04 = "11";
    public static final int INT_8_04 = 8;
    public static final int INT_5_05 = 5;
    public static final String THREE_MONTH_DISCOUNT = "3月折扣";
    public static final String DUPLICATE_REQUEST = "重复发起请求";
    public static final String VALUE_9_04 = "9";
    public static final String SIGN_IN_SUCCESS = "签到成功";
    public static final String USE = "使用";
    public static final String OPERATION_SLOT = "运营位";
    public static final String VALUE_7_05 = "7";
    public static final String ONE_DAY_UPGRADE = "1天升级";
    public static final String COMMUNITY_PASSIVE_RECEIVED_OPEN = "社区被动收到打开";
    public static final String VALUE_15 = "15";
    public static final int INT_4_09 = 4;
    public static final String INVITED_ORDER = "被邀请下单";
    public static final int INT_9_02 = 9;
    public static final String VALUE_1_34 = "1";
    public static final String AUTO_OUT_ON_ENTER_ROOM = "进房自动出";
    public static final String MEMBER_STATUS = "会员状态";
    public static final String NORMAL_USER = "普通用户";
    public static final String REQUEST_MESSAGE = "请求消息";
    public static final String VALUE_2_32 = "2";
    public static final String FAMILY_GOLD_VAULT = "家族金库";
    public static final String FAMILY_EXCLUSIVE_PACK = "家族专包";
    public static final int INT_10_03 = 10;
    /**
     * Matches PERSONAL_HOME_PAGE, but not PROFILE_HOME_PAGE, whose text has the extra characters
     * 资料 in the middle.
     */
    public static final String PERSONAL_HOME_PAGE_2 = "个人主页";
    public static final int INT_1_15 = 1;
    public static final int INT_1_16 = 1;
    public static final String POINTS_RANKING = "积分榜";
    public static final String GO_BRING_BACK = "前去带回";
    public static final String VALUE_8_06 = "8";
    public static final String ROOM_MORE_POSITION = "房间更多位置";
    public static final String SAVE_TO_PHONE = "保存到手机";
    public static final String SLIDE_FOR_MORE = "滑动查看更多";
    public static final String GIFT = "礼物";
    public static final String VIEW_MORE = "查看更多";
    public static final int INT_9_03 = 9;
    public static final int INT_14_02 = 14;
    public static final String SECRET_FOLLOW = "悄悄关注";
    public static final String MOMENT = "动态";
    public static final int INT_9_04 = 9;
    public static final String VALUE_10_04 = "10";
    public static final String VALUE_2_33 = "2";
    public static final String VALUE_7_06 = "7";
    public static final String SIX_MONTH_DISCOUNT = "6月折扣";
    public static final String CHAT_BACKGROUND = "聊天背景";
    public static final String VALUE_2_34 = "2";
    public static final String VALUE_6_08 = "6";
    public static final String VALUE_5_10 = "5";
    public static final String EXPIRED = "过期";
    public static final String IN_GAME_MODE_POPUP = "选择游戏模式弹窗内";
    public static final String IN_ROOM = "房间内";
    public static final String VALUE_2_35 = "2";
    public static final String SAME_DEVICE_ID = "同设备ID";
    public static final String VALUE_1_35 = "1";
    public static final String PLAYMATE_PROFILE_CARD = "玩伴资料卡";
    public static final String REJECT = "拒绝";
    public static final int INT_5_06 = 5;
    public static final String PROFILE_CARD = "资料卡";
    public static final String FAMILY_SQUARE = "家族广场";
    public static final String CLICK_GAMEPLAY_INTRO = "点击玩法介绍";
    public static final int INT_7_05 = 7;
    public static final int INT_2_16 = 2;
    public static final String VALUE_2_36 = "2";
    public static final int INT_6_06 = 6;
    public static final String VALUE_1_36 = "1";
    public static final String PRIVATE_CHAT_PAGE_REQUEST_MASTER = "私聊页面-发起拜师";
    public static final String VALUE_5_11 = "5";
    public static final String CLICK_RUNNER_UP = "点击亚军";
    public static final String REFRESH = "刷新";
    public static final String ROOM_PROFILE = "房间资料";
    public static final int INT_14_03 = 14;
    public static final String VALUE_5_12 = "5";
    public static final int INT_5_07 = 5;
    public static final String VALUE_1_37 = "1";
    public static final int INT_4_10 = 4;
    public static final String THANKS = "感谢";
    public static final String GRADUATED = "已出师";
    public static final String VALUE_1_38 = "1";
    public static final String END_AFTER_SINGING = "唱完结束";
    public static final String ROOM_OWNER_2 = "房主";
    public static final String COMMUNITY_HAPPINESS_WALL_ENTRY = "社区-幸福墙入口";
    public static final int INT_5_08 = 5;
    public static final int INT_8_05 = 8;
    public static final String VALUE_0_06 = "0";
    public static final int INT_6_07 = 6;
    public static final String TERRITORY_DEFENSE_WAR_RANKING = "领地守卫战榜单";
    public static final String FIND_PARTNER = "找对象";
    public static final String STAR_BOTTLE_ENTRY = "星星瓶入口";
    public static final String VALUE_1_39 = "1";
    public static final String ROOM_PUBLIC_SCREEN_3 = "房间公屏";
    public static final String VALUE_2_37 = "2";
    public static final String RELATION_RANKING = "关系榜单";
    public static final String COMMUNITY_CUSTOM_TAIL = "社区自定义小尾巴";
    public static final String EXPIRED_FLOATING_WINDOW = "过期浮窗";
    public static final String VALUE_3_25 = "3";
    public static final String VALUE_17_02 = "17";
    public static final String VALUE_2_38 = "2";
    public static final String FROZEN_FAN = "冻结期粉丝";
    public static final String SOUND_OFF = "关闭声音";
    public static final String FAKE_CP = "假装cp";
    public static final String ROOM_PROFILE_2 = "房间资料";
    public static final String ROOM_OPERATION = "房间运营";
    public static final int INT_8_06 = 8;
    public static final String VALUE_7_07 = "7";
    public static final String NON_FAN_MEMBER = "非粉丝成员";
    public static final String THROW_EGGS = "丢鸡蛋";
    public static final String VALUE_1_40 = "1";
    public static final String VALUE_3_26 = "3";
    public static final String POPUP_3 = "弹窗";
    /**
     * Last of the constants. Field order has no effect in this class, because each static final
     * literal is a constant that needs no initialisation sequence and nothing here walks the
     * fields.
     */
    public static final String MY_APPRENTICE_PAGE = "我的徒弟页面";

    /**
     * Returns two counts as text in the form "low,high": the value parsed from inputStr and the
     * count held by UserSessionHelper, in ascending order with a single comma and no spaces.
     * Example: input parsing to 7 with a current count of 3 gives "3,7", and a current count of 9
     * gives "7,9". What parseCount yields for null, empty or non-numeric input is decided by
     * NumberFormatUtil, and this method adds no check of its own.
     */
    public static String sortedRangeText(String inputStr) {
        // Every call first goes through the Robust PatchProxy. It receives the argument array,
        // null in place of a receiver because the method is static, the current
        // changeQuickRedirect, and the parameter and return types. The remaining numeric argument
        // is passed exactly as written.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inputStr}, null, changeQuickRedirect, true, 69860, new Class[]{String.class}, String.class);
        // The proxy's result is used only when it reports support, cast to String to match the
        // String.class argument. Otherwise control falls through and the method computes its own
        // answer, so the lines below run only for calls the proxy does not take.
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // The count parsed from the caller's text. Nothing here checks its sign or range, so a
        // negative or zero result goes straight into the comparison.
        int parseCount = NumberFormatUtil.getInstance().parseCount(inputStr);
        // Read on every call rather than stored, so two calls with the same input can give
        // different pairs if the session count changes between them.
        int currentCount = UserSessionHelper.getCurrentCount();
        // Strict less-than puts the current count first only when it is smaller, and ties go to
        // the other branch. Example: current 2, parsed 5, so 2 < 5 holds and the result is "2,5".
        if (currentCount < parseCount) {
            // The "," literal between the two ints makes this string concatenation rather than
            // addition: 2 + "," + 5 is "2,5", whereas 2 + 5 + "," evaluates to "7,". Negative
            // values keep their minus sign, so -1 and 4 give "-1,4".
            return currentCount + "," + parseCount;
        }
        // Reached when the current count is greater than or equal to the parsed one, so equal
        // counts give, for example, "5,5". In both branches the smaller number comes first. No
        // arithmetic is done on the two ints, so joining them cannot overflow.
        return parseCount + "," + currentCount;
    }
}
