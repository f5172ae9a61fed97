package me.gardavo.venus.module.user;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import me.gardavo.venus.module.user.databinding.ItemLeaveMsgBlackListBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemMyFansTabBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemMyFollowTabBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemMyFriendPlayingBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemMyInviteRedPacketBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemNobleValueExpiredNoticeBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemOldFriendBountyExchangeRecordBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemOldFriendBountyRewardRecordBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemOldFriendContractBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemOldFriendContractEmptyBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemOldFriendContractTopBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemOldFriendGetTaskBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemOldFriendStoreBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemPersonNicknameRecordBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemPersonNicknameRecordCurrentBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemPersonNicknameRecordEmptyBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemPlayingNearbyBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemQuietlyFollowBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemQuietlyFollowTopBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemReBackPromiseScoreTaskBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemRecallChildItem1BindingImpl;
import me.gardavo.venus.module.user.databinding.ItemRecallChildItem2BindingImpl;
import me.gardavo.venus.module.user.databinding.ItemReceiveOrderGreatGodBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemReceiveOrderGreatGodOnlineBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemReceiveOrderGreatGodTitleBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemRedemptionCodeRecordBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemRelationMaterialChildBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemRelationMaterialRecordBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemRelationMaterialRemarkBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemRelationRecentlyUsersBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemRelationSignRecordBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemRelationSynMyMaterialsBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemRelationUpgradeInviteBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemRelationUpgradeMaterialTaskBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemRelationUpgradeMaterialTaskTitleBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemRoomOrderRecentlyBossBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemRoomOrderRecentlyBossTitleBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemSingCabaretInfoBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemSingerAlbumBgBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemSingerEditSongBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemSingerInfoSongBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemSingerMissionBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemSingerMissionTopBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemSingerOrderBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemSingerRecommendBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemSingerUserSongsBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemStarGodInfoBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemStarGodLevelRecordBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemStarGodLevelRecordCompleteBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemStarGodLevelRecordNoDataBindingImpl;

/**
 * Maps the layout ids of this module to their generated binding classes. It defers to the mappers
 * returned by collectDependencies for other modules. Every public method first offers its call to
 * PatchProxy and runs its own body only when the proxy does not take the call.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // 1-based numbers of the binder groups; each group covers 50 internal layout ids
  private static final int LAYOUT_GROUP_101_TO_150 = 3;
  private static final int LAYOUT_GROUP_1_TO_50 = 1;
  private static final int LAYOUT_GROUP_51_TO_100 = 2;
  private static final int LAYOUT_GROUP_201_TO_250 = 5;
  private static final int LAYOUT_GROUP_151_TO_200 = 4;
  /**
   * The same static field is passed to every PatchProxy.proxy call in this class. Patching it
   * changes which calls are redirected for all instances at once.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  private static final int LAYOUT_GROUP_301_TO_350 = 7;
  /**
   * Group numbers are one more than the zero-based case values in getDataBinder. For example,
   * group 6 covers 251 to 300 and is case 5 there.
   */
  private static final int LAYOUT_GROUP_251_TO_300 = 6;

  /**
   * Keys are the layout ids passed in by callers, and values are the 1-based internal ids used by
   * the group switch in getDataBinder. A stored value of 0 would be indistinguishable from a
   * missing key, so internal ids start at 1.
   */
  private static final SparseIntArray layoutIdLookup = new SparseIntArray(321);

  /**
   * Builds the binding for internal ids 251 to 300, the sixth group in getDataBinder. The view's
   * tag must equal the exact "layout/<name>_0" string for that id, or an IllegalArgumentException
   * is thrown that includes the tag it received. A null tag never reaches this method, because
   * getDataBinder throws first.
   */
  private final ViewDataBinding createItemBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
     // If the redirect reports the call as supported, its result is returned and none of the
     // switch below runs. The layout id is boxed because the proxy takes its arguments as an
     // Object array, with the matching parameter types passed alongside.
     PatchProxyResult result = PatchProxy.proxy(new Object[]{component, view, new Integer(layoutId), tag}, this, changeQuickRedirect, false, 127525, new Class[]{DataBindingComponent.class, View.class, Integer.TYPE, Object.class}, ViewDataBinding.class);
     if (result.isSupported) {
        return (ViewDataBinding) result.result;
     }
    switch(layoutId) {
        case 251:{
            // Calling equals on the string literal keeps this comparison from throwing when the
            // tag is not a String or is null. Such a tag simply fails the match and falls to the
            // exception below.
            if ("layout/item_leave_msg_black_list_0".equals(tag)) {
                return new ItemLeaveMsgBlackListBindingImpl(component, view);
            }
            // The message names the layout so that a view inflated from the wrong layout can be
            // found from the log. The same pattern repeats for every case below.
            throw new IllegalArgumentException("The tag for item_leave_msg_black_list is invalid. Received: " + tag);
        }
        case 252:{
            if ("layout/item_my_fans_tab_0".equals(tag)) {
                return new ItemMyFansTabBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_my_fans_tab is invalid. Received: " + tag);
        }
        case 253:{
            if ("layout/item_my_follow_tab_0".equals(tag)) {
                return new ItemMyFollowTabBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_my_follow_tab is invalid. Received: " + tag);
        }
        case 254:{
            if ("layout/item_my_friend_playing_0".equals(tag)) {
                return new ItemMyFriendPlayingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_my_friend_playing is invalid. Received: " + tag);
        }
        case 255:{
            if ("layout/item_my_invite_red_packet_0".equals(tag)) {
                return new ItemMyInviteRedPacketBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_my_invite_red_packet is invalid. Received: " + tag);
        }
        case 256:{
            if ("layout/item_noble_value_expired_notice_0".equals(tag)) {
                return new ItemNobleValueExpiredNoticeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_noble_value_expired_notice is invalid. Received: " + tag);
        }
        case 257:{
            if ("layout/item_old_friend_bounty_exchange_record_0".equals(tag)) {
                return new ItemOldFriendBountyExchangeRecordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_old_friend_bounty_exchange_record is invalid. Received: " + tag);
        }
        case 258:{
            if ("layout/item_old_friend_bounty_reward_record_0".equals(tag)) {
                return new ItemOldFriendBountyRewardRecordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_old_friend_bounty_reward_record is invalid. Received: " + tag);
        }
        case 259:{
            if ("layout/item_old_friend_contract_0".equals(tag)) {
                return new ItemOldFriendContractBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_old_friend_contract is invalid. Received: " + tag);
        }
        case 260:{
            if ("layout/item_old_friend_contract_empty_0".equals(tag)) {
                return new ItemOldFriendContractEmptyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_old_friend_contract_empty is invalid. Received: " + tag);
        }
        case 261:{
            if ("layout/item_old_friend_contract_top_0".equals(tag)) {
                return new ItemOldFriendContractTopBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_old_friend_contract_top is invalid. Received: " + tag);
        }
        case 262:{
            if ("layout/item_old_friend_get_task_0".equals(tag)) {
                return new ItemOldFriendGetTaskBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_old_friend_get_task is invalid. Received: " + tag);
        }
        case 263:{
            if ("layout/item_old_friend_store_0".equals(tag)) {
                return new ItemOldFriendStoreBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_old_friend_store is invalid. Received: " + tag);
        }
        case 264:{
            if ("layout/item_person_nickname_record_0".equals(tag)) {
                return new ItemPersonNicknameRecordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_person_nickname_record is invalid. Received: " + tag);
        }
        case 265:{
            if ("layout/item_person_nickname_record_current_0".equals(tag)) {
                return new ItemPersonNicknameRecordCurrentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_person_nickname_record_current is invalid. Received: " + tag);
        }
        case 266:{
            if ("layout/item_person_nickname_record_empty_0".equals(tag)) {
                return new ItemPersonNicknameRecordEmptyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_person_nickname_record_empty is invalid. Received: " + tag);
        }
        case 267:{
            if ("layout/item_playing_nearby_0".equals(tag)) {
                return new ItemPlayingNearbyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_playing_nearby is invalid. Received: " + tag);
        }
        case 268:{
            if ("layout/item_quietly_follow_0".equals(tag)) {
                return new ItemQuietlyFollowBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_quietly_follow is invalid. Received: " + tag);
        }
        case 269:{
            if ("layout/item_quietly_follow_top_0".equals(tag)) {
                return new ItemQuietlyFollowTopBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_quietly_follow_top is invalid. Received: " + tag);
        }
        case 270:{
            if ("layout/item_re_back_promise_score_task_0".equals(tag)) {
                return new ItemReBackPromiseScoreTaskBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_re_back_promise_score_task is invalid. Received: " + tag);
        }
        case 271:{
            if ("layout/item_recall_child_item1_0".equals(tag)) {
                return new ItemRecallChildItem1BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_recall_child_item1 is invalid. Received: " + tag);
        }
        case 272:{
            if ("layout/item_recall_child_item2_0".equals(tag)) {
                return new ItemRecallChildItem2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_recall_child_item2 is invalid. Received: " + tag);
        }
        case 273:{
            if ("layout/item_receive_order_great_god_0".equals(tag)) {
                return new ItemReceiveOrderGreatGodBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_receive_order_great_god is invalid. Received: " + tag);
        }
        case 274:{
            if ("layout/item_receive_order_great_god_online_0".equals(tag)) {
                return new ItemReceiveOrderGreatGodOnlineBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_receive_order_great_god_online is invalid. Received: " + tag);
        }
        case 275:{
            if ("layout/item_receive_order_great_god_title_0".equals(tag)) {
                return new ItemReceiveOrderGreatGodTitleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_receive_order_great_god_title is invalid. Received: " + tag);
        }
        case 276:{
            if ("layout/item_redemption_code_record_0".equals(tag)) {
                return new ItemRedemptionCodeRecordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_redemption_code_record is invalid. Received: " + tag);
        }
        case 277:{
            if ("layout/item_relation_material_child_0".equals(tag)) {
                return new ItemRelationMaterialChildBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_relation_material_child is invalid. Received: " + tag);
        }
        case 278:{
            if ("layout/item_relation_material_record_0".equals(tag)) {
                return new ItemRelationMaterialRecordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_relation_material_record is invalid. Received: " + tag);
        }
        case 279:{
            if ("layout/item_relation_material_remark_0".equals(tag)) {
                return new ItemRelationMaterialRemarkBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_relation_material_remark is invalid. Received: " + tag);
        }
        case 280:{
            if ("layout/item_relation_recently_users_0".equals(tag)) {
                return new ItemRelationRecentlyUsersBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_relation_recently_users is invalid. Received: " + tag);
        }
        case 281:{
            if ("layout/item_relation_sign_record_0".equals(tag)) {
                return new ItemRelationSignRecordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_relation_sign_record is invalid. Received: " + tag);
        }
        case 282:{
            if ("layout/item_relation_syn_my_materials_0".equals(tag)) {
                return new ItemRelationSynMyMaterialsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_relation_syn_my_materials is invalid. Received: " + tag);
        }
        case 283:{
            if ("layout/item_relation_upgrade_invite_0".equals(tag)) {
                return new ItemRelationUpgradeInviteBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_relation_upgrade_invite is invalid. Received: " + tag);
        }
        case 284:{
            if ("layout/item_relation_upgrade_material_task_0".equals(tag)) {
                return new ItemRelationUpgradeMaterialTaskBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_relation_upgrade_material_task is invalid. Received: " + tag);
        }
        case 285:{
            if ("layout/item_relation_upgrade_material_task_title_0".equals(tag)) {
                return new ItemRelationUpgradeMaterialTaskTitleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_relation_upgrade_material_task_title is invalid. Received: " + tag);
        }
        case 286:{
            if ("layout/item_room_order_recently_boss_0".equals(tag)) {
                return new ItemRoomOrderRecentlyBossBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_room_order_recently_boss is invalid. Received: " + tag);
        }
        case 287:{
            if ("layout/item_room_order_recently_boss_title_0".equals(tag)) {
                return new ItemRoomOrderRecentlyBossTitleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_room_order_recently_boss_title is invalid. Received: " + tag);
        }
        case 288:{
            if ("layout/item_sing_cabaret_info_0".equals(tag)) {
                return new ItemSingCabaretInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_sing_cabaret_info is invalid. Received: " + tag);
        }
        case 289:{
            if ("layout/item_singer_album_bg_0".equals(tag)) {
                return new ItemSingerAlbumBgBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_singer_album_bg is invalid. Received: " + tag);
        }
        case 290:{
            if ("layout/item_singer_edit_song_0".equals(tag)) {
                return new ItemSingerEditSongBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_singer_edit_song is invalid. Received: " + tag);
        }
        case 291:{
            if ("layout/item_singer_info_song_0".equals(tag)) {
                return new ItemSingerInfoSongBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_singer_info_song is invalid. Received: " + tag);
        }
        case 292:{
            if ("layout/item_singer_mission_0".equals(tag)) {
                return new ItemSingerMissionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_singer_mission is invalid. Received: " + tag);
        }
        case 293:{
            if ("layout/item_singer_mission_top_0".equals(tag)) {
                return new ItemSingerMissionTopBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_singer_mission_top is invalid. Received: " + tag);
        }
        case 294:{
            if ("layout/item_singer_order_0".equals(tag)) {
                return new ItemSingerOrderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_singer_order is invalid. Received: " + tag);
        }
        case 295:{
            if ("layout/item_singer_recommend_0".equals(tag)) {
                return new ItemSingerRecommendBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_singer_recommend is invalid. Received: " + tag);
        }
        case 296:{
            if ("layout/item_singer_user_songs_0".equals(tag)) {
                return new ItemSingerUserSongsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_singer_user_songs is invalid. Received: " + tag);
        }
        case 297:{
            if ("layout/item_star_god_info_0".equals(tag)) {
                return new ItemStarGodInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_star_god_info is invalid. Received: " + tag);
        }
        case 298:{
            if ("layout/item_star_god_level_record_0".equals(tag)) {
                return new ItemStarGodLevelRecordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_star_god_level_record is invalid. Received: " + tag);
        }
        case 299:{
            if ("layout/item_star_god_level_record_complete_0".equals(tag)) {
                return new ItemStarGodLevelRecordCompleteBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_star_god_level_record_complete is invalid. Received: " + tag);
        }
        // This is the last id of the group. The next id, 301, belongs to the group after this one
        // and is never routed to this method.
        case 300:{
            if ("layout/item_star_god_level_record_no_data_0".equals(tag)) {
                return new ItemStarGodLevelRecordNoDataBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_star_god_level_record_no_data is invalid. Received: " + tag);
        }
    }
    // Only an id outside 251 to 300 gets here. getDataBinder never routes such an id to this
    // method.
    return null;
  }

  @Override
  public String convertBrIdToString(int localizedId) {
     // If the redirect takes the call, the lookup below is skipped.
     PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localizedId)}, this, changeQuickRedirect, false, 127530, new Class[]{Integer.TYPE}, String.class);
     if (result.isSupported) {
        return (String) result.result;
     }
    // Returns the name registered for this binding variable id in BindingVariableIds.
    return BindingVariableIds.variableNamesById.get(localizedId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
     // If the redirect takes the call, the list below is neither built nor returned.
     PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 127531, new Class[0], List.class);
     if (result.isSupported) {
        return (List) result.result;
     }
    // The capacity of 4 matches the four mappers added below. A new module dependency means
    // another add here and a larger capacity.
    ArrayList<DataBinderMapper> list = new ArrayList<DataBinderMapper>(4);
    // Each entry is a new instance on every call, so callers that keep the list get their own
    // mapper objects.
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    list.add(new me.gardavo.venus.base.DataBinderMapperImpl());
    list.add(new me.gardavo.venus.lib.http.DataBinderMapperImpl());
    list.add(new me.prilatec.base.mvvm.DataBinderMapperImpl());
    return list;
  }

  /**
   * Keeping the map in a nested holder means it is built only when layoutIds is first read. Java
   * initializes a nested static class on its first use, not when the outer class loads.
   */
  public static class LayoutIdHolder {
    /**
     * The initial capacity of 321 matches the size given to layoutIdLookup. The keys are the same
     * tag strings that createItemBinding compares against, such as "layout/item_my_fans_tab_0".
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(321);
  }

  @Override
  public int getLayoutId(String tag) {
     // If the redirect takes the call, the map lookup below is skipped, including its null
     // handling.
     PatchProxyResult result = PatchProxy.proxy(new Object[]{tag}, this, changeQuickRedirect, false, 127529, new Class[]{String.class}, Integer.TYPE);
     if (result.isSupported) {
        return (Integer) result.result;
     }
    Integer layoutId;
    // Both a null tag and a tag missing from layoutIds give 0. Callers must treat 0 as "no
    // layout", which matches how 0 is read from layoutIdLookup in getDataBinder.
    return (tag == null) ? 0 : ((layoutId = LayoutIdHolder.layoutIds.get(tag)) == null) ? 0 : layoutId;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
     // If the redirect takes the call, none of the tag checks below run.
     PatchProxyResult result = PatchProxy.proxy(new Object[]{component, view, new Integer(layoutId)}, this, changeQuickRedirect, false, 127527, new Class[]{DataBindingComponent.class, View.class, Integer.TYPE}, ViewDataBinding.class);
     if (result.isSupported) {
        return (ViewDataBinding) result.result;
     }
    // SparseIntArray.get returns 0 for a key that was never put. Any layout id not registered here
    // therefore skips the block below and returns null. Returning null tells the caller that this
    // mapper does not handle the layout.
    int internalId = layoutIdLookup.get(layoutId);
    if (internalId > 0) {
        // The tag is read only after the layout is known to belong to this mapper. A view from an
        // unhandled layout may therefore have no tag without causing an error here.
        Object tag = view.getTag();
        // A view without a tag cannot be matched to its layout variant, so this fails at once
        // rather than returning null. Otherwise the caller would go on to try other mappers.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // internal ids are dispatched in groups of 50
        switch ((internalId - 1) / 50) {
            case 0:
                return createBindingForLayouts1To50(component, view, internalId, tag);
            case 1:
                return createBindingForLayouts51To100(component, view, internalId, tag);
            case 2:
                return createBindingForLayouts101To150(component, view, internalId, tag);
            case 3:
                return createBindingForLayouts151To200(component, view, internalId, tag);
            case 4:
                return createBindingForLayouts201To250(component, view, internalId, tag);
            case 5:
                // Ids 251 to 300 are built by createItemBinding in this class.
                return createItemBinding(component, view, internalId, tag);
            case 6:
                return createBindingForLayouts301To350(component, view, internalId, tag);
            // Internal ids above 350, or a non-positive group, land here and return null.
            default:
                break;
        }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
     // If the redirect takes the call, the tag check below is skipped.
     PatchProxyResult result = PatchProxy.proxy(new Object[]{component, views, new Integer(layoutId)}, this, changeQuickRedirect, false, 127528, new Class[]{DataBindingComponent.class, View[].class, Integer.TYPE}, ViewDataBinding.class);
     if (result.isSupported) {
        return (ViewDataBinding) result.result;
     }
    // Only the first view's tag is checked, and only when the layout id is registered in
    // layoutIdLookup. For every input, this method either throws or returns null. It never returns
    // a binding.
    if (views != null && views.length != 0 && layoutIdLookup.get(layoutId) > 0 && views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
    }
    return null;
  }

 }
