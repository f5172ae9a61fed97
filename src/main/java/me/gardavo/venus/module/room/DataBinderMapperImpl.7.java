package me.gardavo.venus.module.room;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import me.gardavo.venus.module.room.databinding.DialogRoomPlaymateTutorialBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogRoomRolePlayDatingLuckyKingBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogRoomRolePlayDatingSuccessCardBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogRoomRolePlayEditVoiceLabelBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogRoomSingerOrderGetRewardBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogRoomSingerOrderSetPriceBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogRoomThemeAllInviteBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogRoomThemeBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogRoomUserGameCardBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogRoomVoiceSettingBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogStagePerformanceGameplayBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogSupportApplyGuideBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogTestSoundRewardRuleBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogVoiceMatchReturnCardBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogVoiceMatchSceneTaskBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogVoiceMatchSceneWithLoverBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogVoiceMatchUseContinueTimeCardBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogWeekCardGetResultBindingImpl;
import me.gardavo.venus.module.room.databinding.DialogWeekCardRepairSignBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentAccompanyClockInListBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentAnonUploadedRoleRecordBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentAnonWaitUploadRoleBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentChatRoomFriendPlayBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentChatRoomListBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentChooseSongBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentChooseSongSearchAccompanimentBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentChosenSongListBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentCpRoomFollowBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentCpRoomMyFleetBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentFriendshipTreeRankAllBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentFriendshipTreeRankTimeWeekBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentFriendshipTreeRankWeekBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentGameRankChildBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentLimitWeekCardBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentMyFleetBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentPlaygroundBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentPlaymateSettingBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentPlaymateWelfareBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentPointsRecordBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentRefineTreasureBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentRefineTreasureLoftBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentRefineTreasureMineBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentRelationBoxGetRecordBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentRelationBoxOpenRecordBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentRoomCallPartnerBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentRoomCenterBaseBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentRoomCenterPlaymateBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentRoomChooseSongRecommendBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentRoomChooseSongSangBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentRoomFansClubFunctionBindingImpl;

/**
 * Maps the layout ids 151 to 200 of this module to their binding classes. Each id has exactly one
 * case, and a binding is built only after the root view's tag names the same layout. A view
 * inflated from a different layout therefore cannot be wrapped in the wrong binding type.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_RANGE_INDEX = 4;

  /**
   * Every PatchProxy call in this class reads this field. It is public and static so a patch can
   * be attached from outside without an instance. While no patch claims a method, that method runs
   * its own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The ids in this block run contiguously from 151 to 200, one per binding class. Dialog layouts
   * take 151 to 169 and fragment layouts 170 to 200, each group ordered by layout name. They are
   * compile-time constants because the switch below uses them as case labels, so two equal values
   * would not compile. Changing a value here without touching its case still pairs that id with
   * whatever binding the case builds.
   */
  private static final int LAYOUT_DIALOGROOMPLAYMATETUTORIAL = 151;

  private static final int LAYOUT_DIALOGROOMROLEPLAYDATINGLUCKYKING = 152;

  private static final int LAYOUT_DIALOGROOMROLEPLAYDATINGSUCCESSCARD = 153;

  private static final int LAYOUT_DIALOGROOMROLEPLAYEDITVOICELABEL = 154;

  private static final int LAYOUT_DIALOGROOMSINGERORDERGETREWARD = 155;

  private static final int LAYOUT_DIALOGROOMSINGERORDERSETPRICE = 156;

  private static final int LAYOUT_DIALOGROOMTHEME = 157;

  private static final int LAYOUT_DIALOGROOMTHEMEALLINVITE = 158;

  private static final int LAYOUT_DIALOGROOMUSERGAMECARD = 159;

  private static final int LAYOUT_DIALOGROOMVOICESETTING = 160;

  private static final int LAYOUT_DIALOGSTAGEPERFORMANCEGAMEPLAY = 161;

  private static final int LAYOUT_DIALOGSUPPORTAPPLYGUIDE = 162;

  private static final int LAYOUT_DIALOGTESTSOUNDREWARDRULE = 163;

  private static final int LAYOUT_DIALOGVOICEMATCHRETURNCARD = 164;

  private static final int LAYOUT_DIALOGVOICEMATCHSCENETASK = 165;

  private static final int LAYOUT_DIALOGVOICEMATCHSCENEWITHLOVER = 166;

  private static final int LAYOUT_DIALOGVOICEMATCHUSECONTINUETIMECARD = 167;

  private static final int LAYOUT_DIALOGWEEKCARDGETRESULT = 168;

  private static final int LAYOUT_DIALOGWEEKCARDREPAIRSIGN = 169;

  private static final int LAYOUT_FRAGMENTACCOMPANYCLOCKINLIST = 170;

  private static final int LAYOUT_FRAGMENTANONUPLOADEDROLERECORD = 171;

  private static final int LAYOUT_FRAGMENTANONWAITUPLOADROLE = 172;

  private static final int LAYOUT_FRAGMENTCHATROOMFRIENDPLAY = 173;

  private static final int LAYOUT_FRAGMENTCHATROOMLIST = 174;

  private static final int LAYOUT_FRAGMENTCHOOSESONG = 175;

  private static final int LAYOUT_FRAGMENTCHOOSESONGSEARCHACCOMPANIMENT = 176;

  private static final int LAYOUT_FRAGMENTCHOSENSONGLIST = 177;

  private static final int LAYOUT_FRAGMENTCPROOMFOLLOW = 178;

  private static final int LAYOUT_FRAGMENTCPROOMMYFLEET = 179;

  private static final int LAYOUT_FRAGMENTFRIENDSHIPTREERANKALL = 180;

  private static final int LAYOUT_FRAGMENTFRIENDSHIPTREERANKTIMEWEEK = 181;

  private static final int LAYOUT_FRAGMENTFRIENDSHIPTREERANKWEEK = 182;

  private static final int LAYOUT_FRAGMENTGAMERANKCHILD = 183;

  private static final int LAYOUT_FRAGMENTLIMITWEEKCARD = 184;

  private static final int LAYOUT_FRAGMENTMYFLEET = 185;

  private static final int LAYOUT_FRAGMENTPLAYGROUND = 186;

  private static final int LAYOUT_FRAGMENTPLAYMATESETTING = 187;

  private static final int LAYOUT_FRAGMENTPLAYMATEWELFARE = 188;

  private static final int LAYOUT_FRAGMENTPOINTSRECORD = 189;

  private static final int LAYOUT_FRAGMENTREFINETREASURE = 190;

  private static final int LAYOUT_FRAGMENTREFINETREASURELOFT = 191;

  private static final int LAYOUT_FRAGMENTREFINETREASUREMINE = 192;

  private static final int LAYOUT_FRAGMENTRELATIONBOXGETRECORD = 193;

  private static final int LAYOUT_FRAGMENTRELATIONBOXOPENRECORD = 194;

  private static final int LAYOUT_FRAGMENTROOMCALLPARTNER = 195;

  private static final int LAYOUT_FRAGMENTROOMCENTERBASE = 196;

  private static final int LAYOUT_FRAGMENTROOMCENTERPLAYMATE = 197;

  private static final int LAYOUT_FRAGMENTROOMCHOOSESONGRECOMMEND = 198;

  private static final int LAYOUT_FRAGMENTROOMCHOOSESONGSANG = 199;

  /**
   * This is the last id of the range. A new layout needs its own constant, a matching case with
   * its tag string, and the import of its binding class. An id with no case returns null instead
   * of a binding.
   */
  private static final int LAYOUT_FRAGMENTROOMFANSCLUBFUNCTION = 200;

  // Creates the binding for layout ids 151 to 200 once the view's tag matches the expected layout.
  private final ViewDataBinding bindingForLayouts151To200(DataBindingComponent component, View view, int layoutId, Object tag) {
    // The argument array and the Class array must list the parameters in the same order and with
    // the same types as the signature, or a patch will not match this method. The int layoutId is
    // boxed to fit the Object array, while Integer.TYPE records that the parameter itself is a
    // primitive int. The false flag marks this as an instance call, with this passed as the
    // receiver.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{component, view, new Integer(layoutId), tag}, this, changeQuickRedirect, false, 103945, new Class[]{DataBindingComponent.class, View.class, Integer.TYPE, Object.class}, ViewDataBinding.class);
    // When a patch handles the call, its result is returned as is. None of the cases below run,
    // including their tag checks.
    if (proxyResult.isSupported) {
      return (ViewDataBinding)proxyResult.result;
    }
    // Each case compares the tag first and only then constructs the binding. A mismatch fails with
    // IllegalArgumentException before any binding work touches the view.
    switch(layoutId) {
      case  LAYOUT_DIALOGROOMPLAYMATETUTORIAL: {
        // The expected tag is "layout/" plus the layout file name plus "_0", for example
        // "layout/dialog_room_playmate_tutorial_0" for id 151. The literal's equals is called, not
        // the tag's, so a null tag yields false instead of a NullPointerException and falls
        // through to the throw. A view inflated from another layout carries a different tag and
        // fails the same way.
        if ("layout/dialog_room_playmate_tutorial_0".equals(tag)) {
          return new DialogRoomPlaymateTutorialBindingImpl(component, view);
        }
        // The message includes the received tag, which prints as "null" when the view had none.
        // Throwing here, rather than returning null, separates a wrong view for a known id from an
        // id this range does not handle.
        throw new IllegalArgumentException("The tag for dialog_room_playmate_tutorial is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGROOMROLEPLAYDATINGLUCKYKING: {
        if ("layout/dialog_room_role_play_dating_lucky_king_0".equals(tag)) {
          return new DialogRoomRolePlayDatingLuckyKingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_role_play_dating_lucky_king is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGROOMROLEPLAYDATINGSUCCESSCARD: {
        if ("layout/dialog_room_role_play_dating_success_card_0".equals(tag)) {
          return new DialogRoomRolePlayDatingSuccessCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_role_play_dating_success_card is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGROOMROLEPLAYEDITVOICELABEL: {
        if ("layout/dialog_room_role_play_edit_voice_label_0".equals(tag)) {
          return new DialogRoomRolePlayEditVoiceLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_role_play_edit_voice_label is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGROOMSINGERORDERGETREWARD: {
        if ("layout/dialog_room_singer_order_get_reward_0".equals(tag)) {
          return new DialogRoomSingerOrderGetRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_singer_order_get_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGROOMSINGERORDERSETPRICE: {
        if ("layout/dialog_room_singer_order_set_price_0".equals(tag)) {
          return new DialogRoomSingerOrderSetPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_singer_order_set_price is invalid. Received: " + tag);
      }
      // The check is an exact string match. "dialog_room_theme" and "dialog_room_theme_all_invite"
      // share a prefix but never accept each other's views.
      case  LAYOUT_DIALOGROOMTHEME: {
        if ("layout/dialog_room_theme_0".equals(tag)) {
          return new DialogRoomThemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_theme is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGROOMTHEMEALLINVITE: {
        if ("layout/dialog_room_theme_all_invite_0".equals(tag)) {
          return new DialogRoomThemeAllInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_theme_all_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGROOMUSERGAMECARD: {
        if ("layout/dialog_room_user_game_card_0".equals(tag)) {
          return new DialogRoomUserGameCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_user_game_card is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGROOMVOICESETTING: {
        if ("layout/dialog_room_voice_setting_0".equals(tag)) {
          return new DialogRoomVoiceSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_voice_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSTAGEPERFORMANCEGAMEPLAY: {
        if ("layout/dialog_stage_performance_gameplay_0".equals(tag)) {
          return new DialogStagePerformanceGameplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_stage_performance_gameplay is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSUPPORTAPPLYGUIDE: {
        if ("layout/dialog_support_apply_guide_0".equals(tag)) {
          return new DialogSupportApplyGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_support_apply_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTESTSOUNDREWARDRULE: {
        if ("layout/dialog_test_sound_reward_rule_0".equals(tag)) {
          return new DialogTestSoundRewardRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_test_sound_reward_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVOICEMATCHRETURNCARD: {
        if ("layout/dialog_voice_match_return_card_0".equals(tag)) {
          return new DialogVoiceMatchReturnCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_voice_match_return_card is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVOICEMATCHSCENETASK: {
        if ("layout/dialog_voice_match_scene_task_0".equals(tag)) {
          return new DialogVoiceMatchSceneTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_voice_match_scene_task is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVOICEMATCHSCENEWITHLOVER: {
        if ("layout/dialog_voice_match_scene_with_lover_0".equals(tag)) {
          return new DialogVoiceMatchSceneWithLoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_voice_match_scene_with_lover is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVOICEMATCHUSECONTINUETIMECARD: {
        if ("layout/dialog_voice_match_use_continue_time_card_0".equals(tag)) {
          return new DialogVoiceMatchUseContinueTimeCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_voice_match_use_continue_time_card is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWEEKCARDGETRESULT: {
        if ("layout/dialog_week_card_get_result_0".equals(tag)) {
          return new DialogWeekCardGetResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_week_card_get_result is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWEEKCARDREPAIRSIGN: {
        if ("layout/dialog_week_card_repair_sign_0".equals(tag)) {
          return new DialogWeekCardRepairSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_week_card_repair_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOMPANYCLOCKINLIST: {
        if ("layout/fragment_accompany_clock_in_list_0".equals(tag)) {
          return new FragmentAccompanyClockInListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_accompany_clock_in_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTANONUPLOADEDROLERECORD: {
        if ("layout/fragment_anon_uploaded_role_record_0".equals(tag)) {
          return new FragmentAnonUploadedRoleRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_anon_uploaded_role_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTANONWAITUPLOADROLE: {
        if ("layout/fragment_anon_wait_upload_role_0".equals(tag)) {
          return new FragmentAnonWaitUploadRoleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_anon_wait_upload_role is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHATROOMFRIENDPLAY: {
        if ("layout/fragment_chat_room_friend_play_0".equals(tag)) {
          return new FragmentChatRoomFriendPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_room_friend_play is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHATROOMLIST: {
        if ("layout/fragment_chat_room_list_0".equals(tag)) {
          return new FragmentChatRoomListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_room_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHOOSESONG: {
        if ("layout/fragment_choose_song_0".equals(tag)) {
          return new FragmentChooseSongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_song is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHOOSESONGSEARCHACCOMPANIMENT: {
        if ("layout/fragment_choose_song_search_accompaniment_0".equals(tag)) {
          return new FragmentChooseSongSearchAccompanimentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_song_search_accompaniment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHOSENSONGLIST: {
        if ("layout/fragment_chosen_song_list_0".equals(tag)) {
          return new FragmentChosenSongListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chosen_song_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCPROOMFOLLOW: {
        if ("layout/fragment_cp_room_follow_0".equals(tag)) {
          return new FragmentCpRoomFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cp_room_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCPROOMMYFLEET: {
        if ("layout/fragment_cp_room_my_fleet_0".equals(tag)) {
          return new FragmentCpRoomMyFleetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cp_room_my_fleet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRIENDSHIPTREERANKALL: {
        if ("layout/fragment_friendship_tree_rank_all_0".equals(tag)) {
          return new FragmentFriendshipTreeRankAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friendship_tree_rank_all is invalid. Received: " + tag);
      }
      // Ids 180, 181 and 182 share a name prefix and differ only in suffix, so each tag must be
      // compared in full.
      case  LAYOUT_FRAGMENTFRIENDSHIPTREERANKTIMEWEEK: {
        if ("layout/fragment_friendship_tree_rank_time_week_0".equals(tag)) {
          return new FragmentFriendshipTreeRankTimeWeekBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friendship_tree_rank_time_week is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRIENDSHIPTREERANKWEEK: {
        if ("layout/fragment_friendship_tree_rank_week_0".equals(tag)) {
          return new FragmentFriendshipTreeRankWeekBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friendship_tree_rank_week is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGAMERANKCHILD: {
        if ("layout/fragment_game_rank_child_0".equals(tag)) {
          return new FragmentGameRankChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_rank_child is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIMITWEEKCARD: {
        if ("layout/fragment_limit_week_card_0".equals(tag)) {
          return new FragmentLimitWeekCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_limit_week_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYFLEET: {
        if ("layout/fragment_my_fleet_0".equals(tag)) {
          return new FragmentMyFleetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_fleet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLAYGROUND: {
        if ("layout/fragment_playground_0".equals(tag)) {
          return new FragmentPlaygroundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_playground is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLAYMATESETTING: {
        if ("layout/fragment_playmate_setting_0".equals(tag)) {
          return new FragmentPlaymateSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_playmate_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLAYMATEWELFARE: {
        if ("layout/fragment_playmate_welfare_0".equals(tag)) {
          return new FragmentPlaymateWelfareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_playmate_welfare is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOINTSRECORD: {
        if ("layout/fragment_points_record_0".equals(tag)) {
          return new FragmentPointsRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_points_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREFINETREASURE: {
        if ("layout/fragment_refine_treasure_0".equals(tag)) {
          return new FragmentRefineTreasureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refine_treasure is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREFINETREASURELOFT: {
        if ("layout/fragment_refine_treasure_loft_0".equals(tag)) {
          return new FragmentRefineTreasureLoftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refine_treasure_loft is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREFINETREASUREMINE: {
        if ("layout/fragment_refine_treasure_mine_0".equals(tag)) {
          return new FragmentRefineTreasureMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refine_treasure_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRELATIONBOXGETRECORD: {
        if ("layout/fragment_relation_box_get_record_0".equals(tag)) {
          return new FragmentRelationBoxGetRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_relation_box_get_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRELATIONBOXOPENRECORD: {
        if ("layout/fragment_relation_box_open_record_0".equals(tag)) {
          return new FragmentRelationBoxOpenRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_relation_box_open_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROOMCALLPARTNER: {
        if ("layout/fragment_room_call_partner_0".equals(tag)) {
          return new FragmentRoomCallPartnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_call_partner is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROOMCENTERBASE: {
        if ("layout/fragment_room_center_base_0".equals(tag)) {
          return new FragmentRoomCenterBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_center_base is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROOMCENTERPLAYMATE: {
        if ("layout/fragment_room_center_playmate_0".equals(tag)) {
          return new FragmentRoomCenterPlaymateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_center_playmate is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROOMCHOOSESONGRECOMMEND: {
        if ("layout/fragment_room_choose_song_recommend_0".equals(tag)) {
          return new FragmentRoomChooseSongRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_choose_song_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROOMCHOOSESONGSANG: {
        if ("layout/fragment_room_choose_song_sang_0".equals(tag)) {
          return new FragmentRoomChooseSongSangBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_choose_song_sang is invalid. Received: " + tag);
      }
      // This is the top of the range. Id 200 is the highest value this method can turn into a
      // binding.
      case  LAYOUT_FRAGMENTROOMFANSCLUBFUNCTION: {
        if ("layout/fragment_room_fans_club_function_0".equals(tag)) {
          return new FragmentRoomFansClubFunctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_fans_club_function is invalid. Received: " + tag);
      }
    }
    // This line is reached only for an id that has no case here, that is, any value outside 151 to
    // 200. Null means this method has no binding for the id. It must be read as "not handled here"
    // and never used as a binding, unlike a tag mismatch, which always throws.
    return null;
  }

}
