package me.gardavo.venus.module.room;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import me.gardavo.venus.module.room.databinding.FragmentRoomFansClubRank2BindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentRoomFansClubRankChildBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentRoomFansClubRecordChildBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentRoomFansClubTotalRankBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentRoomHandInHandNoticeRankBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentRoomHandInHandRankBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentRoomHeartBeatChildRankBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentRoomKickProtectRankBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentRoomKickProtectRankChildBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentRoomLuckyRankBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentRoomMiniGamesBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentRoomNameIntegralDayBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentRoomOpenSettingRoomListBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentRoomPkQualifyingAllRankBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentRoomPkQualifyingAllRoomRankBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentRoomPkQualifyingContributeRankBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentRoomPkQualifyingLevelBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentRoomPkQualifyingPkingBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentRoomPkQualifyingRecordBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentRoomPkQualifyingRecordListBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentRoomPkQualifyingWeekRankBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentRoomPkQualifyingWeekRoomRankBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentRoomSceneRankBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentRoomSingerOrderStBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentRoomSingerStBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentRoomStarRankChildBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentRoomTaskBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentRoomThemeBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentRoomTreasureRealTimeRankBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentSearchRoomNewBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentServiceExchangeRecordBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentSetBackgroundRoomSkinBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentSuperValueGiftPackBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentTextMatchChatBindingImpl;
import me.gardavo.venus.module.room.databinding.FragmentTextMatchingBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemAccompanyRoomClockInBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemAddNamingBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemAnonUploadedRoleRecordBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemChatRoomBlackTopEditGameCardBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemChatRoomBlackTopGameSquareBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemChatRoomCallTag2BindingImpl;
import me.gardavo.venus.module.room.databinding.ItemChatRoomCallTag3BindingImpl;
import me.gardavo.venus.module.room.databinding.ItemChatRoomCallTagBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemChatRoomEmptyBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemChatRoomFriendPlayBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemChatRoomNewBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemChatRoomTagBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemChatroomBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemChooseSongBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemChosenSongBindingImpl;

/**
 * Maps layout ids to this module's generated binding classes. The method below covers ids 201
 * through 250 with one binding class per id. A known id throws on a wrong tag, while an id it does
 * not know yields null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_SIZE = 5;
    /**
     * Static, so one value is shared by every instance. It is handed to each PatchProxy.proxy call
     * below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    // Creates the binding for layout ids 201 to 250 after checking the root view's tag.
    private final ViewDataBinding getViewDataBinding(DataBindingComponent dataBindingComponent, View root, int localizedLayoutId, Object tag) {
        // PatchProxy gets the call before the switch runs. The Object array and the Class array
        // list the four parameters in signature order. The int id is boxed for the Object array,
        // while its entry in the Class array is Integer.TYPE, the primitive int type. If the
        // parameter list or return type changes, both arrays and ViewDataBinding.class have to
        // change with it.
        PatchProxyResult patchProxyResultBeforeProcess = PatchProxy.proxy(new Object[]{dataBindingComponent, root, new Integer(localizedLayoutId), tag}, this, changeQuickRedirect, false, 103946, new Class[]{DataBindingComponent.class, View.class, Integer.TYPE, Object.class}, ViewDataBinding.class);
        // When the proxy reports the call as handled, its result is returned as is. The switch and
        // the tag checks are then skipped, so neither the null return nor the
        // IllegalArgumentException below can happen on that path.
        if (patchProxyResultBeforeProcess.isSupported) {
            // The cast throws ClassCastException if the proxy's result is not a ViewDataBinding. A
            // null result passes the cast and is returned as null.
            return (ViewDataBinding) patchProxyResultBeforeProcess.result;
        }
        // Two failure modes are kept apart here. A known id with the wrong tag throws, while an
        // unknown id reaches default and returns null.
        switch (localizedLayoutId) {
            case 201:
                // The expected tag is "layout/", then the layout name, then "_0". For example,
                // fragment_room_fans_club_rank2 expects "layout/fragment_room_fans_club_rank2_0".
                // The literal is the receiver of equals, so a null tag fails the test instead of
                // throwing NullPointerException.
                if ("layout/fragment_room_fans_club_rank2_0".equals(tag)) {
                    return new FragmentRoomFansClubRank2BindingImpl(dataBindingComponent, root);
                }
                // A matching id with a null or different tag ends here. The message prints the
                // received tag, or "null" when there was none. No case falls through to the next,
                // because each one ends in a return or a throw.
                throw new IllegalArgumentException("The tag for fragment_room_fans_club_rank2 is invalid. Received: " + tag);
            case 202:
                if ("layout/fragment_room_fans_club_rank_child_0".equals(tag)) {
                    return new FragmentRoomFansClubRankChildBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_room_fans_club_rank_child is invalid. Received: " + tag);
            case 203:
                if ("layout/fragment_room_fans_club_record_child_0".equals(tag)) {
                    return new FragmentRoomFansClubRecordChildBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_room_fans_club_record_child is invalid. Received: " + tag);
            case 204:
                if ("layout/fragment_room_fans_club_total_rank_0".equals(tag)) {
                    return new FragmentRoomFansClubTotalRankBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_room_fans_club_total_rank is invalid. Received: " + tag);
            case 205:
                if ("layout/fragment_room_hand_in_hand_notice_rank_0".equals(tag)) {
                    return new FragmentRoomHandInHandNoticeRankBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_room_hand_in_hand_notice_rank is invalid. Received: " + tag);
            case 206:
                if ("layout/fragment_room_hand_in_hand_rank_0".equals(tag)) {
                    return new FragmentRoomHandInHandRankBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_room_hand_in_hand_rank is invalid. Received: " + tag);
            case 207:
                if ("layout/fragment_room_heart_beat_child_rank_0".equals(tag)) {
                    return new FragmentRoomHeartBeatChildRankBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_room_heart_beat_child_rank is invalid. Received: " + tag);
            case 208:
                if ("layout/fragment_room_kick_protect_rank_0".equals(tag)) {
                    return new FragmentRoomKickProtectRankBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_room_kick_protect_rank is invalid. Received: " + tag);
            case 209:
                if ("layout/fragment_room_kick_protect_rank_child_0".equals(tag)) {
                    return new FragmentRoomKickProtectRankChildBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_room_kick_protect_rank_child is invalid. Received: " + tag);
            case 210:
                if ("layout/fragment_room_lucky_rank_0".equals(tag)) {
                    return new FragmentRoomLuckyRankBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_room_lucky_rank is invalid. Received: " + tag);
            case 211:
                if ("layout/fragment_room_mini_games_0".equals(tag)) {
                    return new FragmentRoomMiniGamesBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_room_mini_games is invalid. Received: " + tag);
            case 212:
                if ("layout/fragment_room_name_integral_day_0".equals(tag)) {
                    return new FragmentRoomNameIntegralDayBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_room_name_integral_day is invalid. Received: " + tag);
            case 213:
                if ("layout/fragment_room_open_setting_room_list_0".equals(tag)) {
                    return new FragmentRoomOpenSettingRoomListBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_room_open_setting_room_list is invalid. Received: " + tag);
            case 214:
                if ("layout/fragment_room_pk_qualifying_all_rank_0".equals(tag)) {
                    return new FragmentRoomPkQualifyingAllRankBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_room_pk_qualifying_all_rank is invalid. Received: " + tag);
            case 215:
                if ("layout/fragment_room_pk_qualifying_all_room_rank_0".equals(tag)) {
                    return new FragmentRoomPkQualifyingAllRoomRankBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_room_pk_qualifying_all_room_rank is invalid. Received: " + tag);
            case 216:
                if ("layout/fragment_room_pk_qualifying_contribute_rank_0".equals(tag)) {
                    return new FragmentRoomPkQualifyingContributeRankBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_room_pk_qualifying_contribute_rank is invalid. Received: " + tag);
            case 217:
                if ("layout/fragment_room_pk_qualifying_level_0".equals(tag)) {
                    return new FragmentRoomPkQualifyingLevelBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_room_pk_qualifying_level is invalid. Received: " + tag);
            case 218:
                if ("layout/fragment_room_pk_qualifying_pking_0".equals(tag)) {
                    return new FragmentRoomPkQualifyingPkingBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_room_pk_qualifying_pking is invalid. Received: " + tag);
            case 219:
                if ("layout/fragment_room_pk_qualifying_record_0".equals(tag)) {
                    return new FragmentRoomPkQualifyingRecordBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_room_pk_qualifying_record is invalid. Received: " + tag);
            case 220:
                if ("layout/fragment_room_pk_qualifying_record_list_0".equals(tag)) {
                    return new FragmentRoomPkQualifyingRecordListBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_room_pk_qualifying_record_list is invalid. Received: " + tag);
            case 221:
                if ("layout/fragment_room_pk_qualifying_week_rank_0".equals(tag)) {
                    return new FragmentRoomPkQualifyingWeekRankBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_room_pk_qualifying_week_rank is invalid. Received: " + tag);
            case 222:
                if ("layout/fragment_room_pk_qualifying_week_room_rank_0".equals(tag)) {
                    return new FragmentRoomPkQualifyingWeekRoomRankBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_room_pk_qualifying_week_room_rank is invalid. Received: " + tag);
            case 223:
                if ("layout/fragment_room_scene_rank_0".equals(tag)) {
                    return new FragmentRoomSceneRankBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_room_scene_rank is invalid. Received: " + tag);
            case 224:
                if ("layout/fragment_room_singer_order_st_0".equals(tag)) {
                    return new FragmentRoomSingerOrderStBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_room_singer_order_st is invalid. Received: " + tag);
            case 225:
                if ("layout/fragment_room_singer_st_0".equals(tag)) {
                    return new FragmentRoomSingerStBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_room_singer_st is invalid. Received: " + tag);
            case 226:
                if ("layout/fragment_room_star_rank_child_0".equals(tag)) {
                    return new FragmentRoomStarRankChildBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_room_star_rank_child is invalid. Received: " + tag);
            case 227:
                if ("layout/fragment_room_task_0".equals(tag)) {
                    return new FragmentRoomTaskBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_room_task is invalid. Received: " + tag);
            case 228:
                if ("layout/fragment_room_theme_0".equals(tag)) {
                    return new FragmentRoomThemeBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_room_theme is invalid. Received: " + tag);
            case 229:
                if ("layout/fragment_room_treasure_real_time_rank_0".equals(tag)) {
                    return new FragmentRoomTreasureRealTimeRankBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_room_treasure_real_time_rank is invalid. Received: " + tag);
            case 230:
                if ("layout/fragment_search_room_new_0".equals(tag)) {
                    return new FragmentSearchRoomNewBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_search_room_new is invalid. Received: " + tag);
            case 231:
                if ("layout/fragment_service_exchange_record_0".equals(tag)) {
                    return new FragmentServiceExchangeRecordBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_service_exchange_record is invalid. Received: " + tag);
            case 232:
                if ("layout/fragment_set_background_room_skin_0".equals(tag)) {
                    return new FragmentSetBackgroundRoomSkinBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_set_background_room_skin is invalid. Received: " + tag);
            case 233:
                if ("layout/fragment_super_value_gift_pack_0".equals(tag)) {
                    return new FragmentSuperValueGiftPackBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_super_value_gift_pack is invalid. Received: " + tag);
            case 234:
                if ("layout/fragment_text_match_chat_0".equals(tag)) {
                    return new FragmentTextMatchChatBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_text_match_chat is invalid. Received: " + tag);
            case 235:
                if ("layout/fragment_text_matching_0".equals(tag)) {
                    return new FragmentTextMatchingBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_text_matching is invalid. Received: " + tag);
            case 236:
                if ("layout/item_accompany_room_clock_in_0".equals(tag)) {
                    return new ItemAccompanyRoomClockInBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for item_accompany_room_clock_in is invalid. Received: " + tag);
            case 237:
                if ("layout/item_add_naming_0".equals(tag)) {
                    return new ItemAddNamingBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for item_add_naming is invalid. Received: " + tag);
            case 238:
                if ("layout/item_anon_uploaded_role_record_0".equals(tag)) {
                    return new ItemAnonUploadedRoleRecordBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for item_anon_uploaded_role_record is invalid. Received: " + tag);
            case 239:
                if ("layout/item_chat_room_black_top_edit_game_card_0".equals(tag)) {
                    return new ItemChatRoomBlackTopEditGameCardBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for item_chat_room_black_top_edit_game_card is invalid. Received: " + tag);
            case 240:
                if ("layout/item_chat_room_black_top_game_square_0".equals(tag)) {
                    return new ItemChatRoomBlackTopGameSquareBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for item_chat_room_black_top_game_square is invalid. Received: " + tag);
            case 241:
                if ("layout/item_chat_room_call_tag_0".equals(tag)) {
                    return new ItemChatRoomCallTagBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for item_chat_room_call_tag is invalid. Received: " + tag);
            case 242:
                // Matching is exact, so a root tagged for item_chat_room_call_tag (id 241) is
                // rejected here even though that name is a prefix of this one.
                if ("layout/item_chat_room_call_tag2_0".equals(tag)) {
                    return new ItemChatRoomCallTag2BindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for item_chat_room_call_tag2 is invalid. Received: " + tag);
            case 243:
                if ("layout/item_chat_room_call_tag3_0".equals(tag)) {
                    return new ItemChatRoomCallTag3BindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for item_chat_room_call_tag3 is invalid. Received: " + tag);
            case 244:
                if ("layout/item_chat_room_empty_0".equals(tag)) {
                    return new ItemChatRoomEmptyBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for item_chat_room_empty is invalid. Received: " + tag);
            case 245:
                if ("layout/item_chat_room_friend_play_0".equals(tag)) {
                    return new ItemChatRoomFriendPlayBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for item_chat_room_friend_play is invalid. Received: " + tag);
            case 246:
                if ("layout/item_chat_room_new_0".equals(tag)) {
                    return new ItemChatRoomNewBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for item_chat_room_new is invalid. Received: " + tag);
            case 247:
                if ("layout/item_chat_room_tag_0".equals(tag)) {
                    return new ItemChatRoomTagBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for item_chat_room_tag is invalid. Received: " + tag);
            case 248:
                // item_chatroom and the item_chat_room_* layouts are separate layouts with their
                // own ids and binding classes. The missing underscore is part of the expected tag.
                if ("layout/item_chatroom_0".equals(tag)) {
                    return new ItemChatroomBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for item_chatroom is invalid. Received: " + tag);
            case 249:
                if ("layout/item_choose_song_0".equals(tag)) {
                    return new ItemChooseSongBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for item_choose_song is invalid. Received: " + tag);
            case 250:
                if ("layout/item_chosen_song_0".equals(tag)) {
                    return new ItemChosenSongBindingImpl(dataBindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for item_chosen_song is invalid. Received: " + tag);
            // Any id outside 201 to 250 returns null without the tag being looked at. Callers get
            // null here rather than an exception and need to check for it.
            default:
                return null;
        }
    }
}
