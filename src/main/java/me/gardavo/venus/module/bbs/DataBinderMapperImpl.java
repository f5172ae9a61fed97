/*
 * Turns a layout resource id and a root view into the matching binding object for each of this
 * module's ten data-binding layouts. The resource id is first mapped to a small local id through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that local id, checks the root view's
 * tag against the layout's expected tag string, and builds the binding class. getLayoutId goes the
 * other way, from tag string to resource id, and convertBrIdToString turns a BR id into its
 * property name. Both lookups sit in nested holder classes whose static tables are filled the
 * first time each is used. collectDependencies names the mappers of other modules.
 */
package me.gardavo.venus.module.bbs;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.gardavo.venus.module.bbs.databinding.ActivityBbsLovePostEditBindingImpl;
import me.gardavo.venus.module.bbs.databinding.ActivityBbsMoodPostBindingImpl;
import me.gardavo.venus.module.bbs.databinding.ActivityBbsTribeDetailNoticeBindingImpl;
import me.gardavo.venus.module.bbs.databinding.ActivityBbsTribeManageBindingImpl;
import me.gardavo.venus.module.bbs.databinding.ActivityBbsTribeShieldBbsBindingImpl;
import me.gardavo.venus.module.bbs.databinding.ActivityDarkGameCardEditBindingImpl;
import me.gardavo.venus.module.bbs.databinding.ActivityFindBuddyCardEditBindingImpl;
import me.gardavo.venus.module.bbs.databinding.ActivityNewUserPostBindingImpl;
import me.gardavo.venus.module.bbs.databinding.ActivityVenusSubjectClockInBindingImpl;
import me.gardavo.venus.module.bbs.databinding.ResBbsTribeManageDataBinding;

/**
 * Maps this module's binding layouts to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, never 0. SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder treats anything not above 0 as a layout it does not bind.
   */
  private static final int LAYOUT_ACTIVITY_BBS_LOVE_POST_EDIT = 1;

  private static final int LAYOUT_ACTIVITY_BBS_MOOD_POST = 2;

  private static final int LAYOUT_ACTIVITY_BBS_TRIBE_DETAIL_NOTICE = 3;

  private static final int LAYOUT_ACTIVITY_BBS_TRIBE_MANAGE = 4;

  private static final int LAYOUT_ACTIVITY_BBS_TRIBE_SHIELD_BBS = 5;

  private static final int LAYOUT_ACTIVITY_DARK_GAME_CARD_EDIT = 6;

  private static final int LAYOUT_ACTIVITY_FIND_BUDDY_CARD_EDIT = 7;

  private static final int LAYOUT_ACTIVITY_NEW_USER_POST = 8;

  private static final int LAYOUT_ACTIVITY_VENUS_SUBJECT_CLOCK_IN = 9;

  private static final int LAYOUT_RES_BBS_TRIBE_MANAGE_DATA = 10;

  /**
   * Maps resource layout id to local id, sized for the ten entries the static block adds. Layout
   * resource ids are distinct, so no later put overwrites an earlier one.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    // Filled once when the class loads, so the table is complete before any getDataBinder call can
    // read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bbs_love_post_edit, LAYOUT_ACTIVITY_BBS_LOVE_POST_EDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bbs_mood_post, LAYOUT_ACTIVITY_BBS_MOOD_POST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bbs_tribe_detail_notice, LAYOUT_ACTIVITY_BBS_TRIBE_DETAIL_NOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bbs_tribe_manage, LAYOUT_ACTIVITY_BBS_TRIBE_MANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bbs_tribe_shield_bbs, LAYOUT_ACTIVITY_BBS_TRIBE_SHIELD_BBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dark_game_card_edit, LAYOUT_ACTIVITY_DARK_GAME_CARD_EDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_buddy_card_edit, LAYOUT_ACTIVITY_FIND_BUDDY_CARD_EDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_user_post, LAYOUT_ACTIVITY_NEW_USER_POST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_venus_subject_clock_in, LAYOUT_ACTIVITY_VENUS_SUBJECT_CLOCK_IN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.res_bbs_tribe_manage_data, LAYOUT_RES_BBS_TRIBE_MANAGE_DATA);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_bbs_mood_post gives 2. A layout id from elsewhere is absent and
    // gives 0, which skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The layout id has already matched here, so a root view without a tag is a hard failure
      // rather than a null result.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own layout's exact tag string. Any other tag throws
      // IllegalArgumentException quoting the received tag, so a view tree is never bound with
      // another layout's binding class.
      switch (localizedLayoutId) {
        case LAYOUT_ACTIVITY_BBS_LOVE_POST_EDIT: {
          if ("layout/activity_bbs_love_post_edit_0".equals(tag)) {
            return new ActivityBbsLovePostEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bbs_love_post_edit is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_BBS_MOOD_POST: {
          if ("layout/activity_bbs_mood_post_0".equals(tag)) {
            return new ActivityBbsMoodPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bbs_mood_post is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_BBS_TRIBE_DETAIL_NOTICE: {
          if ("layout/activity_bbs_tribe_detail_notice_0".equals(tag)) {
            return new ActivityBbsTribeDetailNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bbs_tribe_detail_notice is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_BBS_TRIBE_MANAGE: {
          if ("layout/activity_bbs_tribe_manage_0".equals(tag)) {
            return new ActivityBbsTribeManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bbs_tribe_manage is invalid. Received: " + tag);
        }
        // A switch matches cases by value, so this case's place out of the constants' order has no
        // effect; a new layout needs a constant, a table entry and a case.
        case LAYOUT_RES_BBS_TRIBE_MANAGE_DATA: {
          if ("layout/res_bbs_tribe_manage_data_0".equals(tag)) {
            return new ResBbsTribeManageDataBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for res_bbs_tribe_manage_data is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_BBS_TRIBE_SHIELD_BBS: {
          if ("layout/activity_bbs_tribe_shield_bbs_0".equals(tag)) {
            return new ActivityBbsTribeShieldBbsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bbs_tribe_shield_bbs is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_DARK_GAME_CARD_EDIT: {
          if ("layout/activity_dark_game_card_edit_0".equals(tag)) {
            return new ActivityDarkGameCardEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dark_game_card_edit is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_FIND_BUDDY_CARD_EDIT: {
          if ("layout/activity_find_buddy_card_edit_0".equals(tag)) {
            return new ActivityFindBuddyCardEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_buddy_card_edit is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_NEW_USER_POST: {
          if ("layout/activity_new_user_post_0".equals(tag)) {
            return new ActivityNewUserPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_user_post is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_VENUS_SUBJECT_CLOCK_IN: {
          if ("layout/activity_venus_subject_clock_in_0".equals(tag)) {
            return new ActivityVenusSubjectClockInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_venus_subject_clock_in is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id absent from the table; null tells the caller this mapper has no
    // binding for it.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout this only checks that the first view has a tag; no case follows, so the
    // result is null for every layout id.
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same as an unknown tag; Android resource ids are never 0, so 0
    // reads as not found.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/activity_new_user_post_0" yields R.layout.activity_new_user_post. The
    // Integer is unboxed only after the null check, so an unknown tag returns 0 instead of
    // throwing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Any id outside the four entries below gives null, since SparseArray.get returns null for a
    // missing key.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on each call, sized for its three entries: the base adapters library's
    // mapper and the mappers of two other modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.gardavo.venus.base.DataBinderMapperImpl());
    result.add(new me.prilatec.base.mvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps BR id to property name and is initialised on first use by convertBrIdToString. Id 0 is
   * "_all"; 1 to 3 are item, itemClick and vm.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "itemClick");
      sKeys.put(3, "vm");
    }
  }

  /**
   * Reverse of the layout table, keyed by the same tag strings getDataBinder compares against.
   * Both tables must list the same layouts and tags, or getLayoutId and getDataBinder will
   * disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_bbs_love_post_edit_0", R.layout.activity_bbs_love_post_edit);
      sKeys.put("layout/activity_bbs_mood_post_0", R.layout.activity_bbs_mood_post);
      sKeys.put("layout/activity_bbs_tribe_detail_notice_0", R.layout.activity_bbs_tribe_detail_notice);
      sKeys.put("layout/activity_bbs_tribe_manage_0", R.layout.activity_bbs_tribe_manage);
      sKeys.put("layout/activity_bbs_tribe_shield_bbs_0", R.layout.activity_bbs_tribe_shield_bbs);
      sKeys.put("layout/activity_dark_game_card_edit_0", R.layout.activity_dark_game_card_edit);
      sKeys.put("layout/activity_find_buddy_card_edit_0", R.layout.activity_find_buddy_card_edit);
      sKeys.put("layout/activity_new_user_post_0", R.layout.activity_new_user_post);
      sKeys.put("layout/activity_venus_subject_clock_in_0", R.layout.activity_venus_subject_clock_in);
      sKeys.put("layout/res_bbs_tribe_manage_data_0", R.layout.res_bbs_tribe_manage_data);
    }
  }
}
