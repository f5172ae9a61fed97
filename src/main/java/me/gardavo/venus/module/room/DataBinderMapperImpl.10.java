package me.gardavo.venus.module.room;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import me.gardavo.venus.module.room.databinding.ItemChosenSongSingingBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemCpRoomMyFleetBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemDatingHeartbeatRankNormalBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemDatingHeartbeatRankWorldFirstBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemDatingHeartbeatRankWorldRecordFirstBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemFansInteractionRecordBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemFriendshipMicroUserBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemFriendshipTreeContributionBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemFriendshipTreeContributionNoDataBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemFriendshipTreeContributionTitleBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemFriendshipTreeDetailBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemFriendshipTreeRankBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemFriendshipTreeRankTimeWeekBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemFriendshipTreeRankTimeWeekTop3BindingImpl;
import me.gardavo.venus.module.room.databinding.ItemFriendshipTreeRankTop3BindingImpl;
import me.gardavo.venus.module.room.databinding.ItemFriendshipTreeRankWeekBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemFriendshipTreeRecordBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemFriendshipTreeRecordTipBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemFriendshipTreeTagBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemGameRankChildBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemGameRankChildTop3BindingImpl;
import me.gardavo.venus.module.room.databinding.ItemISangSongBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemIntimateWishesGiftTimeLimitBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemIntimateWishesRecordBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemIntimateWishesResultBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemInviteBattleBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemKtvScoreExplainBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemKtvScoreRankBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemKtvScoreRankTop3BindingImpl;
import me.gardavo.venus.module.room.databinding.ItemKtvSongRankBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemKtvSongRankTop3BindingImpl;
import me.gardavo.venus.module.room.databinding.ItemManageRoomNamingBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemMyFleetBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemOnlineMemberBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemPickStarGetCoinRecordBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemPickStarTaskNewBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemPickStarTaskTitleBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemPlayGroundRecordBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemPlaymateTopicBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemPrayerGiftDetailBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRefineTreasureChampionRewardBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRefineTreasureMineBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRefineTreasureMineTitleBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRefineTreasureRecordBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRefineTreasureRecordChildBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRefineTreasureResultBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRefineTreasureRewardBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRefineTreasureRewardChildBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRelationBoxGetRecordBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRelationBoxOpenRecordBindingImpl;

/**
 * Maps a layout id and the tag on a view's root to the matching binding class. This method is
 * private, so it is only reachable from inside this class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int BINDING_GROUP_6 = 6;

    /**
     * Static and public, so one assignment redirects every instance. While it stays null, nothing
     * is registered for the proxy check at the start of the method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    // Creates the binding for layout ids 251 to 300 after checking the view's tag.
    private final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view, int layoutId, Object tag) {
        // Any patch registered through changeQuickRedirect gets the first chance to handle this
        // call, before the switch runs. A patch that handles it replaces the whole lookup,
        // including the tag check and the exception. The int is boxed because the arguments travel
        // as an Object array, while Integer.TYPE records that the parameter itself is a primitive
        // int. If the signature ever changes, the argument array, the Class array and the
        // ViewDataBinding.class return type must all change with it.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{component, view, new Integer(layoutId), tag}, this, changeQuickRedirect, false, 103947, new Class[]{DataBindingComponent.class, View.class, Integer.TYPE, Object.class}, ViewDataBinding.class);
        // When isSupported is false, execution falls through to the normal switch below. The proxy
        // result is ignored in that case.
        if (proxy.isSupported) {
            // The patch result is cast without a check. A patch returning something that is not a
            // ViewDataBinding fails here with a ClassCastException rather than inside a caller.
            return (ViewDataBinding) proxy.result;
        }
        // Every case ends in either a return or a throw, so no case can fall through into the
        // next. A new case must keep that shape, or a mismatched tag would silently build the next
        // layout's binding.
        switch (layoutId) {
            // Cases run in layout-name order with one consecutive id per layout, from
            // item_chosen_song_singing at 251 to item_relation_box_open_record at 300. Keeping
            // that order makes a skipped or duplicated id easy to see.
            case 251:
                // The literal goes on the left of equals, so a null tag fails the comparison and
                // reaches the throw below instead of raising a NullPointerException. Only this
                // exact tag, with its "layout/" prefix and "_0" suffix, is accepted. Any other tag
                // for the same id throws.
                if ("layout/item_chosen_song_singing_0".equals(tag)) {
                    return new ItemChosenSongSingingBindingImpl(component, view);
                }
                // A known id with a wrong tag is an error, not a miss. For example, id 251 with
                // tag "layout/item_my_fleet_0" throws "The tag for item_chosen_song_singing is
                // invalid. Received: layout/item_my_fleet_0". A null tag gives "Received: null".
                throw new IllegalArgumentException("The tag for item_chosen_song_singing is invalid. Received: " + tag);
            case 252:
                if ("layout/item_cp_room_my_fleet_0".equals(tag)) {
                    return new ItemCpRoomMyFleetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_cp_room_my_fleet is invalid. Received: " + tag);
            // Example: id 253 with tag "layout/item_dating_heartbeat_rank_normal_0" returns a new
            // ItemDatingHeartbeatRankNormalBindingImpl built from the given component and view.
            case 253:
                if ("layout/item_dating_heartbeat_rank_normal_0".equals(tag)) {
                    return new ItemDatingHeartbeatRankNormalBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_dating_heartbeat_rank_normal is invalid. Received: " + tag);
            case 254:
                if ("layout/item_dating_heartbeat_rank_world_first_0".equals(tag)) {
                    return new ItemDatingHeartbeatRankWorldFirstBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_dating_heartbeat_rank_world_first is invalid. Received: " + tag);
            case 255:
                if ("layout/item_dating_heartbeat_rank_world_record_first_0".equals(tag)) {
                    return new ItemDatingHeartbeatRankWorldRecordFirstBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_dating_heartbeat_rank_world_record_first is invalid. Received: " + tag);
            case 256:
                if ("layout/item_fans_interaction_record_0".equals(tag)) {
                    return new ItemFansInteractionRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_fans_interaction_record is invalid. Received: " + tag);
            case 257:
                if ("layout/item_friendship_micro_user_0".equals(tag)) {
                    return new ItemFriendshipMicroUserBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_friendship_micro_user is invalid. Received: " + tag);
            case 258:
                if ("layout/item_friendship_tree_contribution_0".equals(tag)) {
                    return new ItemFriendshipTreeContributionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_friendship_tree_contribution is invalid. Received: " + tag);
            case 259:
                if ("layout/item_friendship_tree_contribution_no_data_0".equals(tag)) {
                    return new ItemFriendshipTreeContributionNoDataBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_friendship_tree_contribution_no_data is invalid. Received: " + tag);
            case 260:
                if ("layout/item_friendship_tree_contribution_title_0".equals(tag)) {
                    return new ItemFriendshipTreeContributionTitleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_friendship_tree_contribution_title is invalid. Received: " + tag);
            case 261:
                if ("layout/item_friendship_tree_detail_0".equals(tag)) {
                    return new ItemFriendshipTreeDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_friendship_tree_detail is invalid. Received: " + tag);
            case 262:
                if ("layout/item_friendship_tree_rank_0".equals(tag)) {
                    return new ItemFriendshipTreeRankBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_friendship_tree_rank is invalid. Received: " + tag);
            case 263:
                if ("layout/item_friendship_tree_rank_time_week_0".equals(tag)) {
                    return new ItemFriendshipTreeRankTimeWeekBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_friendship_tree_rank_time_week is invalid. Received: " + tag);
            case 264:
                if ("layout/item_friendship_tree_rank_time_week_top3_0".equals(tag)) {
                    return new ItemFriendshipTreeRankTimeWeekTop3BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_friendship_tree_rank_time_week_top3 is invalid. Received: " + tag);
            case 265:
                if ("layout/item_friendship_tree_rank_top3_0".equals(tag)) {
                    return new ItemFriendshipTreeRankTop3BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_friendship_tree_rank_top3 is invalid. Received: " + tag);
            case 266:
                if ("layout/item_friendship_tree_rank_week_0".equals(tag)) {
                    return new ItemFriendshipTreeRankWeekBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_friendship_tree_rank_week is invalid. Received: " + tag);
            case 267:
                if ("layout/item_friendship_tree_record_0".equals(tag)) {
                    return new ItemFriendshipTreeRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_friendship_tree_record is invalid. Received: " + tag);
            case 268:
                if ("layout/item_friendship_tree_record_tip_0".equals(tag)) {
                    return new ItemFriendshipTreeRecordTipBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_friendship_tree_record_tip is invalid. Received: " + tag);
            case 269:
                if ("layout/item_friendship_tree_tag_0".equals(tag)) {
                    return new ItemFriendshipTreeTagBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_friendship_tree_tag is invalid. Received: " + tag);
            case 270:
                if ("layout/item_game_rank_child_0".equals(tag)) {
                    return new ItemGameRankChildBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_game_rank_child is invalid. Received: " + tag);
            case 271:
                if ("layout/item_game_rank_child_top3_0".equals(tag)) {
                    return new ItemGameRankChildTop3BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_game_rank_child_top3 is invalid. Received: " + tag);
            case 272:
                if ("layout/item_i_sang_song_0".equals(tag)) {
                    return new ItemISangSongBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_i_sang_song is invalid. Received: " + tag);
            case 273:
                if ("layout/item_intimate_wishes_gift_time_limit_0".equals(tag)) {
                    return new ItemIntimateWishesGiftTimeLimitBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_intimate_wishes_gift_time_limit is invalid. Received: " + tag);
            case 274:
                if ("layout/item_intimate_wishes_record_0".equals(tag)) {
                    return new ItemIntimateWishesRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_intimate_wishes_record is invalid. Received: " + tag);
            case 275:
                if ("layout/item_intimate_wishes_result_0".equals(tag)) {
                    return new ItemIntimateWishesResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_intimate_wishes_result is invalid. Received: " + tag);
            case 276:
                if ("layout/item_invite_battle_0".equals(tag)) {
                    return new ItemInviteBattleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_invite_battle is invalid. Received: " + tag);
            case 277:
                if ("layout/item_ktv_score_explain_0".equals(tag)) {
                    return new ItemKtvScoreExplainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ktv_score_explain is invalid. Received: " + tag);
            case 278:
                if ("layout/item_ktv_score_rank_0".equals(tag)) {
                    return new ItemKtvScoreRankBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ktv_score_rank is invalid. Received: " + tag);
            case 279:
                if ("layout/item_ktv_score_rank_top3_0".equals(tag)) {
                    return new ItemKtvScoreRankTop3BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ktv_score_rank_top3 is invalid. Received: " + tag);
            case 280:
                if ("layout/item_ktv_song_rank_0".equals(tag)) {
                    return new ItemKtvSongRankBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ktv_song_rank is invalid. Received: " + tag);
            case 281:
                if ("layout/item_ktv_song_rank_top3_0".equals(tag)) {
                    return new ItemKtvSongRankTop3BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ktv_song_rank_top3 is invalid. Received: " + tag);
            case 282:
                if ("layout/item_manage_room_naming_0".equals(tag)) {
                    return new ItemManageRoomNamingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_manage_room_naming is invalid. Received: " + tag);
            case 283:
                if ("layout/item_my_fleet_0".equals(tag)) {
                    return new ItemMyFleetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_my_fleet is invalid. Received: " + tag);
            case 284:
                if ("layout/item_online_member_0".equals(tag)) {
                    return new ItemOnlineMemberBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_online_member is invalid. Received: " + tag);
            case 285:
                if ("layout/item_pick_star_get_coin_record_0".equals(tag)) {
                    return new ItemPickStarGetCoinRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_pick_star_get_coin_record is invalid. Received: " + tag);
            case 286:
                if ("layout/item_pick_star_task_new_0".equals(tag)) {
                    return new ItemPickStarTaskNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_pick_star_task_new is invalid. Received: " + tag);
            case 287:
                if ("layout/item_pick_star_task_title_0".equals(tag)) {
                    return new ItemPickStarTaskTitleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_pick_star_task_title is invalid. Received: " + tag);
            case 288:
                if ("layout/item_play_ground_record_0".equals(tag)) {
                    return new ItemPlayGroundRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_play_ground_record is invalid. Received: " + tag);
            case 289:
                if ("layout/item_playmate_topic_0".equals(tag)) {
                    return new ItemPlaymateTopicBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_playmate_topic is invalid. Received: " + tag);
            case 290:
                if ("layout/item_prayer_gift_detail_0".equals(tag)) {
                    return new ItemPrayerGiftDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_prayer_gift_detail is invalid. Received: " + tag);
            case 291:
                if ("layout/item_refine_treasure_champion_reward_0".equals(tag)) {
                    return new ItemRefineTreasureChampionRewardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_refine_treasure_champion_reward is invalid. Received: " + tag);
            case 292:
                if ("layout/item_refine_treasure_mine_0".equals(tag)) {
                    return new ItemRefineTreasureMineBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_refine_treasure_mine is invalid. Received: " + tag);
            case 293:
                if ("layout/item_refine_treasure_mine_title_0".equals(tag)) {
                    return new ItemRefineTreasureMineTitleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_refine_treasure_mine_title is invalid. Received: " + tag);
            case 294:
                if ("layout/item_refine_treasure_record_0".equals(tag)) {
                    return new ItemRefineTreasureRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_refine_treasure_record is invalid. Received: " + tag);
            case 295:
                if ("layout/item_refine_treasure_record_child_0".equals(tag)) {
                    return new ItemRefineTreasureRecordChildBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_refine_treasure_record_child is invalid. Received: " + tag);
            case 296:
                if ("layout/item_refine_treasure_result_0".equals(tag)) {
                    return new ItemRefineTreasureResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_refine_treasure_result is invalid. Received: " + tag);
            case 297:
                if ("layout/item_refine_treasure_reward_0".equals(tag)) {
                    return new ItemRefineTreasureRewardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_refine_treasure_reward is invalid. Received: " + tag);
            case 298:
                if ("layout/item_refine_treasure_reward_child_0".equals(tag)) {
                    return new ItemRefineTreasureRewardChildBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_refine_treasure_reward_child is invalid. Received: " + tag);
            case 299:
                if ("layout/item_relation_box_get_record_0".equals(tag)) {
                    return new ItemRelationBoxGetRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_relation_box_get_record is invalid. Received: " + tag);
            // The upper bound of this method's range. An id added past 300 needs its own case
            // here, or it falls to the default branch and returns null.
            case 300:
                if ("layout/item_relation_box_open_record_0".equals(tag)) {
                    return new ItemRelationBoxOpenRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_relation_box_open_record is invalid. Received: " + tag);
            // Ids outside 251 to 300 return null instead of throwing. Null therefore means "not
            // handled by this method", while an exception means the id matched but the view's tag
            // did not.
            default:
                return null;
        }
    }

}
