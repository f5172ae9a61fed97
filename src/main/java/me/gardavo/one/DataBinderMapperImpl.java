/*
 * Turns a layout resource id and its inflated root view into the matching binding object, and
 * answers the reverse and side lookups that a data-binding mapper must provide. getDataBinder maps
 * the platform R.layout id to a dense internal id from 1 to 57 through INTERNAL_LAYOUT_ID_LOOKUP
 * and requires a non-null view tag. It then hands off to one of two switch methods, which check
 * the tag text and construct the binding. getLayoutId goes the other way, from tag text to
 * R.layout id, through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup.
 * collectDependencies returns the mappers of other modules so that their layouts can be resolved
 * too.
 */
package me.gardavo.one;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.gardavo.one.databinding.ActivityCpMainBotttomSheetBindingImpl;
import me.gardavo.one.databinding.ActivityCpddHourRankBindingImpl;
import me.gardavo.one.databinding.DialogBbsMoodPostShareBindingImpl;
import me.gardavo.one.databinding.DialogBbsRecommendActBindingImpl;
import me.gardavo.one.databinding.DialogBbsRecommendSubjectBindingImpl;
import me.gardavo.one.databinding.DialogGameMarketPromotionBindingImpl;
import me.gardavo.one.databinding.DialogLoverMatchExperienceBindingImpl;
import me.gardavo.one.databinding.DialogNewlyRichReceiveExperienceUserBindingImpl;
import me.gardavo.one.databinding.DialogNewlyRichRelationRewardDetailBindingImpl;
import me.gardavo.one.databinding.DialogNewlyRichRuleBindingImpl;
import me.gardavo.one.databinding.DialogSpeedDatingBindingImpl;
import me.gardavo.one.databinding.DialogVipRightsRemindBindingImpl;
import me.gardavo.one.databinding.DialogVoiceMatchGuideLoverMatchBindingImpl;
import me.gardavo.one.databinding.FragmentBanquetBindingImpl;
import me.gardavo.one.databinding.FragmentBanquetChildTodayBindingImpl;
import me.gardavo.one.databinding.FragmentBanquetChildTomorrowBindingImpl;
import me.gardavo.one.databinding.FragmentCpDatingShowBindingImpl;
import me.gardavo.one.databinding.FragmentCpMainBottomSheetBindingImpl;
import me.gardavo.one.databinding.FragmentCpRoomMainBindingImpl;
import me.gardavo.one.databinding.FragmentCpdd2BindingImpl;
import me.gardavo.one.databinding.FragmentCpddBindingImpl;
import me.gardavo.one.databinding.FragmentMainPlaymate1BindingImpl;
import me.gardavo.one.databinding.FragmentMainPlaymateRoomListBindingImpl;
import me.gardavo.one.databinding.FragmentMineNew2BindingImpl;
import me.gardavo.one.databinding.FragmentMineNewBindingImpl;
import me.gardavo.one.databinding.FragmentMineNewVenusBindingImpl;
import me.gardavo.one.databinding.FragmentMultiplayerJoinRoomFansClubBindingImpl;
import me.gardavo.one.databinding.FragmentMyFollowRoom1BindingImpl;
import me.gardavo.one.databinding.FragmentMyRoomNameBindingImpl;
import me.gardavo.one.databinding.FragmentNewlyRichBindingImpl;
import me.gardavo.one.databinding.FragmentPersonBindingImpl;
import me.gardavo.one.databinding.FragmentRoomSingerListBindingImpl;
import me.gardavo.one.databinding.FragmentVenusCpListBindingImpl;
import me.gardavo.one.databinding.FragmentVenusCpMainBindingImpl;
import me.gardavo.one.databinding.FragmentVenusFollowMainBindingImpl;
import me.gardavo.one.databinding.FragmentVenusMainPlaymateBindingImpl;
import me.gardavo.one.databinding.FragmentVenusRoomRecommendNewBindingImpl;
import me.gardavo.one.databinding.ItemBanquetChildType1BindingImpl;
import me.gardavo.one.databinding.ItemBanquetChildType2BindingImpl;
import me.gardavo.one.databinding.ItemBanquetChildType3BindingImpl;
import me.gardavo.one.databinding.ItemCpDatingShowRoomBindingImpl;
import me.gardavo.one.databinding.ItemCpDatingShowTopRoomBindingImpl;
import me.gardavo.one.databinding.ItemMainPlaymateRoom1BindingImpl;
import me.gardavo.one.databinding.ItemMainPlaymateRoomEmptyBindingImpl;
import me.gardavo.one.databinding.ItemMainPlaymateRoomTopBindingImpl;
import me.gardavo.one.databinding.ItemMultiplayerExpiredRoomFansClubBindingImpl;
import me.gardavo.one.databinding.ItemMultiplayerExpiredRoomFansClubTitleBindingImpl;
import me.gardavo.one.databinding.ItemMultiplayerJoinRoomFansClubBindingImpl;
import me.gardavo.one.databinding.ItemMyRoomNameBindingImpl;
import me.gardavo.one.databinding.ItemNewlyRichBindingImpl;
import me.gardavo.one.databinding.ItemNewlyRichGreatBindingImpl;
import me.gardavo.one.databinding.ItemNewlyRichInRoomBindingImpl;
import me.gardavo.one.databinding.ItemNewlyRichReceiveExperienceUserBindingImpl;
import me.gardavo.one.databinding.ItemNewlyRichTitleBindingImpl;
import me.gardavo.one.databinding.ItemRoomSingerListBindingImpl;
import me.gardavo.one.databinding.LayoutCcpBottomBindingImpl;
import me.gardavo.one.databinding.ViewNewlyRichTopBindingImpl;

/**
 * Each of the 57 layouts appears in five places that must agree: a LAYOUT_ constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a case in getDataBinder's dispatch, a case in one of the two
 * internalGetViewDataBinding methods, and a tag entry in InnerLayoutIdLookup. A layout missing
 * from one of the tables gets null or 0 from the matching lookup instead of a binding or an id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal ids run from 1 to 57 with no gaps, one per layout, numbered in alphabetical order
   * of the layout names. The declaration order of these fields has no effect, because only their
   * values are used.
   */
  private static final int LAYOUT_FRAGMENT_MAIN_PLAYMATE_ROOM_LIST = 23;

  /**
   * The value 21 follows LAYOUT_FRAGMENT_CPDD at 20 because the name with the trailing digit sorts
   * after the shorter name.
   */
  private static final int LAYOUT_FRAGMENT_CPDD2 = 21;

  private static final int LAYOUT_DIALOG_BBS_MOOD_POST_SHARE = 3;

  private static final int LAYOUT_ITEM_MULTIPLAYER_EXPIRED_ROOM_FANS_CLUB_TITLE = 47;

  private static final int LAYOUT_ITEM_MAIN_PLAYMATE_ROOM1 = 43;

  /**
   * This is the lowest internal id. No layout is given 0, so getDataBinder can read the 0 returned
   * for a missing key as "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITY_CP_MAIN_BOTTTOM_SHEET = 1;

  private static final int LAYOUT_DIALOG_SPEED_DATING = 11;

  private static final int LAYOUT_ITEM_MULTIPLAYER_JOIN_ROOM_FANS_CLUB = 48;

  private static final int LAYOUT_ACTIVITY_CPDD_HOUR_RANK = 2;

  private static final int LAYOUT_FRAGMENT_BANQUET = 14;

  private static final int LAYOUT_DIALOG_BBS_RECOMMEND_SUBJECT = 5;

  /**
   * The doubled word comes from the LAYOUT_ prefix that every constant carries, added to a layout
   * name that itself begins with layout_.
   */
  private static final int LAYOUT_LAYOUT_CCP_BOTTOM = 56;

  private static final int LAYOUT_FRAGMENT_VENUS_ROOM_RECOMMEND_NEW = 37;

  private static final int LAYOUT_DIALOG_BBS_RECOMMEND_ACT = 4;

  private static final int LAYOUT_DIALOG_NEWLY_RICH_RECEIVE_EXPERIENCE_USER = 8;

  private static final int LAYOUT_ITEM_CP_DATING_SHOW_ROOM = 41;

  private static final int LAYOUT_FRAGMENT_NEWLY_RICH = 30;

  private static final int LAYOUT_ITEM_NEWLY_RICH_RECEIVE_EXPERIENCE_USER = 53;

  private static final int LAYOUT_ITEM_BANQUET_CHILD_TYPE1 = 38;

  private static final int LAYOUT_FRAGMENT_MY_ROOM_NAME = 29;

  private static final int LAYOUT_ITEM_MAIN_PLAYMATE_ROOM_TOP = 45;

  private static final int LAYOUT_FRAGMENT_BANQUET_CHILD_TODAY = 15;

  private static final int LAYOUT_ITEM_CP_DATING_SHOW_TOP_ROOM = 42;

  private static final int LAYOUT_FRAGMENT_BANQUET_CHILD_TOMORROW = 16;

  private static final int LAYOUT_ITEM_ROOM_SINGER_LIST = 55;

  private static final int LAYOUT_DIALOG_VIP_RIGHTS_REMIND = 12;

  private static final int LAYOUT_FRAGMENT_VENUS_FOLLOW_MAIN = 35;

  private static final int LAYOUT_DIALOG_NEWLY_RICH_RELATION_REWARD_DETAIL = 9;

  private static final int LAYOUT_FRAGMENT_MULTIPLAYER_JOIN_ROOM_FANS_CLUB = 27;

  /**
   * This is the first id handled by internalGetViewDataBinding1, whose switch covers 51 through
   * 57.
   */
  private static final int LAYOUT_ITEM_NEWLY_RICH_GREAT = 51;

  private static final int LAYOUT_ITEM_NEWLY_RICH_TITLE = 54;

  private static final int LAYOUT_ITEM_MULTIPLAYER_EXPIRED_ROOM_FANS_CLUB = 46;

  private static final int LAYOUT_FRAGMENT_CP_ROOM_MAIN = 19;

  /**
   * This is the highest id handled by internalGetViewDataBinding0. getDataBinder's first case
   * group ends at this constant.
   */
  private static final int LAYOUT_ITEM_NEWLY_RICH = 50;

  private static final int LAYOUT_FRAGMENT_CPDD = 20;

  private static final int LAYOUT_DIALOG_LOVER_MATCH_EXPERIENCE = 7;

  /**
   * This is the highest internal id. It equals the number of layouts and the capacity given to
   * both lookup tables.
   */
  private static final int LAYOUT_VIEW_NEWLY_RICH_TOP = 57;

  private static final int LAYOUT_ITEM_NEWLY_RICH_IN_ROOM = 52;

  private static final int LAYOUT_ITEM_BANQUET_CHILD_TYPE2 = 39;

  private static final int LAYOUT_FRAGMENT_VENUS_CP_MAIN = 34;

  private static final int LAYOUT_DIALOG_VOICE_MATCH_GUIDE_LOVER_MATCH = 13;

  private static final int LAYOUT_FRAGMENT_MY_FOLLOW_ROOM1 = 28;

  private static final int LAYOUT_FRAGMENT_CP_MAIN_BOTTOM_SHEET = 18;

  private static final int LAYOUT_FRAGMENT_VENUS_CP_LIST = 33;

  private static final int LAYOUT_FRAGMENT_MINE_NEW = 24;

  private static final int LAYOUT_FRAGMENT_CP_DATING_SHOW = 17;

  private static final int LAYOUT_DIALOG_GAME_MARKET_PROMOTION = 6;

  private static final int LAYOUT_ITEM_MAIN_PLAYMATE_ROOM_EMPTY = 44;

  private static final int LAYOUT_ITEM_MY_ROOM_NAME = 49;

  private static final int LAYOUT_FRAGMENT_VENUS_MAIN_PLAYMATE = 36;

  private static final int LAYOUT_DIALOG_NEWLY_RICH_RULE = 10;

  private static final int LAYOUT_FRAGMENT_MAIN_PLAYMATE1 = 22;

  private static final int LAYOUT_FRAGMENT_MINE_NEW2 = 25;

  private static final int LAYOUT_FRAGMENT_ROOM_SINGER_LIST = 32;

  private static final int LAYOUT_FRAGMENT_PERSON = 31;

  private static final int LAYOUT_FRAGMENT_MINE_NEW_VENUS = 26;

  private static final int LAYOUT_ITEM_BANQUET_CHILD_TYPE3 = 40;

  /**
   * Keys are platform R.layout ids and values are the internal ids above. SparseIntArray.get
   * returns 0 for a key that is absent, and getDataBinder relies on that default. The capacity of
   * 57 matches the number of put calls in the block below, so the array does not have to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(57);

  static {
    // This block runs once, when the class is initialized, so the table is filled before any
    // getDataBinder call reads it. Each R.layout id is paired with the constant of the same name;
    // for example, R.layout.fragment_person is paired with 31.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cp_main_botttom_sheet, LAYOUT_ACTIVITY_CP_MAIN_BOTTTOM_SHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cpdd_hour_rank, LAYOUT_ACTIVITY_CPDD_HOUR_RANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bbs_mood_post_share, LAYOUT_DIALOG_BBS_MOOD_POST_SHARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bbs_recommend_act, LAYOUT_DIALOG_BBS_RECOMMEND_ACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bbs_recommend_subject, LAYOUT_DIALOG_BBS_RECOMMEND_SUBJECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_market_promotion, LAYOUT_DIALOG_GAME_MARKET_PROMOTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lover_match_experience, LAYOUT_DIALOG_LOVER_MATCH_EXPERIENCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_newly_rich_receive_experience_user, LAYOUT_DIALOG_NEWLY_RICH_RECEIVE_EXPERIENCE_USER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_newly_rich_relation_reward_detail, LAYOUT_DIALOG_NEWLY_RICH_RELATION_REWARD_DETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_newly_rich_rule, LAYOUT_DIALOG_NEWLY_RICH_RULE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_speed_dating, LAYOUT_DIALOG_SPEED_DATING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_rights_remind, LAYOUT_DIALOG_VIP_RIGHTS_REMIND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_voice_match_guide_lover_match, LAYOUT_DIALOG_VOICE_MATCH_GUIDE_LOVER_MATCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_banquet, LAYOUT_FRAGMENT_BANQUET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_banquet_child_today, LAYOUT_FRAGMENT_BANQUET_CHILD_TODAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_banquet_child_tomorrow, LAYOUT_FRAGMENT_BANQUET_CHILD_TOMORROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cp_dating_show, LAYOUT_FRAGMENT_CP_DATING_SHOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cp_main_bottom_sheet, LAYOUT_FRAGMENT_CP_MAIN_BOTTOM_SHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cp_room_main, LAYOUT_FRAGMENT_CP_ROOM_MAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cpdd, LAYOUT_FRAGMENT_CPDD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cpdd2, LAYOUT_FRAGMENT_CPDD2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_playmate1, LAYOUT_FRAGMENT_MAIN_PLAYMATE1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_playmate_room_list, LAYOUT_FRAGMENT_MAIN_PLAYMATE_ROOM_LIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_new, LAYOUT_FRAGMENT_MINE_NEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_new2, LAYOUT_FRAGMENT_MINE_NEW2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_new_venus, LAYOUT_FRAGMENT_MINE_NEW_VENUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_multiplayer_join_room_fans_club, LAYOUT_FRAGMENT_MULTIPLAYER_JOIN_ROOM_FANS_CLUB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_follow_room1, LAYOUT_FRAGMENT_MY_FOLLOW_ROOM1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_room_name, LAYOUT_FRAGMENT_MY_ROOM_NAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_newly_rich, LAYOUT_FRAGMENT_NEWLY_RICH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_person, LAYOUT_FRAGMENT_PERSON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_singer_list, LAYOUT_FRAGMENT_ROOM_SINGER_LIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_venus_cp_list, LAYOUT_FRAGMENT_VENUS_CP_LIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_venus_cp_main, LAYOUT_FRAGMENT_VENUS_CP_MAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_venus_follow_main, LAYOUT_FRAGMENT_VENUS_FOLLOW_MAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_venus_main_playmate, LAYOUT_FRAGMENT_VENUS_MAIN_PLAYMATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_venus_room_recommend_new, LAYOUT_FRAGMENT_VENUS_ROOM_RECOMMEND_NEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banquet_child_type1, LAYOUT_ITEM_BANQUET_CHILD_TYPE1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banquet_child_type2, LAYOUT_ITEM_BANQUET_CHILD_TYPE2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banquet_child_type3, LAYOUT_ITEM_BANQUET_CHILD_TYPE3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cp_dating_show_room, LAYOUT_ITEM_CP_DATING_SHOW_ROOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cp_dating_show_top_room, LAYOUT_ITEM_CP_DATING_SHOW_TOP_ROOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_playmate_room1, LAYOUT_ITEM_MAIN_PLAYMATE_ROOM1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_playmate_room_empty, LAYOUT_ITEM_MAIN_PLAYMATE_ROOM_EMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_playmate_room_top, LAYOUT_ITEM_MAIN_PLAYMATE_ROOM_TOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multiplayer_expired_room_fans_club, LAYOUT_ITEM_MULTIPLAYER_EXPIRED_ROOM_FANS_CLUB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multiplayer_expired_room_fans_club_title, LAYOUT_ITEM_MULTIPLAYER_EXPIRED_ROOM_FANS_CLUB_TITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multiplayer_join_room_fans_club, LAYOUT_ITEM_MULTIPLAYER_JOIN_ROOM_FANS_CLUB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_room_name, LAYOUT_ITEM_MY_ROOM_NAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_newly_rich, LAYOUT_ITEM_NEWLY_RICH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_newly_rich_great, LAYOUT_ITEM_NEWLY_RICH_GREAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_newly_rich_in_room, LAYOUT_ITEM_NEWLY_RICH_IN_ROOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_newly_rich_receive_experience_user, LAYOUT_ITEM_NEWLY_RICH_RECEIVE_EXPERIENCE_USER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_newly_rich_title, LAYOUT_ITEM_NEWLY_RICH_TITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_singer_list, LAYOUT_ITEM_ROOM_SINGER_LIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ccp_bottom, LAYOUT_LAYOUT_CCP_BOTTOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_newly_rich_top, LAYOUT_VIEW_NEWLY_RICH_TOP);
      }

  /**
   * Handles internal ids 1 through 50. For each id, the root view's tag must equal the string
   * "layout/<layout name>_0" exactly. On a match, a new binding of the paired class is built from
   * component and view; otherwise an IllegalArgumentException naming the layout and the received
   * tag is thrown. Because equals is called on the string literal, a tag of another type, or null,
   * compares unequal rather than throwing NullPointerException, and so takes the
   * IllegalArgumentException path.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case either returns or throws, so no case falls through into the next one.
    switch(internalId) {
      // Trace: getDataBinder given R.layout.activity_cp_main_botttom_sheet looks up 1 and arrives
      // here. The tag "layout/activity_cp_main_botttom_sheet_0" yields an
      // ActivityCpMainBotttomSheetBindingImpl; any other tag throws.
      case  LAYOUT_ACTIVITY_CP_MAIN_BOTTTOM_SHEET: {
        if ("layout/activity_cp_main_botttom_sheet_0".equals(tag)) {
          // A new binding is constructed on every call, and this class keeps no reference to it.
          return new ActivityCpMainBotttomSheetBindingImpl(component, view);
        }
        // The tag is joined into the message by string concatenation, so a tag that is not a
        // String appears in its toString form.
        throw new IllegalArgumentException("The tag for activity_cp_main_botttom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_CPDD_HOUR_RANK: {
        if ("layout/activity_cpdd_hour_rank_0".equals(tag)) {
          return new ActivityCpddHourRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cpdd_hour_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOG_BBS_MOOD_POST_SHARE: {
        if ("layout/dialog_bbs_mood_post_share_0".equals(tag)) {
          return new DialogBbsMoodPostShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bbs_mood_post_share is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOG_BBS_RECOMMEND_ACT: {
        if ("layout/dialog_bbs_recommend_act_0".equals(tag)) {
          return new DialogBbsRecommendActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bbs_recommend_act is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOG_BBS_RECOMMEND_SUBJECT: {
        if ("layout/dialog_bbs_recommend_subject_0".equals(tag)) {
          return new DialogBbsRecommendSubjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bbs_recommend_subject is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOG_GAME_MARKET_PROMOTION: {
        if ("layout/dialog_game_market_promotion_0".equals(tag)) {
          return new DialogGameMarketPromotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_market_promotion is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOG_LOVER_MATCH_EXPERIENCE: {
        if ("layout/dialog_lover_match_experience_0".equals(tag)) {
          return new DialogLoverMatchExperienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lover_match_experience is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOG_NEWLY_RICH_RECEIVE_EXPERIENCE_USER: {
        if ("layout/dialog_newly_rich_receive_experience_user_0".equals(tag)) {
          return new DialogNewlyRichReceiveExperienceUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_newly_rich_receive_experience_user is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOG_NEWLY_RICH_RELATION_REWARD_DETAIL: {
        if ("layout/dialog_newly_rich_relation_reward_detail_0".equals(tag)) {
          return new DialogNewlyRichRelationRewardDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_newly_rich_relation_reward_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOG_NEWLY_RICH_RULE: {
        if ("layout/dialog_newly_rich_rule_0".equals(tag)) {
          return new DialogNewlyRichRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_newly_rich_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOG_SPEED_DATING: {
        if ("layout/dialog_speed_dating_0".equals(tag)) {
          return new DialogSpeedDatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_speed_dating is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOG_VIP_RIGHTS_REMIND: {
        if ("layout/dialog_vip_rights_remind_0".equals(tag)) {
          return new DialogVipRightsRemindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip_rights_remind is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOG_VOICE_MATCH_GUIDE_LOVER_MATCH: {
        if ("layout/dialog_voice_match_guide_lover_match_0".equals(tag)) {
          return new DialogVoiceMatchGuideLoverMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_voice_match_guide_lover_match is invalid. Received: " + tag);
      }
      // Case 14 begins the fragment layouts. The three banquet fragments at 14, 15 and 16 each
      // accept only their own tag string.
      case  LAYOUT_FRAGMENT_BANQUET: {
        if ("layout/fragment_banquet_0".equals(tag)) {
          return new FragmentBanquetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_banquet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_BANQUET_CHILD_TODAY: {
        if ("layout/fragment_banquet_child_today_0".equals(tag)) {
          return new FragmentBanquetChildTodayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_banquet_child_today is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_BANQUET_CHILD_TOMORROW: {
        if ("layout/fragment_banquet_child_tomorrow_0".equals(tag)) {
          return new FragmentBanquetChildTomorrowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_banquet_child_tomorrow is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_CP_DATING_SHOW: {
        if ("layout/fragment_cp_dating_show_0".equals(tag)) {
          return new FragmentCpDatingShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cp_dating_show is invalid. Received: " + tag);
      }
      // The tag and the layout name here are spelled bottom, while case
      // LAYOUT_ACTIVITY_CP_MAIN_BOTTTOM_SHEET uses botttom. A tag copied from that case would not
      // match this one.
      case  LAYOUT_FRAGMENT_CP_MAIN_BOTTOM_SHEET: {
        if ("layout/fragment_cp_main_bottom_sheet_0".equals(tag)) {
          return new FragmentCpMainBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cp_main_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_CP_ROOM_MAIN: {
        if ("layout/fragment_cp_room_main_0".equals(tag)) {
          return new FragmentCpRoomMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cp_room_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_CPDD: {
        if ("layout/fragment_cpdd_0".equals(tag)) {
          return new FragmentCpddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cpdd is invalid. Received: " + tag);
      }
      // Tag comparison is over the whole string, so "layout/fragment_cpdd_0", the tag that case 20
      // accepts, does not satisfy this case, even though it differs only by the digit.
      case  LAYOUT_FRAGMENT_CPDD2: {
        if ("layout/fragment_cpdd2_0".equals(tag)) {
          return new FragmentCpdd2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cpdd2 is invalid. Received: " + tag);
      }
      // fragment_main_playmate1 and fragment_main_playmate_room_list share a prefix. Neither tag
      // is accepted by the other's case, because equals matches the full text.
      case  LAYOUT_FRAGMENT_MAIN_PLAYMATE1: {
        if ("layout/fragment_main_playmate1_0".equals(tag)) {
          return new FragmentMainPlaymate1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_playmate1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_MAIN_PLAYMATE_ROOM_LIST: {
        if ("layout/fragment_main_playmate_room_list_0".equals(tag)) {
          return new FragmentMainPlaymateRoomListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_playmate_room_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_MINE_NEW: {
        if ("layout/fragment_mine_new_0".equals(tag)) {
          return new FragmentMineNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_MINE_NEW2: {
        if ("layout/fragment_mine_new2_0".equals(tag)) {
          return new FragmentMineNew2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_new2 is invalid. Received: " + tag);
      }
      // The three fragment_mine_new layouts at 24, 25 and 26 each need their own exact tag. If a
      // view inflated from one of them is passed with another one's layoutId, the call throws
      // here.
      case  LAYOUT_FRAGMENT_MINE_NEW_VENUS: {
        if ("layout/fragment_mine_new_venus_0".equals(tag)) {
          return new FragmentMineNewVenusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_new_venus is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_MULTIPLAYER_JOIN_ROOM_FANS_CLUB: {
        if ("layout/fragment_multiplayer_join_room_fans_club_0".equals(tag)) {
          return new FragmentMultiplayerJoinRoomFansClubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_multiplayer_join_room_fans_club is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_MY_FOLLOW_ROOM1: {
        if ("layout/fragment_my_follow_room1_0".equals(tag)) {
          return new FragmentMyFollowRoom1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_follow_room1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_MY_ROOM_NAME: {
        if ("layout/fragment_my_room_name_0".equals(tag)) {
          return new FragmentMyRoomNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_room_name is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_NEWLY_RICH: {
        if ("layout/fragment_newly_rich_0".equals(tag)) {
          return new FragmentNewlyRichBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_newly_rich is invalid. Received: " + tag);
      }
      // Trace: R.layout.fragment_person maps to 31. A view tagged "layout/fragment_person_0"
      // yields a FragmentPersonBindingImpl, and a view tagged for any other layout throws.
      case  LAYOUT_FRAGMENT_PERSON: {
        if ("layout/fragment_person_0".equals(tag)) {
          return new FragmentPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_person is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_ROOM_SINGER_LIST: {
        if ("layout/fragment_room_singer_list_0".equals(tag)) {
          return new FragmentRoomSingerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_singer_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_VENUS_CP_LIST: {
        if ("layout/fragment_venus_cp_list_0".equals(tag)) {
          return new FragmentVenusCpListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_venus_cp_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_VENUS_CP_MAIN: {
        if ("layout/fragment_venus_cp_main_0".equals(tag)) {
          return new FragmentVenusCpMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_venus_cp_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_VENUS_FOLLOW_MAIN: {
        if ("layout/fragment_venus_follow_main_0".equals(tag)) {
          return new FragmentVenusFollowMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_venus_follow_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_VENUS_MAIN_PLAYMATE: {
        if ("layout/fragment_venus_main_playmate_0".equals(tag)) {
          return new FragmentVenusMainPlaymateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_venus_main_playmate is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_VENUS_ROOM_RECOMMEND_NEW: {
        if ("layout/fragment_venus_room_recommend_new_0".equals(tag)) {
          return new FragmentVenusRoomRecommendNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_venus_room_recommend_new is invalid. Received: " + tag);
      }
      // The three banquet item layouts at 38, 39 and 40 follow the same pattern, with the type
      // digit inside each tag string.
      case  LAYOUT_ITEM_BANQUET_CHILD_TYPE1: {
        if ("layout/item_banquet_child_type1_0".equals(tag)) {
          return new ItemBanquetChildType1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banquet_child_type1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_BANQUET_CHILD_TYPE2: {
        if ("layout/item_banquet_child_type2_0".equals(tag)) {
          return new ItemBanquetChildType2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banquet_child_type2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_BANQUET_CHILD_TYPE3: {
        if ("layout/item_banquet_child_type3_0".equals(tag)) {
          return new ItemBanquetChildType3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banquet_child_type3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_CP_DATING_SHOW_ROOM: {
        if ("layout/item_cp_dating_show_room_0".equals(tag)) {
          return new ItemCpDatingShowRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cp_dating_show_room is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_CP_DATING_SHOW_TOP_ROOM: {
        if ("layout/item_cp_dating_show_top_room_0".equals(tag)) {
          return new ItemCpDatingShowTopRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cp_dating_show_top_room is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_MAIN_PLAYMATE_ROOM1: {
        if ("layout/item_main_playmate_room1_0".equals(tag)) {
          return new ItemMainPlaymateRoom1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_playmate_room1 is invalid. Received: " + tag);
      }
      // Like the other cases, this one needs a tagged root view: a null tag is stopped in
      // getDataBinder, and a wrong tag throws here.
      case  LAYOUT_ITEM_MAIN_PLAYMATE_ROOM_EMPTY: {
        if ("layout/item_main_playmate_room_empty_0".equals(tag)) {
          return new ItemMainPlaymateRoomEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_playmate_room_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_MAIN_PLAYMATE_ROOM_TOP: {
        if ("layout/item_main_playmate_room_top_0".equals(tag)) {
          return new ItemMainPlaymateRoomTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_playmate_room_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_MULTIPLAYER_EXPIRED_ROOM_FANS_CLUB: {
        if ("layout/item_multiplayer_expired_room_fans_club_0".equals(tag)) {
          return new ItemMultiplayerExpiredRoomFansClubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multiplayer_expired_room_fans_club is invalid. Received: " + tag);
      }
      // The _title variant at 47 has a tag string that extends the one for case 46. Equality, not
      // prefix matching, keeps the two apart.
      case  LAYOUT_ITEM_MULTIPLAYER_EXPIRED_ROOM_FANS_CLUB_TITLE: {
        if ("layout/item_multiplayer_expired_room_fans_club_title_0".equals(tag)) {
          return new ItemMultiplayerExpiredRoomFansClubTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multiplayer_expired_room_fans_club_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_MULTIPLAYER_JOIN_ROOM_FANS_CLUB: {
        if ("layout/item_multiplayer_join_room_fans_club_0".equals(tag)) {
          return new ItemMultiplayerJoinRoomFansClubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multiplayer_join_room_fans_club is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_MY_ROOM_NAME: {
        if ("layout/item_my_room_name_0".equals(tag)) {
          return new ItemMyRoomNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_room_name is invalid. Received: " + tag);
      }
      // This is the last case in this method (id 50). Ids from 51 up fall outside this switch and
      // are sent by getDataBinder to internalGetViewDataBinding1.
      case  LAYOUT_ITEM_NEWLY_RICH: {
        if ("layout/item_newly_rich_0".equals(tag)) {
          return new ItemNewlyRichBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_newly_rich is invalid. Received: " + tag);
      }
    }
    // This returns null when internalId is none of 1 to 50. getDataBinder's first case group sends
    // only those ids here.
    return null;
  }

  /**
   * Uses the same tag check and construction as internalGetViewDataBinding0, for internal ids 51
   * through 57. A mismatched tag throws IllegalArgumentException, and an id outside that range
   * returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Trace: R.layout.item_newly_rich_great maps to 51, which getDataBinder's second case group
      // sends here. The tag "layout/item_newly_rich_great_0" builds an
      // ItemNewlyRichGreatBindingImpl.
      case  LAYOUT_ITEM_NEWLY_RICH_GREAT: {
        if ("layout/item_newly_rich_great_0".equals(tag)) {
          return new ItemNewlyRichGreatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_newly_rich_great is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_NEWLY_RICH_IN_ROOM: {
        if ("layout/item_newly_rich_in_room_0".equals(tag)) {
          return new ItemNewlyRichInRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_newly_rich_in_room is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_NEWLY_RICH_RECEIVE_EXPERIENCE_USER: {
        if ("layout/item_newly_rich_receive_experience_user_0".equals(tag)) {
          return new ItemNewlyRichReceiveExperienceUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_newly_rich_receive_experience_user is invalid. Received: " + tag);
      }
      // The title item at 54 must carry its own tag. A view tagged for item_newly_rich (id 50)
      // fails here, even though the names share a prefix.
      case  LAYOUT_ITEM_NEWLY_RICH_TITLE: {
        if ("layout/item_newly_rich_title_0".equals(tag)) {
          return new ItemNewlyRichTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_newly_rich_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_ROOM_SINGER_LIST: {
        if ("layout/item_room_singer_list_0".equals(tag)) {
          return new ItemRoomSingerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_singer_list is invalid. Received: " + tag);
      }
      // The layout's own name begins with layout_, so its tag has the word layout twice: once as
      // the folder prefix and once in the name.
      case  LAYOUT_LAYOUT_CCP_BOTTOM: {
        if ("layout/layout_ccp_bottom_0".equals(tag)) {
          return new LayoutCcpBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ccp_bottom is invalid. Received: " + tag);
      }
      // Id 57 is the last internal id in the whole mapping.
      case  LAYOUT_VIEW_NEWLY_RICH_TOP: {
        if ("layout/view_newly_rich_top_0".equals(tag)) {
          return new ViewNewlyRichTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_newly_rich_top is invalid. Received: " + tag);
      }
    }
    // This returns null only for an internalId outside 51 to 57, and getDataBinder's second case
    // group passes no such id.
    return null;
  }

  /**
   * Resolves a binding for a layout with a single root view. It returns null when layoutId is not
   * one of the 57 layouts in INTERNAL_LAYOUT_ID_LOOKUP. It throws RuntimeException when the root
   * has no tag, and the helpers throw IllegalArgumentException when the tag does not fit the
   * layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A key that is absent yields 0; a key in the table yields a value from 1 to 57.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 skips everything below, so the view is not touched for layouts this mapper
    // does not know.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the helper compares the same object that was
      // checked for null here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag is rejected before dispatch, so from this path the helpers never receive
        // null.
        throw new RuntimeException("view must have a tag");
      }
      // The ids are split between two methods: 1 to 50 go to internalGetViewDataBinding0, and 51
      // to 57 go to internalGetViewDataBinding1. A new layout must be listed in the group that
      // matches the method whose switch holds its case, or the call ends in null.
      switch(localizedLayoutId) {
        case LAYOUT_ACTIVITY_CP_MAIN_BOTTTOM_SHEET:
        case LAYOUT_ACTIVITY_CPDD_HOUR_RANK:
        case LAYOUT_DIALOG_BBS_MOOD_POST_SHARE:
        case LAYOUT_DIALOG_BBS_RECOMMEND_ACT:
        case LAYOUT_DIALOG_BBS_RECOMMEND_SUBJECT:
        case LAYOUT_DIALOG_GAME_MARKET_PROMOTION:
        case LAYOUT_DIALOG_LOVER_MATCH_EXPERIENCE:
        case LAYOUT_DIALOG_NEWLY_RICH_RECEIVE_EXPERIENCE_USER:
        case LAYOUT_DIALOG_NEWLY_RICH_RELATION_REWARD_DETAIL:
        case LAYOUT_DIALOG_NEWLY_RICH_RULE:
        case LAYOUT_DIALOG_SPEED_DATING:
        case LAYOUT_DIALOG_VIP_RIGHTS_REMIND:
        case LAYOUT_DIALOG_VOICE_MATCH_GUIDE_LOVER_MATCH:
        case LAYOUT_FRAGMENT_BANQUET:
        case LAYOUT_FRAGMENT_BANQUET_CHILD_TODAY:
        case LAYOUT_FRAGMENT_BANQUET_CHILD_TOMORROW:
        case LAYOUT_FRAGMENT_CP_DATING_SHOW:
        case LAYOUT_FRAGMENT_CP_MAIN_BOTTOM_SHEET:
        case LAYOUT_FRAGMENT_CP_ROOM_MAIN:
        case LAYOUT_FRAGMENT_CPDD:
        case LAYOUT_FRAGMENT_CPDD2:
        case LAYOUT_FRAGMENT_MAIN_PLAYMATE1:
        case LAYOUT_FRAGMENT_MAIN_PLAYMATE_ROOM_LIST:
        case LAYOUT_FRAGMENT_MINE_NEW:
        case LAYOUT_FRAGMENT_MINE_NEW2:
        case LAYOUT_FRAGMENT_MINE_NEW_VENUS:
        case LAYOUT_FRAGMENT_MULTIPLAYER_JOIN_ROOM_FANS_CLUB:
        case LAYOUT_FRAGMENT_MY_FOLLOW_ROOM1:
        case LAYOUT_FRAGMENT_MY_ROOM_NAME:
        case LAYOUT_FRAGMENT_NEWLY_RICH:
        case LAYOUT_FRAGMENT_PERSON:
        case LAYOUT_FRAGMENT_ROOM_SINGER_LIST:
        case LAYOUT_FRAGMENT_VENUS_CP_LIST:
        case LAYOUT_FRAGMENT_VENUS_CP_MAIN:
        case LAYOUT_FRAGMENT_VENUS_FOLLOW_MAIN:
        case LAYOUT_FRAGMENT_VENUS_MAIN_PLAYMATE:
        case LAYOUT_FRAGMENT_VENUS_ROOM_RECOMMEND_NEW:
        case LAYOUT_ITEM_BANQUET_CHILD_TYPE1:
        case LAYOUT_ITEM_BANQUET_CHILD_TYPE2:
        case LAYOUT_ITEM_BANQUET_CHILD_TYPE3:
        case LAYOUT_ITEM_CP_DATING_SHOW_ROOM:
        case LAYOUT_ITEM_CP_DATING_SHOW_TOP_ROOM:
        case LAYOUT_ITEM_MAIN_PLAYMATE_ROOM1:
        case LAYOUT_ITEM_MAIN_PLAYMATE_ROOM_EMPTY:
        case LAYOUT_ITEM_MAIN_PLAYMATE_ROOM_TOP:
        case LAYOUT_ITEM_MULTIPLAYER_EXPIRED_ROOM_FANS_CLUB:
        case LAYOUT_ITEM_MULTIPLAYER_EXPIRED_ROOM_FANS_CLUB_TITLE:
        case LAYOUT_ITEM_MULTIPLAYER_JOIN_ROOM_FANS_CLUB:
        case LAYOUT_ITEM_MY_ROOM_NAME:
        case LAYOUT_ITEM_NEWLY_RICH: {
          // For example, R.layout.fragment_person gives 31, which falls in this group. The helper
          // then requires the tag "layout/fragment_person_0".
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case LAYOUT_ITEM_NEWLY_RICH_GREAT:
        case LAYOUT_ITEM_NEWLY_RICH_IN_ROOM:
        case LAYOUT_ITEM_NEWLY_RICH_RECEIVE_EXPERIENCE_USER:
        case LAYOUT_ITEM_NEWLY_RICH_TITLE:
        case LAYOUT_ITEM_ROOM_SINGER_LIST:
        case LAYOUT_LAYOUT_CCP_BOTTOM:
        case LAYOUT_VIEW_NEWLY_RICH_TOP: {
          // For example, R.layout.layout_ccp_bottom gives 56, which this group sends to the second
          // helper.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, or when a positive id appears in
    // neither case group.
    return null;
  }

  /**
   * Counterpart for layouts inflated with several root views. Only the tag of the first view in
   * the array is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] from being
    // read out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read; the remaining array elements are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A layout from the table whose first root has no tag throws, as in the single-view
        // overload.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // Every path that does not throw ends here with null.
    return null;
  }

  /**
   * Maps tag text back to an R.layout id through InnerLayoutIdLookup. For example,
   * "layout/fragment_person_0" gives R.layout.fragment_person. A null tag, or text that is not in
   * the table, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 at once, before any map access.
    if (tag == null) {
      return 0;
    }
    // The Integer is unboxed only after the null test in the return expression, so a missing key
    // returns 0 instead of throwing NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable for an id from 0 to 3; for example, 3 gives "vm". Any
   * other id gives null, because SparseArray.get returns null for a key that is absent.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mapper from the androidx base adapters and fifteen module mappers, sixteen in all,
   * which matches the initial capacity of 16. Each call builds a new list holding new mapper
   * instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    // ArrayList keeps insertion order, so callers see the androidx mapper first and the remaining
    // fifteen in the order added below.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.gardavo.venus.base.DataBinderMapperImpl());
    result.add(new me.gardavo.venus.lib.http.DataBinderMapperImpl());
    result.add(new me.gardavo.venus.module.bbs.DataBinderMapperImpl());
    result.add(new me.gardavo.venus.module.chat.DataBinderMapperImpl());
    result.add(new me.gardavo.venus.module.common.DataBinderMapperImpl());
    result.add(new me.gardavo.venus.module.family.DataBinderMapperImpl());
    result.add(new me.gardavo.venus.module.guild.DataBinderMapperImpl());
    result.add(new me.gardavo.venus.module.login.DataBinderMapperImpl());
    result.add(new me.gardavo.venus.module.lover.DataBinderMapperImpl());
    result.add(new me.gardavo.venus.module.messybiz.DataBinderMapperImpl());
    result.add(new me.gardavo.venus.module.music.DataBinderMapperImpl());
    result.add(new me.gardavo.venus.module.payment.DataBinderMapperImpl());
    result.add(new me.gardavo.venus.module.room.DataBinderMapperImpl());
    result.add(new me.gardavo.venus.module.user.DataBinderMapperImpl());
    result.add(new me.prilatec.base.mvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from binding-variable ids to their names, read by convertBrIdToString. The private
   * constructor prevents instances, and sKeys has package access, so code outside this package
   * cannot reach it.
   */
  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 is paired with "_all". Ids 1 to 3 name the variables item, itemClick and vm, and
      // those are the only names convertBrIdToString can return.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "itemClick");
      sKeys.put(3, "vm");
    }

    private InnerBrLookup() {}
  }

  /**
   * Reverse table from tag text to R.layout id, read by getLayoutId. Its keys are the same strings
   * the helper methods compare against, so each entry must match the literal in the corresponding
   * case.
   */
  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(57);

    static {
      // Every key has the form "layout/" plus the layout name plus "_0", the same form the
      // root-view tag must carry for getDataBinder to succeed.
      sKeys.put("layout/activity_cp_main_botttom_sheet_0", R.layout.activity_cp_main_botttom_sheet);
      sKeys.put("layout/activity_cpdd_hour_rank_0", R.layout.activity_cpdd_hour_rank);
      sKeys.put("layout/dialog_bbs_mood_post_share_0", R.layout.dialog_bbs_mood_post_share);
      sKeys.put("layout/dialog_bbs_recommend_act_0", R.layout.dialog_bbs_recommend_act);
      sKeys.put("layout/dialog_bbs_recommend_subject_0", R.layout.dialog_bbs_recommend_subject);
      sKeys.put("layout/dialog_game_market_promotion_0", R.layout.dialog_game_market_promotion);
      sKeys.put("layout/dialog_lover_match_experience_0", R.layout.dialog_lover_match_experience);
      sKeys.put("layout/dialog_newly_rich_receive_experience_user_0", R.layout.dialog_newly_rich_receive_experience_user);
      sKeys.put("layout/dialog_newly_rich_relation_reward_detail_0", R.layout.dialog_newly_rich_relation_reward_detail);
      sKeys.put("layout/dialog_newly_rich_rule_0", R.layout.dialog_newly_rich_rule);
      sKeys.put("layout/dialog_speed_dating_0", R.layout.dialog_speed_dating);
      sKeys.put("layout/dialog_vip_rights_remind_0", R.layout.dialog_vip_rights_remind);
      sKeys.put("layout/dialog_voice_match_guide_lover_match_0", R.layout.dialog_voice_match_guide_lover_match);
      sKeys.put("layout/fragment_banquet_0", R.layout.fragment_banquet);
      sKeys.put("layout/fragment_banquet_child_today_0", R.layout.fragment_banquet_child_today);
      sKeys.put("layout/fragment_banquet_child_tomorrow_0", R.layout.fragment_banquet_child_tomorrow);
      sKeys.put("layout/fragment_cp_dating_show_0", R.layout.fragment_cp_dating_show);
      sKeys.put("layout/fragment_cp_main_bottom_sheet_0", R.layout.fragment_cp_main_bottom_sheet);
      sKeys.put("layout/fragment_cp_room_main_0", R.layout.fragment_cp_room_main);
      sKeys.put("layout/fragment_cpdd_0", R.layout.fragment_cpdd);
      sKeys.put("layout/fragment_cpdd2_0", R.layout.fragment_cpdd2);
      sKeys.put("layout/fragment_main_playmate1_0", R.layout.fragment_main_playmate1);
      sKeys.put("layout/fragment_main_playmate_room_list_0", R.layout.fragment_main_playmate_room_list);
      sKeys.put("layout/fragment_mine_new_0", R.layout.fragment_mine_new);
      sKeys.put("layout/fragment_mine_new2_0", R.layout.fragment_mine_new2);
      sKeys.put("layout/fragment_mine_new_venus_0", R.layout.fragment_mine_new_venus);
      sKeys.put("layout/fragment_multiplayer_join_room_fans_club_0", R.layout.fragment_multiplayer_join_room_fans_club);
      sKeys.put("layout/fragment_my_follow_room1_0", R.layout.fragment_my_follow_room1);
      sKeys.put("layout/fragment_my_room_name_0", R.layout.fragment_my_room_name);
      sKeys.put("layout/fragment_newly_rich_0", R.layout.fragment_newly_rich);
      sKeys.put("layout/fragment_person_0", R.layout.fragment_person);
      sKeys.put("layout/fragment_room_singer_list_0", R.layout.fragment_room_singer_list);
      sKeys.put("layout/fragment_venus_cp_list_0", R.layout.fragment_venus_cp_list);
      sKeys.put("layout/fragment_venus_cp_main_0", R.layout.fragment_venus_cp_main);
      sKeys.put("layout/fragment_venus_follow_main_0", R.layout.fragment_venus_follow_main);
      sKeys.put("layout/fragment_venus_main_playmate_0", R.layout.fragment_venus_main_playmate);
      sKeys.put("layout/fragment_venus_room_recommend_new_0", R.layout.fragment_venus_room_recommend_new);
      sKeys.put("layout/item_banquet_child_type1_0", R.layout.item_banquet_child_type1);
      sKeys.put("layout/item_banquet_child_type2_0", R.layout.item_banquet_child_type2);
      sKeys.put("layout/item_banquet_child_type3_0", R.layout.item_banquet_child_type3);
      sKeys.put("layout/item_cp_dating_show_room_0", R.layout.item_cp_dating_show_room);
      sKeys.put("layout/item_cp_dating_show_top_room_0", R.layout.item_cp_dating_show_top_room);
      sKeys.put("layout/item_main_playmate_room1_0", R.layout.item_main_playmate_room1);
      sKeys.put("layout/item_main_playmate_room_empty_0", R.layout.item_main_playmate_room_empty);
      sKeys.put("layout/item_main_playmate_room_top_0", R.layout.item_main_playmate_room_top);
      sKeys.put("layout/item_multiplayer_expired_room_fans_club_0", R.layout.item_multiplayer_expired_room_fans_club);
      sKeys.put("layout/item_multiplayer_expired_room_fans_club_title_0", R.layout.item_multiplayer_expired_room_fans_club_title);
      sKeys.put("layout/item_multiplayer_join_room_fans_club_0", R.layout.item_multiplayer_join_room_fans_club);
      sKeys.put("layout/item_my_room_name_0", R.layout.item_my_room_name);
      sKeys.put("layout/item_newly_rich_0", R.layout.item_newly_rich);
      sKeys.put("layout/item_newly_rich_great_0", R.layout.item_newly_rich_great);
      sKeys.put("layout/item_newly_rich_in_room_0", R.layout.item_newly_rich_in_room);
      sKeys.put("layout/item_newly_rich_receive_experience_user_0", R.layout.item_newly_rich_receive_experience_user);
      sKeys.put("layout/item_newly_rich_title_0", R.layout.item_newly_rich_title);
      sKeys.put("layout/item_room_singer_list_0", R.layout.item_room_singer_list);
      sKeys.put("layout/layout_ccp_bottom_0", R.layout.layout_ccp_bottom);
      sKeys.put("layout/view_newly_rich_top_0", R.layout.view_newly_rich_top);
    }

    /**
     * The private constructor prevents instances; only the static table is used.
     */
    private InnerLayoutIdLookup() {}
  }
}
