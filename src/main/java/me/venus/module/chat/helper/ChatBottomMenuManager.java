/*
 * Builds and drives the chat screen's bottom menu bar and its two pop-up panels. setup must run
 * first: it stores the click listener and title, creates the ChatMenuHelper whose root view goes
 * into container, and creates both panel helpers on layout. initData then generates 20 view ids
 * and fills menuModels with either a family or a default layout, which it hands to menuHelper.
 * Later show and hide calls find bar items by their tag string and swap their images to match
 * which panel is open.
 */
package me.venus.module.chat.helper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import me.venus.WeApplicationContext;
import me.venus.base.ResourceIds;
import me.gardavo.venus.base.model.chat.ChatMenuModel;
import me.gardavo.venus.base.model.chat.GroupBaseBean;
import me.venus.base.util.DensityUtil;
import me.venus.base.util.LogUtil;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.chat.ChatResources.ChatIconRes;

public class ChatBottomMenuManager {
    BaseFragment fragment;
    ViewGroup container;
    /**
     * Host layout for both pop-up panels created in setup, while container holds the menu bar
     * itself.
     */
    FrameLayout layout;
    /**
     * Set only at the end of initData, so it reads true once the menu models have been built.
     */
    private boolean initialized = false;
    private GroupBaseBean groupBean;
    private List<ChatMenuModel> menuModels;
    private List<ChatMenuModel> childMenuModels;
    /**
     * Twenty generated ids filled in initData; each menu item takes a fixed index, so a clicked
     * view id can be mapped back to its slot with indexOfViewId.
     */
    private List<Integer> viewIds;
    private View.OnClickListener clickListener;
    private String menuTitle;

    private ChatMenuHelper menuHelper;
    private ChatMenuChildHelper childHelper;
    private ChatMoreMenuChildHelper moreMenuChildHelper;

    public ChatBottomMenuManager(BaseFragment fragment, ViewGroup container, FrameLayout layout) {
        this.container = container;
        this.fragment = fragment;
        this.layout = layout;
    }

    private Context getContext() {
        return fragment.getContext();
    }

    /**
     * Family layout of four items: image, room game or treasury, ndj and gift. It has no more item
     * and builds no panel models. It reads clickListener and menuHelper, so setup must have run.
     */
    private void buildFamilyMenu() {
        ChatMenuModel imageMenu = new ChatMenuModel("", clickListener,
                new int[]{ChatIconRes.IMAGE_NORMAL, ChatIconRes.IMAGE_PRESSED, ChatIconRes.IMAGE_NORMAL},
                viewIds.get(1));
        ChatMenuModel roomGameMenu = new ChatMenuModel("", clickListener,
                new int[]{ChatIconRes.ROOM_GAME_OFF, ChatIconRes.ROOM_GAME_PRESSED, ChatIconRes.ROOM_GAME_OFF},
                viewIds.get(2));
        ChatMenuModel ndjMenu = new ChatMenuModel("", clickListener,
                new int[]{ChatIconRes.NDJ_ICON, ChatIconRes.NDJ_ICON, ChatIconRes.NDJ_ICON}, viewIds.get(10));
        ChatMenuModel giftMenu = new ChatMenuModel("", clickListener,
                new int[]{ChatIconRes.GIFT_NORMAL, ChatIconRes.GIFT_PRESSED, ChatIconRes.GIFT_NORMAL}, viewIds.get(5));
        imageMenu.tag = "image";
        roomGameMenu.tag = "roomGame";
        ndjMenu.tag = "ndj";
        giftMenu.tag = "gift";

        // 开启宝库时替换房间游戏入口
        if (this.treasuryEnabled) {
            // The replacement uses slot 11 and the tag treasury, so updateRoomGameIcon then finds
            // no roomGame view and returns without change.
            roomGameMenu = new ChatMenuModel("", clickListener,
                    new int[]{ChatIconRes.TREASURY_ICON, ChatIconRes.TREASURY_ICON, ChatIconRes.TREASURY_ICON},
                    viewIds.get(11));
            roomGameMenu.tag = "treasury";
        }

        menuModels.add(imageMenu);
        menuModels.add(roomGameMenu);
        menuModels.add(ndjMenu);
        menuModels.add(giftMenu);

        // The width passed is the display width less 5dp, converted to pixels by DensityUtil.
        menuHelper.setMenus(WeApplicationContext.getDisplayInfo().width - DensityUtil.dp2px(5f), menuModels);
    }

    /**
     * Sets MORE_ON or MORE_OFF on the more item; with no helper yet, or a bar without a more item
     * such as the family layout, it returns without change.
     */
    private void updateMoreIcon(boolean show) {
        if (menuHelper == null) {
            return;
        }
        ImageView imageView = menuHelper.findImageView("more");
        if (imageView == null) {
            return;
        }
        int imageRes = show ? ChatIconRes.MORE_ON : ChatIconRes.MORE_OFF;
        imageView.setImageResource(imageRes);
    }

    /**
     * Same lookup as updateMoreIcon but for the roomGame tag, switching between ROOM_GAME_ON and
     * ROOM_GAME_OFF.
     */
    private void updateRoomGameIcon(boolean show) {
        if (menuHelper == null) {
            return;
        }
        ImageView imageView = menuHelper.findImageView("roomGame");
        if (imageView == null) {
            return;
        }
        int imageRes = show ? ChatIconRes.ROOM_GAME_ON : ChatIconRes.ROOM_GAME_OFF;
        imageView.setImageResource(imageRes);
    }

    /**
     * Dereferences menuHelper directly, so it must follow setup; a bar whose fourth item is truth1
     * rather than fleetSpace is left as is.
     */
    public void showFleetSpace() {
        View v = menuHelper.findView("fleetSpace");
        if (v == null) {
            return;
        }
        v.setVisibility(View.VISIBLE);
    }

    /**
     * Returns the slot of a generated id, or -1 from List.indexOf when the id is not in the list;
     * for example, the gift item's id gives 5.
     */
    public int indexOfViewId(int id) {
        return viewIds.indexOf(id);
    }

    /**
     * Closes both panels and resets the bar icons; the room game icon is reset only when
     * childHelper exists.
     */
    public void hideMenus() {
        if (childHelper != null) {
            childHelper.hide();
            updateRoomGameIcon(false);
        }
        if (moreMenuChildHelper != null) {
            moreMenuChildHelper.hide();
        }
        updateMoreIcon(false);
    }

    public boolean isChildMenuVisible() {
        return childHelper.isShowing();
    }

    /**
     * The isShowing check stops a repeated show and keeps the room game icon in step with the
     * panel.
     */
    public void showChildMenu() {
        if (childHelper != null && !childHelper.isShowing()) {
            childHelper.show(fragment, false, false);
            updateRoomGameIcon(true);
        }
    }

    public void hideFleetSpace() {
        View v = menuHelper.findView("fleetSpace");
        if (v == null) {
            return;
        }
        v.setVisibility(View.GONE);
    }

    public void hideContainer() {
        container.setVisibility(View.GONE);
    }

    /**
     * Default layout of five items in this order: image, room game, more, a fleet-space or truth
     * item, and gift. Fleet groups get the fleetSpace tag that showFleetSpace and hideFleetSpace
     * look up; other groups get truth1. Items are appended to menuModels, which initData creates
     * fresh before calling this.
     */
    public void buildDefaultMenu() {
        ChatMenuModel toolMenu = new ChatMenuModel("", clickListener,
                new int[]{ChatIconRes.IMAGE_NORMAL, ChatIconRes.IMAGE_PRESSED, ChatIconRes.IMAGE_NORMAL},
                viewIds.get(1));
        ChatMenuModel emotionMenu = new ChatMenuModel("", clickListener,
                new int[]{ChatIconRes.ROOM_GAME_OFF, ChatIconRes.ROOM_GAME_PRESSED, ChatIconRes.ROOM_GAME_OFF},
                viewIds.get(2));
        ChatMenuModel moreMenu = new ChatMenuModel("", clickListener,
                new int[]{ChatIconRes.MORE_OFF, ChatIconRes.MORE_OFF, ChatIconRes.MORE_OFF}, viewIds.get(3));
        ChatMenuModel tMenu;
        if (groupBean != null && groupBean.isFleetGroup()) {
            tMenu = new ChatMenuModel("", clickListener,
                    new int[]{ChatIconRes.FLEET_SPACE_ICON, ChatIconRes.FLEET_SPACE_ICON, ChatIconRes.FLEET_SPACE_ICON}, viewIds.get(4));
            tMenu.tag = "fleetSpace";
        } else {
            tMenu = new ChatMenuModel("", clickListener,
                    new int[]{ChatIconRes.TRUTH_NORMAL, ChatIconRes.TRUTH_PRESSED, ChatIconRes.TRUTH_NORMAL}, viewIds.get(4));
            tMenu.tag = "truth1";
        }
        ChatMenuModel giftMenu = new ChatMenuModel("", clickListener,
                new int[]{ChatIconRes.GIFT_NORMAL, ChatIconRes.GIFT_PRESSED, ChatIconRes.GIFT_NORMAL}, viewIds.get(5));

        toolMenu.tag = "image";
        emotionMenu.tag = "roomGame";
        moreMenu.tag = "more";
        giftMenu.tag = "gift";
        menuModels.add(toolMenu);
        menuModels.add(emotionMenu);
        menuModels.add(moreMenu);
        menuModels.add(tMenu);
        menuModels.add(giftMenu);

        menuHelper.setMenus(WeApplicationContext.getDisplayInfo().width - DensityUtil.dp2px(5f), menuModels);
    }

    /**
     * Passes the childMenuModels list that initData built through buildChildMenuModels, then
     * switches the more icon on.
     */
    public void showMoreMenu() {
        if (moreMenuChildHelper != null && !moreMenuChildHelper.isShowing()) {
            moreMenuChildHelper.show(childMenuModels);
            updateMoreIcon(true);
        }
    }

    public void refreshMenu() {
        if (menuHelper != null) {
            menuHelper.refresh();
        }
    }

    public boolean isInitialized() {
        return initialized;
    }

    /**
     * Must follow setup, and setTreasuryEnabled when the treasury item is wanted. A null groupBean
     * takes the default branch. The ids are generated before any build step because every menu
     * reads its id by index.
     */
    public void initData(GroupBaseBean groupBean) {
        LogUtil.log("wx", this.getClass().getSimpleName() + " initData");
        this.groupBean = groupBean;
        menuModels = new ArrayList<>();
        viewIds = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            viewIds.add(BaseActivity.generateViewId());
        }
        if (groupBean != null && groupBean.isFamilyGroup()) {
            buildFamilyMenu();
        } else {
            buildDefaultMenu();
            buildChildMenuModels();
        }
        initialized = true;
    }

    private boolean treasuryEnabled = false;

    public void setTreasuryEnabled(boolean treasuryEnabled) {
        this.treasuryEnabled = treasuryEnabled;
    }

    public void showContainer() {
        container.setVisibility(View.VISIBLE);
    }

    public boolean isMoreMenuVisible() {
        return moreMenuChildHelper.isShowing();
    }

    /**
     * Text and icon colors are set on menuHelper before its root view is attached to container.
     * The room game panel gets menuTitle as its title; the more panel is created without one.
     */
    public void setup(String menuTitle, View.OnClickListener clickListener) {
        this.menuTitle = menuTitle;
        this.clickListener = clickListener;
        menuHelper = new ChatMenuHelper(getContext());
        menuHelper.setTextColor(ContextCompat.getColor(getContext(), ResourceIds.ColorIds.MENU_TEXT_COLOR));
        menuHelper.setIconColor(ContextCompat.getColor(getContext(), ResourceIds.ColorIds.MENU_ICON_COLOR));
        container.addView(menuHelper.rootView);

        childHelper = new ChatMenuChildHelper(fragment, layout);
        childHelper.setTitle(menuTitle);
        moreMenuChildHelper = new ChatMoreMenuChildHelper(fragment, layout);
    }

    /**
     * Three panel entries using slots 7, 8 and 9; it reads clickListener and viewIds, so it must
     * follow setup and the id generation in initData.
     */
    public void buildChildMenuModels() {
        childMenuModels = new ArrayList<>();
        ChatMenuModel go2LiveRoomMenu = new ChatMenuModel("", clickListener,
                new int[]{ChatIconRes.CHILD_MENU_1}, viewIds.get(7));
        ChatMenuModel playerMenu = new ChatMenuModel("", clickListener,
                new int[]{ChatIconRes.CHILD_MENU_2}, viewIds.get(8));
        ChatMenuModel tipOffMenu = new ChatMenuModel("", clickListener,
                new int[]{ChatIconRes.CHILD_MENU_3}, viewIds.get(9));
        childMenuModels.add(go2LiveRoomMenu);
        childMenuModels.add(playerMenu);
        childMenuModels.add(tipOffMenu);
    }
}
