package me.gardavo.venus.base;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import me.gardavo.venus.base.databinding.FragmentNewUserTaskInfoBindingImpl;
import me.gardavo.venus.base.databinding.FragmentRechargeFirstAGiftBindingImpl;
import me.gardavo.venus.base.databinding.FragmentRelationshipCardBindingImpl;
import me.gardavo.venus.base.databinding.FragmentRewardBindingImpl;
import me.gardavo.venus.base.databinding.FragmentTaskBindingImpl;
import me.gardavo.venus.base.databinding.FragmentVoiceRewardBindingImpl;
import me.gardavo.venus.base.databinding.FragmentWishListInfoBindingImpl;
import me.gardavo.venus.base.databinding.IncludeZoneDynamicBottomCommonBindingImpl;
import me.gardavo.venus.base.databinding.IncludeZoneDynamicLeftCommonBindingImpl;
import me.gardavo.venus.base.databinding.IncludeZoneInteractiveMessageTopBindingImpl;
import me.gardavo.venus.base.databinding.ItemAiQaTextBindingImpl;
import me.gardavo.venus.base.databinding.ItemAuctionContentReviewBindingImpl;
import me.gardavo.venus.base.databinding.ItemCpVoiceMatchCardGoodsBindingImpl;
import me.gardavo.venus.base.databinding.ItemCpVoiceMatchContinuousRechargeBindingImpl;
import me.gardavo.venus.base.databinding.ItemCpVoiceMatchDatingCardBindingImpl;
import me.gardavo.venus.base.databinding.ItemCpVoiceMatchFairyCardBindingImpl;
import me.gardavo.venus.base.databinding.ItemCpVoiceMatchLoverExperienceCardBindingImpl;
import me.gardavo.venus.base.databinding.ItemCpVoiceMatchPackageChildBindingImpl;
import me.gardavo.venus.base.databinding.ItemCpVoiceMatchRechargeRecordBindingImpl;
import me.gardavo.venus.base.databinding.ItemCpVoiceMatchShopCardsBindingImpl;
import me.gardavo.venus.base.databinding.ItemCpVoiceMatchSpeedCardBindingImpl;
import me.gardavo.venus.base.databinding.ItemCpVoiceMatchVipReceveCardBindingImpl;
import me.gardavo.venus.base.databinding.ItemCurrentPlayFriendBindingImpl;
import me.gardavo.venus.base.databinding.ItemExclusiveInviteCardBindingImpl;
import me.gardavo.venus.base.databinding.ItemFamilySignUserBindingImpl;
import me.gardavo.venus.base.databinding.ItemFeedbackBindingImpl;
import me.gardavo.venus.base.databinding.ItemFriendshipTreeRelationCardBindingImpl;
import me.gardavo.venus.base.databinding.ItemGiftAnnouncementBindingImpl;
import me.gardavo.venus.base.databinding.ItemGiftBoxGiftBindingImpl;
import me.gardavo.venus.base.databinding.ItemGiftDdpRewardBindingImpl;
import me.gardavo.venus.base.databinding.ItemGreatSkillTypeBindingImpl;
import me.gardavo.venus.base.databinding.ItemLimitedTimeSpeedCardSellBindingImpl;
import me.gardavo.venus.base.databinding.ItemLimitedTimeVoiceGiftPackBindingImpl;
import me.gardavo.venus.base.databinding.ItemMyRoomPartyType2BindingImpl;
import me.gardavo.venus.base.databinding.ItemMyRoomPartyType3BindingImpl;
import me.gardavo.venus.base.databinding.ItemMyRoomPartyTypeBindingImpl;
import me.gardavo.venus.base.databinding.ItemMysteriousBlackMarketPackageResultBindingImpl;
import me.gardavo.venus.base.databinding.ItemNewUserTaskBindingImpl;
import me.gardavo.venus.base.databinding.ItemNewUserTaskSignAwardBindingImpl;
import me.gardavo.venus.base.databinding.ItemNobelGiftBindingImpl;
import me.gardavo.venus.base.databinding.ItemPickStarRecordBindingImpl;
import me.gardavo.venus.base.databinding.ItemPkVoucherGiftBindingImpl;
import me.gardavo.venus.base.databinding.ItemReceiveExclusiveSpaceBindingImpl;
import me.gardavo.venus.base.databinding.ItemRecordExclusiveSpaceBindingImpl;
import me.gardavo.venus.base.databinding.ItemRelationBottleRequireBindingImpl;
import me.gardavo.venus.base.databinding.ItemRelationCardBindingImpl;
import me.gardavo.venus.base.databinding.ItemRelationCardTopBindingImpl;
import me.gardavo.venus.base.databinding.ItemRelationFindRequireBindingImpl;
import me.gardavo.venus.base.databinding.ItemRelationUpgradeGetMaterialBindingImpl;
import me.gardavo.venus.base.databinding.ItemRelationUpgradeSucBindingImpl;

// Data binder mapper: the factory that turns a layout id and view into the matching generated binding.
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Hot-patch hook shared by every instance. PatchProxy.proxy reads this field on each call to
     * createBinding3, so it must stay public and static for a patch to reach this method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final int GROUP_INDEX_3 = 4;

    // Creates the binding for layout ids 151 to 200; returns null for any other id.
    private final ViewDataBinding createBinding3(DataBindingComponent dataBindingComponent, View view, int resId, Object obj) {
        // The Object array and the Class array must list the same parameters in the same order as
        // the method signature, with resId boxed and typed as Integer.TYPE. A patch is matched
        // against this shape and against ViewDataBinding.class as the return type. The false flag
        // marks the call as an instance call; this is passed as the receiver.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{dataBindingComponent, view, new Integer(resId), obj}, this, changeQuickRedirect, false, 81, new Class[]{DataBindingComponent.class, View.class, Integer.TYPE, Object.class}, ViewDataBinding.class);
        // When a patch handles the call, its result is returned as is and none of the switch below
        // runs. A patch can therefore return null, or a binding for an id this switch would
        // reject.
        if (result.isSupported) {
            // The cast is unchecked until run time. A patch result that is not a ViewDataBinding
            // fails here with ClassCastException, not in the caller.
            return (ViewDataBinding) result.result;
        }
        // There are two distinct outcomes. An id outside 151..200 gets null. An id inside the
        // range with the wrong tag throws. Callers can rely on null meaning "not this group" and
        // must not treat it as "bad tag".
        switch (resId) {
            case 151:
                // The literal is the receiver of equals, so a null tag only gives false and falls
                // through to the throw, never a NullPointerException. The match is exact. A tag
                // with another suffix than _0 for the same layout, or with different case, is
                // rejected the same way as an unrelated tag.
                if ("layout/fragment_new_user_task_info_0".equals(obj)) {
                    return new FragmentNewUserTaskInfoBindingImpl(dataBindingComponent, view);
                }
                // String concatenation renders a null tag as "null", so the message still shows
                // what was received. The exception leaves the method; no binding is created for
                // this view.
                throw new IllegalArgumentException("The tag for fragment_new_user_task_info is invalid. Received: " + obj);
            // Every case follows the same rule. The id selects one layout, the tag must equal
            // "layout/" plus that layout name plus "_0", and a mismatch throws with the bare
            // layout name in the message. Adding a layout to this range means adding all three
            // parts together.
            case 152:
                if ("layout/fragment_recharge_first_a_gift_0".equals(obj)) {
                    return new FragmentRechargeFirstAGiftBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_recharge_first_a_gift is invalid. Received: " + obj);
            case 153:
                if ("layout/fragment_relationship_card_0".equals(obj)) {
                    return new FragmentRelationshipCardBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_relationship_card is invalid. Received: " + obj);
            case 154:
                if ("layout/fragment_reward_0".equals(obj)) {
                    return new FragmentRewardBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_reward is invalid. Received: " + obj);
            case 155:
                if ("layout/fragment_task_0".equals(obj)) {
                    return new FragmentTaskBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_task is invalid. Received: " + obj);
            case 156:
                if ("layout/fragment_voice_reward_0".equals(obj)) {
                    return new FragmentVoiceRewardBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_voice_reward is invalid. Received: " + obj);
            case 157:
                if ("layout/fragment_wish_list_info_0".equals(obj)) {
                    return new FragmentWishListInfoBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_wish_list_info is invalid. Received: " + obj);
            case 158:
                if ("layout/include_zone_dynamic_bottom_common_0".equals(obj)) {
                    return new IncludeZoneDynamicBottomCommonBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for include_zone_dynamic_bottom_common is invalid. Received: " + obj);
            case 159:
                if ("layout/include_zone_dynamic_left_common_0".equals(obj)) {
                    return new IncludeZoneDynamicLeftCommonBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for include_zone_dynamic_left_common is invalid. Received: " + obj);
            case 160:
                if ("layout/include_zone_interactive_message_top_0".equals(obj)) {
                    return new IncludeZoneInteractiveMessageTopBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for include_zone_interactive_message_top is invalid. Received: " + obj);
            case 161:
                if ("layout/item_ai_qa_text_0".equals(obj)) {
                    return new ItemAiQaTextBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_ai_qa_text is invalid. Received: " + obj);
            case 162:
                if ("layout/item_auction_content_review_0".equals(obj)) {
                    return new ItemAuctionContentReviewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_auction_content_review is invalid. Received: " + obj);
            case 163:
                if ("layout/item_cp_voice_match_card_goods_0".equals(obj)) {
                    return new ItemCpVoiceMatchCardGoodsBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_cp_voice_match_card_goods is invalid. Received: " + obj);
            case 164:
                if ("layout/item_cp_voice_match_continuous_recharge_0".equals(obj)) {
                    return new ItemCpVoiceMatchContinuousRechargeBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_cp_voice_match_continuous_recharge is invalid. Received: " + obj);
            case 165:
                if ("layout/item_cp_voice_match_dating_card_0".equals(obj)) {
                    return new ItemCpVoiceMatchDatingCardBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_cp_voice_match_dating_card is invalid. Received: " + obj);
            case 166:
                if ("layout/item_cp_voice_match_fairy_card_0".equals(obj)) {
                    return new ItemCpVoiceMatchFairyCardBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_cp_voice_match_fairy_card is invalid. Received: " + obj);
            case 167:
                if ("layout/item_cp_voice_match_lover_experience_card_0".equals(obj)) {
                    return new ItemCpVoiceMatchLoverExperienceCardBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_cp_voice_match_lover_experience_card is invalid. Received: " + obj);
            case 168:
                if ("layout/item_cp_voice_match_package_child_0".equals(obj)) {
                    return new ItemCpVoiceMatchPackageChildBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_cp_voice_match_package_child is invalid. Received: " + obj);
            case 169:
                if ("layout/item_cp_voice_match_recharge_record_0".equals(obj)) {
                    return new ItemCpVoiceMatchRechargeRecordBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_cp_voice_match_recharge_record is invalid. Received: " + obj);
            case 170:
                if ("layout/item_cp_voice_match_shop_cards_0".equals(obj)) {
                    return new ItemCpVoiceMatchShopCardsBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_cp_voice_match_shop_cards is invalid. Received: " + obj);
            case 171:
                if ("layout/item_cp_voice_match_speed_card_0".equals(obj)) {
                    return new ItemCpVoiceMatchSpeedCardBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_cp_voice_match_speed_card is invalid. Received: " + obj);
            case 172:
                // The tag string and the class name are spelled exactly as they stand. They have
                // to keep matching the layout name character for character, or this case will
                // throw for a correctly inflated view.
                if ("layout/item_cp_voice_match_vip_receve_card_0".equals(obj)) {
                    return new ItemCpVoiceMatchVipReceveCardBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_cp_voice_match_vip_receve_card is invalid. Received: " + obj);
            case 173:
                if ("layout/item_current_play_friend_0".equals(obj)) {
                    return new ItemCurrentPlayFriendBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_current_play_friend is invalid. Received: " + obj);
            case 174:
                if ("layout/item_exclusive_invite_card_0".equals(obj)) {
                    return new ItemExclusiveInviteCardBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_exclusive_invite_card is invalid. Received: " + obj);
            case 175:
                if ("layout/item_family_sign_user_0".equals(obj)) {
                    return new ItemFamilySignUserBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_family_sign_user is invalid. Received: " + obj);
            case 176:
                if ("layout/item_feedback_0".equals(obj)) {
                    return new ItemFeedbackBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_feedback is invalid. Received: " + obj);
            case 177:
                if ("layout/item_friendship_tree_relation_card_0".equals(obj)) {
                    return new ItemFriendshipTreeRelationCardBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_friendship_tree_relation_card is invalid. Received: " + obj);
            case 178:
                if ("layout/item_gift_announcement_0".equals(obj)) {
                    return new ItemGiftAnnouncementBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_gift_announcement is invalid. Received: " + obj);
            case 179:
                if ("layout/item_gift_box_gift_0".equals(obj)) {
                    return new ItemGiftBoxGiftBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_gift_box_gift is invalid. Received: " + obj);
            case 180:
                if ("layout/item_gift_ddp_reward_0".equals(obj)) {
                    return new ItemGiftDdpRewardBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_gift_ddp_reward is invalid. Received: " + obj);
            case 181:
                if ("layout/item_great_skill_type_0".equals(obj)) {
                    return new ItemGreatSkillTypeBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_great_skill_type is invalid. Received: " + obj);
            case 182:
                if ("layout/item_limited_time_speed_card_sell_0".equals(obj)) {
                    return new ItemLimitedTimeSpeedCardSellBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_limited_time_speed_card_sell is invalid. Received: " + obj);
            case 183:
                if ("layout/item_limited_time_voice_gift_pack_0".equals(obj)) {
                    return new ItemLimitedTimeVoiceGiftPackBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_limited_time_voice_gift_pack is invalid. Received: " + obj);
            // The ids follow the sorted layout names, not the order of the imports.
            // item_my_room_party_type is 184, type2 is 185 and type3 is 186. Swapping two of these
            // cases would build the wrong binding class without any error here.
            case 184:
                if ("layout/item_my_room_party_type_0".equals(obj)) {
                    return new ItemMyRoomPartyTypeBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_my_room_party_type is invalid. Received: " + obj);
            case 185:
                if ("layout/item_my_room_party_type2_0".equals(obj)) {
                    return new ItemMyRoomPartyType2BindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_my_room_party_type2 is invalid. Received: " + obj);
            case 186:
                if ("layout/item_my_room_party_type3_0".equals(obj)) {
                    return new ItemMyRoomPartyType3BindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_my_room_party_type3 is invalid. Received: " + obj);
            case 187:
                if ("layout/item_mysterious_black_market_package_result_0".equals(obj)) {
                    return new ItemMysteriousBlackMarketPackageResultBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_mysterious_black_market_package_result is invalid. Received: " + obj);
            case 188:
                if ("layout/item_new_user_task_0".equals(obj)) {
                    return new ItemNewUserTaskBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_new_user_task is invalid. Received: " + obj);
            case 189:
                if ("layout/item_new_user_task_sign_award_0".equals(obj)) {
                    return new ItemNewUserTaskSignAwardBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_new_user_task_sign_award is invalid. Received: " + obj);
            case 190:
                if ("layout/item_nobel_gift_0".equals(obj)) {
                    return new ItemNobelGiftBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_nobel_gift is invalid. Received: " + obj);
            case 191:
                if ("layout/item_pick_star_record_0".equals(obj)) {
                    return new ItemPickStarRecordBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_pick_star_record is invalid. Received: " + obj);
            case 192:
                if ("layout/item_pk_voucher_gift_0".equals(obj)) {
                    return new ItemPkVoucherGiftBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_pk_voucher_gift is invalid. Received: " + obj);
            case 193:
                if ("layout/item_receive_exclusive_space_0".equals(obj)) {
                    return new ItemReceiveExclusiveSpaceBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_receive_exclusive_space is invalid. Received: " + obj);
            case 194:
                if ("layout/item_record_exclusive_space_0".equals(obj)) {
                    return new ItemRecordExclusiveSpaceBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_record_exclusive_space is invalid. Received: " + obj);
            case 195:
                if ("layout/item_relation_bottle_require_0".equals(obj)) {
                    return new ItemRelationBottleRequireBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_relation_bottle_require is invalid. Received: " + obj);
            case 196:
                if ("layout/item_relation_card_0".equals(obj)) {
                    return new ItemRelationCardBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_relation_card is invalid. Received: " + obj);
            case 197:
                if ("layout/item_relation_card_top_0".equals(obj)) {
                    return new ItemRelationCardTopBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_relation_card_top is invalid. Received: " + obj);
            case 198:
                if ("layout/item_relation_find_require_0".equals(obj)) {
                    return new ItemRelationFindRequireBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_relation_find_require is invalid. Received: " + obj);
            case 199:
                if ("layout/item_relation_upgrade_get_material_0".equals(obj)) {
                    return new ItemRelationUpgradeGetMaterialBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_relation_upgrade_get_material is invalid. Received: " + obj);
            // 200 is the upper end of this group. An id one past it falls to default and gets
            // null, not an exception.
            case 200:
                if ("layout/item_relation_upgrade_suc_0".equals(obj)) {
                    return new ItemRelationUpgradeSucBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_relation_upgrade_suc is invalid. Received: " + obj);
            // Null also covers negative ids and ids below 151. Any id the switch does not list
            // ends here, so a layout added without a case is reported as null rather than as a bad
            // tag.
            default:
                return null;
        }
    }
}
