package me.gardavo.venus.module.room;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import me.gardavo.venus.module.room.databinding.ItemRoomPlaymateGodOrderSlotBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomPlaymateInviteUserBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomPrayerRecordBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomSceneRankBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomSingerOrderStBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomSingerStBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomSkinBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomStarRankChildBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomStarRankChildTopBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomThemeBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemRoomTreasureRealTimeRankBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemSearchRoomNewBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemServiceExchangeRecordBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemServicePointsRecordBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemServicePriceDetailBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemServiceTypeAddBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemSingerOrder2BindingImpl;
import me.gardavo.venus.module.room.databinding.ItemSnatchOverBindingImpl;
import me.gardavo.venus.module.room.databinding.ItemStagePerformanceRankBindingImpl;
import me.gardavo.venus.module.room.databinding.LayoutKtvGrabMyRankBindingImpl;
import me.gardavo.venus.module.room.databinding.LayoutRoomPkQualifyingEndorseRoomBindingImpl;
import me.gardavo.venus.module.room.databinding.LayoutTextMatchEndBindingImpl;
import me.gardavo.venus.module.room.databinding.RoomBottomControlLayoutBindingImpl;
import me.gardavo.venus.module.room.databinding.ViewRoomCenterBgCommonBindingImpl;
import me.gardavo.venus.module.room.databinding.ViewRoomCenterBgCommonPlaymateBindingImpl;
import me.gardavo.venus.module.room.databinding.ViewRoomCenterBottomCommonBindingImpl;
import me.gardavo.venus.module.room.databinding.ViewRoomCenterBottomCommonPlaymateBindingImpl;
import me.gardavo.venus.module.room.databinding.ViewRoomCenterFloatBindingImpl;
import me.gardavo.venus.module.room.databinding.ViewRoomCenterFloatCommonPlaymateBindingImpl;
import me.gardavo.venus.module.room.databinding.ViewRoomCenterFloatSecondBindingImpl;
import me.gardavo.venus.module.room.databinding.ViewRoomCenterHeadCommonBindingImpl;
import me.gardavo.venus.module.room.databinding.ViewRoomCenterHeadCommonPlaymateBindingImpl;
import me.gardavo.venus.module.room.databinding.ViewRoomCenterImCommonBindingImpl;
import me.gardavo.venus.module.room.databinding.ViewRoomCenterImCommonPlaymateBindingImpl;
import me.gardavo.venus.module.room.databinding.ViewRoomCenterLabelCommonBindingImpl;
import me.gardavo.venus.module.room.databinding.ViewRoomCenterLabelGameBindingImpl;
import me.gardavo.venus.module.room.databinding.ViewRoomCenterLabelKtvGrabBindingImpl;
import me.gardavo.venus.module.room.databinding.ViewRoomCenterSeatCommonBindingImpl;
import me.gardavo.venus.module.room.databinding.ViewRoomCenterSeatCommonPlaymateBindingImpl;
import me.gardavo.venus.module.room.databinding.ViewRoomFansPrivilegeBindingImpl;

/**
 * Maps the room module's layout ids to their generated binding classes. This method covers one
 * contiguous block of 40 ids (390 - 351 + 1), one case per id. Each id pairs with exactly one
 * layout name and one binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Robust hot-patch hook. It is static, so every instance shares the same redirect, and it is
   * handed to PatchProxy.proxy on each call.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  
  private static final int BINDING_GROUP_8 = 8;

  // Creates bindings for the layout indices 351 to 390.
  private final ViewDataBinding createLayoutBinding3(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Every argument goes into the proxy before any local logic runs. The Object array and the
    // Class array list the same four parameters in the same order. The int layoutId is boxed
    // because the array holds Objects, and its declared type stays int.class. Reordering or
    // changing the parameters without updating both arrays would leave them out of step with each
    // other.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{
      component,
      view,
      new Integer(layoutId),
      tag
    }, this, changeQuickRedirect, false, 103949, new Class[]{
      DataBindingComponent.class,
      View.class,
      int.class,
      Object.class
    }, ViewDataBinding.class);
    // When the proxy reports support, its result is returned as is and the whole switch is
    // skipped. In that case the tag checks below do not run and no binding is built here.
    if (proxyResult.isSupported) {
      // The proxy was told to expect ViewDataBinding.class, so its result is cast to that type.
      // Any other type would fail here with a ClassCastException.
      return (ViewDataBinding) proxyResult.result;
    } else {
      // The switch only dispatches on layoutId. The tag must then agree with the id's layout name,
      // so the id and the tag are checked against each other rather than trusted separately.
      switch (layoutId) {
        case 351:
          // The literal is the receiver of equals, so a null tag fails the check and throws
          // IllegalArgumentException rather than NullPointerException. The match is exact,
          // including the "layout/" prefix and the "_0" suffix. A view tagged for any other
          // layout, or with a different suffix, is rejected.
          if (!"layout/item_room_playmate_god_order_slot_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_room_playmate_god_order_slot is invalid. Received: " + tag);
          }
          // The binding is constructed only after the tag matches. A view whose tag belongs to
          // another layout therefore never reaches a binding class built for a different
          // hierarchy. The same order holds in every case below.
          return new ItemRoomPlaymateGodOrderSlotBindingImpl(component, view);
        case 352:
          if (!"layout/item_room_playmate_invite_user_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_room_playmate_invite_user is invalid. Received: " + tag);
          }
          return new ItemRoomPlaymateInviteUserBindingImpl(component, view);
        // Cases follow the same pattern. An id, the tag string and the constructor must name the
        // same layout. Changing one of the three without the others makes valid views throw or
        // binds the wrong class.
        case 353:
          if (!"layout/item_room_prayer_record_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_room_prayer_record is invalid. Received: " + tag);
          }
          return new ItemRoomPrayerRecordBindingImpl(component, view);
        case 354:
          if (!"layout/item_room_scene_rank_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_room_scene_rank is invalid. Received: " + tag);
          }
          return new ItemRoomSceneRankBindingImpl(component, view);
        case 355:
          if (!"layout/item_room_singer_order_st_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_room_singer_order_st is invalid. Received: " + tag);
          }
          return new ItemRoomSingerOrderStBindingImpl(component, view);
        case 356:
          if (!"layout/item_room_singer_st_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_room_singer_st is invalid. Received: " + tag);
          }
          return new ItemRoomSingerStBindingImpl(component, view);
        case 357:
          if (!"layout/item_room_skin_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_room_skin is invalid. Received: " + tag);
          }
          return new ItemRoomSkinBindingImpl(component, view);
        case 358:
          if (!"layout/item_room_star_rank_child_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_room_star_rank_child is invalid. Received: " + tag);
          }
          return new ItemRoomStarRankChildBindingImpl(component, view);
        case 359:
          if (!"layout/item_room_star_rank_child_top_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_room_star_rank_child_top is invalid. Received: " + tag);
          }
          return new ItemRoomStarRankChildTopBindingImpl(component, view);
        case 360:
          if (!"layout/item_room_theme_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_room_theme is invalid. Received: " + tag);
          }
          return new ItemRoomThemeBindingImpl(component, view);
        case 361:
          if (!"layout/item_room_treasure_real_time_rank_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_room_treasure_real_time_rank is invalid. Received: " + tag);
          }
          return new ItemRoomTreasureRealTimeRankBindingImpl(component, view);
        case 362:
          if (!"layout/item_search_room_new_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_search_room_new is invalid. Received: " + tag);
          }
          return new ItemSearchRoomNewBindingImpl(component, view);
        case 363:
          if (!"layout/item_service_exchange_record_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_service_exchange_record is invalid. Received: " + tag);
          }
          return new ItemServiceExchangeRecordBindingImpl(component, view);
        case 364:
          if (!"layout/item_service_points_record_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_service_points_record is invalid. Received: " + tag);
          }
          return new ItemServicePointsRecordBindingImpl(component, view);
        case 365:
          if (!"layout/item_service_price_detail_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_service_price_detail is invalid. Received: " + tag);
          }
          return new ItemServicePriceDetailBindingImpl(component, view);
        case 366:
          if (!"layout/item_service_type_add_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_service_type_add is invalid. Received: " + tag);
          }
          return new ItemServiceTypeAddBindingImpl(component, view);
        case 367:
          if (!"layout/item_singer_order2_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_singer_order2 is invalid. Received: " + tag);
          }
          return new ItemSingerOrder2BindingImpl(component, view);
        case 368:
          if (!"layout/item_snatch_over_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_snatch_over is invalid. Received: " + tag);
          }
          return new ItemSnatchOverBindingImpl(component, view);
        case 369:
          if (!"layout/item_stage_performance_rank_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_stage_performance_rank is invalid. Received: " + tag);
          }
          return new ItemStagePerformanceRankBindingImpl(component, view);
        case 370:
          if (!"layout/layout_ktv_grab_my_rank_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_ktv_grab_my_rank is invalid. Received: " + tag);
          }
          return new LayoutKtvGrabMyRankBindingImpl(component, view);
        case 371:
          if (!"layout/layout_room_pk_qualifying_endorse_room_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_room_pk_qualifying_endorse_room is invalid. Received: " + tag);
          }
          return new LayoutRoomPkQualifyingEndorseRoomBindingImpl(component, view);
        case 372:
          if (!"layout/layout_text_match_end_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_text_match_end is invalid. Received: " + tag);
          }
          return new LayoutTextMatchEndBindingImpl(component, view);
        // The ids keep rising by one with no gaps from 351 to 390. Inserting a layout here would
        // shift every later id and its tag pairing.
        case 373:
          if (!"layout/room_bottom_control_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for room_bottom_control_layout is invalid. Received: " + tag);
          }
          return new RoomBottomControlLayoutBindingImpl(component, view);
        case 374:
          if (!"layout/view_room_center_bg_common_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for view_room_center_bg_common is invalid. Received: " + tag);
          }
          return new ViewRoomCenterBgCommonBindingImpl(component, view);
        case 375:
          if (!"layout/view_room_center_bg_common_playmate_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for view_room_center_bg_common_playmate is invalid. Received: " + tag);
          }
          return new ViewRoomCenterBgCommonPlaymateBindingImpl(component, view);
        case 376:
          if (!"layout/view_room_center_bottom_common_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for view_room_center_bottom_common is invalid. Received: " + tag);
          }
          return new ViewRoomCenterBottomCommonBindingImpl(component, view);
        case 377:
          if (!"layout/view_room_center_bottom_common_playmate_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for view_room_center_bottom_common_playmate is invalid. Received: " + tag);
          }
          return new ViewRoomCenterBottomCommonPlaymateBindingImpl(component, view);
        case 378:
          if (!"layout/view_room_center_float_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for view_room_center_float is invalid. Received: " + tag);
          }
          return new ViewRoomCenterFloatBindingImpl(component, view);
        case 379:
          if (!"layout/view_room_center_float_common_playmate_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for view_room_center_float_common_playmate is invalid. Received: " + tag);
          }
          return new ViewRoomCenterFloatCommonPlaymateBindingImpl(component, view);
        case 380:
          if (!"layout/view_room_center_float_second_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for view_room_center_float_second is invalid. Received: " + tag);
          }
          return new ViewRoomCenterFloatSecondBindingImpl(component, view);
        case 381:
          if (!"layout/view_room_center_head_common_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for view_room_center_head_common is invalid. Received: " + tag);
          }
          return new ViewRoomCenterHeadCommonBindingImpl(component, view);
        case 382:
          if (!"layout/view_room_center_head_common_playmate_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for view_room_center_head_common_playmate is invalid. Received: " + tag);
          }
          return new ViewRoomCenterHeadCommonPlaymateBindingImpl(component, view);
        case 383:
          if (!"layout/view_room_center_im_common_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for view_room_center_im_common is invalid. Received: " + tag);
          }
          return new ViewRoomCenterImCommonBindingImpl(component, view);
        case 384:
          if (!"layout/view_room_center_im_common_playmate_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for view_room_center_im_common_playmate is invalid. Received: " + tag);
          }
          return new ViewRoomCenterImCommonPlaymateBindingImpl(component, view);
        case 385:
          if (!"layout/view_room_center_label_common_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for view_room_center_label_common is invalid. Received: " + tag);
          }
          return new ViewRoomCenterLabelCommonBindingImpl(component, view);
        case 386:
          if (!"layout/view_room_center_label_game_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for view_room_center_label_game is invalid. Received: " + tag);
          }
          return new ViewRoomCenterLabelGameBindingImpl(component, view);
        case 387:
          if (!"layout/view_room_center_label_ktv_grab_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for view_room_center_label_ktv_grab is invalid. Received: " + tag);
          }
          return new ViewRoomCenterLabelKtvGrabBindingImpl(component, view);
        case 388:
          if (!"layout/view_room_center_seat_common_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for view_room_center_seat_common is invalid. Received: " + tag);
          }
          return new ViewRoomCenterSeatCommonBindingImpl(component, view);
        case 389:
          if (!"layout/view_room_center_seat_common_playmate_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for view_room_center_seat_common_playmate is invalid. Received: " + tag);
          }
          return new ViewRoomCenterSeatCommonPlaymateBindingImpl(component, view);
        // This is the upper end of the block. An id of 391 or above is not handled by this method
        // and falls to the default branch.
        case 390:
          if (!"layout/view_room_fans_privilege_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for view_room_fans_privilege is invalid. Received: " + tag);
          }
          return new ViewRoomFansPrivilegeBindingImpl(component, view);
        // Any id outside 351 to 390 returns null instead of throwing. A null result means this
        // method produced no binding for the id, not that the tag was wrong. Tag mismatches on a
        // listed id always throw.
        default:
          return null;
      }
    }
  }
}
