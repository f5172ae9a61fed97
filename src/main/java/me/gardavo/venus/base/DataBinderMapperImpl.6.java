package me.gardavo.venus.base;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import me.gardavo.venus.base.databinding.ItemSuperWorkMaterialBindingImpl;
import me.gardavo.venus.base.databinding.ItemSuperWorkRecordBindingImpl;
import me.gardavo.venus.base.databinding.ItemSuperWorkRewardBindingImpl;
import me.gardavo.venus.base.databinding.ItemSuperWorkSynthesisBindingImpl;
import me.gardavo.venus.base.databinding.ItemUserCategoryBindingImpl;
import me.gardavo.venus.base.databinding.ItemUserFriendStatePurpleBindingImpl;
import me.gardavo.venus.base.databinding.ItemUserGiftTitleBindingImpl;
import me.gardavo.venus.base.databinding.ItemUserLabelBindingImpl;
import me.gardavo.venus.base.databinding.ItemUserOtherSongBindingImpl;
import me.gardavo.venus.base.databinding.ItemUserRelationChangeShowTopBindingImpl;
import me.gardavo.venus.base.databinding.ItemUserSimilarStatePurpleBindingImpl;
import me.gardavo.venus.base.databinding.ItemUserSongBindingImpl;
import me.gardavo.venus.base.databinding.ItemVoiceRewardBindingImpl;
import me.gardavo.venus.base.databinding.ItemWishListBindingImpl;
import me.gardavo.venus.base.databinding.ViewRoomMusicEmptyBindingImpl;
import me.gardavo.venus.base.databinding.ViewRoomNamingEmptyBindingImpl;
import me.gardavo.venus.base.databinding.ViewRoomPartyInviteBirthdayBindingImpl;
import me.gardavo.venus.base.databinding.ViewRoomPartyInvitePerformBindingImpl;
import me.gardavo.venus.base.databinding.ViewRoomPartyInviteWeddingBindingImpl;

/**
 * Maps the numeric layout ids 201..219 to their generated binding classes. Each id is tied to one
 * tag string and one binding class. Adding a layout means adding a case with a matching tag, a
 * matching binding class and an id that no other case uses.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_VERSION = 5;

  /**
   * The patch proxy reads this field on every call to getDataBinder; it is static, so one value
   * covers all instances of the mapper.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  // Creates the binding for layout ids 201..219 after checking the view's layout tag.
  private final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
    // The arguments and their types are passed to the patch proxy in the method's own parameter
    // order, with 82 passed through unchanged; reordering them changes what a patch receives.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{bindingComponent, view, layoutId, tag}, this, changeQuickRedirect, false, 82, new Class[]{DataBindingComponent.class, View.class, Integer.TYPE, Object.class}, ViewDataBinding.class);
    // When the proxy reports isSupported, its result replaces this whole method and the switch
    // below never runs.
    if (patchProxyResult.isSupported) {
      return (ViewDataBinding)patchProxyResult.result;
    }
    // Every case either returns or throws, so no case falls into the next, and each id accepts
    // exactly one tag string.
    switch(layoutId) {
      case 201: {
        // Calling equals on the literal means a null tag simply fails the match and reaches the
        // throw below, instead of causing a NullPointerException.
        if ("layout/item_super_work_material_0".equals(tag)) {
          return new ItemSuperWorkMaterialBindingImpl(bindingComponent, view);
        }
        // A view whose tag does not match this id's expected layout string is rejected here rather
        // than bound with the wrong binding class.
        throw new IllegalArgumentException("The tag for item_super_work_material is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/item_super_work_record_0".equals(tag)) {
          return new ItemSuperWorkRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_super_work_record is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/item_super_work_reward_0".equals(tag)) {
          return new ItemSuperWorkRewardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_super_work_reward is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/item_super_work_synthesis_0".equals(tag)) {
          return new ItemSuperWorkSynthesisBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_super_work_synthesis is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/item_user_category_0".equals(tag)) {
          return new ItemUserCategoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_category is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/item_user_friend_state_purple_0".equals(tag)) {
          return new ItemUserFriendStatePurpleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_friend_state_purple is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/item_user_gift_title_0".equals(tag)) {
          return new ItemUserGiftTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_gift_title is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/item_user_label_0".equals(tag)) {
          return new ItemUserLabelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_label is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/item_user_other_song_0".equals(tag)) {
          return new ItemUserOtherSongBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_other_song is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/item_user_relation_change_show_top_0".equals(tag)) {
          return new ItemUserRelationChangeShowTopBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_relation_change_show_top is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/item_user_similar_state_purple_0".equals(tag)) {
          return new ItemUserSimilarStatePurpleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_similar_state_purple is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/item_user_song_0".equals(tag)) {
          return new ItemUserSongBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_song is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/item_voice_reward_0".equals(tag)) {
          return new ItemVoiceRewardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_voice_reward is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/item_wish_list_0".equals(tag)) {
          return new ItemWishListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_wish_list is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/view_room_music_empty_0".equals(tag)) {
          return new ViewRoomMusicEmptyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_room_music_empty is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/view_room_naming_empty_0".equals(tag)) {
          return new ViewRoomNamingEmptyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_room_naming_empty is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/view_room_party_invite_birthday_0".equals(tag)) {
          return new ViewRoomPartyInviteBirthdayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_room_party_invite_birthday is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/view_room_party_invite_perform_0".equals(tag)) {
          return new ViewRoomPartyInvitePerformBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_room_party_invite_perform is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/view_room_party_invite_wedding_0".equals(tag)) {
          return new ViewRoomPartyInviteWeddingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_room_party_invite_wedding is invalid. Received: " + tag);
      }
    }
    // Any layout id outside 201..219 ends here, so callers get null rather than an exception for
    // an id this mapper does not own.
    return null;
  }
}
