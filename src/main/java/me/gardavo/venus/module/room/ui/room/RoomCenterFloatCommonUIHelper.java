package me.gardavo.venus.module.room.ui.room;

import android.content.Intent;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.therouter.TheRouter;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.model.chat.ChatMenuModel;
import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.base.model.chat.VoiceRoomSeat;
import me.gardavo.venus.module.common.helper.BindPhoneHelper;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.room.helper.BaseSeatAdapter;
import me.gardavo.venus.module.room.R;
import me.gardavo.venus.module.room.databinding.ViewRoomCenterFloatBinding;
import me.gardavo.venus.module.room.ui.fragment.RoomCenterBaseFragment;

/**
 * The room's floating layer: the more-menu of the room (built by each room kind in
 * onRoomInfoChanged into getChatMenuList, shown while the model's floatVisibleData is true) and
 * the hooks the fragments call on it (seat view, activity results, lock and team-car state).
 */
public class RoomCenterFloatCommonUIHelper<E extends RoomCenterBaseFragment<?>>
        extends RoomCenterBaseUIHelper<E, ViewRoomCenterFloatBinding> implements LifecycleOwner {

    private final List<ChatMenuModel> chatMenuList = new ArrayList<>();
    /** The second row of the menu (room kinds with two rows). */
    private final List<ChatMenuModel> menuModels2 = new ArrayList<>();
    private View seatView;
    /** The menu while it shows (in the float container). */
    private View menuView;
    private boolean chatEnabled = true;
    private boolean bindPhoneShowing;

    public RoomCenterFloatCommonUIHelper(E fragment) {
        super(fragment);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_room_center_float;
    }

    @Override
    protected void initObservers() {
        getViewModel().floatVisibleData().observe(fragment, visible -> {
            if (Boolean.TRUE.equals(visible)) {
                showFloat();
            } else {
                hideFloat();
            }
        });
        getViewModel().bindPhoneState.observe(fragment, ask -> {
            if (Boolean.TRUE.equals(ask) && !bindPhoneShowing && getActivity() != null) {
                bindPhoneShowing = true;
                BindPhoneHelper.bindPhone(getActivity(), new RoomCenterFloatCommonBindPhoneAction(this, getActivity()));
            }
        });
    }

    /** The phone binding the room asked for is done: the room may ask again. */
    public static void resetBindPhoneState(RoomCenterFloatCommonUIHelper<?> helper) {
        helper.bindPhoneShowing = false;
    }

    /** The room fragment this layer belongs to. */
    public E getParentFragment() {
        return fragment;
    }

    public String text(int resId) {
        return getString(resId);
    }

    /** The context the room's menu pages open from. */
    public android.content.Context getChatHelper3() {
        return getContext();
    }

    public android.content.Context getChatHelper() {
        return getContext();
    }

    public android.content.Context getShareContext() {
        return getContext();
    }

    /**
     * Where a gift sent to toUid flies to: the middle of that user's seat (in window
     * coordinates), or null when the user has no seat on screen.
     */
    public PointF getSeatLocation(int giftId, int toUid) {
        BaseSeatAdapter<?, ?> seats = fragment.getRoomPresenter();
        RoomInfo info = getRoomInfo();
        if (seats == null || info == null || info.seats == null) {
            return null;
        }
        for (VoiceRoomSeat seat : info.seats) {
            if (seat != null && seat.uid == toUid) {
                View view = seats.getSeatView(seat.micIndex);
                if (view == null) {
                    return null;
                }
                int[] location = new int[2];
                view.getLocationInWindow(location);
                return new PointF(location[0] + view.getWidth() / 2f, location[1] + view.getHeight() / 2f);
            }
        }
        return null;
    }

    @Override
    protected void onRoomDataLoaded() {
        RoomInfo info = getRoomInfo();
        if (info != null) {
            onRoomInfoLoaded(info);
            bindRoomExtra(info.roomExtra);
            showActivityEntrance();
            refreshGiftBanner(false);
        }
    }

    @Override
    protected void bindViews() {
        onCreateMenus();
    }

    /** The layer's own views are made (once, after its layout). */
    public void onCreateMenus() {
    }

    /** Room kinds add the menu entries that depend on the room's settings here. */
    public void bindRoomInfo(RoomInfo roomInfo) {
    }

    /** Room kinds add the owner's entries here (after bindRoomInfo's). */
    public void onRoomInfoChanged2(RoomInfo roomInfo) {
    }

    /** The gift banner over the room shows again (with an animation when useAnim). */
    public void refreshGiftBanner(boolean useAnim) {
    }

    /** The views the float puts over the bottom bar hide (the menu opened). */
    public void hideBottomViews() {
    }

    /** The activity entrance (banner) hides. */
    public void hideBannerView() {
        if (getBinding() != null) {
            getBinding().activityEntrance.setVisibility(View.GONE);
        }
    }

    /** The menu's entries are built again for the room as it is now. */
    public void refreshFloatItems() {
        refreshFloat();
    }

    /** The room's extra data came (or changed). */
    public void bindRoomExtra(me.gardavo.venus.base.model.chat.RoomExtra roomExtra) {
    }

    /** Room kinds with a PK list add its menu entry here (after their own entries). */
    public void addPkListMenu(RoomInfo roomInfo) {
    }

    /** Room kinds with an activity entrance show it here. */
    public void showActivityEntrance() {
    }

    /** Room kinds with pending requests (mic queue, game) show them again here. */
    public void refreshPendingState() {
    }

    /** Whether the room is in a PK now. */
    public boolean isRoomInPk() {
        RoomInfo info = getRoomInfo();
        return info != null && info.isRoomPKing();
    }

    // ---- menu

    public List<ChatMenuModel> getChatMenuList() {
        return chatMenuList;
    }

    public List<ChatMenuModel> getMenuModels() {
        return chatMenuList;
    }

    public List<ChatMenuModel> getMenuModels2() {
        return menuModels2;
    }

    /** Rebuilds the menu for the room as it stands and shows it. */
    public void showFloat() {
        RoomInfo info = getRoomInfo();
        chatMenuList.clear();
        menuModels2.clear();
        if (info != null) {
            onRoomInfoChanged(info);
            onRoomInfoChangedRoomChatMenu(info);
            bindRoomInfo(info);
            onRoomInfoChanged2(info);
            addPkListMenu(info);
        }
        ViewGroup group = getBinding() != null ? getBinding().floatContainer : null;
        if (group == null) {
            return;
        }
        hideFloat();
        hideBottomViews();
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        List<ChatMenuModel> all = new ArrayList<>(chatMenuList);
        all.addAll(menuModels2);
        for (ChatMenuModel model : all) {
            TextView item = new TextView(getContext());
            item.setId(model.param3);
            item.setText(model.getTitle());
            item.setPadding(24, 16, 24, 16);
            Object listener = model.getClickListener();
            if (listener instanceof View.OnClickListener) {
                item.setOnClickListener((View.OnClickListener) listener);
            }
            row.addView(item);
        }
        menuView = row;
        group.addView(row);
        group.setVisibility(View.VISIBLE);
    }

    /** Takes the menu away (the room kind's own floats in the container stay). */
    public void hideFloat() {
        if (getBinding() != null && menuView != null) {
            getBinding().floatContainer.removeView(menuView);
        }
        menuView = null;
    }

    public void hideFloatView() {
        hideFloat();
    }

    /** Closes the menu through the model, so every observer sees it closed. */
    public void dismissFloat() {
        getViewModel().floatVisibleData().setValue(false);
    }

    public void onRoomInfoLoaded(RoomInfo roomInfo) {
    }

    /** Each room kind adds its menu entries here. */
    public void onRoomInfoChanged(RoomInfo roomInfo) {
    }

    /** Room kinds that build the menu under this name add their entries here (after onRoomInfoChanged's). */
    public void onRoomInfoChangedRoomChatMenu(RoomInfo roomInfo) {
    }

    /** The menu is built again (while it shows). */
    public void refreshChatMenu() {
        refreshFloat();
    }

    /** Closes the menu. */
    public void closeChatMenuDialog() {
        dismissFloat();
    }

    /** The room's layers are drawn again for a new state of the room; the room kinds' floats hide meanwhile. */
    public void refreshAll() {
        refreshFloat();
    }

    /** The room's new state is drawn: the room kinds' floats show again. */
    public void refreshView2() {
    }

    /** The layer's own view. */
    public View getRootView() {
        return getContentView();
    }

    /** What the layer's observers follow: the layer, which lives as long as its room fragment. */
    public LifecycleOwner getOwner() {
        return this;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return fragment.getLifecycle();
    }

    // ---- actions the menus share

    public void openMusicPlayer() {
        TheRouter.build("/room/music").withString("roomId", getRoomId()).navigation();
    }

    public void openMusicPanel() {
        openMusicPlayer();
    }

    /** Asks the server to switch the room's skin (half or full screen) the other way. */
    public void requestSkinSwitch() {
        if (getRoomInfo() == null) {
            return;
        }
        switchSkin();
        dismissFloat();
    }

    /** The same switch, the menu left open. */
    public void switchSkin() {
        RoomInfo info = getRoomInfo();
        if (info != null) {
            getViewModel().switchSkin(info.skinSwitch == 1 ? 0 : 1);
        }
    }

    public boolean isGiftStatEnabled() {
        RoomInfo info = getRoomInfo();
        return info != null && info.isGiftStatisticOpen();
    }

    /** Opens (true) or closes (false) the room's text chat for the audience. */
    public void updateChatEnabled(boolean enabled) {
        chatEnabled = enabled;
        getViewModel().updateChatEnabled(enabled);
    }

    public boolean isChatEnabled() {
        return chatEnabled;
    }

    public int getMyUid() {
        return UserSessionHelper.getCurrentUid();
    }

    // ---- what the fragments call

    public void bindSeatView(View seatView) {
        this.seatView = seatView;
    }

    public void setAnchorView(View seatView) {
        bindSeatView(seatView);
    }

    public View getSeatView() {
        return seatView;
    }

    public boolean isRoomLocked() {
        RoomInfo info = getRoomInfo();
        return info != null && info.getIsLocked() == 1;
    }

    public boolean canShowTeamCar() {
        RoomInfo info = getRoomInfo();
        return info != null && (info.roomType == 0 || info.roomType == 5);
    }

    public void refreshFloat() {
        if (Boolean.TRUE.equals(getViewModel().floatVisibleData().getValue())) {
            showFloat();
        }
    }

    public void refreshSeat() {
        refreshFloat();
    }

    public void onFloatRelease() {
        hideFloat();
    }

    public void releaseSeat() {
        onFloatRelease();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        onActivityResult(requestCode, resultCode, data);
    }

    public void dispatchActivityResult(int requestCode, int resultCode, Intent data) {
        onActivityResult(requestCode, resultCode, data);
    }

    /** Whether the room's activity entrance (banner) shows. */
    public boolean isBannerVisible() {
        return getBinding() != null && getBinding().activityEntrance.getVisibility() == View.VISIBLE;
    }

    /** The room's state changed: the float shows it again. */
    public void onStateUpdated() {
        refreshFloat();
    }

    public boolean isLocked() {
        return isRoomLocked();
    }

    public boolean isTeamCarEnabled() {
        return canShowTeamCar();
    }

    public void refreshFloatViews() {
        refreshFloat();
    }

    public void refreshHelperState() {
        refreshFloat();
    }

    public void refresh() {
        refreshFloat();
    }

    /** The seat layer is laid out: the float places its entries by it. */
    public void postLayoutCallback(View seatView) {
        bindSeatView(seatView);
    }
}
