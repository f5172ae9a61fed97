package me.gardavo.venus.module.user;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import me.gardavo.venus.module.user.databinding.ItemStarGodLevelRecordRewardBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemToolsRecordHeadBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemToolsRecordItemBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemToolsRecordTipsBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemUserGiftWallSetBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemUserRelationTaskBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemUserStatePondBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemUserStatePondEmptyBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemUserStatePondRecordBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemUserVoiceMatchRecordBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemUserVoiceMatchRecordFootBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemZoneActionBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemZoneDynamicCommemorationDayBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemZoneDynamicImageTextBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemZoneDynamicRelationUpgradeBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemZoneDynamicTitleBindingImpl;
import me.gardavo.venus.module.user.databinding.ItemZoneInteractiveMessageBindingImpl;
import me.gardavo.venus.module.user.databinding.LayoutUserGiftWallHeadBindingImpl;
import me.gardavo.venus.module.user.databinding.LayoutUserGiftWallSearchBindingImpl;
import me.gardavo.venus.module.user.databinding.LayoutUserGiftWallTabBindingImpl;
import me.gardavo.venus.module.user.databinding.ViewPersonPageErrorTipBindingImpl;

// Maps layout IDs to data binding implementations; this method covers layout IDs 301 to 321.
public class DataBinderMapperImpl extends DataBinderMapper {
  public static ChangeQuickRedirect changeQuickRedirect;

  private static final int GROUP_ID_7 = 7;

  /**
   * Builds the binding for one layout id in the range 301 to 321. Each id accepts only the exact
   * tag string for its layout, so a view from a different layout, or one with no tag, throws
   * instead of getting a binding of the wrong shape.
   */
  private final ViewDataBinding createBinding4(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Every call first goes through the Robust patch proxy. The argument array and the Class array
    // must list the four parameters in the same order and types as the signature, and the return
    // class must stay ViewDataBinding, so changing the signature means updating both to match.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{
            component, view, layoutId, tag}, this, changeQuickRedirect, false, 127526, new Class[]{DataBindingComponent.class, View.class, int.class, Object.class}, ViewDataBinding.class);
    // When a patch takes this call, its result is returned as is and none of the switch below
    // runs.
    if (proxy.isSupported) {
      // The cast assumes the patch result is a ViewDataBinding or null; any other type fails here
      // with a ClassCastException.
      return (ViewDataBinding) proxy.result;
    }
    switch (layoutId) {
      // Each case ties one layout id to one tag string and one binding class. Adding or moving a
      // layout means keeping all three in step, and each id may appear only once in the switch.
      case 301: {
        // The literal is the receiver, so a null tag gives false rather than a
        // NullPointerException, and the exception below then reports "Received: null". The match
        // is exact and case-sensitive, including the "_0" suffix.
        if ("layout/item_star_god_level_record_reward_0".equals(tag)) {
          return new ItemStarGodLevelRecordRewardBindingImpl(component, view);
        }
        // A matching id with the wrong tag is treated as a caller error and throws, unlike an
        // unknown id, which returns null.
        throw new IllegalArgumentException("The tag for item_star_god_level_record_reward is invalid. Received: " + tag);
      }
      case 302: {
        if ("layout/item_tools_record_head_0".equals(tag)) {
          return new ItemToolsRecordHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tools_record_head is invalid. Received: " + tag);
      }
      case 303: {
        if ("layout/item_tools_record_item_0".equals(tag)) {
          return new ItemToolsRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tools_record_item is invalid. Received: " + tag);
      }
      case 304: {
        if ("layout/item_tools_record_tips_0".equals(tag)) {
          return new ItemToolsRecordTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tools_record_tips is invalid. Received: " + tag);
      }
      case 305: {
        if ("layout/item_user_gift_wall_set_0".equals(tag)) {
          return new ItemUserGiftWallSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_gift_wall_set is invalid. Received: " + tag);
      }
      case 306: {
        if ("layout/item_user_relation_task_0".equals(tag)) {
          return new ItemUserRelationTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_relation_task is invalid. Received: " + tag);
      }
      case 307: {
        if ("layout/item_user_state_pond_0".equals(tag)) {
          return new ItemUserStatePondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_state_pond is invalid. Received: " + tag);
      }
      case 308: {
        if ("layout/item_user_state_pond_empty_0".equals(tag)) {
          return new ItemUserStatePondEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_state_pond_empty is invalid. Received: " + tag);
      }
      case 309: {
        if ("layout/item_user_state_pond_record_0".equals(tag)) {
          return new ItemUserStatePondRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_state_pond_record is invalid. Received: " + tag);
      }
      case 310: {
        if ("layout/item_user_voice_match_record_0".equals(tag)) {
          return new ItemUserVoiceMatchRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_voice_match_record is invalid. Received: " + tag);
      }
      case 311: {
        if ("layout/item_user_voice_match_record_foot_0".equals(tag)) {
          return new ItemUserVoiceMatchRecordFootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_voice_match_record_foot is invalid. Received: " + tag);
      }
      case 312: {
        if ("layout/item_zone_action_0".equals(tag)) {
          return new ItemZoneActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_zone_action is invalid. Received: " + tag);
      }
      case 313: {
        if ("layout/item_zone_dynamic_commemoration_day_0".equals(tag)) {
          return new ItemZoneDynamicCommemorationDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_zone_dynamic_commemoration_day is invalid. Received: " + tag);
      }
      case 314: {
        if ("layout/item_zone_dynamic_image_text_0".equals(tag)) {
          return new ItemZoneDynamicImageTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_zone_dynamic_image_text is invalid. Received: " + tag);
      }
      case 315: {
        if ("layout/item_zone_dynamic_relation_upgrade_0".equals(tag)) {
          return new ItemZoneDynamicRelationUpgradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_zone_dynamic_relation_upgrade is invalid. Received: " + tag);
      }
      case 316: {
        if ("layout/item_zone_dynamic_title_0".equals(tag)) {
          return new ItemZoneDynamicTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_zone_dynamic_title is invalid. Received: " + tag);
      }
      case 317: {
        if ("layout/item_zone_interactive_message_0".equals(tag)) {
          return new ItemZoneInteractiveMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_zone_interactive_message is invalid. Received: " + tag);
      }
      case 318: {
        if ("layout/layout_user_gift_wall_head_0".equals(tag)) {
          return new LayoutUserGiftWallHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_gift_wall_head is invalid. Received: " + tag);
      }
      case 319: {
        if ("layout/layout_user_gift_wall_search_0".equals(tag)) {
          return new LayoutUserGiftWallSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_gift_wall_search is invalid. Received: " + tag);
      }
      case 320: {
        if ("layout/layout_user_gift_wall_tab_0".equals(tag)) {
          return new LayoutUserGiftWallTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_gift_wall_tab is invalid. Received: " + tag);
      }
      case 321: {
        if ("layout/view_person_page_error_tip_0".equals(tag)) {
          return new ViewPersonPageErrorTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_person_page_error_tip is invalid. Received: " + tag);
      }
    }
    // Any layoutId outside 301 to 321 returns null rather than throwing, so callers must check for
    // null.
    return null;
  }

}
