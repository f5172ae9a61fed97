package me.gardavo.venus.module.user;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import me.gardavo.venus.module.user.databinding.ActivityRebackPromiseBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityRedemptionCodeRecordBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityRelationMaterialBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityRelationMaterialRecordBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityRelationRecentlyUsersBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityRelationShipParkBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityRelationShipSetBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityRelationSignRecordBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityRelationSkinSelectorBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityRelationSynMyMaterialsBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityRelationSyntheticMaterialBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityRelationUpgradeBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityRelationUpgradeInviteBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityRelationUpgradeMaterialTaskBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityRoomUserCardShowBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivitySingCabaretInfoBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivitySingerApplyBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivitySingerCertificationBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivitySingerCertificationInReviewBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivitySingerInfoBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivitySingerMissionBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivitySingerRecommendBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivitySingerRequestSongPayBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivitySingerUploadSongBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivitySingerUserSongsBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityStarGodApplyBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityStarGodInfoBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityStarGodLevelRecordBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityStarGodSkillPreviewBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityToolsRecordBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityUnBindPhoneSelfBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityUnBindPhoneSelfInputIdBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityUnBindPhoneSelfInputNewPhoneBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityUserFaceIdentifyFailBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityUserGiftWallBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityUserMySongListBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityUserOtherSongListBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityUserRelationTaskBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityUserSelfUnbindingBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityUserStatePondBindingImpl;
import me.gardavo.venus.module.user.databinding.ActivityUserStatePondRecordBindingImpl;
import me.gardavo.venus.module.user.databinding.DialogColorRemarkPreviewBindingImpl;
import me.gardavo.venus.module.user.databinding.DialogCpZone100EventDetailBindingImpl;
import me.gardavo.venus.module.user.databinding.DialogCpZone100EventEditBindingImpl;
import me.gardavo.venus.module.user.databinding.DialogCpZone100EventInfoBindingImpl;
import me.gardavo.venus.module.user.databinding.DialogCpZoneAnniversaryHalfBindingImpl;
import me.gardavo.venus.module.user.databinding.DialogCpZoneAnniversaryShareBindingImpl;
import me.gardavo.venus.module.user.databinding.DialogCpZoneEditAnniversaryBindingImpl;
import me.gardavo.venus.module.user.databinding.DialogCpZoneHonoraryFunctionBindingImpl;
import me.gardavo.venus.module.user.databinding.DialogCpZoneInnerShareBindingImpl;

/**
 * Maps layout ids to the generated binding classes of this module and checks each view's tag
 * before building a binding. The method shown covers only the second block of ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int SECOND_LAYOUT_ID = 2;
  /**
   * Static and shared by every instance. Each PatchProxy call in this class passes it along, so
   * its value decides whether the proxy can take over a call before the method's own body runs.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  // Creates the bindings for layout ids 51 to 100.
  private final ViewDataBinding createBinding2(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // The argument values and the Class array must list the parameters in the same order as the
    // signature: component, view, layoutId, tag. layoutId is boxed so it fits in the Object array,
    // while int.class records that the declared parameter is a primitive int. Reordering or
    // retyping a parameter means changing both arrays together.
    PatchProxyResult result = PatchProxy.proxy(new Object[] {component, view, new Integer(layoutId), tag}, this, changeQuickRedirect, false, 127521, new Class[] {DataBindingComponent.class, View.class, int.class, Object.class}, ViewDataBinding.class);
    // When the proxy reports the call as supported, its result replaces the whole switch below. No
    // tag is checked on that path, so whatever the proxy returns reaches the caller unchanged.
    if (result.isSupported) {
      // The cast assumes the proxy produced a ViewDataBinding or null. Any other type fails here
      // with a ClassCastException.
      return (ViewDataBinding) result.result;
    }
    // Each id maps to exactly one tag and one binding class. Two ids must never share a tag, and
    // the tag string and the class in a case must name the same layout. Changing one without the
    // other makes that case throw for every view it receives.
    switch(layoutId) {
      case  51: {
        // The tag is compared by calling equals on the literal, so a null tag gives false and
        // reaches the throw below rather than a NullPointerException. The message then reads
        // "Received: null". The match is exact and case-sensitive, including the "layout/" prefix
        // and the "_0" suffix.
        if ("layout/activity_reback_promise_0".equals(tag)) {
          return new ActivityRebackPromiseBindingImpl(component, view);
        }
        // A tag that does not match means the view was not inflated from the layout this id names.
        // Failing here stops a binding from being built over the wrong view hierarchy. Every case
        // follows this pattern: return on an exact match, otherwise throw with the layout name in
        // the message.
        throw new IllegalArgumentException("The tag for activity_reback_promise is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/activity_redemption_code_record_0".equals(tag)) {
          return new ActivityRedemptionCodeRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_redemption_code_record is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/activity_relation_material_0".equals(tag)) {
          return new ActivityRelationMaterialBindingImpl(component, view);
        }
        // Dialog layouts start here and continue to the end of the range. Throughout the switch,
        // ids rise in the alphabetical order of the layout names, from activity_reback_promise at
        // 51 to dialog_cp_zone_inner_share at 100. Adding a case out of that order breaks the
        // pattern a reader relies on to find an id.
        throw new IllegalArgumentException("The tag for activity_relation_material is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/activity_relation_material_record_0".equals(tag)) {
          return new ActivityRelationMaterialRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_relation_material_record is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/activity_relation_recently_users_0".equals(tag)) {
          return new ActivityRelationRecentlyUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_relation_recently_users is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/activity_relation_ship_park_0".equals(tag)) {
          return new ActivityRelationShipParkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_relation_ship_park is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/activity_relation_ship_set_0".equals(tag)) {
          return new ActivityRelationShipSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_relation_ship_set is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/activity_relation_sign_record_0".equals(tag)) {
          return new ActivityRelationSignRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_relation_sign_record is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/activity_relation_skin_selector_0".equals(tag)) {
          return new ActivityRelationSkinSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_relation_skin_selector is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/activity_relation_syn_my_materials_0".equals(tag)) {
          return new ActivityRelationSynMyMaterialsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_relation_syn_my_materials is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/activity_relation_synthetic_material_0".equals(tag)) {
          return new ActivityRelationSyntheticMaterialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_relation_synthetic_material is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/activity_relation_upgrade_0".equals(tag)) {
          return new ActivityRelationUpgradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_relation_upgrade is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/activity_relation_upgrade_invite_0".equals(tag)) {
          return new ActivityRelationUpgradeInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_relation_upgrade_invite is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/activity_relation_upgrade_material_task_0".equals(tag)) {
          return new ActivityRelationUpgradeMaterialTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_relation_upgrade_material_task is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/activity_room_user_card_show_0".equals(tag)) {
          return new ActivityRoomUserCardShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_user_card_show is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/activity_sing_cabaret_info_0".equals(tag)) {
          return new ActivitySingCabaretInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sing_cabaret_info is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/activity_singer_apply_0".equals(tag)) {
          return new ActivitySingerApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_singer_apply is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/activity_singer_certification_0".equals(tag)) {
          return new ActivitySingerCertificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_singer_certification is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/activity_singer_certification_in_review_0".equals(tag)) {
          return new ActivitySingerCertificationInReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_singer_certification_in_review is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/activity_singer_info_0".equals(tag)) {
          return new ActivitySingerInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_singer_info is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/activity_singer_mission_0".equals(tag)) {
          return new ActivitySingerMissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_singer_mission is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/activity_singer_recommend_0".equals(tag)) {
          return new ActivitySingerRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_singer_recommend is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/activity_singer_request_song_pay_0".equals(tag)) {
          return new ActivitySingerRequestSongPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_singer_request_song_pay is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/activity_singer_upload_song_0".equals(tag)) {
          return new ActivitySingerUploadSongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_singer_upload_song is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/activity_singer_user_songs_0".equals(tag)) {
          return new ActivitySingerUserSongsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_singer_user_songs is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/activity_star_god_apply_0".equals(tag)) {
          return new ActivityStarGodApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_star_god_apply is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/activity_star_god_info_0".equals(tag)) {
          return new ActivityStarGodInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_star_god_info is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/activity_star_god_level_record_0".equals(tag)) {
          return new ActivityStarGodLevelRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_star_god_level_record is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/activity_star_god_skill_preview_0".equals(tag)) {
          return new ActivityStarGodSkillPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_star_god_skill_preview is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/activity_tools_record_0".equals(tag)) {
          return new ActivityToolsRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tools_record is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/activity_un_bind_phone_self_0".equals(tag)) {
          return new ActivityUnBindPhoneSelfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_un_bind_phone_self is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/activity_un_bind_phone_self_input_id_0".equals(tag)) {
          return new ActivityUnBindPhoneSelfInputIdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_un_bind_phone_self_input_id is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/activity_un_bind_phone_self_input_new_phone_0".equals(tag)) {
          return new ActivityUnBindPhoneSelfInputNewPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_un_bind_phone_self_input_new_phone is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/activity_user_face_identify_fail_0".equals(tag)) {
          return new ActivityUserFaceIdentifyFailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_face_identify_fail is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/activity_user_gift_wall_0".equals(tag)) {
          return new ActivityUserGiftWallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_gift_wall is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/activity_user_my_song_list_0".equals(tag)) {
          return new ActivityUserMySongListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_my_song_list is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/activity_user_other_song_list_0".equals(tag)) {
          return new ActivityUserOtherSongListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_other_song_list is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/activity_user_relation_task_0".equals(tag)) {
          return new ActivityUserRelationTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_relation_task is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/activity_user_self_unbinding_0".equals(tag)) {
          return new ActivityUserSelfUnbindingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_self_unbinding is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/activity_user_state_pond_0".equals(tag)) {
          return new ActivityUserStatePondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_state_pond is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/activity_user_state_pond_record_0".equals(tag)) {
          return new ActivityUserStatePondRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_state_pond_record is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/dialog_color_remark_preview_0".equals(tag)) {
          return new DialogColorRemarkPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_color_remark_preview is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/dialog_cp_zone_100_event_detail_0".equals(tag)) {
          return new DialogCpZone100EventDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cp_zone_100_event_detail is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/dialog_cp_zone_100_event_edit_0".equals(tag)) {
          return new DialogCpZone100EventEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cp_zone_100_event_edit is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/dialog_cp_zone_100_event_info_0".equals(tag)) {
          return new DialogCpZone100EventInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cp_zone_100_event_info is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/dialog_cp_zone_anniversary_half_0".equals(tag)) {
          return new DialogCpZoneAnniversaryHalfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cp_zone_anniversary_half is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/dialog_cp_zone_anniversary_share_0".equals(tag)) {
          return new DialogCpZoneAnniversaryShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cp_zone_anniversary_share is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/dialog_cp_zone_edit_anniversary_0".equals(tag)) {
          return new DialogCpZoneEditAnniversaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cp_zone_edit_anniversary is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/dialog_cp_zone_honorary_function_0".equals(tag)) {
          return new DialogCpZoneHonoraryFunctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cp_zone_honorary_function is invalid. Received: " + tag);
      }
      case  100: {
        if ("layout/dialog_cp_zone_inner_share_0".equals(tag)) {
          return new DialogCpZoneInnerShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cp_zone_inner_share is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 51 to 100. For example, 50 or 101 yields null without the tag
    // being looked at, so callers must treat null as "not handled here" rather than as an error.
    // Ids inside the range never reach this line, because every case either returns or throws.
    return null;
  }

}
