/*
 * Shows one user's gifts as a 4-column grid split into typed sections, with separate owned and
 * unowned lists. bindViews reads the uid, builds the grid and adapter, then asks the presenter to
 * load gifts. onGiftsReceived indexes the owned gifts by vgId and builds sections, which need the
 * catalog that onAllGiftsLoaded stores. setTabType then picks the list to show: the unowned tab
 * swaps it in directly, the owned tab goes back through the presenter. giftList, unownedGiftList,
 * giftMap and allGifts are shared by these callbacks, and the adapter must exist before any of
 * them runs.
 */
package me.gardavo.venus.module.lover.ui.gift.fragment;

import contract.UserGiftListContract;

import android.os.BaseBundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.gardavo.venus.base.model.lover.AllGifts;
import me.gardavo.venus.base.model.lover.GiftInfo;
import me.gardavo.venus.base.mvp.BaseMVPFragment;
import me.gardavo.venus.base.mvp.BasePresenter2;
import me.gardavo.venus.base.view.WeDividerGridItemDecoration;
import me.gardavo.venus.module.lover.LoverResources;
import me.gardavo.venus.module.lover.adapter.gift.MyVgiftsAdapter;
import me.gardavo.venus.module.lover.presenter.UserGiftListPresenterImpl;

/**
 * 个人页 礼物类型
 */

public class UserGiftListFragment extends BaseMVPFragment implements UserGiftListContract.View {

    /**
     * Robust patch hook: each method first asks PatchProxy whether a patch replaces it and, when
     * isSupported is true, returns the patched result instead of running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final int TAB_OWNED = 0;
    public static final int TAB_UNOWNED = 1;

    /**
     * List handed to the adapter: the owned sections built by onGiftsReceived, or the unowned list
     * after setTabType selects TAB_UNOWNED.
     */
    List<GiftInfo> giftList;
    /**
     * Owned gifts keyed by vgId; buildGiftSection removes each entry as it matches, so the map
     * shrinks across successive sections.
     */
    Map<Integer, GiftInfo> giftMap;
    List<GiftInfo> unownedGiftList;
    /**
     * Starts empty rather than null, so setTabType and buildGiftSection do nothing until the
     * catalog arrives.
     */
    List<AllGifts> allGifts = new ArrayList<>();
    MyVgiftsAdapter mAdapter;
    RecyclerView recyclerView;
    /**
     * Defaults to 0, which is TAB_OWNED.
     */
    int tabType;

    private static final int spanCount = 4;
    /**
     * Stays 0 when the fragment has no arguments.
     */
    int uid;

    //刷新 View
    private void refreshView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 100133, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        //判断 数据是否为空
        if (giftList == null || giftList.isEmpty()) {
            showExtendView(getString(LoverResources.StringIds.emptyMessage));
        } else {
            showContentView();
        }
        // The adapter gets the list even when it is empty or null, so mAdapter must already have
        // been created by initContentView.
        mAdapter.setData(giftList);
    }

    private void initContentView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 100127, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mAdapter = new MyVgiftsAdapter(mContext);
        mAdapter.setUid(uid);
        GridLayoutManager manager = new GridLayoutManager(mContext, spanCount);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public int getSpanSize(int position) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 100137, new Class[]{Integer.TYPE}, Integer.TYPE);
                if (result.isSupported) {
                    return (Integer) result.result;
                }
                // The span depends on the current giftList, so it follows whichever tab list was
                // last set.
                return getSpanSizeAt(position);
            }
        });
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new WeDividerGridItemDecoration(mContext,
                LoverResources.ColorResources.dividerColor, LoverResources.DividerResIds.gridDividerSize));
        recyclerView.setAdapter(mAdapter);
    }

    // Section header rows take the full row width
    private int getSpanSizeAt(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 100128, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // An empty or null list has no rows to look up; returning one cell avoids indexing into
        // it.
        if (giftList == null || giftList.isEmpty()) {
            return 1;
        }
        GiftInfo item = giftList.get(position);
        // Section headers carry their section type (0 to 4) as uiType, so any row with uiType 0
        // through 4 fills all 4 columns and other rows take one cell; a uiType of 3 gives 4, a
        // uiType of 7 gives 1.
        if (item.uiType == 2 || item.uiType == 1
                || item.uiType == 3 || item.uiType == 0 || item.uiType == 4) {
            return spanCount;
        }
        return 1;
    }

    private void buildGiftSection(int type) {
        if (PatchProxy.proxy(new Object[]{new Integer(type)}, this, changeQuickRedirect, false, 100134, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (allGifts == null || allGifts.isEmpty()) {
            return;
        }
        List<GiftInfo> tempVgiftList = new ArrayList<>();
        // Takes the first catalog group whose type matches; if none matches, the list stays empty
        // and the method returns below.
        for (int i = 0; i < allGifts.size(); i++) {
            AllGifts gifts = allGifts.get(i);
            if (type == gifts.type) {
                tempVgiftList = gifts.virGiftInfos;
                break;
            }
        }
        if (tempVgiftList == null || tempVgiftList.isEmpty()) {
            return;
        }
        // Header row for this section; getSpanSizeAt makes it full width because uiType equals the
        // section type.
        GiftInfo temp = new GiftInfo();
        temp.uiType = type;
        //添加section
        if (!giftMap.isEmpty()) {
            List<GiftInfo> myList = new ArrayList<>();
            List<GiftInfo> unownedList = new ArrayList<>();
            // 从所有礼物中，获取到自己拥有的礼物
            for (GiftInfo info : tempVgiftList) {
                // Copies amount and rank from the owned entry into the catalog's own GiftInfo
                // object, then removes the entry so a gift listed under several types is claimed
                // only by the first section built.
                if (giftMap.containsKey(info.vgId)) {
                    GiftInfo temp1 = giftMap.get(info.vgId);
                    if (temp1 != null) {
                        info.giftAmt = temp1.giftAmt;
                        info.rank = temp1.rank;
                        myList.add(info);
                        giftMap.remove(info.vgId);
                    }
                } else if (info.showState == 1) {
                    info.giftAmt = 0;
                    info.rank = 0;
                    unownedList.add(info);
                }
            }
            // A header is added only when its section has rows, so no list gets an empty section.
            if (!myList.isEmpty()) {
                giftList.add(temp);
                giftList.addAll(myList);
            }
            if (!unownedList.isEmpty()) {
                unownedGiftList.add(temp);
                unownedGiftList.addAll(unownedList);
            }
        } else {
            // Without owned entries, the whole group goes to the unowned list and the showState
            // filter is not applied.
            unownedGiftList.add(temp);
            unownedGiftList.addAll(tempVgiftList);
        }
    }

    @Override
    public void onAllGiftsLoaded(List<AllGifts> allGifts) {
        if (PatchProxy.proxy(new Object[]{allGifts}, this, changeQuickRedirect, false, 100131, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        this.allGifts = allGifts;
        // Reapplies the stored tab now that the catalog exists, since setTabType did nothing while
        // allGifts was empty.
        setTabType(tabType);
    }

    @Override
    public void onGiftsReceived(List<GiftInfo> myGifts) {
        if (PatchProxy.proxy(new Object[]{myGifts}, this, changeQuickRedirect, false, 100132, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Fresh collections on every call, so earlier results are never mixed into the new lists.
        giftMap = new HashMap<>();
        giftList = new ArrayList<>();
        unownedGiftList = new ArrayList<>();
        if (myGifts != null && !myGifts.isEmpty()) {
            for (int i = 0; i < myGifts.size(); i++) {
                GiftInfo info = myGifts.get(i);
                giftMap.put(info.vgId, info);
            }
        }
        // The call order fixes the on-screen section order as types 2, 3, 1, 0, 4, and decides
        // which section claims a gift that appears under more than one type.
        buildGiftSection(2);
        buildGiftSection(3);
        buildGiftSection(1);
        buildGiftSection(0);
        buildGiftSection(4);
        refreshView();
    }

    public UserGiftListContract.UserGiftListPresenter newPresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 100130, new Class[0], UserGiftListContract.UserGiftListPresenter.class);
        if (result.isSupported) {
            return (UserGiftListContract.UserGiftListPresenter) result.result;
        }
        return new UserGiftListPresenterImpl();
    }

    public void setTabType(int tabType) {
        if (PatchProxy.proxy(new Object[]{new Integer(tabType)}, this, changeQuickRedirect, false, 100129, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.tabType = tabType;
        // While the catalog is empty, only tabType is stored; onAllGiftsLoaded calls back here
        // later to apply it.
        if (allGifts != null && !allGifts.isEmpty()) {
            if (this.tabType == TAB_UNOWNED) {
                // Swaps the reference, so the grid shows the unowned list built in the last
                // onGiftsReceived.
                giftList = unownedGiftList;
                refreshView();
            } else {
                ((UserGiftListContract.UserGiftListPresenter) presenter).switchTab();
            }
        }
    }

    @Override
    public void onRelease() {
    }

    @Override
    public void bindViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 100125, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        recyclerView = (RecyclerView) rootView.findViewById(LoverResources.ViewIds.recyclerView);
        // uid must be read before initContentView hands it to the adapter. The views must exist before
        // loadGifts so its callbacks can find mAdapter.
        initArguments();
        initContentView();
        ((UserGiftListContract.UserGiftListPresenter) presenter).loadGifts();
    }

    @Override
    public int getLayoutId() {
        return LoverResources.LayoutIds.fragmentGiftList;
    }

    @Override
    public int getUid() {
        return uid;
    }

    @Override
    public void onRetry() {
    }

    public void initArguments() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 100126, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        BaseBundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        // getInt returns 0 when the key is absent.
        uid = bundle.getInt("uid");
    }

    @Override
    public void onHidden() {
    }

    @Override
    public BasePresenter2 createPresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 100135, new Class[0], BasePresenter2.class);
        if (result.isSupported) {
            return (BasePresenter2) result.result;
        }
        return newPresenter();
    }
}
