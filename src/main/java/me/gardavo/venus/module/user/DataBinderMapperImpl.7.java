package me.gardavo.venus.module.user;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import me.gardavo.venus.module.user.databinding.DialogStarGodMouldPreviewBindingImpl;
import me.gardavo.venus.module.user.databinding.DialogUseOnlyNiicknameCardBindingImpl;
import me.gardavo.venus.module.user.databinding.DialogUseRelationAccExpPackageBindingImpl;
import me.gardavo.venus.module.user.databinding.DialogUserRelationReissueBindingImpl;
import me.gardavo.venus.module.user.databinding.DialogUserSelfUnbindBindingImpl;
import me.gardavo.venus.module.user.databinding.DialogUserVoiceMatchOpenAnonymousBindingImpl;
import me.gardavo.venus.module.user.databinding.DialogVoiceMatchLoveAcceptOrdersTipBindingImpl;
import me.gardavo.venus.module.user.databinding.FragmentCollectorCelebrityRankBindingImpl;
import me.gardavo.venus.module.user.databinding.FragmentCpZoneAlbumMainBindingImpl;
import me.gardavo.venus.module.user.databinding.FragmentCpZoneBbsMainBindingImpl;
import me.gardavo.venus.module.user.databinding.FragmentCpZoneNoticeBindingImpl;
import me.gardavo.venus.module.user.databinding.FragmentCpZoneScoreItemBindingImpl;
import me.gardavo.venus.module.user.databinding.FragmentCpZoneSettingBindingImpl;
import me.gardavo.venus.module.user.databinding.FragmentCpZoneSystemNotifyBindingImpl;
import me.gardavo.venus.module.user.databinding.FragmentDailyRechargeRewardBindingImpl;
import me.gardavo.venus.module.user.databinding.FragmentDailyRechargeTicketBindingImpl;
import me.gardavo.venus.module.user.databinding.FragmentDreamVoyageAwardChildBindingImpl;
import me.gardavo.venus.module.user.databinding.FragmentDreamVoyageOccupyHistoryRankChildBindingImpl;
import me.gardavo.venus.module.user.databinding.FragmentDreamVoyageOccupyRankChildBindingImpl;
import me.gardavo.venus.module.user.databinding.FragmentDreamVoyageRecordChildBindingImpl;
import me.gardavo.venus.module.user.databinding.FragmentDreamVoyageTravelCurrentRankBindingImpl;
import me.gardavo.venus.module.user.databinding.FragmentDreamVoyageTravelHistoryRankBindingImpl;
import me.gardavo.venus.module.user.databinding.FragmentGreatAllOrderListBindingImpl;
import me.gardavo.venus.module.user.databinding.FragmentGreatTaskListBindingImpl;
import me.gardavo.venus.module.user.databinding.FragmentHaveSkinBindingImpl;
import me.gardavo.venus.module.user.databinding.FragmentLianghaoMallBindingImpl;
import me.gardavo.venus.module.user.databinding.FragmentMyFansBindingImpl;
import me.gardavo.venus.module.user.databinding.FragmentMyFollowBindingImpl;
import me.gardavo.venus.module.user.databinding.FragmentMyFriendPlayingBindingImpl;
import me.gardavo.venus.module.user.databinding.FragmentOldFriendContractBindingImpl;
import me.gardavo.venus.module.user.databinding.FragmentOldFriendGetTaskBindingImpl;
import me.gardavo.venus.module.user.databinding.FragmentOldFriendStoreBindingImpl;
import me.gardavo.venus.module.user.databinding.FragmentOrderGuruExplainMainBindingImpl;
import me.gardavo.venus.module.user.databinding.FragmentOrderGuruExplainStarBindingImpl;
import me.gardavo.venus.module.user.databinding.FragmentOrderStarGodInfoBindingImpl;
import me.gardavo.venus.module.user.databinding.FragmentPlayingNearbyBindingImpl;
import me.gardavo.venus.module.user.databinding.FragmentQuietlyFollowBindingImpl;
import me.gardavo.venus.module.user.databinding.FragmentReBackPromiseScoreTaskBindingImpl;
import me.gardavo.venus.module.user.databinding.FragmentRecallChildItem1BindingImpl;
import me.gardavo.venus.module.user.databinding.FragmentRecallChildItem2BindingImpl;
import me.gardavo.venus.module.user.databinding.FragmentRecallIncomeBindingImpl;
import me.gardavo.venus.module.user.databinding.FragmentRelationUpgradeMyMaterialsBindingImpl;
import me.gardavo.venus.module.user.databinding.FragmentRoomOrderRecentlyBossBindingImpl;
import me.gardavo.venus.module.user.databinding.FragmentRoomReceiveOrderGreatGodBindingImpl;
import me.gardavo.venus.module.user.databinding.FragmentToolsRecordBindingImpl;
import me.gardavo.venus.module.user.databinding.FragmentUserGiftWallBindingImpl;
import me.gardavo.venus.module.user.databinding.FragmentUserGiftWallSetBindingImpl;
import me.gardavo.venus.module.user.databinding.FragmentUserVoiceMatchRecordBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemActiveCenterVenusBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemChangeHistoryCoverBindingImpl;

/**
 * Maps generated layout ids to their binding classes for this module's data-binding layouts. This
 * file shows only the group of ids from 151 to 200, each paired with exactly one layout and one
 * binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int GROUP_ID_4 = 4;
  /**
   * Robust consults this static field on every call to createBinding3 to see whether a loaded
   * patch should take over the method. It is public and non-final so the patch loader can assign
   * it at run time.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Builds the binding for one inflated layout root. internalId chooses the layout, and tag must
   * be the root view's tag in the form "layout/<layout name>_0". If the id and the tag disagree,
   * the method throws; if the id is not one of 151 to 200, it returns null. For example, id 160
   * with tag "layout/fragment_cp_zone_bbs_main_0" yields a FragmentCpZoneBbsMainBindingImpl, but
   * id 160 with "layout/fragment_cp_zone_notice_0" throws IllegalArgumentException.
   */
  private final ViewDataBinding createBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Robust hot-patch hook: a loaded patch may replace this method's result
    PatchProxyResult result = PatchProxy.proxy(new Object[]{component, view, new Integer(internalId), tag}, this,
        changeQuickRedirect, false, 127523,
        new Class[]{DataBindingComponent.class, View.class, int.class, Object.class}, ViewDataBinding.class);
    // When a patch handles the call, its result is returned as is and none of the id or tag checks
    // below run. The patch then decides what comes back, which may be null.
    if (result.isSupported) {
      return (ViewDataBinding) result.result;
    }
    // The ids run contiguously from 151 to 200 with no gaps, in layout-name order: dialog_ layouts
    // first, then fragment_, then item_. Each id must keep pointing at the same layout that
    // produced it. Reordering or renumbering a case would build the wrong binding class for an
    // inflated view.
    switch(internalId) {
      case  151: {
        // The literal is the receiver of equals, so a null tag gives false instead of a
        // NullPointerException. That case then falls through to the throw below with "Received:
        // null" in the message. Only the "_0" form of each tag is accepted here.
        if ("layout/dialog_star_god_mould_preview_0".equals(tag)) {
          return new DialogStarGodMouldPreviewBindingImpl(component, view);
        }
        // A wrong tag for a known id is an error and never a silent null. The message names the
        // layout that was expected and includes the tag that was actually received.
        throw new IllegalArgumentException("The tag for dialog_star_god_mould_preview is invalid. Received: " + tag);
      }
      case  152: {
        // The tag text has to match the layout resource name character for character, exactly as
        // it is spelled here. Changing the spelling in the string or in the class name without
        // changing the other breaks this case.
        if ("layout/dialog_use_only_niickname_card_0".equals(tag)) {
          return new DialogUseOnlyNiicknameCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_use_only_niickname_card is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/dialog_use_relation_acc_exp_package_0".equals(tag)) {
          return new DialogUseRelationAccExpPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_use_relation_acc_exp_package is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/dialog_user_relation_reissue_0".equals(tag)) {
          return new DialogUserRelationReissueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_relation_reissue is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/dialog_user_self_unbind_0".equals(tag)) {
          return new DialogUserSelfUnbindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_self_unbind is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/dialog_user_voice_match_open_anonymous_0".equals(tag)) {
          return new DialogUserVoiceMatchOpenAnonymousBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_voice_match_open_anonymous is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/dialog_voice_match_love_accept_orders_tip_0".equals(tag)) {
          return new DialogVoiceMatchLoveAcceptOrdersTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_voice_match_love_accept_orders_tip is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/fragment_collector_celebrity_rank_0".equals(tag)) {
          return new FragmentCollectorCelebrityRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collector_celebrity_rank is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/fragment_cp_zone_album_main_0".equals(tag)) {
          return new FragmentCpZoneAlbumMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cp_zone_album_main is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/fragment_cp_zone_bbs_main_0".equals(tag)) {
          return new FragmentCpZoneBbsMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cp_zone_bbs_main is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/fragment_cp_zone_notice_0".equals(tag)) {
          return new FragmentCpZoneNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cp_zone_notice is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/fragment_cp_zone_score_item_0".equals(tag)) {
          return new FragmentCpZoneScoreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cp_zone_score_item is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/fragment_cp_zone_setting_0".equals(tag)) {
          return new FragmentCpZoneSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cp_zone_setting is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/fragment_cp_zone_system_notify_0".equals(tag)) {
          return new FragmentCpZoneSystemNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cp_zone_system_notify is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/fragment_daily_recharge_reward_0".equals(tag)) {
          return new FragmentDailyRechargeRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_daily_recharge_reward is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/fragment_daily_recharge_ticket_0".equals(tag)) {
          return new FragmentDailyRechargeTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_daily_recharge_ticket is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/fragment_dream_voyage_award_child_0".equals(tag)) {
          return new FragmentDreamVoyageAwardChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dream_voyage_award_child is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/fragment_dream_voyage_occupy_history_rank_child_0".equals(tag)) {
          return new FragmentDreamVoyageOccupyHistoryRankChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dream_voyage_occupy_history_rank_child is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/fragment_dream_voyage_occupy_rank_child_0".equals(tag)) {
          return new FragmentDreamVoyageOccupyRankChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dream_voyage_occupy_rank_child is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/fragment_dream_voyage_record_child_0".equals(tag)) {
          return new FragmentDreamVoyageRecordChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dream_voyage_record_child is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/fragment_dream_voyage_travel_current_rank_0".equals(tag)) {
          return new FragmentDreamVoyageTravelCurrentRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dream_voyage_travel_current_rank is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/fragment_dream_voyage_travel_history_rank_0".equals(tag)) {
          return new FragmentDreamVoyageTravelHistoryRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dream_voyage_travel_history_rank is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/fragment_great_all_order_list_0".equals(tag)) {
          return new FragmentGreatAllOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_great_all_order_list is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/fragment_great_task_list_0".equals(tag)) {
          return new FragmentGreatTaskListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_great_task_list is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/fragment_have_skin_0".equals(tag)) {
          return new FragmentHaveSkinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_have_skin is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/fragment_lianghao_mall_0".equals(tag)) {
          return new FragmentLianghaoMallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lianghao_mall is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/fragment_my_fans_0".equals(tag)) {
          return new FragmentMyFansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_fans is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/fragment_my_follow_0".equals(tag)) {
          return new FragmentMyFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_follow is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/fragment_my_friend_playing_0".equals(tag)) {
          return new FragmentMyFriendPlayingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_friend_playing is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/fragment_old_friend_contract_0".equals(tag)) {
          return new FragmentOldFriendContractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_old_friend_contract is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/fragment_old_friend_get_task_0".equals(tag)) {
          return new FragmentOldFriendGetTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_old_friend_get_task is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/fragment_old_friend_store_0".equals(tag)) {
          return new FragmentOldFriendStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_old_friend_store is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/fragment_order_guru_explain_main_0".equals(tag)) {
          return new FragmentOrderGuruExplainMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_guru_explain_main is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/fragment_order_guru_explain_star_0".equals(tag)) {
          return new FragmentOrderGuruExplainStarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_guru_explain_star is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/fragment_order_star_god_info_0".equals(tag)) {
          return new FragmentOrderStarGodInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_star_god_info is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/fragment_playing_nearby_0".equals(tag)) {
          return new FragmentPlayingNearbyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_playing_nearby is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/fragment_quietly_follow_0".equals(tag)) {
          return new FragmentQuietlyFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quietly_follow is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/fragment_re_back_promise_score_task_0".equals(tag)) {
          return new FragmentReBackPromiseScoreTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_re_back_promise_score_task is invalid. Received: " + tag);
      }
      case  189: {
        // fragment_recall_child_item1 and fragment_recall_child_item2 are separate layouts with
        // separate ids (189 and 190). They differ only in the trailing digit before "_0", so the
        // two tags are easy to confuse.
        if ("layout/fragment_recall_child_item1_0".equals(tag)) {
          return new FragmentRecallChildItem1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recall_child_item1 is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/fragment_recall_child_item2_0".equals(tag)) {
          return new FragmentRecallChildItem2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recall_child_item2 is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/fragment_recall_income_0".equals(tag)) {
          return new FragmentRecallIncomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recall_income is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/fragment_relation_upgrade_my_materials_0".equals(tag)) {
          return new FragmentRelationUpgradeMyMaterialsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_relation_upgrade_my_materials is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/fragment_room_order_recently_boss_0".equals(tag)) {
          return new FragmentRoomOrderRecentlyBossBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_order_recently_boss is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/fragment_room_receive_order_great_god_0".equals(tag)) {
          return new FragmentRoomReceiveOrderGreatGodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_receive_order_great_god is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/fragment_tools_record_0".equals(tag)) {
          return new FragmentToolsRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tools_record is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/fragment_user_gift_wall_0".equals(tag)) {
          return new FragmentUserGiftWallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_gift_wall is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/fragment_user_gift_wall_set_0".equals(tag)) {
          return new FragmentUserGiftWallSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_gift_wall_set is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/fragment_user_voice_match_record_0".equals(tag)) {
          return new FragmentUserVoiceMatchRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_voice_match_record is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/item_active_center_venus_0".equals(tag)) {
          return new ItemActiveCenterVenusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_active_center_venus is invalid. Received: " + tag);
      }
      case  200: {
        if ("layout/item_change_history_cover_0".equals(tag)) {
          return new ItemChangeHistoryCoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_change_history_cover is invalid. Received: " + tag);
      }
    }
    // An id outside 151 to 200 matches no case and ends here with null, not an exception. Callers
    // must treat null as "not handled by this group" and must not dereference it.
    return null;
  }

}
