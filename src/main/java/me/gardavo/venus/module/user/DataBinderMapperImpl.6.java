package me.gardavo.venus.module.user;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import me.gardavo.venus.module.user.databinding.ItemChangeHistoryHeadImgBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemCollectorCelebrityRankBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemCouponBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemCpZone100EventBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemCpZoneAlbumBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemCpZoneAlbumPhotoBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemCpZoneAnniversaryBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemCpZoneAnniversaryTopBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemCpZoneBgBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemCpZoneBgBottomBtnBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemCpZoneFriendZoneBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemCpZoneInfoAlbumBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemCpZoneInfoBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemCpZoneLeaveMessageBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemCpZoneMainAlbumPhotoBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemCpZoneMainAlbumTitleBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemCpZoneMainDynamicEmptyBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemCpZoneMyRankBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemCpZoneRankBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemCpZoneRankTop1BindingImpl;
import me.gardavo.venus.module.user.databinding.ItemCpZoneReceivedBlessingBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemCpZoneRecordBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemCpZoneRencentVisitorsBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemCpZoneScoreItemBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemCpZoneShareUserBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemCpZoneSignDayBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemCpZoneSystemNotifyBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemCpZoneUploadPhotoAlbumBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemDailyRechargePrizePoolBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemDailyRechargeResultBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemDailyRechargeRewardBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemDailyRechargeTicketBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemDailyRechargeTicketResultBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemDreamVoyageAwardChildBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemDreamVoyageFriendBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemDreamVoyageIslandChooseBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemDreamVoyageOccupyHistoryRankChildBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemDreamVoyageOccupyRankChildBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemDreamVoyageRecordChildBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemDreamVoyageTravelCurrentRankBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemDreamVoyageTravelHistoryRankBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemGreatTaskListBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemGreatTaskTitleBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemGridUserGiftShowAreaBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemGridUserGiftWallBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemHaveRelationSkinBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemHaveScenesSkinBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemInterceptedFollowUserBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemInviteExclusiveSpaceBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemInviteRedPacketHelpRecordBindingImpl;

/**
 * Maps layout ids to generated binding classes for the item layouts of this module. This part
 * covers ids 201 through 250, with one case and one binding class per layout. Every case follows
 * the same pattern, so adding a layout means adding an import and a case together: a new id, the
 * tag literal, the binding class and the error message.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Hot-patch entry point that PatchProxy reads in createBinding. While it stays null, no patch
     * applies and the generated switch below runs unchanged. It is public and static so a patch
     * loader can assign it from outside the class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final int LAYOUT_COUNT = 5;

    /**
     * Builds the binding for one inflated view. layoutId selects the case, and tag is the value
     * the view carries, which is checked against the layout's expected string before any binding
     * is constructed. It returns a new binding for a matching pair. It throws
     * IllegalArgumentException for a listed id with any other tag. It returns null for an id not
     * listed here.
     */
    private final ViewDataBinding createBinding(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
        // Robust hot-patch hook: a loaded patch may replace this method's result
        PatchProxyResult result = PatchProxy.proxy(new Object[]{bindingComponent, view, new Integer(layoutId), tag}, this,
                changeQuickRedirect, false, 127524,
                new Class[]{DataBindingComponent.class, View.class, int.class, Object.class}, ViewDataBinding.class);
        // The argument array and the Class array must list the same four parameters in the same
        // order, with layoutId boxed to match int.class, because a patch receives the arguments in
        // that shape. When a patch handles this method, its result is returned as it is and the
        // tag checks below are skipped entirely.
        if (result.isSupported) {
            // The cast accepts null or any ViewDataBinding. A patch result of another type fails
            // here with ClassCastException.
            return (ViewDataBinding) result.result;
        }
        // Ids and tags are paired one to one: the id picks the case, and the tag must then equal
        // exactly the string written in that case. Renaming a layout means changing the tag
        // literal, the error message and the binding class together, or views of that layout start
        // throwing below.
        switch (layoutId) {
                // Ids in this part run from 201 to 250 without gaps, one for each imported binding
                // class.
                case 201: {
                    // equals is called on the literal, not on tag, so a null tag does not throw
                    // NullPointerException. It falls through to the IllegalArgumentException with
                    // "Received: null". The "layout/" prefix and the "_0" suffix are part of the
                    // expected value, so a tag with any other prefix or suffix is rejected as
                    // well.
                    if ("layout/item_change_history_head_img_0".equals(tag)) {
                        // A new binding object is built on every call and nothing is cached here,
                        // so two calls for the same view give two separate bindings.
                        return new ItemChangeHistoryHeadImgBindingImpl(bindingComponent, view);
                    }
                    // Throwing instead of returning null separates two failures. One is an id this
                    // mapper knows whose view carries the wrong tag. The other is an id it does
                    // not know at all, which reaches the null at the end. The message names the
                    // layout and repeats the received tag, so the mismatch can be traced from the
                    // exception alone.
                    throw new IllegalArgumentException("The tag for item_change_history_head_img is invalid. Received: " + tag);
                }
                case 202: {
                    if ("layout/item_collector_celebrity_rank_0".equals(tag)) {
                        return new ItemCollectorCelebrityRankBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_collector_celebrity_rank is invalid. Received: " + tag);
                }
                case 203: {
                    if ("layout/item_coupon_0".equals(tag)) {
                        return new ItemCouponBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_coupon is invalid. Received: " + tag);
                }
                case 204: {
                    if ("layout/item_cp_zone100_event_0".equals(tag)) {
                        return new ItemCpZone100EventBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_cp_zone100_event is invalid. Received: " + tag);
                }
                case 205: {
                    if ("layout/item_cp_zone_album_0".equals(tag)) {
                        return new ItemCpZoneAlbumBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_cp_zone_album is invalid. Received: " + tag);
                }
                case 206: {
                    if ("layout/item_cp_zone_album_photo_0".equals(tag)) {
                        return new ItemCpZoneAlbumPhotoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_cp_zone_album_photo is invalid. Received: " + tag);
                }
                case 207: {
                    if ("layout/item_cp_zone_anniversary_0".equals(tag)) {
                        return new ItemCpZoneAnniversaryBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_cp_zone_anniversary is invalid. Received: " + tag);
                }
                case 208: {
                    if ("layout/item_cp_zone_anniversary_top_0".equals(tag)) {
                        return new ItemCpZoneAnniversaryTopBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_cp_zone_anniversary_top is invalid. Received: " + tag);
                }
                case 209: {
                    if ("layout/item_cp_zone_bg_0".equals(tag)) {
                        return new ItemCpZoneBgBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_cp_zone_bg is invalid. Received: " + tag);
                }
                case 210: {
                    if ("layout/item_cp_zone_bg_bottom_btn_0".equals(tag)) {
                        return new ItemCpZoneBgBottomBtnBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_cp_zone_bg_bottom_btn is invalid. Received: " + tag);
                }
                case 211: {
                    if ("layout/item_cp_zone_friend_zone_0".equals(tag)) {
                        return new ItemCpZoneFriendZoneBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_cp_zone_friend_zone is invalid. Received: " + tag);
                }
                case 212: {
                    if ("layout/item_cp_zone_info_0".equals(tag)) {
                        return new ItemCpZoneInfoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_cp_zone_info is invalid. Received: " + tag);
                }
                case 213: {
                    if ("layout/item_cp_zone_info_album_0".equals(tag)) {
                        return new ItemCpZoneInfoAlbumBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_cp_zone_info_album is invalid. Received: " + tag);
                }
                case 214: {
                    if ("layout/item_cp_zone_leave_message_0".equals(tag)) {
                        return new ItemCpZoneLeaveMessageBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_cp_zone_leave_message is invalid. Received: " + tag);
                }
                case 215: {
                    if ("layout/item_cp_zone_main_album_photo_0".equals(tag)) {
                        return new ItemCpZoneMainAlbumPhotoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_cp_zone_main_album_photo is invalid. Received: " + tag);
                }
                case 216: {
                    if ("layout/item_cp_zone_main_album_title_0".equals(tag)) {
                        return new ItemCpZoneMainAlbumTitleBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_cp_zone_main_album_title is invalid. Received: " + tag);
                }
                case 217: {
                    if ("layout/item_cp_zone_main_dynamic_empty_0".equals(tag)) {
                        return new ItemCpZoneMainDynamicEmptyBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_cp_zone_main_dynamic_empty is invalid. Received: " + tag);
                }
                case 218: {
                    if ("layout/item_cp_zone_my_rank_0".equals(tag)) {
                        return new ItemCpZoneMyRankBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_cp_zone_my_rank is invalid. Received: " + tag);
                }
                case 219: {
                    if ("layout/item_cp_zone_rank_0".equals(tag)) {
                        return new ItemCpZoneRankBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_cp_zone_rank is invalid. Received: " + tag);
                }
                case 220: {
                    if ("layout/item_cp_zone_rank_top1_0".equals(tag)) {
                        return new ItemCpZoneRankTop1BindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_cp_zone_rank_top1 is invalid. Received: " + tag);
                }
                case 221: {
                    if ("layout/item_cp_zone_received_blessing_0".equals(tag)) {
                        return new ItemCpZoneReceivedBlessingBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_cp_zone_received_blessing is invalid. Received: " + tag);
                }
                case 222: {
                    if ("layout/item_cp_zone_record_0".equals(tag)) {
                        // The tag literal and the binding class both use the name
                        // item_cp_zone100_event as written here. The comparison is exact, so a tag
                        // with any other spelling of this name is rejected and throws.
                        return new ItemCpZoneRecordBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_cp_zone_record is invalid. Received: " + tag);
                }
                case 223: {
                    if ("layout/item_cp_zone_rencent_visitors_0".equals(tag)) {
                        return new ItemCpZoneRencentVisitorsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_cp_zone_rencent_visitors is invalid. Received: " + tag);
                }
                case 224: {
                    if ("layout/item_cp_zone_score_item_0".equals(tag)) {
                        return new ItemCpZoneScoreItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_cp_zone_score_item is invalid. Received: " + tag);
                }
                case 225: {
                    if ("layout/item_cp_zone_share_user_0".equals(tag)) {
                        return new ItemCpZoneShareUserBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_cp_zone_share_user is invalid. Received: " + tag);
                }
                case 226: {
                    if ("layout/item_cp_zone_sign_day_0".equals(tag)) {
                        return new ItemCpZoneSignDayBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_cp_zone_sign_day is invalid. Received: " + tag);
                }
                case 227: {
                    if ("layout/item_cp_zone_system_notify_0".equals(tag)) {
                        return new ItemCpZoneSystemNotifyBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_cp_zone_system_notify is invalid. Received: " + tag);
                }
                case 228: {
                    if ("layout/item_cp_zone_upload_photo_album_0".equals(tag)) {
                        return new ItemCpZoneUploadPhotoAlbumBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_cp_zone_upload_photo_album is invalid. Received: " + tag);
                }
                case 229: {
                    if ("layout/item_daily_recharge_prize_pool_0".equals(tag)) {
                        return new ItemDailyRechargePrizePoolBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_daily_recharge_prize_pool is invalid. Received: " + tag);
                }
                case 230: {
                    if ("layout/item_daily_recharge_result_0".equals(tag)) {
                        return new ItemDailyRechargeResultBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_daily_recharge_result is invalid. Received: " + tag);
                }
                case 231: {
                    if ("layout/item_daily_recharge_reward_0".equals(tag)) {
                        return new ItemDailyRechargeRewardBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_daily_recharge_reward is invalid. Received: " + tag);
                }
                case 232: {
                    if ("layout/item_daily_recharge_ticket_0".equals(tag)) {
                        return new ItemDailyRechargeTicketBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_daily_recharge_ticket is invalid. Received: " + tag);
                }
                case 233: {
                    if ("layout/item_daily_recharge_ticket_result_0".equals(tag)) {
                        return new ItemDailyRechargeTicketResultBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_daily_recharge_ticket_result is invalid. Received: " + tag);
                }
                case 234: {
                    if ("layout/item_dream_voyage_award_child_0".equals(tag)) {
                        return new ItemDreamVoyageAwardChildBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_dream_voyage_award_child is invalid. Received: " + tag);
                }
                case 235: {
                    if ("layout/item_dream_voyage_friend_0".equals(tag)) {
                        return new ItemDreamVoyageFriendBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_dream_voyage_friend is invalid. Received: " + tag);
                }
                case 236: {
                    if ("layout/item_dream_voyage_island_choose_0".equals(tag)) {
                        return new ItemDreamVoyageIslandChooseBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_dream_voyage_island_choose is invalid. Received: " + tag);
                }
                case 237: {
                    if ("layout/item_dream_voyage_occupy_history_rank_child_0".equals(tag)) {
                        return new ItemDreamVoyageOccupyHistoryRankChildBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_dream_voyage_occupy_history_rank_child is invalid. Received: " + tag);
                }
                case 238: {
                    if ("layout/item_dream_voyage_occupy_rank_child_0".equals(tag)) {
                        return new ItemDreamVoyageOccupyRankChildBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_dream_voyage_occupy_rank_child is invalid. Received: " + tag);
                }
                case 239: {
                    if ("layout/item_dream_voyage_record_child_0".equals(tag)) {
                        return new ItemDreamVoyageRecordChildBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_dream_voyage_record_child is invalid. Received: " + tag);
                }
                case 240: {
                    if ("layout/item_dream_voyage_travel_current_rank_0".equals(tag)) {
                        return new ItemDreamVoyageTravelCurrentRankBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_dream_voyage_travel_current_rank is invalid. Received: " + tag);
                }
                case 241: {
                    if ("layout/item_dream_voyage_travel_history_rank_0".equals(tag)) {
                        return new ItemDreamVoyageTravelHistoryRankBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_dream_voyage_travel_history_rank is invalid. Received: " + tag);
                }
                case 242: {
                    if ("layout/item_great_task_list_0".equals(tag)) {
                        return new ItemGreatTaskListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_great_task_list is invalid. Received: " + tag);
                }
                case 243: {
                    if ("layout/item_great_task_title_0".equals(tag)) {
                        return new ItemGreatTaskTitleBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_great_task_title is invalid. Received: " + tag);
                }
                case 244: {
                    if ("layout/item_grid_user_gift_show_area_0".equals(tag)) {
                        return new ItemGridUserGiftShowAreaBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_grid_user_gift_show_area is invalid. Received: " + tag);
                }
                case 245: {
                    if ("layout/item_grid_user_gift_wall_0".equals(tag)) {
                        return new ItemGridUserGiftWallBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_grid_user_gift_wall is invalid. Received: " + tag);
                }
                case 246: {
                    if ("layout/item_have_relation_skin_0".equals(tag)) {
                        return new ItemHaveRelationSkinBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_have_relation_skin is invalid. Received: " + tag);
                }
                case 247: {
                    if ("layout/item_have_scenes_skin_0".equals(tag)) {
                        return new ItemHaveScenesSkinBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_have_scenes_skin is invalid. Received: " + tag);
                }
                case 248: {
                    if ("layout/item_intercepted_follow_user_0".equals(tag)) {
                        return new ItemInterceptedFollowUserBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_intercepted_follow_user is invalid. Received: " + tag);
                }
                case 249: {
                    if ("layout/item_invite_exclusive_space_0".equals(tag)) {
                        return new ItemInviteExclusiveSpaceBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_invite_exclusive_space is invalid. Received: " + tag);
                }
                case 250: {
                    if ("layout/item_invite_red_packet_help_record_0".equals(tag)) {
                        return new ItemInviteRedPacketHelpRecordBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_invite_red_packet_help_record is invalid. Received: " + tag);
                }
        }
        // Reached only for a layoutId with no case, since every case either returns or throws.
        // Callers get null rather than an exception here, so an unknown id shows up as a missing
        // binding, not as an error raised by this method.
        return null;
    }
}
