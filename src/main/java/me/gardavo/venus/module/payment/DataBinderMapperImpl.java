/*
 * Picks the data-binding class for each payment-module layout and maps between layout resource
 * IDs, root-view tag strings and binding variable names. A layout resource ID from
 * PaymentRes.LayoutIds is translated through layoutIdsByBindingId into a local number from 1 to
 * 28, which selects a switch case. That case builds the binding only if the root view's tag equals
 * the layout's "layout/<name>_0" string. InnerLayoutIdLookup maps those same tag strings back to
 * resource IDs, and InnerBrLookup maps variable numbers to names. Every public method first offers
 * its call to PatchProxy and returns the patch result when isSupported is set, running its own
 * body only otherwise.
 */
package me.gardavo.venus.module.payment;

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

import me.gardavo.venus.module.payment.databinding.ActivityVipCenterBindingImpl;
import me.gardavo.venus.module.payment.databinding.ActivityVipCenterHalfBindingImpl;
import me.gardavo.venus.module.payment.databinding.ActivityVipContinuePayExplainBindingImpl;
import me.gardavo.venus.module.payment.databinding.ActivityVipLoyaltyCenterBindingImpl;
import me.gardavo.venus.module.payment.databinding.ActivityVipMemberRecordBindingImpl;
import me.gardavo.venus.module.payment.databinding.ActivityVipRankBindingImpl;
import me.gardavo.venus.module.payment.databinding.DialogPayContinueBindingImpl;
import me.gardavo.venus.module.payment.databinding.DialogPayIncompleteBindingImpl;
import me.gardavo.venus.module.payment.databinding.DialogPayWayBindingImpl;
import me.gardavo.venus.module.payment.databinding.DialogVipCenterGetPreferentialBindingImpl;
import me.gardavo.venus.module.payment.databinding.DialogVipGiftPackageBindingImpl;
import me.gardavo.venus.module.payment.databinding.DialogVipSendFriendSuccessBindingImpl;
import me.gardavo.venus.module.payment.databinding.DialogVipThankingBindingImpl;
import me.gardavo.venus.module.payment.databinding.DialogVipUpdateTipBindingImpl;
import me.gardavo.venus.module.payment.databinding.DialogVipUpgradePreferentialBindingImpl;
import me.gardavo.venus.module.payment.databinding.FragmentVipHallOfFameBindingImpl;
import me.gardavo.venus.module.payment.databinding.FragmentVipMemberRecordBindingImpl;
import me.gardavo.venus.module.payment.databinding.FragmentVipRankChildBindingImpl;
import me.gardavo.venus.module.payment.databinding.ItemVipClubBindingImpl;
import me.gardavo.venus.module.payment.databinding.ItemVipGiftRewardBindingImpl;
import me.gardavo.venus.module.payment.databinding.ItemVipGiftShiftBindingImpl;
import me.gardavo.venus.module.payment.databinding.ItemVipGiftShiftTitleBindingImpl;
import me.gardavo.venus.module.payment.databinding.ItemVipHallOfFameBindingImpl;
import me.gardavo.venus.module.payment.databinding.ItemVipMemberRecordBindingImpl;
import me.gardavo.venus.module.payment.databinding.ItemVipPaymentViewBindingImpl;
import me.gardavo.venus.module.payment.databinding.ItemVipRankChildBindingImpl;
import me.gardavo.venus.module.payment.databinding.ItemVipRankChildTop3BindingImpl;
import me.gardavo.venus.module.payment.databinding.ItemVipVoteBindingImpl;

/**
 * Extends the data binding library's DataBinderMapper and names four other mappers through
 * collectDependencies. All lookup tables are static and filled once in static initializers, so
 * instances hold no state of their own and any instance gives the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These constants are local numbers, one per layout, used only as switch labels in
   * getDataBinder. They must stay positive, because getDataBinder reads 0, the SparseIntArray
   * default for a missing key, as "not a layout of this module". They must also stay distinct,
   * because two equal values would make duplicate case labels.
   */
  private static final int ITEM_VIP_HALL_OF_FAME_LAYOUT_ID = 23;

  private static final int ITEM_VIP_GIFT_SHIFT_LAYOUT_ID = 21;

  private static final int ACTIVITY_VIP_CONTINUE_PAY_EXPLAIN_LAYOUT_ID = 3;

  private static final int ACTIVITY_VIP_CENTER_LAYOUT_ID = 1;

  private static final int DIALOG_VIP_GIFT_PACKAGE_LAYOUT_ID = 11;

  private static final int ACTIVITY_VIP_CENTER_HALF_LAYOUT_ID = 2;

  private static final int DIALOG_VIP_UPDATE_TIP_LAYOUT_ID = 14;

  private static final int ACTIVITY_VIP_MEMBER_RECORD_LAYOUT_ID = 5;

  private static final int ACTIVITY_VIP_LOYALTY_CENTER_LAYOUT_ID = 4;

  private static final int DIALOG_PAY_INCOMPLETE_LAYOUT_ID = 8;

  private static final int DIALOG_VIP_UPGRADE_PREFERENTIAL_LAYOUT_ID = 15;

  private static final int FRAGMENT_VIP_HALL_OF_FAME_LAYOUT_ID = 16;

  private static final int DIALOG_VIP_SEND_FRIEND_SUCCESS_LAYOUT_ID = 12;

  private static final int DIALOG_PAY_WAY_LAYOUT_ID = 9;

  private static final int ITEM_VIP_RANK_CHILD_TOP3_LAYOUT_ID = 27;

  /**
   * Shared by every PatchProxy.proxy call in this class. It is public, static and not final, so it
   * can be assigned from outside. A result marked isSupported makes a method skip its own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  private static final int ITEM_VIP_CLUB_LAYOUT_ID = 19;

  private static final int ITEM_VIP_GIFT_REWARD_LAYOUT_ID = 20;

  private static final int DIALOG_PAY_CONTINUE_LAYOUT_ID = 7;

  private static final int DIALOG_VIP_THANKING_LAYOUT_ID = 13;

  private static final int ITEM_VIP_VOTE_LAYOUT_ID = 28;

  private static final int FRAGMENT_VIP_RANK_CHILD_LAYOUT_ID = 18;

  private static final int ITEM_VIP_MEMBER_RECORD_LAYOUT_ID = 24;

  private static final int FRAGMENT_VIP_MEMBER_RECORD_LAYOUT_ID = 17;

  private static final int ACTIVITY_VIP_RANK_LAYOUT_ID = 6;

  private static final int DIALOG_VIP_CENTER_GET_PREFERENTIAL_LAYOUT_ID = 10;

  private static final int ITEM_VIP_GIFT_SHIFT_TITLE_LAYOUT_ID = 22;

  private static final int ITEM_VIP_PAYMENT_VIEW_LAYOUT_ID = 25;

  private static final int ITEM_VIP_RANK_CHILD_LAYOUT_ID = 26;

  /**
   * The key is the layout resource ID from PaymentRes.LayoutIds and the value is the local number
   * above, despite the field's name. The initial capacity of 28 matches the 28 puts in the static
   * block. A get for any ID not put here returns 0.
   */
  private static final SparseIntArray layoutIdsByBindingId = new SparseIntArray(28);

  static {
    // Adding a layout takes four matching edits: a new positive constant, a put here, a switch
    // case in getDataBinder, and an entry in InnerLayoutIdLookup. The tag string in the last two
    // must be identical.
    layoutIdsByBindingId.put(me.gardavo.venus.module.payment.PaymentRes.LayoutIds.activity_vip_center, ACTIVITY_VIP_CENTER_LAYOUT_ID);
    layoutIdsByBindingId.put(me.gardavo.venus.module.payment.PaymentRes.LayoutIds.activity_vip_center_half, ACTIVITY_VIP_CENTER_HALF_LAYOUT_ID);
    layoutIdsByBindingId.put(me.gardavo.venus.module.payment.PaymentRes.LayoutIds.activity_vip_continue_pay_explain, ACTIVITY_VIP_CONTINUE_PAY_EXPLAIN_LAYOUT_ID);
    layoutIdsByBindingId.put(me.gardavo.venus.module.payment.PaymentRes.LayoutIds.activity_vip_loyalty_center, ACTIVITY_VIP_LOYALTY_CENTER_LAYOUT_ID);
    layoutIdsByBindingId.put(me.gardavo.venus.module.payment.PaymentRes.LayoutIds.activity_vip_member_record, ACTIVITY_VIP_MEMBER_RECORD_LAYOUT_ID);
    layoutIdsByBindingId.put(me.gardavo.venus.module.payment.PaymentRes.LayoutIds.activity_vip_rank, ACTIVITY_VIP_RANK_LAYOUT_ID);
    layoutIdsByBindingId.put(me.gardavo.venus.module.payment.PaymentRes.LayoutIds.dialog_pay_continue, DIALOG_PAY_CONTINUE_LAYOUT_ID);
    layoutIdsByBindingId.put(me.gardavo.venus.module.payment.PaymentRes.LayoutIds.dialog_pay_incomplete, DIALOG_PAY_INCOMPLETE_LAYOUT_ID);
    layoutIdsByBindingId.put(me.gardavo.venus.module.payment.PaymentRes.LayoutIds.dialog_pay_way, DIALOG_PAY_WAY_LAYOUT_ID);
    layoutIdsByBindingId.put(me.gardavo.venus.module.payment.PaymentRes.LayoutIds.dialog_vip_center_get_preferential, DIALOG_VIP_CENTER_GET_PREFERENTIAL_LAYOUT_ID);
    layoutIdsByBindingId.put(me.gardavo.venus.module.payment.PaymentRes.LayoutIds.dialog_vip_gift_package, DIALOG_VIP_GIFT_PACKAGE_LAYOUT_ID);
    layoutIdsByBindingId.put(me.gardavo.venus.module.payment.PaymentRes.LayoutIds.dialog_vip_send_friend_success, DIALOG_VIP_SEND_FRIEND_SUCCESS_LAYOUT_ID);
    layoutIdsByBindingId.put(me.gardavo.venus.module.payment.PaymentRes.LayoutIds.dialog_vip_thanking, DIALOG_VIP_THANKING_LAYOUT_ID);
    layoutIdsByBindingId.put(me.gardavo.venus.module.payment.PaymentRes.LayoutIds.dialog_vip_update_tip, DIALOG_VIP_UPDATE_TIP_LAYOUT_ID);
    layoutIdsByBindingId.put(me.gardavo.venus.module.payment.PaymentRes.LayoutIds.dialog_vip_upgrade_preferential, DIALOG_VIP_UPGRADE_PREFERENTIAL_LAYOUT_ID);
    layoutIdsByBindingId.put(me.gardavo.venus.module.payment.PaymentRes.LayoutIds.fragment_vip_hall_of_fame, FRAGMENT_VIP_HALL_OF_FAME_LAYOUT_ID);
    layoutIdsByBindingId.put(me.gardavo.venus.module.payment.PaymentRes.LayoutIds.fragment_vip_member_record, FRAGMENT_VIP_MEMBER_RECORD_LAYOUT_ID);
    layoutIdsByBindingId.put(me.gardavo.venus.module.payment.PaymentRes.LayoutIds.fragment_vip_rank_child, FRAGMENT_VIP_RANK_CHILD_LAYOUT_ID);
    layoutIdsByBindingId.put(me.gardavo.venus.module.payment.PaymentRes.LayoutIds.item_vip_club, ITEM_VIP_CLUB_LAYOUT_ID);
    layoutIdsByBindingId.put(me.gardavo.venus.module.payment.PaymentRes.LayoutIds.item_vip_gift_reward, ITEM_VIP_GIFT_REWARD_LAYOUT_ID);
    layoutIdsByBindingId.put(me.gardavo.venus.module.payment.PaymentRes.LayoutIds.item_vip_gift_shift, ITEM_VIP_GIFT_SHIFT_LAYOUT_ID);
    layoutIdsByBindingId.put(me.gardavo.venus.module.payment.PaymentRes.LayoutIds.item_vip_gift_shift_title, ITEM_VIP_GIFT_SHIFT_TITLE_LAYOUT_ID);
    layoutIdsByBindingId.put(me.gardavo.venus.module.payment.PaymentRes.LayoutIds.item_vip_hall_of_fame, ITEM_VIP_HALL_OF_FAME_LAYOUT_ID);
    layoutIdsByBindingId.put(me.gardavo.venus.module.payment.PaymentRes.LayoutIds.item_vip_member_record, ITEM_VIP_MEMBER_RECORD_LAYOUT_ID);
    layoutIdsByBindingId.put(me.gardavo.venus.module.payment.PaymentRes.LayoutIds.item_vip_payment_view, ITEM_VIP_PAYMENT_VIEW_LAYOUT_ID);
    layoutIdsByBindingId.put(me.gardavo.venus.module.payment.PaymentRes.LayoutIds.item_vip_rank_child, ITEM_VIP_RANK_CHILD_LAYOUT_ID);
    layoutIdsByBindingId.put(me.gardavo.venus.module.payment.PaymentRes.LayoutIds.item_vip_rank_child_top3, ITEM_VIP_RANK_CHILD_TOP3_LAYOUT_ID);
    layoutIdsByBindingId.put(me.gardavo.venus.module.payment.PaymentRes.LayoutIds.item_vip_vote, ITEM_VIP_VOTE_LAYOUT_ID);
  }

  /**
   * Returns the four other mappers this module's bindings depend on. Each call builds new mapper
   * instances and a new list, so callers can keep or change the result without affecting later
   * calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The empty Object[] and Class[] describe this method's empty parameter list. The fixed int is
    // the identifier passed for this method. A supported result is cast to List and returned in
    // place of the body.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 103029, new Class[0], List.class);
    if (proxyResult.isSupported) {
      return (List<DataBinderMapper>) proxyResult.result;
    }
    
    // A capacity of 4 equals the number of mappers added. The list keeps the order of the add
    // calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.gardavo.venus.base.DataBinderMapperImpl());
    result.add(new me.gardavo.venus.lib.http.DataBinderMapperImpl());
    result.add(new me.prilatec.base.mvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a binding variable number into its name using InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localizedId) {
    // The int argument is boxed so it fits in the Object[] argument array. The matching Class[]
    // entry, int.class, records that the parameter is a primitive.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(localizedId)}, this, changeQuickRedirect, false, 103028, new Class[]{int.class}, String.class);
    if (proxyResult.isSupported) {
      return (String) proxyResult.result;
    }
    
    // Numbers 0 to 3 give "_all", "item", "itemClick" and "vm". Any other number gives null,
    // because SparseArray.get returns null for an absent key.
    return InnerBrLookup.sKeys.get(localizedId);
  }

  /**
   * Builds the binding for a layout with a single root view. A layoutId that is not one of this
   * module's resource IDs returns null without touching the view. A known ID needs a non-null view
   * whose tag exactly matches that layout, and otherwise throws instead of returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{bindingComponent, view, new Integer(layoutId)}, this, changeQuickRedirect, false, 103025, new Class[]{DataBindingComponent.class, View.class, int.class}, ViewDataBinding.class);
    if (proxyResult.isSupported) {
      return (ViewDataBinding) proxyResult.result;
    }
    
    // For example, PaymentRes.LayoutIds.dialog_pay_way gives 9, which is DIALOG_PAY_WAY_LAYOUT_ID.
    // An ID not put into layoutIdsByBindingId gives the default 0.
    int localizedLayoutId = layoutIdsByBindingId.get(layoutId);
    // Only positive numbers belong to this module. A 0 skips the tag checks and falls through to
    // the final return null.
    if(localizedLayoutId > 0) {
      // The view is dereferenced here. A null view with a known layout ID therefore ends in a
      // NullPointerException rather than one of the messages below.
      final Object tag = view.getTag();
      // A missing tag is reported before any case is chosen, so every case below can assume the
      // tag is non-null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same pattern: compare the tag with that layout's literal, construct
      // the binding on a match, and otherwise throw IllegalArgumentException naming the layout and
      // the tag received. No case falls through, because each one ends in a return or a throw.
      // There is no default, but every value stored in layoutIdsByBindingId has a case, so a
      // positive number always returns or throws.
      switch(localizedLayoutId) {
        case  ACTIVITY_VIP_CENTER_LAYOUT_ID: {
          // equals is called on the literal string, not on the tag. A tag that is not a String, or
          // a String with any other text, fails the comparison and reaches the throw below.
          if("layout/activity_vip_center_0".equals(tag)) {
            return new ActivityVipCenterBindingImpl(bindingComponent, view);
          }
          // The message includes the received tag through string concatenation. This lets a caller
          // see which layout's tag reached the wrong case.
          throw new IllegalArgumentException("The tag for activity_vip_center is invalid. Received: " + tag);
        }
        case  ACTIVITY_VIP_CENTER_HALF_LAYOUT_ID: {
          if("layout/activity_vip_center_half_0".equals(tag)) {
            return new ActivityVipCenterHalfBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_center_half is invalid. Received: " + tag);
        }
        case  ACTIVITY_VIP_CONTINUE_PAY_EXPLAIN_LAYOUT_ID: {
          if("layout/activity_vip_continue_pay_explain_0".equals(tag)) {
            return new ActivityVipContinuePayExplainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_continue_pay_explain is invalid. Received: " + tag);
        }
        case  ACTIVITY_VIP_LOYALTY_CENTER_LAYOUT_ID: {
          if("layout/activity_vip_loyalty_center_0".equals(tag)) {
            return new ActivityVipLoyaltyCenterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_loyalty_center is invalid. Received: " + tag);
        }
        case  ACTIVITY_VIP_MEMBER_RECORD_LAYOUT_ID: {
          if("layout/activity_vip_member_record_0".equals(tag)) {
            return new ActivityVipMemberRecordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_member_record is invalid. Received: " + tag);
        }
        case  ACTIVITY_VIP_RANK_LAYOUT_ID: {
          if("layout/activity_vip_rank_0".equals(tag)) {
            return new ActivityVipRankBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_rank is invalid. Received: " + tag);
        }
        case  DIALOG_PAY_CONTINUE_LAYOUT_ID: {
          if("layout/dialog_pay_continue_0".equals(tag)) {
            return new DialogPayContinueBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pay_continue is invalid. Received: " + tag);
        }
        case  DIALOG_PAY_INCOMPLETE_LAYOUT_ID: {
          if("layout/dialog_pay_incomplete_0".equals(tag)) {
            return new DialogPayIncompleteBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pay_incomplete is invalid. Received: " + tag);
        }
        // Continuing the example, local number 9 lands here. A view tagged
        // "layout/dialog_pay_way_0" gets a new DialogPayWayBindingImpl, while a tag such as
        // "layout/dialog_pay_way_1" throws IllegalArgumentException.
        case  DIALOG_PAY_WAY_LAYOUT_ID: {
          if("layout/dialog_pay_way_0".equals(tag)) {
            return new DialogPayWayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pay_way is invalid. Received: " + tag);
        }
        case  DIALOG_VIP_CENTER_GET_PREFERENTIAL_LAYOUT_ID: {
          if("layout/dialog_vip_center_get_preferential_0".equals(tag)) {
            return new DialogVipCenterGetPreferentialBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_center_get_preferential is invalid. Received: " + tag);
        }
        case  DIALOG_VIP_GIFT_PACKAGE_LAYOUT_ID: {
          if("layout/dialog_vip_gift_package_0".equals(tag)) {
            return new DialogVipGiftPackageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_gift_package is invalid. Received: " + tag);
        }
        case  DIALOG_VIP_SEND_FRIEND_SUCCESS_LAYOUT_ID: {
          if("layout/dialog_vip_send_friend_success_0".equals(tag)) {
            return new DialogVipSendFriendSuccessBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_send_friend_success is invalid. Received: " + tag);
        }
        case  DIALOG_VIP_THANKING_LAYOUT_ID: {
          if("layout/dialog_vip_thanking_0".equals(tag)) {
            return new DialogVipThankingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_thanking is invalid. Received: " + tag);
        }
        case  DIALOG_VIP_UPDATE_TIP_LAYOUT_ID: {
          if("layout/dialog_vip_update_tip_0".equals(tag)) {
            return new DialogVipUpdateTipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_update_tip is invalid. Received: " + tag);
        }
        case  DIALOG_VIP_UPGRADE_PREFERENTIAL_LAYOUT_ID: {
          if("layout/dialog_vip_upgrade_preferential_0".equals(tag)) {
            return new DialogVipUpgradePreferentialBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_upgrade_preferential is invalid. Received: " + tag);
        }
        case  FRAGMENT_VIP_HALL_OF_FAME_LAYOUT_ID: {
          if("layout/fragment_vip_hall_of_fame_0".equals(tag)) {
            return new FragmentVipHallOfFameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip_hall_of_fame is invalid. Received: " + tag);
        }
        case  FRAGMENT_VIP_MEMBER_RECORD_LAYOUT_ID: {
          if("layout/fragment_vip_member_record_0".equals(tag)) {
            return new FragmentVipMemberRecordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip_member_record is invalid. Received: " + tag);
        }
        case  FRAGMENT_VIP_RANK_CHILD_LAYOUT_ID: {
          if("layout/fragment_vip_rank_child_0".equals(tag)) {
            return new FragmentVipRankChildBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip_rank_child is invalid. Received: " + tag);
        }
        case  ITEM_VIP_CLUB_LAYOUT_ID: {
          if("layout/item_vip_club_0".equals(tag)) {
            return new ItemVipClubBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_club is invalid. Received: " + tag);
        }
        case  ITEM_VIP_GIFT_REWARD_LAYOUT_ID: {
          if("layout/item_vip_gift_reward_0".equals(tag)) {
            return new ItemVipGiftRewardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_gift_reward is invalid. Received: " + tag);
        }
        case  ITEM_VIP_GIFT_SHIFT_LAYOUT_ID: {
          if("layout/item_vip_gift_shift_0".equals(tag)) {
            return new ItemVipGiftShiftBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_gift_shift is invalid. Received: " + tag);
        }
        case  ITEM_VIP_GIFT_SHIFT_TITLE_LAYOUT_ID: {
          if("layout/item_vip_gift_shift_title_0".equals(tag)) {
            return new ItemVipGiftShiftTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_gift_shift_title is invalid. Received: " + tag);
        }
        case  ITEM_VIP_HALL_OF_FAME_LAYOUT_ID: {
          if("layout/item_vip_hall_of_fame_0".equals(tag)) {
            return new ItemVipHallOfFameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_hall_of_fame is invalid. Received: " + tag);
        }
        case  ITEM_VIP_MEMBER_RECORD_LAYOUT_ID: {
          if("layout/item_vip_member_record_0".equals(tag)) {
            return new ItemVipMemberRecordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_member_record is invalid. Received: " + tag);
        }
        case  ITEM_VIP_PAYMENT_VIEW_LAYOUT_ID: {
          if("layout/item_vip_payment_view_0".equals(tag)) {
            return new ItemVipPaymentViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_payment_view is invalid. Received: " + tag);
        }
        case  ITEM_VIP_RANK_CHILD_LAYOUT_ID: {
          if("layout/item_vip_rank_child_0".equals(tag)) {
            return new ItemVipRankChildBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_rank_child is invalid. Received: " + tag);
        }
        // Number 27 belongs to a separate layout from ITEM_VIP_RANK_CHILD_LAYOUT_ID (26). The two
        // resource IDs and tags differ, so one kind of row view is never built with the other's
        // binding.
        case  ITEM_VIP_RANK_CHILD_TOP3_LAYOUT_ID: {
          if("layout/item_vip_rank_child_top3_0".equals(tag)) {
            return new ItemVipRankChildTop3BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_rank_child_top3 is invalid. Received: " + tag);
        }
        // Number 28 is the highest local number and matches the 28 entries in
        // layoutIdsByBindingId.
        case  ITEM_VIP_VOTE_LAYOUT_ID: {
          if("layout/item_vip_vote_0".equals(tag)) {
            return new ItemVipVoteBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_vote is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only when the local number is 0, meaning the resource ID is not one of the
    // 28 put into layoutIdsByBindingId. Every matched case returns or throws before this point.
    return null;
  }

  /**
   * Maps a root-view tag string to its layout resource ID, the reverse of the tag check in
   * getDataBinder. A result of 0 means the tag is not a layout of this module.
   */
  @Override
  public int getLayoutId(String tag) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{tag}, this, changeQuickRedirect, false, 103027, new Class[]{String.class}, int.class);
    if (proxyResult.isSupported) {
      // The patch result is cast to Integer and then unboxed to satisfy the int return type.
      return (Integer) proxyResult.result;
    }
    
    // A null tag returns 0 before the map is consulted.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/item_vip_vote_0" gives PaymentRes.LayoutIds.item_vip_vote. A tag with
    // another suffix, or from another module, gets null from the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A null from the map becomes 0, so callers always receive a plain int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for a layout whose binding spans several root views. Passes through the same null-tag
   * check as the single-view version, then returns null on every path that does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // The View[] parameter type is recorded in the Class[] so that this overload is told apart
    // from the single-view one in the patch call.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{bindingComponent, views, new Integer(layoutId)}, this, changeQuickRedirect, false, 103026, new Class[]{DataBindingComponent.class, View[].class, int.class}, ViewDataBinding.class);
    if (proxyResult.isSupported) {
      return (ViewDataBinding) proxyResult.result;
    }
    
    // A null or empty array returns null before the layout lookup, so views[0] below always
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same translation as the single-view overload: a resource ID outside this module gives 0.
    int localizedLayoutId = layoutIdsByBindingId.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. A missing tag on a known layout throws, as in the
      // single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, including known layouts whose first view carries a
    // tag.
    return null;
  }

  /**
   * Holds the variable-number-to-name table read by convertBrIdToString. The private constructor
   * keeps it a static holder that is never instantiated.
   */
  public static class InnerBrLookup {
    /**
     * A capacity of 4 matches the four puts below. The keys run consecutively from 0 to 3.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Entry 0 is "_all", and the other three entries are the variable names item, itemClick and
      // vm.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "itemClick");
      sKeys.put(3, "vm");
    }

    /**
     * Private, so this class holds only its static table and no instances exist.
     */
    private InnerBrLookup() {}
  }

  /**
   * Tag-string-to-resource-ID table read by getLayoutId. It covers the same 28 layouts as
   * layoutIdsByBindingId.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 28 equals the number of puts below. Keys are full tag strings, so
     * lookups are exact and case-sensitive.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      // Each key must match, character for character, the literal that getDataBinder compares for
      // the same layout. Each value must be the same resource ID put into layoutIdsByBindingId. If
      // either drifts, a tag resolved here leads getDataBinder to throw or return null.
      sKeys.put("layout/activity_vip_center_0", me.gardavo.venus.module.payment.PaymentRes.LayoutIds.activity_vip_center);
      sKeys.put("layout/activity_vip_center_half_0", me.gardavo.venus.module.payment.PaymentRes.LayoutIds.activity_vip_center_half);
      sKeys.put("layout/activity_vip_continue_pay_explain_0", me.gardavo.venus.module.payment.PaymentRes.LayoutIds.activity_vip_continue_pay_explain);
      sKeys.put("layout/activity_vip_loyalty_center_0", me.gardavo.venus.module.payment.PaymentRes.LayoutIds.activity_vip_loyalty_center);
      sKeys.put("layout/activity_vip_member_record_0", me.gardavo.venus.module.payment.PaymentRes.LayoutIds.activity_vip_member_record);
      sKeys.put("layout/activity_vip_rank_0", me.gardavo.venus.module.payment.PaymentRes.LayoutIds.activity_vip_rank);
      sKeys.put("layout/dialog_pay_continue_0", me.gardavo.venus.module.payment.PaymentRes.LayoutIds.dialog_pay_continue);
      sKeys.put("layout/dialog_pay_incomplete_0", me.gardavo.venus.module.payment.PaymentRes.LayoutIds.dialog_pay_incomplete);
      sKeys.put("layout/dialog_pay_way_0", me.gardavo.venus.module.payment.PaymentRes.LayoutIds.dialog_pay_way);
      sKeys.put("layout/dialog_vip_center_get_preferential_0", me.gardavo.venus.module.payment.PaymentRes.LayoutIds.dialog_vip_center_get_preferential);
      sKeys.put("layout/dialog_vip_gift_package_0", me.gardavo.venus.module.payment.PaymentRes.LayoutIds.dialog_vip_gift_package);
      sKeys.put("layout/dialog_vip_send_friend_success_0", me.gardavo.venus.module.payment.PaymentRes.LayoutIds.dialog_vip_send_friend_success);
      sKeys.put("layout/dialog_vip_thanking_0", me.gardavo.venus.module.payment.PaymentRes.LayoutIds.dialog_vip_thanking);
      sKeys.put("layout/dialog_vip_update_tip_0", me.gardavo.venus.module.payment.PaymentRes.LayoutIds.dialog_vip_update_tip);
      sKeys.put("layout/dialog_vip_upgrade_preferential_0", me.gardavo.venus.module.payment.PaymentRes.LayoutIds.dialog_vip_upgrade_preferential);
      sKeys.put("layout/fragment_vip_hall_of_fame_0", me.gardavo.venus.module.payment.PaymentRes.LayoutIds.fragment_vip_hall_of_fame);
      sKeys.put("layout/fragment_vip_member_record_0", me.gardavo.venus.module.payment.PaymentRes.LayoutIds.fragment_vip_member_record);
      sKeys.put("layout/fragment_vip_rank_child_0", me.gardavo.venus.module.payment.PaymentRes.LayoutIds.fragment_vip_rank_child);
      sKeys.put("layout/item_vip_club_0", me.gardavo.venus.module.payment.PaymentRes.LayoutIds.item_vip_club);
      sKeys.put("layout/item_vip_gift_reward_0", me.gardavo.venus.module.payment.PaymentRes.LayoutIds.item_vip_gift_reward);
      sKeys.put("layout/item_vip_gift_shift_0", me.gardavo.venus.module.payment.PaymentRes.LayoutIds.item_vip_gift_shift);
      sKeys.put("layout/item_vip_gift_shift_title_0", me.gardavo.venus.module.payment.PaymentRes.LayoutIds.item_vip_gift_shift_title);
      sKeys.put("layout/item_vip_hall_of_fame_0", me.gardavo.venus.module.payment.PaymentRes.LayoutIds.item_vip_hall_of_fame);
      sKeys.put("layout/item_vip_member_record_0", me.gardavo.venus.module.payment.PaymentRes.LayoutIds.item_vip_member_record);
      sKeys.put("layout/item_vip_payment_view_0", me.gardavo.venus.module.payment.PaymentRes.LayoutIds.item_vip_payment_view);
      sKeys.put("layout/item_vip_rank_child_0", me.gardavo.venus.module.payment.PaymentRes.LayoutIds.item_vip_rank_child);
      sKeys.put("layout/item_vip_rank_child_top3_0", me.gardavo.venus.module.payment.PaymentRes.LayoutIds.item_vip_rank_child_top3);
      sKeys.put("layout/item_vip_vote_0", me.gardavo.venus.module.payment.PaymentRes.LayoutIds.item_vip_vote);
    }

    /**
     * Private, for the same reason as InnerBrLookup: the class is only a static table.
     */
    private InnerLayoutIdLookup() {}
  }
}
