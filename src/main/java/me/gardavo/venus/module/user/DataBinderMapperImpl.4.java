package me.gardavo.venus.module.user;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.gardavo.venus.module.user.databinding.ActivityActiveCenterVenusBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityAllPlayingBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityAuthenticationBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityChangeHistoryCoverBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityChangeHistoryHeadImgBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityChatSetBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityCollectorCelebrityRankBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityCouponListBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityCpZone100EventBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityCpZoneAlbumBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityCpZoneAlbumDetailBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityCpZoneAlbumPhotoViewerBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityCpZoneAlbumUploadPhotoBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityCpZoneAnniversaryBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityCpZoneAnniversaryDetailBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityCpZoneBbsBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityCpZoneBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityCpZoneFriendZoneBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityCpZoneLevelBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityCpZoneRankBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityCpZoneReceivedBlessingBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityCpZoneRecordBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityCpZoneScoreRecordBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityCpZoneSetOpenScreenBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityCpZoneTogetherSleepBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityDailyRechargePackBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityDreamVoyageAwardBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityDreamVoyageBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityDreamVoyageOccupyRankBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityDreamVoyageRecordBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityDreamVoyageTravelRankBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityFeedbackBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityFollowAndFansBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityInterceptedFollowUserBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityInviteIncome2BindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityInviteRedPacketBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityInviteRedPacketHelpRecordBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityJoinChatGroupSetBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityLeaveMsgBlackListBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityMoreSettingBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityMyInviteRedPacketBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityNewUserTaskBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityNobleAchieveBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityNobleValueExpiredNoticeBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityOldFriendBountryRewardRecordBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityOldFriendBountyBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityOldFriendBountyExchangeRecordBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityPersonCardBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityPersonNicknameRecordBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityReBackQaBindingImpl;

/**
 * Maps this module's integer layout ids to their generated binding classes, covering 50 activity
 * layouts. Each id stands for exactly one layout, and each case accepts only that layout's tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Only id 1 has a named constant; ids 2 to 50 appear as bare literals in the switch, so
     * searching for constants finds just this one. All 50 values must stay distinct, or the switch
     * will not compile.
     */
    private static final int LAYOUT_ACTIVITYACTIVECENTERVENUS = 1;

    /**
     * Has no initializer, so it starts as null. Being public, static and non-final lets code
     * outside this class assign it, and every call to createBinding passes its current value to
     * PatchProxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;


    /**
     * Builds a new binding for one inflated root view on every call, with no caching. layoutId
     * selects the binding class and tag must be that layout's exact tag string. A known id with
     * the wrong tag throws, while an unknown id returns null.
     */
    private final ViewDataBinding createBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
        // Robust hot-patch hook: a loaded patch may replace this method's result
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{component, view, new Integer(layoutId), tag}, this, changeQuickRedirect, false, 127520, new Class[]{DataBindingComponent.class, View.class, Integer.TYPE, Object.class}, ViewDataBinding.class);
        // When no patch handles the call, isSupported is false and control falls through to the
        // built-in mapping below.
        if (proxy.isSupported) {
            // A patched result skips the tag check below and is returned as is, including null. A
            // patch that returns something other than a ViewDataBinding fails here with
            // ClassCastException.
            return (ViewDataBinding) proxy.result;
        }
        // Ids 1 to 50 follow the alphabetical order of the layout names. For example,
        // activity_cp_zone is 9 and activity_cp_zone100_event is 10, because the digit sorts
        // before the underscore in activity_cp_zone_album. Adding a layout in the middle shifts
        // every later id, so this switch and whatever supplies layoutId must be renumbered
        // together.
        switch (layoutId) {
            case LAYOUT_ACTIVITYACTIVECENTERVENUS:
                // Matching is exact and case-sensitive on the whole string, so
                // "layout/activity_active_center_venus_0" passes and anything else fails. Calling
                // equals on the literal means a null tag simply fails the test instead of throwing
                // NullPointerException.
                if ("layout/activity_active_center_venus_0".equals(tag)) {
                    // component and view are handed straight to the binding constructor; nothing
                    // in this method checks them.
                    return new ActivityActiveCenterVenusBindingImpl(component, view);
                }
                // Reached when the id is known but the tag belongs to another layout or is
                // missing. A null tag makes the message end in "Received: null", because string
                // concatenation renders null that way.
                throw new IllegalArgumentException("The tag for activity_active_center_venus is invalid. Received: " + tag);
            // From here on, each case repeats the same three steps as case 1: compare the tag,
            // build the binding, otherwise throw with the layout name in the message.
            case 2:
                if ("layout/activity_all_playing_0".equals(tag)) {
                    return new ActivityAllPlayingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_all_playing is invalid. Received: " + tag);
            case 3:
                if ("layout/activity_authentication_0".equals(tag)) {
                    return new ActivityAuthenticationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_authentication is invalid. Received: " + tag);
            case 4:
                if ("layout/activity_change_history_cover_0".equals(tag)) {
                    return new ActivityChangeHistoryCoverBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_change_history_cover is invalid. Received: " + tag);
            case 5:
                if ("layout/activity_change_history_head_img_0".equals(tag)) {
                    return new ActivityChangeHistoryHeadImgBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_change_history_head_img is invalid. Received: " + tag);
            case 6:
                if ("layout/activity_chat_set_0".equals(tag)) {
                    return new ActivityChatSetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_chat_set is invalid. Received: " + tag);
            case 7:
                if ("layout/activity_collector_celebrity_rank_0".equals(tag)) {
                    return new ActivityCollectorCelebrityRankBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_collector_celebrity_rank is invalid. Received: " + tag);
            case 8:
                if ("layout/activity_coupon_list_0".equals(tag)) {
                    return new ActivityCouponListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_coupon_list is invalid. Received: " + tag);
            case 9:
                if ("layout/activity_cp_zone_0".equals(tag)) {
                    return new ActivityCpZoneBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_cp_zone is invalid. Received: " + tag);
            case 10:
                // The tag keeps "zone100" with no underscore before the digits, matching the
                // binding class name, so the expected string differs from the activity_cp_zone_*
                // cases after it.
                if ("layout/activity_cp_zone100_event_0".equals(tag)) {
                    return new ActivityCpZone100EventBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_cp_zone100_event is invalid. Received: " + tag);
            case 11:
                if ("layout/activity_cp_zone_album_0".equals(tag)) {
                    return new ActivityCpZoneAlbumBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_cp_zone_album is invalid. Received: " + tag);
            case 12:
                if ("layout/activity_cp_zone_album_detail_0".equals(tag)) {
                    return new ActivityCpZoneAlbumDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_cp_zone_album_detail is invalid. Received: " + tag);
            case 13:
                if ("layout/activity_cp_zone_album_photo_viewer_0".equals(tag)) {
                    return new ActivityCpZoneAlbumPhotoViewerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_cp_zone_album_photo_viewer is invalid. Received: " + tag);
            case 14:
                if ("layout/activity_cp_zone_album_upload_photo_0".equals(tag)) {
                    return new ActivityCpZoneAlbumUploadPhotoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_cp_zone_album_upload_photo is invalid. Received: " + tag);
            case 15:
                if ("layout/activity_cp_zone_anniversary_0".equals(tag)) {
                    return new ActivityCpZoneAnniversaryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_cp_zone_anniversary is invalid. Received: " + tag);
            case 16:
                if ("layout/activity_cp_zone_anniversary_detail_0".equals(tag)) {
                    return new ActivityCpZoneAnniversaryDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_cp_zone_anniversary_detail is invalid. Received: " + tag);
            case 17:
                if ("layout/activity_cp_zone_bbs_0".equals(tag)) {
                    return new ActivityCpZoneBbsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_cp_zone_bbs is invalid. Received: " + tag);
            case 18:
                if ("layout/activity_cp_zone_friend_zone_0".equals(tag)) {
                    return new ActivityCpZoneFriendZoneBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_cp_zone_friend_zone is invalid. Received: " + tag);
            case 19:
                if ("layout/activity_cp_zone_level_0".equals(tag)) {
                    return new ActivityCpZoneLevelBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_cp_zone_level is invalid. Received: " + tag);
            case 20:
                if ("layout/activity_cp_zone_rank_0".equals(tag)) {
                    return new ActivityCpZoneRankBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_cp_zone_rank is invalid. Received: " + tag);
            case 21:
                if ("layout/activity_cp_zone_received_blessing_0".equals(tag)) {
                    return new ActivityCpZoneReceivedBlessingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_cp_zone_received_blessing is invalid. Received: " + tag);
            case 22:
                if ("layout/activity_cp_zone_record_0".equals(tag)) {
                    return new ActivityCpZoneRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_cp_zone_record is invalid. Received: " + tag);
            case 23:
                if ("layout/activity_cp_zone_score_record_0".equals(tag)) {
                    return new ActivityCpZoneScoreRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_cp_zone_score_record is invalid. Received: " + tag);
            case 24:
                if ("layout/activity_cp_zone_set_open_screen_0".equals(tag)) {
                    return new ActivityCpZoneSetOpenScreenBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_cp_zone_set_open_screen is invalid. Received: " + tag);
            case 25:
                if ("layout/activity_cp_zone_together_sleep_0".equals(tag)) {
                    return new ActivityCpZoneTogetherSleepBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_cp_zone_together_sleep is invalid. Received: " + tag);
            case 26:
                if ("layout/activity_daily_recharge_pack_0".equals(tag)) {
                    return new ActivityDailyRechargePackBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_daily_recharge_pack is invalid. Received: " + tag);
            case 27:
                if ("layout/activity_dream_voyage_0".equals(tag)) {
                    return new ActivityDreamVoyageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_dream_voyage is invalid. Received: " + tag);
            case 28:
                if ("layout/activity_dream_voyage_award_0".equals(tag)) {
                    return new ActivityDreamVoyageAwardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_dream_voyage_award is invalid. Received: " + tag);
            case 29:
                if ("layout/activity_dream_voyage_occupy_rank_0".equals(tag)) {
                    return new ActivityDreamVoyageOccupyRankBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_dream_voyage_occupy_rank is invalid. Received: " + tag);
            case 30:
                if ("layout/activity_dream_voyage_record_0".equals(tag)) {
                    return new ActivityDreamVoyageRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_dream_voyage_record is invalid. Received: " + tag);
            case 31:
                if ("layout/activity_dream_voyage_travel_rank_0".equals(tag)) {
                    return new ActivityDreamVoyageTravelRankBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_dream_voyage_travel_rank is invalid. Received: " + tag);
            case 32:
                if ("layout/activity_feedback_0".equals(tag)) {
                    return new ActivityFeedbackBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
            case 33:
                if ("layout/activity_follow_and_fans_0".equals(tag)) {
                    return new ActivityFollowAndFansBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_follow_and_fans is invalid. Received: " + tag);
            case 34:
                if ("layout/activity_intercepted_follow_user_0".equals(tag)) {
                    return new ActivityInterceptedFollowUserBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_intercepted_follow_user is invalid. Received: " + tag);
            case 35:
                if ("layout/activity_invite_income2_0".equals(tag)) {
                    return new ActivityInviteIncome2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_invite_income2 is invalid. Received: " + tag);
            case 36:
                if ("layout/activity_invite_red_packet_0".equals(tag)) {
                    return new ActivityInviteRedPacketBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_invite_red_packet is invalid. Received: " + tag);
            case 37:
                if ("layout/activity_invite_red_packet_help_record_0".equals(tag)) {
                    return new ActivityInviteRedPacketHelpRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_invite_red_packet_help_record is invalid. Received: " + tag);
            case 38:
                if ("layout/activity_join_chat_group_set_0".equals(tag)) {
                    return new ActivityJoinChatGroupSetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_join_chat_group_set is invalid. Received: " + tag);
            case 39:
                if ("layout/activity_leave_msg_black_list_0".equals(tag)) {
                    return new ActivityLeaveMsgBlackListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_leave_msg_black_list is invalid. Received: " + tag);
            case 40:
                if ("layout/activity_more_setting_0".equals(tag)) {
                    return new ActivityMoreSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_more_setting is invalid. Received: " + tag);
            case 41:
                if ("layout/activity_my_invite_red_packet_0".equals(tag)) {
                    return new ActivityMyInviteRedPacketBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_invite_red_packet is invalid. Received: " + tag);
            case 42:
                if ("layout/activity_new_user_task_0".equals(tag)) {
                    return new ActivityNewUserTaskBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_user_task is invalid. Received: " + tag);
            case 43:
                if ("layout/activity_noble_achieve_0".equals(tag)) {
                    return new ActivityNobleAchieveBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_noble_achieve is invalid. Received: " + tag);
            case 44:
                if ("layout/activity_noble_value_expired_notice_0".equals(tag)) {
                    return new ActivityNobleValueExpiredNoticeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_noble_value_expired_notice is invalid. Received: " + tag);
            case 45:
                if ("layout/activity_old_friend_bountry_reward_record_0".equals(tag)) {
                    return new ActivityOldFriendBountryRewardRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_old_friend_bountry_reward_record is invalid. Received: " + tag);
            case 46:
                if ("layout/activity_old_friend_bounty_0".equals(tag)) {
                    return new ActivityOldFriendBountyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_old_friend_bounty is invalid. Received: " + tag);
            case 47:
                if ("layout/activity_old_friend_bounty_exchange_record_0".equals(tag)) {
                    return new ActivityOldFriendBountyExchangeRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_old_friend_bounty_exchange_record is invalid. Received: " + tag);
            case 48:
                if ("layout/activity_person_card_0".equals(tag)) {
                    return new ActivityPersonCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_person_card is invalid. Received: " + tag);
            case 49:
                if ("layout/activity_person_nickname_record_0".equals(tag)) {
                    return new ActivityPersonNicknameRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_person_nickname_record is invalid. Received: " + tag);
            case 50:
                if ("layout/activity_re_back_qa_0".equals(tag)) {
                    return new ActivityReBackQaBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_re_back_qa is invalid. Received: " + tag);
            // Any id outside 1 to 50, including 0 and negative values, lands here.
            default:
                // Returns null rather than throwing, so callers must check for null. Unlike a
                // known id with a bad tag, an unknown id never raises an exception.
                return null;
        }
    }
}
