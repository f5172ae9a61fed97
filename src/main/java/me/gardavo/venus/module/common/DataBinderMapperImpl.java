/*
 * Maps Android layout resource ids to data-binding classes for this module's 28 layouts, and names
 * its binding variable ids. A caller passes a layout id to getDataBinder. BR_TO_LAYOUT_ID turns
 * that id into a local switch number, the root view's tag is checked against the expected string,
 * and the matching binding class is built around the view. getLayoutId goes the other way, from a
 * tag string to a layout id through LayoutIdMap, and convertBrIdToString reads BrIdMap.
 * collectDependencies lists the mappers of other modules, and every public method first offers its
 * call to PatchProxy and returns the proxied result when it is marked supported.
 */
package me.gardavo.venus.module.common;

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

import me.gardavo.venus.module.common.databinding.ActivityAiImageBindingImpl;
import me.gardavo.venus.module.common.databinding.ActivityCustomSettingBindingImpl;
import me.gardavo.venus.module.common.databinding.ActivityDispatchMsgSettingAiBindingImpl;
import me.gardavo.venus.module.common.databinding.ActivityDispatchMsgSettingBindingImpl;
import me.gardavo.venus.module.common.databinding.ActivityFaqImageViewerBindingImpl;
import me.gardavo.venus.module.common.databinding.ActivityFindFriendBindingImpl;
import me.gardavo.venus.module.common.databinding.ActivityGreatSettingBindingImpl;
import me.gardavo.venus.module.common.databinding.ActivityHalfScreenBrowserBindingImpl;
import me.gardavo.venus.module.common.databinding.ActivityHeroBattleTokenBindingImpl;
import me.gardavo.venus.module.common.databinding.ActivitySelfServiceUnblockingBindingImpl;
import me.gardavo.venus.module.common.databinding.DialogAiImageKeywordBindingImpl;
import me.gardavo.venus.module.common.databinding.DialogAiImageViewerBindingImpl;
import me.gardavo.venus.module.common.databinding.DialogHeroBattleTokenLimitTimeWelfareBindingImpl;
import me.gardavo.venus.module.common.databinding.DialogTailsSettingBindingImpl;
import me.gardavo.venus.module.common.databinding.FragmentBuyHeroBattleTokenBindingImpl;
import me.gardavo.venus.module.common.databinding.FragmentHeroBattleTokenABindingImpl;
import me.gardavo.venus.module.common.databinding.FragmentHeroBattleTokenRuleBindingImpl;
import me.gardavo.venus.module.common.databinding.FragmentHeroBattleTokenTaskCenterBindingImpl;
import me.gardavo.venus.module.common.databinding.ItemAiImageKeywordBindingImpl;
import me.gardavo.venus.module.common.databinding.ItemAiImageKeywordEmptyBindingImpl;
import me.gardavo.venus.module.common.databinding.ItemAiImageLeftBindingImpl;
import me.gardavo.venus.module.common.databinding.ItemAiImageLoadBindingImpl;
import me.gardavo.venus.module.common.databinding.ItemAiImageRightBindingImpl;
import me.gardavo.venus.module.common.databinding.ItemFindFriendBindingImpl;
import me.gardavo.venus.module.common.databinding.ItemHeroBattleTokenBindingImpl;
import me.gardavo.venus.module.common.databinding.ItemHeroBattleTokenRewardBindingImpl;
import me.gardavo.venus.module.common.databinding.ItemHeroBattleTokenRewardWithPriceBindingImpl;
import me.gardavo.venus.module.common.databinding.ItemHeroBattleTokenTaskBindingImpl;

/**
 * Holds only static lookup tables and no instance fields, so any number of instances behave alike.
 * The tables are filled once, in static initializers, before first use.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local switch numbers, one per layout, running 1 to 28 with none repeated. They must stay
     * above zero because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0
     * as a layout this module does not own. Adding a layout needs four matching edits: a new
     * unique number here, a put in the static block below, a case in getDataBinder and a tag entry
     * in LayoutIdMap.
     */
    private static final int LAYOUT_ITEM_AI_IMAGE_RIGHT = 23;
    private static final int LAYOUT_ITEM_AI_IMAGE_LEFT = 21;
    private static final int LAYOUT_ACTIVITY_DISPATCH_MSG_SETTING = 3;
    private static final int LAYOUT_ACTIVITY_AI_IMAGE = 1;
    private static final int LAYOUT_DIALOG_AI_IMAGE_KEYWORD = 11;
    private static final int LAYOUT_ACTIVITY_CUSTOM_SETTING = 2;
    private static final int LAYOUT_DIALOG_TAILS_SETTING = 14;
    private static final int LAYOUT_ACTIVITY_FAQ_IMAGE_VIEWER = 5;
    private static final int LAYOUT_ACTIVITY_DISPATCH_MSG_SETTING_AI = 4;
    private static final int LAYOUT_ACTIVITY_HALF_SCREEN_BROWSER = 8;
    private static final int LAYOUT_FRAGMENT_BUY_HERO_BATTLE_TOKEN = 15;
    private static final int LAYOUT_FRAGMENT_HERO_BATTLE_TOKEN_A = 16;
    private static final int LAYOUT_DIALOG_AI_IMAGE_VIEWER = 12;
    private static final int LAYOUT_ACTIVITY_HERO_BATTLE_TOKEN = 9;
    private static final int LAYOUT_ITEM_HERO_BATTLE_TOKEN_REWARD_WITH_PRICE = 27;
    private static final int LAYOUT_ITEM_AI_IMAGE_KEYWORD = 19;
    private static final int LAYOUT_ITEM_AI_IMAGE_KEYWORD_EMPTY = 20;
    private static final int LAYOUT_ACTIVITY_GREAT_SETTING = 7;
    private static final int LAYOUT_DIALOG_HERO_BATTLE_TOKEN_LIMIT_TIME_WELFARE = 13;
    private static final int LAYOUT_ITEM_HERO_BATTLE_TOKEN_TASK = 28;
    private static final int LAYOUT_FRAGMENT_HERO_BATTLE_TOKEN_TASK_CENTER = 18;
    private static final int LAYOUT_ITEM_FIND_FRIEND = 24;
    private static final int LAYOUT_FRAGMENT_HERO_BATTLE_TOKEN_RULE = 17;
    private static final int LAYOUT_ACTIVITY_FIND_FRIEND = 6;
    private static final int LAYOUT_ACTIVITY_SELF_SERVICE_UNBLOCKING = 10;
    private static final int LAYOUT_ITEM_AI_IMAGE_LOAD = 22;
    private static final int LAYOUT_ITEM_HERO_BATTLE_TOKEN = 25;
    private static final int LAYOUT_ITEM_HERO_BATTLE_TOKEN_REWARD = 26;

    /**
     * Keyed by R.layout resource id and valued by the local numbers above. The initial capacity of
     * 28 matches the puts in the static block, so the array is not grown while it is filled.
     */
    private static final SparseIntArray BR_TO_LAYOUT_ID = new SparseIntArray(28);
    /**
     * Read by every PatchProxy.proxy call below. It is public, static and not final, so it can be
     * assigned from outside at run time.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    static {
        // Each of the 28 layouts is entered once. A layout left out here gets null from
        // getDataBinder, even if it has a case in the switch, because the lookup yields 0 before
        // the switch is reached.
        BR_TO_LAYOUT_ID.put(R.layout.activity_ai_image, LAYOUT_ACTIVITY_AI_IMAGE);
        BR_TO_LAYOUT_ID.put(R.layout.activity_custom_setting, LAYOUT_ACTIVITY_CUSTOM_SETTING);
        BR_TO_LAYOUT_ID.put(R.layout.activity_dispatch_msg_setting, LAYOUT_ACTIVITY_DISPATCH_MSG_SETTING);
        BR_TO_LAYOUT_ID.put(R.layout.activity_dispatch_msg_setting_ai, LAYOUT_ACTIVITY_DISPATCH_MSG_SETTING_AI);
        BR_TO_LAYOUT_ID.put(R.layout.activity_faq_image_viewer, LAYOUT_ACTIVITY_FAQ_IMAGE_VIEWER);
        BR_TO_LAYOUT_ID.put(R.layout.activity_find_friend, LAYOUT_ACTIVITY_FIND_FRIEND);
        BR_TO_LAYOUT_ID.put(R.layout.activity_great_setting, LAYOUT_ACTIVITY_GREAT_SETTING);
        BR_TO_LAYOUT_ID.put(R.layout.activity_half_screen_browser, LAYOUT_ACTIVITY_HALF_SCREEN_BROWSER);
        BR_TO_LAYOUT_ID.put(R.layout.activity_hero_battle_token, LAYOUT_ACTIVITY_HERO_BATTLE_TOKEN);
        BR_TO_LAYOUT_ID.put(R.layout.activity_self_service_unblocking, LAYOUT_ACTIVITY_SELF_SERVICE_UNBLOCKING);
        BR_TO_LAYOUT_ID.put(R.layout.dialog_ai_image_keyword, LAYOUT_DIALOG_AI_IMAGE_KEYWORD);
        BR_TO_LAYOUT_ID.put(R.layout.dialog_ai_image_viewer, LAYOUT_DIALOG_AI_IMAGE_VIEWER);
        BR_TO_LAYOUT_ID.put(R.layout.dialog_hero_battle_token_limit_time_welfare, LAYOUT_DIALOG_HERO_BATTLE_TOKEN_LIMIT_TIME_WELFARE);
        BR_TO_LAYOUT_ID.put(R.layout.dialog_tails_setting, LAYOUT_DIALOG_TAILS_SETTING);
        BR_TO_LAYOUT_ID.put(R.layout.fragment_buy_hero_battle_token, LAYOUT_FRAGMENT_BUY_HERO_BATTLE_TOKEN);
        BR_TO_LAYOUT_ID.put(R.layout.fragment_hero_battle_token_a, LAYOUT_FRAGMENT_HERO_BATTLE_TOKEN_A);
        BR_TO_LAYOUT_ID.put(R.layout.fragment_hero_battle_token_rule, LAYOUT_FRAGMENT_HERO_BATTLE_TOKEN_RULE);
        BR_TO_LAYOUT_ID.put(R.layout.fragment_hero_battle_token_task_center, LAYOUT_FRAGMENT_HERO_BATTLE_TOKEN_TASK_CENTER);
        BR_TO_LAYOUT_ID.put(R.layout.item_ai_image_keyword, LAYOUT_ITEM_AI_IMAGE_KEYWORD);
        BR_TO_LAYOUT_ID.put(R.layout.item_ai_image_keyword_empty, LAYOUT_ITEM_AI_IMAGE_KEYWORD_EMPTY);
        BR_TO_LAYOUT_ID.put(R.layout.item_ai_image_left, LAYOUT_ITEM_AI_IMAGE_LEFT);
        BR_TO_LAYOUT_ID.put(R.layout.item_ai_image_load, LAYOUT_ITEM_AI_IMAGE_LOAD);
        BR_TO_LAYOUT_ID.put(R.layout.item_ai_image_right, LAYOUT_ITEM_AI_IMAGE_RIGHT);
        BR_TO_LAYOUT_ID.put(R.layout.item_find_friend, LAYOUT_ITEM_FIND_FRIEND);
        BR_TO_LAYOUT_ID.put(R.layout.item_hero_battle_token, LAYOUT_ITEM_HERO_BATTLE_TOKEN);
        BR_TO_LAYOUT_ID.put(R.layout.item_hero_battle_token_reward, LAYOUT_ITEM_HERO_BATTLE_TOKEN_REWARD);
        BR_TO_LAYOUT_ID.put(R.layout.item_hero_battle_token_reward_with_price, LAYOUT_ITEM_HERO_BATTLE_TOKEN_REWARD_WITH_PRICE);
        BR_TO_LAYOUT_ID.put(R.layout.item_hero_battle_token_task, LAYOUT_ITEM_HERO_BATTLE_TOKEN_TASK);
    }

    /**
     * Returns a new list on each call holding four other mappers in a fixed order: the library's
     * base adapters and three other modules. Layouts and variable ids that this class does not
     * know are looked up through these.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // If the PatchProxy result is marked supported, its result is returned as is and the code
        // below does not run. The same pattern opens each public method, each with its own
        // argument array and parameter type list.
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87306, new Class[0], List.class);
        if (patchResult.isSupported) {
            // The cast is unchecked. Whatever list the proxy supplies replaces the four-mapper
            // list below entirely.
            return (List<DataBinderMapper>) patchResult.result;
        }
        // Capacity 4 equals the number of adds, so the backing array is not grown.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        // Added first, so it comes first in the returned order. The list is a fresh ArrayList on
        // every call, so a caller changing it does not affect later calls.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new me.gardavo.venus.base.DataBinderMapperImpl());
        result.add(new me.gardavo.venus.lib.http.DataBinderMapperImpl());
        result.add(new me.prilatec.base.mvvm.DataBinderMapperImpl());
        return result;
    }

    /**
     * Looks a variable id up in BrIdMap. For example, 3 gives "vm" and 2 gives "itemClick". An id
     * not in the table, such as 7, gives null because SparseArray.get returns null for a missing
     * key.
     */
    @Override
    public String convertBrIdToString(int localId) {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{new Integer(localId)}, this, changeQuickRedirect, false, 87305, new Class[]{Integer.TYPE}, String.class);
        if (patchResult.isSupported) {
            return (String) patchResult.result;
        }
        // The first access to BrIdMap.BR_ID_NAMES runs BrIdMap's static block, so the table is
        // filled before this read.
        String tmpVar = me.gardavo.venus.module.common.DataBinderMapperImpl.BrIdMap.BR_ID_NAMES.get(localId);
        return tmpVar;
    }

    /**
     * Builds the binding for one inflated root view, with three outcomes. It returns a binding
     * object when the layout belongs here and the tag matches. It returns null when the layout id
     * is not in BR_TO_LAYOUT_ID. It throws when the layout belongs here but the view's tag is
     * missing or different.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // The int argument is boxed into an Integer and described by Integer.TYPE, so the argument
        // array and type array passed to the proxy match the method signature.
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{bindingComponent, view, new Integer(layoutId)}, this, changeQuickRedirect, false, 87302, new Class[]{DataBindingComponent.class, View.class, Integer.TYPE}, ViewDataBinding.class);
        if (patchResult.isSupported) {
            return (ViewDataBinding) patchResult.result;
        }
        // Unknown ids come back as 0 from SparseIntArray.get, and the check below reads 0 as a
        // layout not owned here. For example, R.layout.item_find_friend gives 24, while a layout
        // from another module gives 0.
        int localizedLayoutId = BR_TO_LAYOUT_ID.get(layoutId);
        // Returning null on 0 leaves the layout to other mappers. The view's tag is not read at
        // all in that case, so an untagged view from another module does not throw here.
        if(localizedLayoutId > 0) {
            // The root view's tag is the only thing checked before building. A view without one
            // throws a RuntimeException rather than returning null.
            final Object tag = view.getTag();
            if(tag == null) {
                // Raised for any layout of this module. Unlike the wrong-tag message, it does not
                // name the layout that was expected.
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares its fixed string to the tag with "...".equals(tag), so a tag that
            // is not a String simply fails the match. Tracing item_find_friend: 24 selects
            // LAYOUT_ITEM_FIND_FRIEND, the tag "layout/item_find_friend_0" matches, and an
            // ItemFindFriendBindingImpl is built on the view with the given component.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITY_AI_IMAGE: {
                    if ("layout/activity_ai_image_0".equals(tag)) {
                        return new ActivityAiImageBindingImpl(bindingComponent, view);
                    }
                    // A tag that is present but different, for example one from another layout,
                    // ends here with the received tag in the message. Once a layout number has
                    // matched a case, that case either returns a binding or throws; it never
                    // returns null.
                    throw new IllegalArgumentException("The tag for activity_ai_image is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITY_CUSTOM_SETTING: {
                    if ("layout/activity_custom_setting_0".equals(tag)) {
                        return new ActivityCustomSettingBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_custom_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITY_DISPATCH_MSG_SETTING: {
                    if ("layout/activity_dispatch_msg_setting_0".equals(tag)) {
                        return new ActivityDispatchMsgSettingBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_dispatch_msg_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITY_DISPATCH_MSG_SETTING_AI: {
                    if ("layout/activity_dispatch_msg_setting_ai_0".equals(tag)) {
                        return new ActivityDispatchMsgSettingAiBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_dispatch_msg_setting_ai is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITY_FAQ_IMAGE_VIEWER: {
                    if ("layout/activity_faq_image_viewer_0".equals(tag)) {
                        return new ActivityFaqImageViewerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_faq_image_viewer is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITY_FIND_FRIEND: {
                    if ("layout/activity_find_friend_0".equals(tag)) {
                        return new ActivityFindFriendBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_find_friend is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITY_GREAT_SETTING: {
                    if ("layout/activity_great_setting_0".equals(tag)) {
                        return new ActivityGreatSettingBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_great_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITY_HALF_SCREEN_BROWSER: {
                    if ("layout/activity_half_screen_browser_0".equals(tag)) {
                        return new ActivityHalfScreenBrowserBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_half_screen_browser is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITY_HERO_BATTLE_TOKEN: {
                    if ("layout/activity_hero_battle_token_0".equals(tag)) {
                        return new ActivityHeroBattleTokenBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_hero_battle_token is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITY_SELF_SERVICE_UNBLOCKING: {
                    if ("layout/activity_self_service_unblocking_0".equals(tag)) {
                        return new ActivitySelfServiceUnblockingBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_self_service_unblocking is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOG_AI_IMAGE_KEYWORD: {
                    if ("layout/dialog_ai_image_keyword_0".equals(tag)) {
                        return new DialogAiImageKeywordBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_ai_image_keyword is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOG_AI_IMAGE_VIEWER: {
                    if ("layout/dialog_ai_image_viewer_0".equals(tag)) {
                        return new DialogAiImageViewerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_ai_image_viewer is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOG_HERO_BATTLE_TOKEN_LIMIT_TIME_WELFARE: {
                    if ("layout/dialog_hero_battle_token_limit_time_welfare_0".equals(tag)) {
                        return new DialogHeroBattleTokenLimitTimeWelfareBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_hero_battle_token_limit_time_welfare is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOG_TAILS_SETTING: {
                    if ("layout/dialog_tails_setting_0".equals(tag)) {
                        return new DialogTailsSettingBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_tails_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENT_BUY_HERO_BATTLE_TOKEN: {
                    if ("layout/fragment_buy_hero_battle_token_0".equals(tag)) {
                        return new FragmentBuyHeroBattleTokenBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_buy_hero_battle_token is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENT_HERO_BATTLE_TOKEN_A: {
                    if ("layout/fragment_hero_battle_token_a_0".equals(tag)) {
                        return new FragmentHeroBattleTokenABindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_hero_battle_token_a is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENT_HERO_BATTLE_TOKEN_RULE: {
                    if ("layout/fragment_hero_battle_token_rule_0".equals(tag)) {
                        return new FragmentHeroBattleTokenRuleBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_hero_battle_token_rule is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENT_HERO_BATTLE_TOKEN_TASK_CENTER: {
                    if ("layout/fragment_hero_battle_token_task_center_0".equals(tag)) {
                        return new FragmentHeroBattleTokenTaskCenterBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_hero_battle_token_task_center is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEM_AI_IMAGE_KEYWORD: {
                    if ("layout/item_ai_image_keyword_0".equals(tag)) {
                        return new ItemAiImageKeywordBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_ai_image_keyword is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEM_AI_IMAGE_KEYWORD_EMPTY: {
                    if ("layout/item_ai_image_keyword_empty_0".equals(tag)) {
                        return new ItemAiImageKeywordEmptyBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_ai_image_keyword_empty is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEM_AI_IMAGE_LEFT: {
                    if ("layout/item_ai_image_left_0".equals(tag)) {
                        return new ItemAiImageLeftBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_ai_image_left is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEM_AI_IMAGE_LOAD: {
                    if ("layout/item_ai_image_load_0".equals(tag)) {
                        return new ItemAiImageLoadBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_ai_image_load is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEM_AI_IMAGE_RIGHT: {
                    if ("layout/item_ai_image_right_0".equals(tag)) {
                        return new ItemAiImageRightBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_ai_image_right is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEM_FIND_FRIEND: {
                    if ("layout/item_find_friend_0".equals(tag)) {
                        return new ItemFindFriendBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_find_friend is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEM_HERO_BATTLE_TOKEN: {
                    if ("layout/item_hero_battle_token_0".equals(tag)) {
                        return new ItemHeroBattleTokenBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_hero_battle_token is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEM_HERO_BATTLE_TOKEN_REWARD: {
                    if ("layout/item_hero_battle_token_reward_0".equals(tag)) {
                        return new ItemHeroBattleTokenRewardBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_hero_battle_token_reward is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEM_HERO_BATTLE_TOKEN_REWARD_WITH_PRICE: {
                    if ("layout/item_hero_battle_token_reward_with_price_0".equals(tag)) {
                        return new ItemHeroBattleTokenRewardWithPriceBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_hero_battle_token_reward_with_price is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEM_HERO_BATTLE_TOKEN_TASK: {
                    if ("layout/item_hero_battle_token_task_0".equals(tag)) {
                        return new ItemHeroBattleTokenTaskBindingImpl(bindingComponent, view);
                    }
                    // Last case. A new layout needs its case added in the same form, with its own
                    // tag string, binding class and message.
                    throw new IllegalArgumentException("The tag for item_hero_battle_token_task is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout number was 0, since each of the 28 numbered cases above
        // either returns or throws.
        return null;
    }

    /**
     * Turns a root view's tag string back into its R.layout id through LayoutIdMap. The result is
     * 0 for a null tag or a tag that is not listed, so 0 stands for "unknown" here as it does in
     * getDataBinder.
     */
    @Override
    public int getLayoutId(String tag) {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{tag}, this, changeQuickRedirect, false, 87304, new Class[]{String.class}, Integer.TYPE);
        if (patchResult.isSupported) {
            return (Integer) patchResult.result;
        }
        // Returns 0 without a table lookup. HashMap.get(null) would also give null here, and so 0,
        // so the answer is the same either way.
        if (tag == null) {
            return 0;
        }
        // For example, "layout/dialog_tails_setting_0" yields R.layout.dialog_tails_setting.
        // "layout/dialog_tails_setting_1" is not listed, so it yields 0.
        Integer tmpVal = me.gardavo.venus.module.common.DataBinderMapperImpl.LayoutIdMap.LAYOUT_ID_BY_TAG.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Overload that takes several root views. After its checks it returns null for every input. It
     * still throws when the layout is one of this module's and the first view has no tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{bindingComponent, views, new Integer(layoutId)}, this, changeQuickRedirect, false, 87303, new Class[]{DataBindingComponent.class, View[].class, Integer.TYPE}, ViewDataBinding.class);
        if (patchResult.isSupported) {
            return (ViewDataBinding) patchResult.result;
        }
        // Null and empty arrays return null before any lookup, so views[0] below is never read out
        // of range.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same lookup as the single-view overload. A result of 0 skips the tag check and goes
        // straight to null.
        int localizedLayoutId = BR_TO_LAYOUT_ID.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read; the other views in the array are not examined.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Returned for every input that gets past the checks above, including a known layout whose
        // first view carries a tag.
        return null;
    }
    /**
     * Holds the tag-to-layout table used by getLayoutId. Its private constructor keeps it from
     * being instantiated, so it serves only as a holder whose static block runs on first access.
     */
    public static class LayoutIdMap {

        /**
         * One key per layout, 28 in all, mirroring BR_TO_LAYOUT_ID. Each tag string here must
         * equal the string that getDataBinder compares for the same layout, or getLayoutId and
         * getDataBinder will disagree about that view.
         */
        static final HashMap<String, Integer> LAYOUT_ID_BY_TAG = new HashMap<String, Integer>(28);

        static {
            // Every tag has the form "layout/" + layout name + "_0". A layout added to the module
            // needs its entry here in that same form, matching its case in getDataBinder.
            LAYOUT_ID_BY_TAG.put("layout/activity_ai_image_0", R.layout.activity_ai_image);
            LAYOUT_ID_BY_TAG.put("layout/activity_custom_setting_0", R.layout.activity_custom_setting);
            LAYOUT_ID_BY_TAG.put("layout/activity_dispatch_msg_setting_0", R.layout.activity_dispatch_msg_setting);
            LAYOUT_ID_BY_TAG.put("layout/activity_dispatch_msg_setting_ai_0", R.layout.activity_dispatch_msg_setting_ai);
            LAYOUT_ID_BY_TAG.put("layout/activity_faq_image_viewer_0", R.layout.activity_faq_image_viewer);
            LAYOUT_ID_BY_TAG.put("layout/activity_find_friend_0", R.layout.activity_find_friend);
            LAYOUT_ID_BY_TAG.put("layout/activity_great_setting_0", R.layout.activity_great_setting);
            LAYOUT_ID_BY_TAG.put("layout/activity_half_screen_browser_0", R.layout.activity_half_screen_browser);
            LAYOUT_ID_BY_TAG.put("layout/activity_hero_battle_token_0", R.layout.activity_hero_battle_token);
            LAYOUT_ID_BY_TAG.put("layout/activity_self_service_unblocking_0", R.layout.activity_self_service_unblocking);
            LAYOUT_ID_BY_TAG.put("layout/dialog_ai_image_keyword_0", R.layout.dialog_ai_image_keyword);
            LAYOUT_ID_BY_TAG.put("layout/dialog_ai_image_viewer_0", R.layout.dialog_ai_image_viewer);
            LAYOUT_ID_BY_TAG.put("layout/dialog_hero_battle_token_limit_time_welfare_0", R.layout.dialog_hero_battle_token_limit_time_welfare);
            LAYOUT_ID_BY_TAG.put("layout/dialog_tails_setting_0", R.layout.dialog_tails_setting);
            LAYOUT_ID_BY_TAG.put("layout/fragment_buy_hero_battle_token_0", R.layout.fragment_buy_hero_battle_token);
            LAYOUT_ID_BY_TAG.put("layout/fragment_hero_battle_token_a_0", R.layout.fragment_hero_battle_token_a);
            LAYOUT_ID_BY_TAG.put("layout/fragment_hero_battle_token_rule_0", R.layout.fragment_hero_battle_token_rule);
            LAYOUT_ID_BY_TAG.put("layout/fragment_hero_battle_token_task_center_0", R.layout.fragment_hero_battle_token_task_center);
            LAYOUT_ID_BY_TAG.put("layout/item_ai_image_keyword_0", R.layout.item_ai_image_keyword);
            LAYOUT_ID_BY_TAG.put("layout/item_ai_image_keyword_empty_0", R.layout.item_ai_image_keyword_empty);
            LAYOUT_ID_BY_TAG.put("layout/item_ai_image_left_0", R.layout.item_ai_image_left);
            LAYOUT_ID_BY_TAG.put("layout/item_ai_image_load_0", R.layout.item_ai_image_load);
            LAYOUT_ID_BY_TAG.put("layout/item_ai_image_right_0", R.layout.item_ai_image_right);
            LAYOUT_ID_BY_TAG.put("layout/item_find_friend_0", R.layout.item_find_friend);
            LAYOUT_ID_BY_TAG.put("layout/item_hero_battle_token_0", R.layout.item_hero_battle_token);
            LAYOUT_ID_BY_TAG.put("layout/item_hero_battle_token_reward_0", R.layout.item_hero_battle_token_reward);
            LAYOUT_ID_BY_TAG.put("layout/item_hero_battle_token_reward_with_price_0", R.layout.item_hero_battle_token_reward_with_price);
            LAYOUT_ID_BY_TAG.put("layout/item_hero_battle_token_task_0", R.layout.item_hero_battle_token_task);
        }

        /**
         * Private, so the class is never instantiated. Its static block runs on the first read of
         * LAYOUT_ID_BY_TAG.
         */
        private LayoutIdMap() {
        }
    }

    /**
     * Holds the names of the four variable ids that convertBrIdToString reads.
     */
    public static class BrIdMap {

        /**
         * Keys run 0 to 3 with no gaps, and the capacity of 4 matches the puts.
         */
        static final SparseArray<String> BR_ID_NAMES = new SparseArray<String>(4);

        static {
            // Id 0 is entered as "_all" alongside the named variables, so it also converts to a
            // name rather than null.
            BR_ID_NAMES.put(0, "_all");
            BR_ID_NAMES.put(1, "item");
            BR_ID_NAMES.put(2, "itemClick");
            BR_ID_NAMES.put(3, "vm");
        }

        /**
         * Private constructor, as in LayoutIdMap. The table is built on first access to
         * BR_ID_NAMES.
         */
        private BrIdMap() {
        }
    }
}
