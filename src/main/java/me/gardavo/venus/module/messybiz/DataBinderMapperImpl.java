/*
 * Resolves this module's data-bound layouts to their generated binding classes for the AndroidX
 * data binding runtime. LayoutTagMap turns a root-view tag string into a layout resource id.
 * LAYOUT_ID_MAP turns that id into a small local id, and getDataBinder switches on the local id,
 * checks the view's tag and constructs the matching binding. BrIdNames turns binding variable ids
 * back into names, and collectDependencies gives the runtime four mappers from other packages for
 * ids this class does not know. Every overridden method first offers the call to PatchProxy and
 * returns the patched result when that result is supported.
 */
package me.gardavo.venus.module.messybiz;

import android.util.SparseArray;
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

import me.gardavo.venus.module.messybiz.databinding.ActivityAiGiftChoosePriceBindingImpl;
import me.gardavo.venus.module.messybiz.databinding.ActivityAiGiftChooseSceneBindingImpl;
import me.gardavo.venus.module.messybiz.databinding.ActivityAiGiftMainBindingImpl;
import me.gardavo.venus.module.messybiz.databinding.ActivityAiGiftResultBindingImpl;
import me.gardavo.venus.module.messybiz.databinding.ActivityCpDealBindingImpl;
import me.gardavo.venus.module.messybiz.databinding.ActivityFishBondGameBindingImpl;
import me.gardavo.venus.module.messybiz.databinding.ActivityFishPondGameUserListBindingImpl;
import me.gardavo.venus.module.messybiz.databinding.ActivityPlantBeansAtlasBindingImpl;
import me.gardavo.venus.module.messybiz.databinding.ActivityPlantBeansFaqBindingImpl;
import me.gardavo.venus.module.messybiz.databinding.ActivityPlantBeansRankBindingImpl;
import me.gardavo.venus.module.messybiz.databinding.ActivityPlantingBeansGameBindingImpl;
import me.gardavo.venus.module.messybiz.databinding.ActivityPlantingBeansRecordBindingImpl;
import me.gardavo.venus.module.messybiz.databinding.ActivityThirdTeamCultivationGameBindingImpl;
import me.gardavo.venus.module.messybiz.databinding.DialogAiChooseUserSendBindingImpl;
import me.gardavo.venus.module.messybiz.databinding.DialogFishPondDryBindingImpl;
import me.gardavo.venus.module.messybiz.databinding.DialogFishPondHideOtherBindingImpl;
import me.gardavo.venus.module.messybiz.databinding.DialogFishPondSettingBindingImpl;
import me.gardavo.venus.module.messybiz.databinding.DialogFishPondUserCardBindingImpl;
import me.gardavo.venus.module.messybiz.databinding.DialogPlantBuyWaterBindingImpl;
import me.gardavo.venus.module.messybiz.databinding.DialogPlantFertilizationListBindingImpl;
import me.gardavo.venus.module.messybiz.databinding.DialogPlantReceiveRewardBindingImpl;
import me.gardavo.venus.module.messybiz.databinding.DialogPlantTreeDetailBindingImpl;
import me.gardavo.venus.module.messybiz.databinding.DialogPlantWaterTaskBindingImpl;
import me.gardavo.venus.module.messybiz.databinding.FragmentAIGiftCreateBindingImpl;
import me.gardavo.venus.module.messybiz.databinding.FragmentAIGiftShowChildBindingImpl;
import me.gardavo.venus.module.messybiz.databinding.FragmentAIGiftShowMainBindingImpl;
import me.gardavo.venus.module.messybiz.databinding.FragmentFishPondUserSettingBindingImpl;
import me.gardavo.venus.module.messybiz.databinding.ItemAIGiftShowChildBindingImpl;
import me.gardavo.venus.module.messybiz.databinding.ItemAiGiftChooseSceneBindingImpl;
import me.gardavo.venus.module.messybiz.databinding.ItemFishPondUserBindingImpl;
import me.gardavo.venus.module.messybiz.databinding.ItemPlantBeansAtlasBindingImpl;
import me.gardavo.venus.module.messybiz.databinding.ItemPlantBeansRankBindingImpl;
import me.gardavo.venus.module.messybiz.databinding.ItemPlantBeansRankTop3BindingImpl;
import me.gardavo.venus.module.messybiz.databinding.ItemPlantWaterTaskBindingImpl;
import me.gardavo.venus.module.messybiz.databinding.ItemPlantingBeansRecordBindingImpl;

/**
 * Holds no instance state. All lookup tables are static and filled once in static initializers, so
 * any number of instances behave the same. Unknown layout ids yield null or 0 rather than an
 * exception, which lets the data binding runtime move on to the mappers returned by
 * collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Module-local ids, one per layout, used as switch labels in getDataBinder and as values in
   * LAYOUT_ID_MAP. They must be distinct and greater than zero, because LAYOUT_ID_MAP.get returns
   * 0 for a missing key and getDataBinder treats 0 as a layout that does not belong here.
   */
  private static final int activityAiGiftChooseSceneLayoutId = 1;

  private static final int activityAiGiftMainLayoutId = 2;

  private static final int activityAiGiftResultLayoutId = 3;

  private static final int activityCpDealLayoutId = 4;

  private static final int activityFishBondGameLayoutId = 5;

  private static final int activityFishPondGameUserListLayoutId = 6;

  private static final int activityPlantBeansAtlasLayoutId = 7;

  private static final int activityPlantBeansFaqLayoutId = 8;

  private static final int activityPlantBeansRankLayoutId = 9;

  private static final int activityPlantingBeansGameLayoutId = 10;

  private static final int activityPlantingBeansRecordLayoutId = 11;

  private static final int activityThirdTeamCultivationGameLayoutId = 12;

  /**
   * Ids 13 to 22 cover the dialog layouts, 23 to 26 the fragments and 27 to 34 the list items; ids
   * 1 to 12 and 35 are activities. The grouping follows the names only and has no effect on
   * lookups.
   */
  private static final int dialogAiChooseUserSendLayoutId = 13;

  private static final int dialogFishPondDryLayoutId = 14;

  private static final int dialogFishPondHideOtherLayoutId = 15;

  private static final int dialogFishPondSettingLayoutId = 16;

  private static final int dialogFishPondUserCardLayoutId = 17;

  private static final int dialogPlantBuyWaterLayoutId = 18;

  private static final int dialogPlantFertilizationListLayoutId = 19;

  private static final int dialogPlantReceiveRewardLayoutId = 20;

  private static final int dialogPlantTreeDetailLayoutId = 21;

  private static final int dialogPlantWaterTaskLayoutId = 22;

  private static final int fragmentAIGiftCreateLayoutId = 23;

  private static final int fragmentAIGiftShowChildLayoutId = 24;

  private static final int fragmentAIGiftShowMainLayoutId = 25;

  private static final int fragmentFishPondUserSettingLayoutId = 26;

  private static final int itemAIGiftShowChildLayoutId = 27;

  private static final int itemAiGiftChooseSceneLayoutId = 28;

  private static final int itemFishPondUserLayoutId = 29;

  private static final int itemPlantBeansAtlasLayoutId = 30;

  private static final int itemPlantBeansRankLayoutId = 31;

  private static final int itemPlantBeansRankTop3LayoutId = 32;

  private static final int itemPlantWaterTaskLayoutId = 33;

  /**
   * Adding a layout needs four matching pieces: a new constant here, a LAYOUT_ID_MAP entry, a
   * switch case and a LayoutTagMap entry. Without the map entry or the case, getDataBinder returns
   * null for that layout. Without the LayoutTagMap entry, getLayoutId returns 0 for its tag.
   */
  private static final int itemPlantingBeansRecordLayoutId = 34;

  /**
   * Numbered last, although its layout is registered first in the static block and tested first in
   * the switch. Position does not matter because both lookups go by value; only uniqueness does.
   */
  private static final int activityAiGiftChoosePriceLayoutId = 35;

  /**
   * Keys are layout resource ids, taken from R.layout and DataBindingIds.LayoutIds, and values are
   * the local ids above. A key that was never put reads back as 0. The constructor argument only
   * sizes the initial backing arrays, and put grows them as needed.
   */
  private static final SparseIntArray LAYOUT_ID_MAP = new SparseIntArray(34);

  static {
    // Filled once during class initialization and never changed afterwards, so lookups from
    // getDataBinder need no locking. A repeated key would overwrite the earlier value, leaving
    // only the later layout reachable.
    LAYOUT_ID_MAP.put(R.layout.activity_ai_gift_choose_price, activityAiGiftChoosePriceLayoutId);
    // Every layout except activity_ai_gift_choose_price takes its key from
    // DataBindingIds.LayoutIds rather than R.layout. LayoutTagMap uses the same source for each
    // layout, which keeps a tag resolved by getLayoutId pointing at a key present here.
    LAYOUT_ID_MAP.put(me.gardavo.venus.module.messybiz.DataBindingIds.LayoutIds.activityAiGiftChooseSceneLayoutId, activityAiGiftChooseSceneLayoutId);
    LAYOUT_ID_MAP.put(me.gardavo.venus.module.messybiz.DataBindingIds.LayoutIds.activityAiGiftMainLayoutId, activityAiGiftMainLayoutId);
    LAYOUT_ID_MAP.put(me.gardavo.venus.module.messybiz.DataBindingIds.LayoutIds.activityAiGiftResultLayoutId, activityAiGiftResultLayoutId);
    LAYOUT_ID_MAP.put(me.gardavo.venus.module.messybiz.DataBindingIds.LayoutIds.activityCpDealLayoutId, activityCpDealLayoutId);
    LAYOUT_ID_MAP.put(me.gardavo.venus.module.messybiz.DataBindingIds.LayoutIds.activityFishBondGameLayoutId, activityFishBondGameLayoutId);
    LAYOUT_ID_MAP.put(me.gardavo.venus.module.messybiz.DataBindingIds.LayoutIds.activityFishPondGameUserListLayoutId, activityFishPondGameUserListLayoutId);
    LAYOUT_ID_MAP.put(me.gardavo.venus.module.messybiz.DataBindingIds.LayoutIds.activityPlantBeansAtlasLayoutId, activityPlantBeansAtlasLayoutId);
    LAYOUT_ID_MAP.put(me.gardavo.venus.module.messybiz.DataBindingIds.LayoutIds.activityPlantBeansFaqLayoutId, activityPlantBeansFaqLayoutId);
    LAYOUT_ID_MAP.put(me.gardavo.venus.module.messybiz.DataBindingIds.LayoutIds.activityPlantBeansRankLayoutId, activityPlantBeansRankLayoutId);
    LAYOUT_ID_MAP.put(me.gardavo.venus.module.messybiz.DataBindingIds.LayoutIds.activityPlantingBeansGameLayoutId, activityPlantingBeansGameLayoutId);
    LAYOUT_ID_MAP.put(me.gardavo.venus.module.messybiz.DataBindingIds.LayoutIds.activityPlantingBeansRecordLayoutId, activityPlantingBeansRecordLayoutId);
    LAYOUT_ID_MAP.put(me.gardavo.venus.module.messybiz.DataBindingIds.LayoutIds.activityThirdTeamCultivationGameLayoutId, activityThirdTeamCultivationGameLayoutId);
    LAYOUT_ID_MAP.put(me.gardavo.venus.module.messybiz.DataBindingIds.LayoutIds.dialogAiChooseUserSendLayoutId, dialogAiChooseUserSendLayoutId);
    LAYOUT_ID_MAP.put(me.gardavo.venus.module.messybiz.DataBindingIds.LayoutIds.dialogFishPondDryLayoutId, dialogFishPondDryLayoutId);
    LAYOUT_ID_MAP.put(me.gardavo.venus.module.messybiz.DataBindingIds.LayoutIds.dialogFishPondHideOtherLayoutId, dialogFishPondHideOtherLayoutId);
    LAYOUT_ID_MAP.put(me.gardavo.venus.module.messybiz.DataBindingIds.LayoutIds.dialogFishPondSettingLayoutId, dialogFishPondSettingLayoutId);
    LAYOUT_ID_MAP.put(me.gardavo.venus.module.messybiz.DataBindingIds.LayoutIds.dialogFishPondUserCardLayoutId, dialogFishPondUserCardLayoutId);
    LAYOUT_ID_MAP.put(me.gardavo.venus.module.messybiz.DataBindingIds.LayoutIds.dialogPlantBuyWaterLayoutId, dialogPlantBuyWaterLayoutId);
    LAYOUT_ID_MAP.put(me.gardavo.venus.module.messybiz.DataBindingIds.LayoutIds.dialogPlantFertilizationListLayoutId, dialogPlantFertilizationListLayoutId);
    LAYOUT_ID_MAP.put(me.gardavo.venus.module.messybiz.DataBindingIds.LayoutIds.dialogPlantReceiveRewardLayoutId, dialogPlantReceiveRewardLayoutId);
    LAYOUT_ID_MAP.put(me.gardavo.venus.module.messybiz.DataBindingIds.LayoutIds.dialogPlantTreeDetailLayoutId, dialogPlantTreeDetailLayoutId);
    LAYOUT_ID_MAP.put(me.gardavo.venus.module.messybiz.DataBindingIds.LayoutIds.dialogPlantWaterTaskLayoutId, dialogPlantWaterTaskLayoutId);
    LAYOUT_ID_MAP.put(me.gardavo.venus.module.messybiz.DataBindingIds.LayoutIds.fragmentAIGiftCreateLayoutId, fragmentAIGiftCreateLayoutId);
    LAYOUT_ID_MAP.put(me.gardavo.venus.module.messybiz.DataBindingIds.LayoutIds.fragmentAIGiftShowChildLayoutId, fragmentAIGiftShowChildLayoutId);
    LAYOUT_ID_MAP.put(me.gardavo.venus.module.messybiz.DataBindingIds.LayoutIds.fragmentAIGiftShowMainLayoutId, fragmentAIGiftShowMainLayoutId);
    LAYOUT_ID_MAP.put(me.gardavo.venus.module.messybiz.DataBindingIds.LayoutIds.fragmentFishPondUserSettingLayoutId, fragmentFishPondUserSettingLayoutId);
    LAYOUT_ID_MAP.put(me.gardavo.venus.module.messybiz.DataBindingIds.LayoutIds.itemAIGiftShowChildLayoutId, itemAIGiftShowChildLayoutId);
    LAYOUT_ID_MAP.put(me.gardavo.venus.module.messybiz.DataBindingIds.LayoutIds.itemAiGiftChooseSceneLayoutId, itemAiGiftChooseSceneLayoutId);
    LAYOUT_ID_MAP.put(me.gardavo.venus.module.messybiz.DataBindingIds.LayoutIds.itemFishPondUserLayoutId, itemFishPondUserLayoutId);
    LAYOUT_ID_MAP.put(me.gardavo.venus.module.messybiz.DataBindingIds.LayoutIds.itemPlantBeansAtlasLayoutId, itemPlantBeansAtlasLayoutId);
    LAYOUT_ID_MAP.put(me.gardavo.venus.module.messybiz.DataBindingIds.LayoutIds.itemPlantBeansRankLayoutId, itemPlantBeansRankLayoutId);
    LAYOUT_ID_MAP.put(me.gardavo.venus.module.messybiz.DataBindingIds.LayoutIds.itemPlantBeansRankTop3LayoutId, itemPlantBeansRankTop3LayoutId);
    LAYOUT_ID_MAP.put(me.gardavo.venus.module.messybiz.DataBindingIds.LayoutIds.itemPlantWaterTaskLayoutId, itemPlantWaterTaskLayoutId);
    LAYOUT_ID_MAP.put(me.gardavo.venus.module.messybiz.DataBindingIds.LayoutIds.itemPlantingBeansRecordLayoutId, itemPlantingBeansRecordLayoutId);
  }

  // Robust hot-patch hook; when a patch is loaded, calls are redirected through PatchProxy.
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Builds a fresh list on every call with four mappers: the AndroidX base adapters mapper and
   * three from other packages, kept in insertion order. The runtime merges them with this mapper,
   * so layouts and variable ids owned by those packages still resolve.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The empty Object array and empty Class array describe the forwarded call, which has no
    // parameters. List.class states the return type the patch must produce.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 101361,
        new Class[0], List.class);
    // With no patch loaded isSupported is false, so the original body below runs.
    if (proxyResult.isSupported) {
      return (List) proxyResult.result;
    }

    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.gardavo.venus.base.DataBinderMapperImpl());
    result.add(new me.gardavo.venus.lib.http.DataBinderMapperImpl());
    result.add(new me.prilatec.base.mvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a binding variable id into its name through BrIdNames. For example, 0 gives "_all", 2
   * gives "itemClick" and 3 gives "vm". An id such as 7 or -1 is absent from the SparseArray and
   * yields null, not an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // localId is boxed so it can travel in the Object array handed to the patch, with int.class
    // recording its real parameter type.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(localId)}, this, changeQuickRedirect, false,
        101360, new Class[]{int.class}, String.class);
    if (proxyResult.isSupported) {
      return (String) proxyResult.result;
    }

    // Touching the nested holder here is what runs its static initializer, on the first call only.
    String tmpBrId = BrIdNames.brIdToName.get(localId);
    if (tmpBrId != null) {
      return tmpBrId;
    }
    return null;
  }

  /**
   * Builds the binding for a single root view. The layout id is first mapped to a local id; 0
   * means the layout is not registered here, and the method returns null so the caller can try
   * other mappers. For a registered layout the root view must carry a tag equal to that layout's
   * exact string. Otherwise an exception is thrown instead of a binding of the wrong type being
   * built.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{component, view, new Integer(layoutId)}, this,
        changeQuickRedirect, false, 101357, new Class[]{DataBindingComponent.class, View.class, int.class},
        ViewDataBinding.class);
    // When a patch handles the call, none of the checks below run: a tagless view does not throw,
    // and the patch alone decides the binding.
    if (proxyResult.isSupported) {
      return (ViewDataBinding) proxyResult.result;
    }

    // Example: the key registered for dialog_plant_buy_water gives 18, which selects the
    // dialogPlantBuyWaterLayoutId case. A key never put in the static block gives 0 and skips
    // straight to return null.
    int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
    if(localizedLayoutId > 0) {
      // view is dereferenced only after the layout is known to be registered here, so a null view
      // with an unknown layout id still returns null. With a registered id, a null view ends in
      // NullPointerException.
      final Object tag = view.getTag();
      if(tag == null) {
        // Checked once before the switch, and of a different type from the per-case
        // IllegalArgumentException, so a missing tag can be told apart from a wrong one.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares with equals, so matching is exact. For example, a view tagged
      // "layout/item_plant_beans_rank_0" passed with the key for item_plant_beans_rank_top3
      // reaches case 32 and throws IllegalArgumentException rather than building the rank binding.
      switch(localizedLayoutId) {
        // Each tag string in these cases must stay identical to its key in LayoutTagMap. A tag
        // resolved by getLayoutId has to pass this check to reach its binding.
        case  activityAiGiftChoosePriceLayoutId: {
          if("layout/activity_ai_gift_choose_price_0".equals(tag)) {
            return new ActivityAiGiftChoosePriceBindingImpl(component, view);
          }
          // The received tag goes into the message beside the expected layout name, so a
          // mismatched view shows both.
          throw new IllegalArgumentException("The tag for activity_ai_gift_choose_price is invalid. Received: " + tag);
        }
        case  activityAiGiftChooseSceneLayoutId: {
          if("layout/activity_ai_gift_choose_scene_0".equals(tag)) {
            return new ActivityAiGiftChooseSceneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ai_gift_choose_scene is invalid. Received: " + tag);
        }
        case  activityAiGiftMainLayoutId: {
          if("layout/activity_ai_gift_main_0".equals(tag)) {
            return new ActivityAiGiftMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ai_gift_main is invalid. Received: " + tag);
        }
        case  activityAiGiftResultLayoutId: {
          if("layout/activity_ai_gift_result_0".equals(tag)) {
            return new ActivityAiGiftResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ai_gift_result is invalid. Received: " + tag);
        }
        case  activityCpDealLayoutId: {
          if("layout/activity_cp_deal_0".equals(tag)) {
            return new ActivityCpDealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cp_deal is invalid. Received: " + tag);
        }
        case  activityFishBondGameLayoutId: {
          if("layout/activity_fish_bond_game_0".equals(tag)) {
            return new ActivityFishBondGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fish_bond_game is invalid. Received: " + tag);
        }
        case  activityFishPondGameUserListLayoutId: {
          if("layout/activity_fish_pond_game_user_list_0".equals(tag)) {
            return new ActivityFishPondGameUserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fish_pond_game_user_list is invalid. Received: " + tag);
        }
        case  activityPlantBeansAtlasLayoutId: {
          if("layout/activity_plant_beans_atlas_0".equals(tag)) {
            return new ActivityPlantBeansAtlasBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plant_beans_atlas is invalid. Received: " + tag);
        }
        case  activityPlantBeansFaqLayoutId: {
          if("layout/activity_plant_beans_faq_0".equals(tag)) {
            return new ActivityPlantBeansFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plant_beans_faq is invalid. Received: " + tag);
        }
        case  activityPlantBeansRankLayoutId: {
          if("layout/activity_plant_beans_rank_0".equals(tag)) {
            return new ActivityPlantBeansRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plant_beans_rank is invalid. Received: " + tag);
        }
        case  activityPlantingBeansGameLayoutId: {
          if("layout/activity_planting_beans_game_0".equals(tag)) {
            return new ActivityPlantingBeansGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_planting_beans_game is invalid. Received: " + tag);
        }
        case  activityPlantingBeansRecordLayoutId: {
          if("layout/activity_planting_beans_record_0".equals(tag)) {
            return new ActivityPlantingBeansRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_planting_beans_record is invalid. Received: " + tag);
        }
        case  activityThirdTeamCultivationGameLayoutId: {
          if("layout/activity_third_team_cultivation_game_0".equals(tag)) {
            return new ActivityThirdTeamCultivationGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_third_team_cultivation_game is invalid. Received: " + tag);
        }
        case  dialogAiChooseUserSendLayoutId: {
          if("layout/dialog_ai_choose_user_send_0".equals(tag)) {
            return new DialogAiChooseUserSendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ai_choose_user_send is invalid. Received: " + tag);
        }
        case  dialogFishPondDryLayoutId: {
          if("layout/dialog_fish_pond_dry_0".equals(tag)) {
            return new DialogFishPondDryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fish_pond_dry is invalid. Received: " + tag);
        }
        case  dialogFishPondHideOtherLayoutId: {
          if("layout/dialog_fish_pond_hide_other_0".equals(tag)) {
            return new DialogFishPondHideOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fish_pond_hide_other is invalid. Received: " + tag);
        }
        case  dialogFishPondSettingLayoutId: {
          if("layout/dialog_fish_pond_setting_0".equals(tag)) {
            return new DialogFishPondSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fish_pond_setting is invalid. Received: " + tag);
        }
        case  dialogFishPondUserCardLayoutId: {
          if("layout/dialog_fish_pond_user_card_0".equals(tag)) {
            return new DialogFishPondUserCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fish_pond_user_card is invalid. Received: " + tag);
        }
        case  dialogPlantBuyWaterLayoutId: {
          if("layout/dialog_plant_buy_water_0".equals(tag)) {
            return new DialogPlantBuyWaterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_plant_buy_water is invalid. Received: " + tag);
        }
        case  dialogPlantFertilizationListLayoutId: {
          if("layout/dialog_plant_fertilization_list_0".equals(tag)) {
            return new DialogPlantFertilizationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_plant_fertilization_list is invalid. Received: " + tag);
        }
        case  dialogPlantReceiveRewardLayoutId: {
          if("layout/dialog_plant_receive_reward_0".equals(tag)) {
            return new DialogPlantReceiveRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_plant_receive_reward is invalid. Received: " + tag);
        }
        case  dialogPlantTreeDetailLayoutId: {
          if("layout/dialog_plant_tree_detail_0".equals(tag)) {
            return new DialogPlantTreeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_plant_tree_detail is invalid. Received: " + tag);
        }
        case  dialogPlantWaterTaskLayoutId: {
          if("layout/dialog_plant_water_task_0".equals(tag)) {
            return new DialogPlantWaterTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_plant_water_task is invalid. Received: " + tag);
        }
        // The tag spells the layout as fragment_a_i_gift_create while the class is
        // FragmentAIGiftCreateBindingImpl. The tag string, not the class name, is what has to
        // match LayoutTagMap.
        case  fragmentAIGiftCreateLayoutId: {
          if("layout/fragment_a_i_gift_create_0".equals(tag)) {
            return new FragmentAIGiftCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_a_i_gift_create is invalid. Received: " + tag);
        }
        case  fragmentAIGiftShowChildLayoutId: {
          if("layout/fragment_a_i_gift_show_child_0".equals(tag)) {
            return new FragmentAIGiftShowChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_a_i_gift_show_child is invalid. Received: " + tag);
        }
        case  fragmentAIGiftShowMainLayoutId: {
          if("layout/fragment_a_i_gift_show_main_0".equals(tag)) {
            return new FragmentAIGiftShowMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_a_i_gift_show_main is invalid. Received: " + tag);
        }
        case  fragmentFishPondUserSettingLayoutId: {
          if("layout/fragment_fish_pond_user_setting_0".equals(tag)) {
            return new FragmentFishPondUserSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fish_pond_user_setting is invalid. Received: " + tag);
        }
        case  itemAIGiftShowChildLayoutId: {
          if("layout/item_a_i_gift_show_child_0".equals(tag)) {
            return new ItemAIGiftShowChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_a_i_gift_show_child is invalid. Received: " + tag);
        }
        // item_ai_gift_choose_scene and item_a_i_gift_show_child split their letters differently.
        // Each tag is therefore copied verbatim per layout, never derived from the class name.
        case  itemAiGiftChooseSceneLayoutId: {
          if("layout/item_ai_gift_choose_scene_0".equals(tag)) {
            return new ItemAiGiftChooseSceneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ai_gift_choose_scene is invalid. Received: " + tag);
        }
        case  itemFishPondUserLayoutId: {
          if("layout/item_fish_pond_user_0".equals(tag)) {
            return new ItemFishPondUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fish_pond_user is invalid. Received: " + tag);
        }
        case  itemPlantBeansAtlasLayoutId: {
          if("layout/item_plant_beans_atlas_0".equals(tag)) {
            return new ItemPlantBeansAtlasBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_plant_beans_atlas is invalid. Received: " + tag);
        }
        case  itemPlantBeansRankLayoutId: {
          if("layout/item_plant_beans_rank_0".equals(tag)) {
            return new ItemPlantBeansRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_plant_beans_rank is invalid. Received: " + tag);
        }
        case  itemPlantBeansRankTop3LayoutId: {
          if("layout/item_plant_beans_rank_top3_0".equals(tag)) {
            return new ItemPlantBeansRankTop3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_plant_beans_rank_top3 is invalid. Received: " + tag);
        }
        case  itemPlantWaterTaskLayoutId: {
          if("layout/item_plant_water_task_0".equals(tag)) {
            return new ItemPlantWaterTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_plant_water_task is invalid. Received: " + tag);
        }
        // Last of the 35 cases, one for each constant above. A positive local id with no case
        // would leave the switch and reach return null.
        case  itemPlantingBeansRecordLayoutId: {
          if("layout/item_planting_beans_record_0".equals(tag)) {
            return new ItemPlantingBeansRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_planting_beans_record is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids not registered here. Null tells the caller this mapper has no
    // binding for them.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a root-view tag into its layout resource id.
   * "layout/activity_cp_deal_0" gives the id stored for activity_cp_deal. A null tag, or one not
   * in LayoutTagMap such as "layout/unknown_0", gives 0, which the runtime reads as not found in
   * this mapper.
   */
  @Override
  public int getLayoutId(String tag) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{tag}, this, changeQuickRedirect, false, 101359,
        new Class[]{String.class}, int.class);
    if (proxyResult.isSupported) {
      // The patched result arrives boxed and is unboxed to the int return type here.
      return (Integer) proxyResult.result;
    }

    // An early exit that returns the same 0 the lookup would produce: HashMap.get(null) finds no
    // entry, since no null key is ever put.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.layoutTagToId.get(tag);
    // Unboxing happens only on the non-null branch, so an unknown tag yields 0 and cannot throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for bindings that span several root views. A null or empty array gives null. For a
   * registered layout, the first view must carry a tag or a RuntimeException is thrown. Every path
   * that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{component, view, new Integer(layoutId)}, this,
        changeQuickRedirect, false, 101358, new Class[]{DataBindingComponent.class, View[].class, int.class},
        ViewDataBinding.class);
    // A patched result also skips the null and empty array checks below.
    if (proxyResult.isSupported) {
      return (ViewDataBinding) proxyResult.result;
    }

    // Checked first so that view[0] below never reads past the end of the array.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; later views in the array are not read.
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Holder class whose table is built the first time getLayoutId reads it, not when the mapper is
   * loaded, because Java initializes a nested class on first use. The private constructor keeps it
   * from being instantiated.
   */
  public static class LayoutTagMap {
    private LayoutTagMap() {}

    /**
     * Keyed by the exact tag strings the switch in getDataBinder compares against. Each value is
     * the same key LAYOUT_ID_MAP uses for that layout, so a tag found here leads to that layout's
     * local id.
     */
    final static HashMap<String, Integer> layoutTagToId = new HashMap<String, Integer>(34);

    static {
      // Written only in this static initializer. The JVM finishes class initialization before any
      // other thread can read the map, and nothing in this class writes to it afterwards.
      layoutTagToId.put("layout/activity_ai_gift_choose_price_0", R.layout.activity_ai_gift_choose_price);
      layoutTagToId.put("layout/activity_ai_gift_choose_scene_0", me.gardavo.venus.module.messybiz.DataBindingIds.LayoutIds.activityAiGiftChooseSceneLayoutId);
      layoutTagToId.put("layout/activity_ai_gift_main_0", me.gardavo.venus.module.messybiz.DataBindingIds.LayoutIds.activityAiGiftMainLayoutId);
      layoutTagToId.put("layout/activity_ai_gift_result_0", me.gardavo.venus.module.messybiz.DataBindingIds.LayoutIds.activityAiGiftResultLayoutId);
      layoutTagToId.put("layout/activity_cp_deal_0", me.gardavo.venus.module.messybiz.DataBindingIds.LayoutIds.activityCpDealLayoutId);
      layoutTagToId.put("layout/activity_fish_bond_game_0", me.gardavo.venus.module.messybiz.DataBindingIds.LayoutIds.activityFishBondGameLayoutId);
      layoutTagToId.put("layout/activity_fish_pond_game_user_list_0", me.gardavo.venus.module.messybiz.DataBindingIds.LayoutIds.activityFishPondGameUserListLayoutId);
      layoutTagToId.put("layout/activity_plant_beans_atlas_0", me.gardavo.venus.module.messybiz.DataBindingIds.LayoutIds.activityPlantBeansAtlasLayoutId);
      layoutTagToId.put("layout/activity_plant_beans_faq_0", me.gardavo.venus.module.messybiz.DataBindingIds.LayoutIds.activityPlantBeansFaqLayoutId);
      layoutTagToId.put("layout/activity_plant_beans_rank_0", me.gardavo.venus.module.messybiz.DataBindingIds.LayoutIds.activityPlantBeansRankLayoutId);
      layoutTagToId.put("layout/activity_planting_beans_game_0", me.gardavo.venus.module.messybiz.DataBindingIds.LayoutIds.activityPlantingBeansGameLayoutId);
      layoutTagToId.put("layout/activity_planting_beans_record_0", me.gardavo.venus.module.messybiz.DataBindingIds.LayoutIds.activityPlantingBeansRecordLayoutId);
      layoutTagToId.put("layout/activity_third_team_cultivation_game_0", me.gardavo.venus.module.messybiz.DataBindingIds.LayoutIds.activityThirdTeamCultivationGameLayoutId);
      layoutTagToId.put("layout/dialog_ai_choose_user_send_0", me.gardavo.venus.module.messybiz.DataBindingIds.LayoutIds.dialogAiChooseUserSendLayoutId);
      layoutTagToId.put("layout/dialog_fish_pond_dry_0", me.gardavo.venus.module.messybiz.DataBindingIds.LayoutIds.dialogFishPondDryLayoutId);
      layoutTagToId.put("layout/dialog_fish_pond_hide_other_0", me.gardavo.venus.module.messybiz.DataBindingIds.LayoutIds.dialogFishPondHideOtherLayoutId);
      layoutTagToId.put("layout/dialog_fish_pond_setting_0", me.gardavo.venus.module.messybiz.DataBindingIds.LayoutIds.dialogFishPondSettingLayoutId);
      layoutTagToId.put("layout/dialog_fish_pond_user_card_0", me.gardavo.venus.module.messybiz.DataBindingIds.LayoutIds.dialogFishPondUserCardLayoutId);
      layoutTagToId.put("layout/dialog_plant_buy_water_0", me.gardavo.venus.module.messybiz.DataBindingIds.LayoutIds.dialogPlantBuyWaterLayoutId);
      layoutTagToId.put("layout/dialog_plant_fertilization_list_0", me.gardavo.venus.module.messybiz.DataBindingIds.LayoutIds.dialogPlantFertilizationListLayoutId);
      layoutTagToId.put("layout/dialog_plant_receive_reward_0", me.gardavo.venus.module.messybiz.DataBindingIds.LayoutIds.dialogPlantReceiveRewardLayoutId);
      layoutTagToId.put("layout/dialog_plant_tree_detail_0", me.gardavo.venus.module.messybiz.DataBindingIds.LayoutIds.dialogPlantTreeDetailLayoutId);
      layoutTagToId.put("layout/dialog_plant_water_task_0", me.gardavo.venus.module.messybiz.DataBindingIds.LayoutIds.dialogPlantWaterTaskLayoutId);
      layoutTagToId.put("layout/fragment_a_i_gift_create_0", me.gardavo.venus.module.messybiz.DataBindingIds.LayoutIds.fragmentAIGiftCreateLayoutId);
      layoutTagToId.put("layout/fragment_a_i_gift_show_child_0", me.gardavo.venus.module.messybiz.DataBindingIds.LayoutIds.fragmentAIGiftShowChildLayoutId);
      layoutTagToId.put("layout/fragment_a_i_gift_show_main_0", me.gardavo.venus.module.messybiz.DataBindingIds.LayoutIds.fragmentAIGiftShowMainLayoutId);
      layoutTagToId.put("layout/fragment_fish_pond_user_setting_0", me.gardavo.venus.module.messybiz.DataBindingIds.LayoutIds.fragmentFishPondUserSettingLayoutId);
      layoutTagToId.put("layout/item_a_i_gift_show_child_0", me.gardavo.venus.module.messybiz.DataBindingIds.LayoutIds.itemAIGiftShowChildLayoutId);
      layoutTagToId.put("layout/item_ai_gift_choose_scene_0", me.gardavo.venus.module.messybiz.DataBindingIds.LayoutIds.itemAiGiftChooseSceneLayoutId);
      layoutTagToId.put("layout/item_fish_pond_user_0", me.gardavo.venus.module.messybiz.DataBindingIds.LayoutIds.itemFishPondUserLayoutId);
      layoutTagToId.put("layout/item_plant_beans_atlas_0", me.gardavo.venus.module.messybiz.DataBindingIds.LayoutIds.itemPlantBeansAtlasLayoutId);
      layoutTagToId.put("layout/item_plant_beans_rank_0", me.gardavo.venus.module.messybiz.DataBindingIds.LayoutIds.itemPlantBeansRankLayoutId);
      layoutTagToId.put("layout/item_plant_beans_rank_top3_0", me.gardavo.venus.module.messybiz.DataBindingIds.LayoutIds.itemPlantBeansRankTop3LayoutId);
      layoutTagToId.put("layout/item_plant_water_task_0", me.gardavo.venus.module.messybiz.DataBindingIds.LayoutIds.itemPlantWaterTaskLayoutId);
      layoutTagToId.put("layout/item_planting_beans_record_0", me.gardavo.venus.module.messybiz.DataBindingIds.LayoutIds.itemPlantingBeansRecordLayoutId);
    }
  }

  /**
   * Holder for the id-to-name table read by convertBrIdToString, initialized on first use like
   * LayoutTagMap and likewise not instantiable.
   */
  public static class BrIdNames {
    private BrIdNames() {}

    /**
     * Initial capacity 4 fits the four names registered below. SparseArray grows if more are put.
     */
    final static SparseArray<String> brIdToName = new SparseArray<String>(4);

    static {
      // Id 0 is the data binding library's "_all" entry, which stands for every property. The
      // other three are this module's variable names. Any id not put here reads back as null from
      // SparseArray.get.
      brIdToName.put(0, "_all");
      brIdToName.put(1, "item");
      brIdToName.put(2, "itemClick");
      brIdToName.put(3, "vm");
    }
  }
}
