package me.gardavo.venus.base;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import me.gardavo.venus.base.databinding.DialogGiftVoucherBindingImpl;
import me.gardavo.venus.base.databinding.DialogGoldTeacherAllocationContributionBindingImpl;
import me.gardavo.venus.base.databinding.DialogGuideIntoAnonymousDatingRoomDialogBindingImpl;
import me.gardavo.venus.base.databinding.DialogHeartContractSendRemarryBindingImpl;
import me.gardavo.venus.base.databinding.DialogIntoRoomInputPwdBindingImpl;
import me.gardavo.venus.base.databinding.DialogInviteOrderBindingImpl;
import me.gardavo.venus.base.databinding.DialogInviteYouBecomeGreatBindingImpl;
import me.gardavo.venus.base.databinding.DialogLimitedTimeBlackMarketPackageBindingImpl;
import me.gardavo.venus.base.databinding.DialogLimitedTimeBlackMarketPackageResultBindingImpl;
import me.gardavo.venus.base.databinding.DialogLimitedTimeBlackMarketPackageRuleBindingImpl;
import me.gardavo.venus.base.databinding.DialogLimitedTimeGoldJarBindingImpl;
import me.gardavo.venus.base.databinding.DialogLimitedTimeGoldJarRuleBindingImpl;
import me.gardavo.venus.base.databinding.DialogLimitedTimeSpeedCardSellBindingImpl;
import me.gardavo.venus.base.databinding.DialogLimitedTimeSpeedCardSellResultBindingImpl;
import me.gardavo.venus.base.databinding.DialogLimitedTimeSpeedCardSellRuleBindingImpl;
import me.gardavo.venus.base.databinding.DialogLimitedTimeVoiceGiftPackBindingImpl;
import me.gardavo.venus.base.databinding.DialogLoversBatchPullBlackBindingImpl;
import me.gardavo.venus.base.databinding.DialogMainNewUserSevenDaySignBindingImpl;
import me.gardavo.venus.base.databinding.DialogMainReBackBindingImpl;
import me.gardavo.venus.base.databinding.DialogMessagePartyExposurePayBindingImpl;
import me.gardavo.venus.base.databinding.DialogMessagePartyRewardPayBindingImpl;
import me.gardavo.venus.base.databinding.DialogMysteryMainSettingBindingImpl;
import me.gardavo.venus.base.databinding.DialogNavigatorSummonBindingImpl;
import me.gardavo.venus.base.databinding.DialogNewUserGuideFirstBindingImpl;
import me.gardavo.venus.base.databinding.DialogNewUserTaskOverBindingImpl;
import me.gardavo.venus.base.databinding.DialogNewUserTaskSignRewardBindingImpl;
import me.gardavo.venus.base.databinding.DialogNobleGiftReceiveBindingImpl;
import me.gardavo.venus.base.databinding.DialogOldFriendRecallBindingImpl;
import me.gardavo.venus.base.databinding.DialogOldFriendRecallSuccessBindingImpl;
import me.gardavo.venus.base.databinding.DialogOneKeySendGiftBindingImpl;
import me.gardavo.venus.base.databinding.DialogPermissionDenyBindingImpl;
import me.gardavo.venus.base.databinding.DialogPermissionPreBindingImpl;
import me.gardavo.venus.base.databinding.DialogPersonMarryCardChangeBindingImpl;
import me.gardavo.venus.base.databinding.DialogPkGiftVoucherBindingImpl;
import me.gardavo.venus.base.databinding.DialogRechargeRewardSendOutBindingImpl;
import me.gardavo.venus.base.databinding.DialogRecommendFleetJoinBindingImpl;
import me.gardavo.venus.base.databinding.DialogRelationBottleRequireBindingImpl;
import me.gardavo.venus.base.databinding.DialogRelationFindRequireBindingImpl;
import me.gardavo.venus.base.databinding.DialogRelationGiftPackageBindingImpl;
import me.gardavo.venus.base.databinding.DialogRelationReBackInviteBindingImpl;
import me.gardavo.venus.base.databinding.DialogRelationRequestReceiveBindingImpl;
import me.gardavo.venus.base.databinding.DialogRelationUpgradeFailBindingImpl;
import me.gardavo.venus.base.databinding.DialogRelationUpgradeGetMaterialBindingImpl;
import me.gardavo.venus.base.databinding.DialogRelationUpgradeSucBindingImpl;
import me.gardavo.venus.base.databinding.DialogRoomBossPreOrdersBindingImpl;
import me.gardavo.venus.base.databinding.DialogRoomMarryExchangeRingsBindingImpl;
import me.gardavo.venus.base.databinding.DialogRoomMarryOathBindingImpl;
import me.gardavo.venus.base.databinding.DialogRoomMarryReceiveCertificateBindingImpl;
import me.gardavo.venus.base.databinding.DialogRoomMicroNameEditBindingImpl;
import me.gardavo.venus.base.databinding.DialogRoomMicroNameSetBindingImpl;

/**
 * Maps layout ids to generated dialog bindings for this module. Every entry pairs a numeric layout
 * id with the exact tag string that the layout's root view carries. Each id handled below also
 * needs a matching import and a matching case, or its binding can never be built here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int BINDING_VERSION = 2;
  /**
   * This is the hook consulted by the PatchProxy call at the top of createDataBinding. The patch
   * framework assigns it, and it stays static so one value covers every instance.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  // Layout ids 51 to 100: builds the matching dialog binding once the view's tag names that layout.
  private final ViewDataBinding createDataBinding(DataBindingComponent bindingComponent, View view, int layoutId,
      Object tag) {
    // The argument array, the parameter-type array and the return class must list exactly what
    // this method declares, in the same order. layoutId is boxed to match Integer.TYPE in the type
    // array. The false marks an instance method, which matches passing this as the receiver. The
    // 79 must stay as it is, because the patch side identifies the method by that value.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{bindingComponent, view, new Integer(layoutId), tag}, this, changeQuickRedirect, false, 79, new Class[]{DataBindingComponent.class, View.class, Integer.TYPE, Object.class}, ViewDataBinding.class);
    // When a patch takes over this method, its result is returned as is. None of the layout checks
    // below run in that case.
    if (proxy.isSupported) {
      return (ViewDataBinding) proxy.result;
    } else {
      // Every case either returns a new binding or throws, so no case falls through to the next
      // one. Any id outside 51 to 100 skips the switch and reaches the final return.
      switch(layoutId) {
        // The tag check guards against binding a view inflated from a different layout that ended
        // up with this id. The tag is compared with String.equals on the literal, so a null tag or
        // a non-String tag never matches.
        case  51: {
          if ("layout/dialog_gift_voucher_0".equals(tag)) {
            return new DialogGiftVoucherBindingImpl(bindingComponent, view);
          }
          // A mismatched tag fails fast instead of building a binding over the wrong view
          // hierarchy. A null tag reports "Received: null". For example, layout id 51 with the tag
          // "layout/dialog_gift_voucher_0" returns a DialogGiftVoucherBindingImpl, and any other
          // tag throws here.
          throw new IllegalArgumentException("The tag for dialog_gift_voucher is invalid. Received: " + tag);
        }
        case  52: {
          // This follows the same rule as every case below. The tag must equal the
          // "layout/<name>_0" string exactly, or the matching IllegalArgumentException is thrown.
          if ("layout/dialog_gold_teacher_allocation_contribution_0".equals(tag)) {
            return new DialogGoldTeacherAllocationContributionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gold_teacher_allocation_contribution is invalid. Received: " + tag);
        }
        case  53: {
          if ("layout/dialog_guide_into_anonymous_dating_room_dialog_0".equals(tag)) {
            return new DialogGuideIntoAnonymousDatingRoomDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_guide_into_anonymous_dating_room_dialog is invalid. Received: " + tag);
        }
        case  54: {
          if ("layout/dialog_heart_contract_send_remarry_0".equals(tag)) {
            return new DialogHeartContractSendRemarryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_heart_contract_send_remarry is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/dialog_into_room_input_pwd_0".equals(tag)) {
            return new DialogIntoRoomInputPwdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_into_room_input_pwd is invalid. Received: " + tag);
        }
        case  56: {
          if ("layout/dialog_invite_order_0".equals(tag)) {
            return new DialogInviteOrderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_invite_order is invalid. Received: " + tag);
        }
        case  57: {
          if ("layout/dialog_invite_you_become_great_0".equals(tag)) {
            return new DialogInviteYouBecomeGreatBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_invite_you_become_great is invalid. Received: " + tag);
        }
        case  58: {
          // The black market package, its result and its rule are three separate layouts with ids
          // 58, 59 and 60. Each has its own binding class, so one cannot stand in for another.
          if ("layout/dialog_limited_time_black_market_package_0".equals(tag)) {
            return new DialogLimitedTimeBlackMarketPackageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_limited_time_black_market_package is invalid. Received: " + tag);
        }
        case  59: {
          if ("layout/dialog_limited_time_black_market_package_result_0".equals(tag)) {
            return new DialogLimitedTimeBlackMarketPackageResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_limited_time_black_market_package_result is invalid. Received: " + tag);
        }
        case  60: {
          if ("layout/dialog_limited_time_black_market_package_rule_0".equals(tag)) {
            return new DialogLimitedTimeBlackMarketPackageRuleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_limited_time_black_market_package_rule is invalid. Received: " + tag);
        }
        case  61: {
          // The gold jar layout and its rule layout are distinct ids, 61 and 62. Each is checked
          // against its own tag.
          if ("layout/dialog_limited_time_gold_jar_0".equals(tag)) {
            return new DialogLimitedTimeGoldJarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_limited_time_gold_jar is invalid. Received: " + tag);
        }
        case  62: {
          if ("layout/dialog_limited_time_gold_jar_rule_0".equals(tag)) {
            return new DialogLimitedTimeGoldJarRuleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_limited_time_gold_jar_rule is invalid. Received: " + tag);
        }
        case  63: {
          // The speed card sell layout, its result and its rule use ids 63, 64 and 65. Each is
          // checked against its own tag.
          if ("layout/dialog_limited_time_speed_card_sell_0".equals(tag)) {
            return new DialogLimitedTimeSpeedCardSellBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_limited_time_speed_card_sell is invalid. Received: " + tag);
        }
        case  64: {
          if ("layout/dialog_limited_time_speed_card_sell_result_0".equals(tag)) {
            return new DialogLimitedTimeSpeedCardSellResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_limited_time_speed_card_sell_result is invalid. Received: " + tag);
        }
        case  65: {
          if ("layout/dialog_limited_time_speed_card_sell_rule_0".equals(tag)) {
            return new DialogLimitedTimeSpeedCardSellRuleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_limited_time_speed_card_sell_rule is invalid. Received: " + tag);
        }
        case  66: {
          if ("layout/dialog_limited_time_voice_gift_pack_0".equals(tag)) {
            return new DialogLimitedTimeVoiceGiftPackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_limited_time_voice_gift_pack is invalid. Received: " + tag);
        }
        case  67: {
          if ("layout/dialog_lovers_batch_pull_black_0".equals(tag)) {
            return new DialogLoversBatchPullBlackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_lovers_batch_pull_black is invalid. Received: " + tag);
        }
        case  68: {
          if ("layout/dialog_main_new_user_seven_day_sign_0".equals(tag)) {
            return new DialogMainNewUserSevenDaySignBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_main_new_user_seven_day_sign is invalid. Received: " + tag);
        }
        case  69: {
          if ("layout/dialog_main_re_back_0".equals(tag)) {
            return new DialogMainReBackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_main_re_back is invalid. Received: " + tag);
        }
        case  70: {
          if ("layout/dialog_message_party_exposure_pay_0".equals(tag)) {
            return new DialogMessagePartyExposurePayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_message_party_exposure_pay is invalid. Received: " + tag);
        }
        case  71: {
          if ("layout/dialog_message_party_reward_pay_0".equals(tag)) {
            return new DialogMessagePartyRewardPayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_message_party_reward_pay is invalid. Received: " + tag);
        }
        case  72: {
          if ("layout/dialog_mystery_main_setting_0".equals(tag)) {
            return new DialogMysteryMainSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_mystery_main_setting is invalid. Received: " + tag);
        }
        case  73: {
          if ("layout/dialog_navigator_summon_0".equals(tag)) {
            return new DialogNavigatorSummonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_navigator_summon is invalid. Received: " + tag);
        }
        case  74: {
          if ("layout/dialog_new_user_guide_first_0".equals(tag)) {
            return new DialogNewUserGuideFirstBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_user_guide_first is invalid. Received: " + tag);
        }
        case  75: {
          if ("layout/dialog_new_user_task_over_0".equals(tag)) {
            return new DialogNewUserTaskOverBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_user_task_over is invalid. Received: " + tag);
        }
        case  76: {
          if ("layout/dialog_new_user_task_sign_reward_0".equals(tag)) {
            return new DialogNewUserTaskSignRewardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_user_task_sign_reward is invalid. Received: " + tag);
        }
        case  77: {
          if ("layout/dialog_noble_gift_receive_0".equals(tag)) {
            return new DialogNobleGiftReceiveBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_noble_gift_receive is invalid. Received: " + tag);
        }
        case  78: {
          // The recall layout and the recall success layout are different ids, 78 and 79. Their
          // tags differ only by the "_success" part, so the full-string match keeps them apart.
          if ("layout/dialog_old_friend_recall_0".equals(tag)) {
            return new DialogOldFriendRecallBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_old_friend_recall is invalid. Received: " + tag);
        }
        case  79: {
          if ("layout/dialog_old_friend_recall_success_0".equals(tag)) {
            return new DialogOldFriendRecallSuccessBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_old_friend_recall_success is invalid. Received: " + tag);
        }
        case  80: {
          if ("layout/dialog_one_key_send_gift_0".equals(tag)) {
            return new DialogOneKeySendGiftBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_one_key_send_gift is invalid. Received: " + tag);
        }
        case  81: {
          // The deny and pre permission layouts are different ids, 81 and 82, with their own
          // bindings.
          if ("layout/dialog_permission_deny_0".equals(tag)) {
            return new DialogPermissionDenyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_deny is invalid. Received: " + tag);
        }
        case  82: {
          if ("layout/dialog_permission_pre_0".equals(tag)) {
            return new DialogPermissionPreBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_pre is invalid. Received: " + tag);
        }
        case  83: {
          if ("layout/dialog_person_marry_card_change_0".equals(tag)) {
            return new DialogPersonMarryCardChangeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_person_marry_card_change is invalid. Received: " + tag);
        }
        case  84: {
          if ("layout/dialog_pk_gift_voucher_0".equals(tag)) {
            return new DialogPkGiftVoucherBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pk_gift_voucher is invalid. Received: " + tag);
        }
        case  85: {
          if ("layout/dialog_recharge_reward_send_out_0".equals(tag)) {
            return new DialogRechargeRewardSendOutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_recharge_reward_send_out is invalid. Received: " + tag);
        }
        case  86: {
          if ("layout/dialog_recommend_fleet_join_0".equals(tag)) {
            return new DialogRecommendFleetJoinBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_recommend_fleet_join is invalid. Received: " + tag);
        }
        case  87: {
          if ("layout/dialog_relation_bottle_require_0".equals(tag)) {
            return new DialogRelationBottleRequireBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_relation_bottle_require is invalid. Received: " + tag);
        }
        case  88: {
          if ("layout/dialog_relation_find_require_0".equals(tag)) {
            return new DialogRelationFindRequireBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_relation_find_require is invalid. Received: " + tag);
        }
        case  89: {
          if ("layout/dialog_relation_gift_package_0".equals(tag)) {
            return new DialogRelationGiftPackageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_relation_gift_package is invalid. Received: " + tag);
        }
        case  90: {
          if ("layout/dialog_relation_re_back_invite_0".equals(tag)) {
            return new DialogRelationReBackInviteBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_relation_re_back_invite is invalid. Received: " + tag);
        }
        case  91: {
          if ("layout/dialog_relation_request_receive_0".equals(tag)) {
            return new DialogRelationRequestReceiveBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_relation_request_receive is invalid. Received: " + tag);
        }
        case  92: {
          // The three relation upgrade layouts (fail, get material and suc) use ids 92, 93 and 94.
          // Each binds only when its own tag matches.
          if ("layout/dialog_relation_upgrade_fail_0".equals(tag)) {
            return new DialogRelationUpgradeFailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_relation_upgrade_fail is invalid. Received: " + tag);
        }
        case  93: {
          if ("layout/dialog_relation_upgrade_get_material_0".equals(tag)) {
            return new DialogRelationUpgradeGetMaterialBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_relation_upgrade_get_material is invalid. Received: " + tag);
        }
        case  94: {
          if ("layout/dialog_relation_upgrade_suc_0".equals(tag)) {
            return new DialogRelationUpgradeSucBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_relation_upgrade_suc is invalid. Received: " + tag);
        }
        case  95: {
          if ("layout/dialog_room_boss_pre_orders_0".equals(tag)) {
            return new DialogRoomBossPreOrdersBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_room_boss_pre_orders is invalid. Received: " + tag);
        }
        case  96: {
          if ("layout/dialog_room_marry_exchange_rings_0".equals(tag)) {
            return new DialogRoomMarryExchangeRingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_room_marry_exchange_rings is invalid. Received: " + tag);
        }
        case  97: {
          if ("layout/dialog_room_marry_oath_0".equals(tag)) {
            return new DialogRoomMarryOathBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_room_marry_oath is invalid. Received: " + tag);
        }
        case  98: {
          if ("layout/dialog_room_marry_receive_certificate_0".equals(tag)) {
            return new DialogRoomMarryReceiveCertificateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_room_marry_receive_certificate is invalid. Received: " + tag);
        }
        case  99: {
          // The micro name edit layout and the micro name set layout are different ids, 99 and
          // 100. This range ends at 100 with the set layout.
          if ("layout/dialog_room_micro_name_edit_0".equals(tag)) {
            return new DialogRoomMicroNameEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_room_micro_name_edit is invalid. Received: " + tag);
        }
        case  100: {
          if ("layout/dialog_room_micro_name_set_0".equals(tag)) {
            return new DialogRoomMicroNameSetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_room_micro_name_set is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only when layoutId falls outside 51 to 100, because every case inside that
    // range returns or throws. A null result therefore means this method has no binding for the
    // id. It never signals a bad tag.
    return null;
  }
}
