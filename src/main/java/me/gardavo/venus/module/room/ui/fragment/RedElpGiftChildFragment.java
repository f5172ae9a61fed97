/*
 * Hosts one tab of a room's gift picker, where the gift type chosen in setArguments decides both
 * the adapter class and the grid width of a RecyclerView. initViews builds the list and then
 * passes the fragment and its type to the presenter; the gift list later arrives through
 * showGiftList, which refills a list the adapter already holds. Tapping a gift records it as
 * currentGift and marks it in the adapter, and tools items also open a choose dialog. Each method
 * that can be patched first asks PatchProxy whether a patch replaces it, and returns the patch's
 * result if so.
 */
package me.gardavo.venus.module.room.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.room.contract.GiftContract;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.model.lover.GiftListBeanInfo;
import me.gardavo.venus.base.model.lover.SendGiftExt;
import me.gardavo.venus.base.mvp.BaseMVPFragment;
import me.gardavo.venus.base.mvp.BasePresenter2;
import me.venus.base.util.AppCommonUtils;
import me.gardavo.venus.base.view.LinearLayoutCatchManager;
import me.gardavo.venus.base.view.SendGiftChooseToolsDialog;
import me.gardavo.venus.base.view.WeDividerGridItemDecoration;
import me.gardavo.venus.module.lover.adapter.gift.BackpackGiftDetailAdapter;
import me.gardavo.venus.module.lover.adapter.gift.GiftDetailAdapter;
import me.gardavo.venus.module.lover.adapter.gift.NormalGiftDetailAdapter;
import me.gardavo.venus.module.lover.adapter.gift.SpecialGiftDetailAdapter;
import me.gardavo.venus.module.lover.adapter.gift.ToolsDetailAdapter;
import me.gardavo.venus.module.room.RoomResources;
import me.gardavo.venus.module.room.presenter.RoomGiftPresenter;

/**
 * 聊天室 礼物子页面fragment
 */
public class RedElpGiftChildFragment extends BaseMVPFragment implements GiftContract.GiftView, GiftDetailAdapter.OnGiftSelectListener {
    /**
     * Both factory methods switch on these values; TYPE_ACTIVITY and any value not listed here get
     * the normal adapter.
     */
    public static final int TYPE_NORMAL = 0;// 礼物类型之 普通
    public static final int TYPE_ACTIVITY = 1;
    public static final int TYPE_SPECIAL = 2;
    public static final int TYPE_TOOLS = 5;// 道具
    public static final int TYPE_BACKPACK = 7;

    public static final String ARG_GIFT_TYPE = "giftType";

    /**
     * Shared by the PatchProxy checks in this class; while it holds no redirect, the methods run
     * their own bodies.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Stays 0 (TYPE_NORMAL) unless setArguments supplies a value, so a fragment created without
     * arguments shows a four-column normal gift grid.
     */
    int giftType;

    RecyclerView recyclerView;
    GiftDetailAdapter adapter;
    /**
     * The same list instance is handed to the adapter at construction, so showGiftList must change
     * it in place rather than assign a new list.
     */
    List<GiftListBeanInfo> gifts = new ArrayList<>();
    SendGiftChooseToolsDialog giftDialog;

    GiftListBeanInfo currentGift;
    /**
     * Extra send data from the latest successful gift list; it stays null until showGiftList
     * succeeds.
     */
    SendGiftExt sendGiftExt;
    /**
     * 获取当前礼物
     */
    public GiftListBeanInfo getCurrentGift() {
        return currentGift;
    }

    @Override
    public int getLayoutId() {
        return RoomResources.LayoutIds.fragment_gift_child;
    }

    @Override
    public void initViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 117662, new Class[0], void.class).isSupported) {
            return;
        }

        recyclerView = rootView.findViewById(RoomResources.ViewIds.gift_recycler_view);
        adapter = createAdapter();
        recyclerView.setLayoutManager(createLayoutManager(recyclerView));
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerView.setAdapter(adapter);
        // The adapter starts non-interactive, and only then is the presenter given this view and
        // giftType; showGiftList is the callback that fills the list.
        adapter.setInteractive(false);
        ((GiftContract.GiftPresenter) presenter).onGiftSend(this, giftType);
    }

    /**
     * 工厂方法,根据不同的礼品类型 使用不同的布局
     */
    private GiftDetailAdapter createAdapter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 117664, new Class[0], GiftDetailAdapter.class);
        if (result.isSupported) {
            return (GiftDetailAdapter) result.result;
        }

        // For example, giftType 7 gives a BackpackGiftDetailAdapter, while 1 or an unknown value
        // such as 3 falls to NormalGiftDetailAdapter; every branch shares the gifts list.
        GiftDetailAdapter adapter;
        switch (giftType) {
            case TYPE_TOOLS:
                adapter = new ToolsDetailAdapter(gifts, false);
                break;
            case TYPE_SPECIAL:
                adapter = new SpecialGiftDetailAdapter(gifts, false);
                break;
            case TYPE_BACKPACK: {
                adapter = new BackpackGiftDetailAdapter(gifts, false);
            }
            break;
            default:
                adapter = new NormalGiftDetailAdapter(gifts, false);
                break;

        }
        // Without this listener, taps would never reach onGiftSelected, so currentGift would stay
        // null.
        adapter.setGiftSelectListener(this);
        return adapter;
    }

    /**
     * 工厂模式，根据礼物类型设置布局样式
     */
    private RecyclerView.LayoutManager createLayoutManager(RecyclerView recycler) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{recycler}, this, changeQuickRedirect, false, 117663, new Class[]{RecyclerView.class}, RecyclerView.LayoutManager.class);
        if (result.isSupported) {
            return (RecyclerView.LayoutManager) result.result;
        }

        // Declared as LinearLayoutManager so that either a GridLayoutManager, which extends it, or
        // the linear fallback can be held here.
        LinearLayoutManager manager;
        switch (giftType) {
            case TYPE_NORMAL:
            case TYPE_ACTIVITY:
            case TYPE_BACKPACK: {
                // Four columns for normal, activity and backpack gifts, which share this branch by
                // falling through.
                manager = new GridLayoutManager(context, 4) {
                    @Override
                    public boolean canScrollVertically() {
                        return true;
                    }
                };
                manager.setOrientation(LinearLayoutManager.VERTICAL);
            }
            break;
            case TYPE_SPECIAL: {
                // Special gifts use two columns.
                manager = new GridLayoutManager(context, 2) {
                    @Override
                    public boolean canScrollVertically() {
                        return true;
                    }
                };
                manager.setOrientation(LinearLayoutManager.VERTICAL);
            }
            break;
            case TYPE_TOOLS: {
                manager = new GridLayoutManager(context, 3) {
                    @Override
                    public boolean canScrollVertically() {
                        return true;
                    }
                };
                // Only the tools grid gets divider lines; calling this again on the same
                // RecyclerView would add a second decoration.
                recycler.addItemDecoration(new WeDividerGridItemDecoration(context, RoomResources.ColorRes.gift_divider_color, RoomResources.DimenIds.gift_divider_size));
                manager.setOrientation(LinearLayoutManager.VERTICAL);
            }
            break;
            default:
                // Reached only for types with no grid case above, such as 3, which then show a
                // single-column list.
                manager = new LinearLayoutCatchManager(context) {
                    @Override
                    public boolean canScrollVertically() {
                        return true;
                    }
                };
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                break;
        }
        return manager;
    }

    public SendGiftExt getSendGiftExt() {
        return sendGiftExt;
    }

    @Override
    public void showGiftList(int code, String message, List<GiftListBeanInfo> gifts, SendGiftExt sendGiftExt) {
        if (PatchProxy.proxy(new Object[]{new Integer(code), message, gifts, sendGiftExt}, this, changeQuickRedirect, false, 117666, new Class[]{int.class, String.class, List.class, SendGiftExt.class}, void.class).isSupported) {
            return;
        }

        // A failed load shows the server message and keeps the old gifts and sendGiftExt on
        // screen.
        if (code != 0) {
            AppCommonUtils.showToast(message);
            return;
        }

        this.sendGiftExt = sendGiftExt;
        // A null list leaves the current gifts in place, yet sendGiftExt is still replaced and the
        // adapter is still refreshed.
        if (gifts != null) {
            this.gifts.clear();
            this.gifts.addAll(gifts);
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void dismiss() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void setArguments(@Nullable Bundle args) {
        if (PatchProxy.proxy(new Object[]{args}, this, changeQuickRedirect, false, 117661, new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }

        super.setArguments(args);
        if (args != null) {
            // Runs before initViews, which is what lets both factory methods see the right type; a
            // Bundle without the key yields 0.
            giftType = args.getInt(ARG_GIFT_TYPE);
        }
    }

    @Override
    public void onGiftSelected(View view, GiftListBeanInfo gift, Drawable drawable) {
        if (PatchProxy.proxy(new Object[]{view, gift, drawable}, this, changeQuickRedirect, false, 117668, new Class[]{View.class, GiftListBeanInfo.class, Drawable.class}, void.class).isSupported) {
            return;
        }

        // gift must be non-null, because its cost type is read just below.
        currentGift = gift;
        // change gift selection
        adapter.setSelectedGift(gift);
        // The adapter gets the cost type of the tapped gift so every item redraws against it on
        // the full refresh that follows.
        adapter.setCostType(gift.getCostType());
        adapter.notifyDataSetChanged();
        // Only the tools tab opens a dialog on tap; other tabs just mark the selection.
        if (giftType == TYPE_TOOLS) {
            showGiftDialog(gift);
        }
    }

    private void showGiftDialog(GiftListBeanInfo gift) {
        if (PatchProxy.proxy(new Object[]{gift}, this, changeQuickRedirect, false, 117669, new Class[]{GiftListBeanInfo.class}, void.class).isSupported) {
            return;
        }

        // The old dialog is closed before its reference is replaced, since hideGiftDialog can only
        // reach the one held in giftDialog.
        if (giftDialog != null && giftDialog.isShowing()) {
            giftDialog.dismiss();
        }
        giftDialog = new SendGiftChooseToolsDialog(context, gift);
        giftDialog.show();
    }

    @Override
    public void hideGiftDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 117667, new Class[0], void.class).isSupported) {
            return;
        }

        // Safe to call when no dialog was ever opened, since both null and hidden dialogs are
        // skipped.
        if (giftDialog != null && giftDialog.isShowing()) {
            giftDialog.dismiss();
        }
    }

    @Override
    public BasePresenter2 createPresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 117670, new Class[0], BasePresenter2.class);
        if (result.isSupported) {
            return (BasePresenter2) result.result;
        }

        // Subclasses can override createGiftPresenter to supply another presenter; it must stay a
        // GiftContract.GiftPresenter, since initViews casts presenter to that type.
        return createGiftPresenter();
    }

    public GiftContract.GiftPresenter createGiftPresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 117665, new Class[0], GiftContract.GiftPresenter.class);
        if (result.isSupported) {
            return (GiftContract.GiftPresenter) result.result;
        }

        return new RoomGiftPresenter();
    }

}
