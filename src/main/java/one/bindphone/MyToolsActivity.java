/*
 * Runs a store screen for tools. On init it binds the bottom bar views, sets up the title bar,
 * creates a presenter, registers on EventBus and asks the server for the category list. Those
 * categories, plus a locally built "lianghaoMall" entry when the cached master config has a mall
 * URL, drive both the tab strip and a ViewPager whose adapter makes one fragment per category. A
 * fragment's ToolsSelectedEvent fills the bottom bar and sets currentTools, which the buy, ask-for
 * and price-popup actions all read. Purchase outcomes come back through the contract callbacks,
 * which reset the buyable flag before showing a preview, toast or info dialog.
 */
package one.bindphone;

import me.gardavo.venus.base.http_v2.ApiRequest;

import app.bbs.mvp.StoreToolsContract2;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.therouter.TheRouter;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.app.event.SendToolsEvent;
import me.gardavo.venus.base.model.user.StoreTools;
import me.gardavo.venus.base.model.user.ToolsCategory;
import me.gardavo.venus.base.model.user.event.ToolsPreviewEvent;
import me.gardavo.venus.base.model.user.event.ToolsSelectedEvent;
import me.gardavo.venus.base.system.WrapFragmentStatePagerAdapter;
import me.gardavo.venus.base.system.bus.LiveDataBus;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;
import me.venus.base.util.DateTimeUtil;
import me.venus.base.util.DensityUtil;
import me.venus.base.util.NumberFormatUtil;
import me.venus.base.util.RouteBuilder;
import me.gardavo.venus.base.view.ItemImgTxtPopupWindow;
import me.gardavo.venus.base.view.TabGroupV2;
import me.gardavo.venus.base.view.WeAlertDialog;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.helper.PrizeHelper;
import me.gardavo.venus.module.common.helper.PreviewHelper;
import me.gardavo.venus.module.common.helper.TitleBarHelper;
import me.gardavo.venus.module.user.UserRes;
import me.gardavo.venus.module.user.helper.MineMasterConfigCache;
import me.gardavo.venus.module.user.helper.award.DynamicPreviewHelper;
import me.gardavo.venus.module.user.helper.award.PreviewCallback;
import me.gardavo.venus.module.user.presenter.ToolsStorePresenter;
import me.gardavo.venus.module.user.ui.fragment.LianghaoMallFragment;
import me.gardavo.venus.module.user.ui.fragment.ToolsStoreFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view side of StoreToolsContract2: the presenter calls back into showLoading,
 * hideLoading, purchaseStoreTool and removeStoreTool, and the activity calls the presenter when a
 * purchase is confirmed.
 */
public class MyToolsActivity extends BaseActivity implements StoreToolsContract2.Contract {
    /**
     * Static hook read by every PatchProxy.proxy call in this class; whenever the proxy reports a
     * call as supported, the method returns at once, using the proxy's result where it has one,
     * instead of running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Assigned in initView to a new ToolsStorePresenter, or through setPresenter and
     * attachPresenter; the confirm dialog's right button hands currentTools to it.
     */
    StoreToolsContract2.Callback2 presenter;

    TitleBarHelper headerHelper;
    TabGroupV2 tabGroup;
    ViewPager viewPager;
    InnerFragmentAdapter pagerAdapter;

    /**
     * Starts empty and is replaced by the server list in onCategoriesLoaded, which may be null;
     * setupTabs and the adapter both check for null. The adapter keeps the list reference it was
     * given when it was created.
     */
    List<ToolsCategory> categories = new ArrayList<>();

    WeAlertDialog confirmDialog;
    PrizeHelper prizeHelper;
    WeAlertDialog infoDialog;
    PreviewHelper previewHelper;
    DynamicPreviewHelper dynamicPreview;

    /**
     * Last tool received from a ToolsStoreFragment selection event; showSonPropsPopup reads its
     * sub-props from here.
     */
    StoreTools selectedTools;

    View anchorView;
    ItemImgTxtPopupWindow moreMenuPopup;
    /**
     * Read from the "tabIndex" intent extra (default 0), updated on every page change, and reset
     * to 0 in setupTabs when it is past the last category.
     */
    int currentTabIndex;

    /**
     * The concrete item the buttons act on: set to the selection's default choice on each
     * ToolsSelectedEvent and replaced when a sub-prop is picked in the popup. It is null until the
     * first selection, and the click listeners return early in that case.
     */
    StoreTools currentTools;
    /**
     * Cleared when a confirmed purchase goes to the presenter and set back to true in
     * purchaseStoreTool and removeStoreTool, so the confirm dialog cannot be reopened while a
     * request is pending.
     */
    boolean buyable = true;

    TextView priceText;
    TextView limitText;
    TextView sellOutText;
    TextView descText;
    TextView detailButton;
    TextView rechargeButton;

    /**
     * Built lazily by getLianghaoCategory and reused, so repeated loads append the same instance.
     */
    ToolsCategory lianghaoCategory;
    private View.OnClickListener useClickListener = new View.OnClickListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onClick(View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 137081, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // The tool travels as the "storeTools" extra; the cast needs StoreTools to be
            // Parcelable, or it throws at runtime.
            if (currentTools == null) return;
            Intent intent = new Intent(MyToolsActivity.this, AskForToolsActivity.class);
            intent.putExtra("storeTools", (Parcelable) currentTools);
            startActivity(intent);
        }
    };

    private View.OnClickListener priceClickListener = new View.OnClickListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onClick(View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 137082, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // Tapping the price toggles the sub-prop popup: a second tap closes it.
            showSonPropsPopup();
        }
    };

    private View.OnClickListener buttonClickListener = new View.OnClickListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onClick(View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 137083, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            if (currentTools == null) {
                return;
            }
            // Recharge-type tools open the prize dialog whatever the buyable flag says; other
            // tools open the confirm dialog only when no purchase is in flight.
            if (currentTools.isRechargePropTools()) {
                showPrizeDialog();
            } else {
                if (buyable) {
                    showConfirmDialog();
                }
            }
        }
    };

    /**
     * Handles a popup pick. The tag is the item's index as a string, set in showSonPropsPopup. A
     * parsed index outside the list is ignored, so with three sons the tag "2" picks the third and
     * any value of 3 or more does nothing.
     */
    private void onSubPropSelected(List<StoreTools> sons, String tag) {
        if (PatchProxy.proxy(new Object[]{sons, tag}, this, changeQuickRedirect, false, 137065, new Class[]{List.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        int position = NumberFormatUtil.getInstance().parseIndex(tag);
        if (position < 0 || position >= sons.size()) {
            return;
        }
        currentTools = sons.get(position);
        String priceText_str;
        // A negative valid time means "forever": price 100 with validTime -1 gives "100/" followed
        // by the forever string. Otherwise price and days fill the price_valid_days format, for
        // example 50 and 7.
        if (currentTools.getValidTime() < 0) {
            priceText_str = currentTools.getPrice() + "/" + getContext().getString(UserRes.StringRes2.forever);
        } else {
            priceText_str = getContext().getString(UserRes.StringRes2.price_valid_days,
                    currentTools.getPrice(), currentTools.getValidTime());
        }
        priceText.setText(priceText_str);
    }

    private void onTabPropChanged(int index) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(index)}, this, changeQuickRedirect, false, 137046, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (index >= 0 && index < categories.size()) {
            categories.get(index).getPropType();
        }
    }

    /**
     * Lazily builds the extra mall category. Its prop type "lianghaoMall" is the key
     * InnerFragmentAdapter.getItem compares against to choose LianghaoMallFragment.
     */
    private ToolsCategory getLianghaoCategory() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 137048, new Class[0], ToolsCategory.class);
        if (proxy.isSupported) {
            return (ToolsCategory) proxy.result;
        }
        if (lianghaoCategory == null) {
            lianghaoCategory = new ToolsCategory();
            lianghaoCategory.setPropName(getString(UserRes.StringRes2.lianghao_mall));
            lianghaoCategory.setPropType("lianghaoMall");
        }
        return lianghaoCategory;
    }

    @Override
    public BaseActivity getActivity() {
        return this;
    }

    /**
     * Presenter callback carrying a message to show. It re-enables buying, shows the message in
     * the info dialog, and notifies other screens only if their routes are open in the activity
     * stack: it posts SendToolsEvent for the tools wall and sets "bbsPostUseBg" to true for the
     * publish screen.
     */
    @Override
    public void removeStoreTool(String str) {
        if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 137058, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        buyable = true;
        showInfoDialog(str);
        if (ActivityManager2.ActivityStack.isRouteOpened(RouteBuilder.build("/user/toolsWall"))) {
            EventBus.getDefault().post(new SendToolsEvent());
        }
        if (ActivityManager2.ActivityStack.isRouteOpened(RouteBuilder.build("/bbs/publish2"))) {
            LiveDataBus.getInstance().with("bbsPostUseBg").setValue(true);
        }
    }

    public int getCurrentTabIndex() {
        return currentTabIndex;
    }

    public void attachPresenter(StoreToolsContract2.Callback2 callback2) {
        this.presenter = callback2;
    }

    /**
     * Presenter callback for a purchase attempt. The buyable flag is reset on every outcome. A
     * code accepted by isTargetCode requests a preview; any other code shows the message as a
     * toast.
     */
    @Override
    public void purchaseStoreTool(int code, String message) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(code), message}, this, changeQuickRedirect, false, 137060, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        buyable = true;
        if (AppConfig.ResultCodes.isTargetCode(code)) {
            requestPreview();
        } else {
            AppCommonUtils.showToast(message);
        }

    }

    @Override
    public int getLayoutId() {
        return UserRes.LayoutIds.activity_tools_store;
    }

    @Override
    public void hideLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 137053, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        hideLoadingDialog();
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    /**
     * View lookups come first because the header, the listeners and the later asynchronous
     * setupTabs all use these fields. The tab index is read before the categories load so that
     * setupTabs can check its range and select it.
     */
    @Override
    public void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 137044, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        tabGroup = ((TabGroupV2) findViewById(UserRes.ViewIds.tab_group));
        viewPager = findViewById(UserRes.ViewIds.view_pager);
        anchorView = findViewById(UserRes.ViewIds.bottom_layout);
        limitText = findViewById(UserRes.ViewIds.tv_limit);
        sellOutText = findViewById(UserRes.ViewIds.tv_sell_out);
        priceText = findViewById(UserRes.ViewIds.tv_price);
        priceText.setOnClickListener(priceClickListener);
        detailButton = findViewById(UserRes.ViewIds.tv_ask_for);
        detailButton.setOnClickListener(useClickListener);
        rechargeButton = findViewById(UserRes.ViewIds.tv_buy);
        rechargeButton.setOnClickListener(buttonClickListener);
        descText = findViewById(UserRes.ViewIds.tv_desc);
        Intent intent = getIntent();
        if (intent != null) {
            currentTabIndex = intent.getIntExtra("tabIndex", 0);
        }
        initHeaderView();
        initView();
    }

    @Override
    public ImmersionBar initImmersionBarNoThrow() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 137043, new Class[0], ImmersionBar.class);
        // Colours the placeholder status bar view in the layout rather than the window's own
        // status bar.
        return proxy.isSupported ? (ImmersionBar) proxy.result :
            ImmersionBar.with(this).statusBarView(findViewById(UserRes.ViewIds.status_bar_view)).statusBarColor(UserRes.ColorRes.status_bar);
    }

    @Override
    public boolean isContextFinish() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 137051, new Class[0], Boolean.TYPE);
        return proxy.isSupported ? ((Boolean) proxy.result).booleanValue() : isFinishing();
    }

    /**
     * Undoes what the screen set up: the EventBus registration from initView, any running dynamic
     * preview, and any visible dialog or popup, which would otherwise outlive the destroyed window.
     */
    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 137063, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Pairs with the register call in initView, so the destroyed activity stops receiving tool
        // events.
        EventBus.getDefault().unregister(this);
        if (dynamicPreview != null) {
            dynamicPreview.release();
        }
        if (infoDialog != null && infoDialog.isShowing()) {
            infoDialog.dismiss();
        }
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
        if (moreMenuPopup != null && moreMenuPopup.isShowing()) {
            moreMenuPopup.dismiss();
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final ToolsPreviewEvent toolsPreviewEvent) {
        if (PatchProxy.proxy(new Object[]{toolsPreviewEvent}, this, changeQuickRedirect, false, 137056, new Class[]{ToolsPreviewEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Events without a tool are ignored and leave any current preview running.
        if (toolsPreviewEvent == null) {
            return;
        }
        if (toolsPreviewEvent.getTools() == null) {
            return;
        }
        // Only one dynamic preview runs at a time: the old helper is released before a new one is
        // attached to the root view.
        if (dynamicPreview != null) {
            dynamicPreview.release();
        }
        dynamicPreview = new DynamicPreviewHelper(getRootView());
        dynamicPreview.attach(this);
        // useType is written on the event's own StoreTools object (0 for the first showing, 1 for
        // the replay), so any other holder of that object sees the change.
        toolsPreviewEvent.getTools().useType = 0;
        dynamicPreview.show(toolsPreviewEvent.getTools());
        if (!TextUtils.isEmpty(toolsPreviewEvent.getTools().dynamicImg2)) {
            // after the first preview finishes, replay once with the second dynamic image
            dynamicPreview.setCallback(new PreviewCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onPreviewSwitched() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 137086, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    toolsPreviewEvent.getTools().useType = 1;
                    dynamicPreview.show(toolsPreviewEvent.getTools());
                    // The callback removes itself so that later preview switches do not show the
                    // tool a third time.
                    dynamicPreview.setCallback(null);
                }
            });
        }
    }

    @Override
    public void setPresenter(Object obj) {
        if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 137064, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        attachPresenter((StoreToolsContract2.Callback2) obj);
    }

    @Override
    public void showLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 137052, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        showLoadingDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ToolsSelectedEvent toolsSelectedEvent) {
        if (PatchProxy.proxy(new Object[]{toolsSelectedEvent}, this, changeQuickRedirect, false, 137057, new Class[]{ToolsSelectedEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only selections whose fromType equals ToolsStoreFragment's simple name fill the bar. Any
        // other source, or a missing tool, hides the bottom bar and limit text, so picks from
        // LianghaoMallFragment leave the bar hidden.
        if (toolsSelectedEvent == null || toolsSelectedEvent.getTools() == null || !TextUtils.equals(ToolsStoreFragment.class.getSimpleName(), toolsSelectedEvent.getFromType())) {
            anchorView.setVisibility(View.GONE);
            limitText.setVisibility(View.GONE);
            return;
        }
        selectedTools = toolsSelectedEvent.getTools();
        // The default sub-choice becomes the purchase target until the user picks another price in
        // the popup.
        currentTools = selectedTools.getShouldChooseStoreTools();
        anchorView.setVisibility(View.VISIBLE);
        descText.setVisibility(View.GONE);
        // The charm limit wins over the treasure limit; at most one limit line is shown.
        if (selectedTools.getCharmLimit() > 0) {
            limitText.setVisibility(View.VISIBLE);
            limitText.setText(getString(me.gardavo.venus.module.user.UserRes.StringRes2.charm_limit, selectedTools.getCharmLimit()));
        } else if (selectedTools.getTreasureLimit() > 0) {
            limitText.setVisibility(View.VISIBLE);
            limitText.setText(getString(me.gardavo.venus.module.user.UserRes.StringRes2.treasure_limit, selectedTools.getTreasureLimit()));
        } else {
            limitText.setVisibility(View.GONE);
        }
        // The branches are exclusive and the first match wins: recharge tools, a sale date when
        // state is 2 with a positive sell date, exclusive tools, activity-limited tools, tool
        // cards with a description, and otherwise the price and both buttons. Every branch sets
        // each bottom view explicitly so no visibility is left over from the previous selection.
        if (selectedTools.isRechargePropTools()) {
            sellOutText.setVisibility(View.GONE);
            priceText.setVisibility(View.GONE);
            detailButton.setVisibility(View.GONE);
            rechargeButton.setVisibility(View.VISIBLE);
        } else if (selectedTools.getState() == 2 && selectedTools.getSellDate() > 0) {
            sellOutText.setVisibility(View.VISIBLE);
            sellOutText.setText(getContext().getString(me.gardavo.venus.module.user.UserRes.StringRes2.sell_date, DateTimeUtil.formatWithFormat(DateTimeUtil.getMonthDayChineseFormat(), selectedTools.getSellDate())));
            priceText.setVisibility(View.GONE);
            detailButton.setVisibility(View.GONE);
            rechargeButton.setVisibility(View.GONE);
        } else if (selectedTools.getExclusiveType() == 1) {
            sellOutText.setVisibility(View.VISIBLE);
            sellOutText.setText(getString(me.gardavo.venus.module.user.UserRes.StringRes2.exclusive_tools));
            priceText.setVisibility(View.GONE);
            detailButton.setVisibility(View.GONE);
            rechargeButton.setVisibility(View.GONE);
        } else if (selectedTools.getIsActLimit() > 0) {
            sellOutText.setVisibility(View.VISIBLE);
            sellOutText.setText(getString(me.gardavo.venus.module.user.UserRes.StringRes2.activity_limit));
            priceText.setVisibility(View.GONE);
            detailButton.setVisibility(View.GONE);
            rechargeButton.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(selectedTools.descText) && selectedTools.isToolsCard()) {
            descText.setVisibility(View.VISIBLE);
            descText.setText(selectedTools.descText);
            sellOutText.setVisibility(View.GONE);
            priceText.setVisibility(View.GONE);
            detailButton.setVisibility(View.GONE);
            rechargeButton.setVisibility(View.GONE);
        } else {
            sellOutText.setVisibility(View.GONE);
            // The hide test checks the selected tool, but the text shown below comes from its
            // default sub-choice.
            if (selectedTools.getPrice() == 0 && selectedTools.getValidTime() == 0) {
                priceText.setVisibility(View.GONE);
            } else {
                priceText.setVisibility(View.VISIBLE);
                StoreTools shouldChooseStoreTools = selectedTools.getShouldChooseStoreTools();
                CharSequence string = shouldChooseStoreTools.getValidTime() < 0 ? shouldChooseStoreTools.getPrice() + "/" + getContext().getString(me.gardavo.venus.module.user.UserRes.StringRes2.forever) : getContext().getString(me.gardavo.venus.module.user.UserRes.StringRes2.price_valid_days, Integer.valueOf(shouldChooseStoreTools.getPrice()), Integer.valueOf(shouldChooseStoreTools.getValidTime()));
                priceText.setText(string);
                // The down arrow appears only with two or more sub-props, which matches
                // showSonPropsPopup refusing to open for zero or one.
                if (selectedTools.getSonVirProps() == null || selectedTools.getSonVirProps().size() <= 1) {
                    priceText.setCompoundDrawablesWithIntrinsicBounds(me.gardavo.venus.module.user.UserRes.DrawableRes.ic_coin, 0, 0, 0);
                } else {
                    priceText.setCompoundDrawablesWithIntrinsicBounds(me.gardavo.venus.module.user.UserRes.DrawableRes.ic_coin, 0, me.gardavo.venus.module.user.UserRes.DrawableRes.ic_arrow_down, 0);
                }
            }
            detailButton.setVisibility(View.VISIBLE);
            rechargeButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The dialog is created once and reused; content and both button listeners are set again on
     * each call. The right button reads currentTools at click time, so a popup pick made before
     * confirming is the one purchased.
     */
    private void showConfirmDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 137055, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (confirmDialog == null) {
            confirmDialog = new WeAlertDialog(this, true);
        }
        confirmDialog.setContent(getString(me.gardavo.venus.module.user.UserRes.StringRes2.buy_tools_confirm));
        confirmDialog.setContentColor(ContextCompat.getColor(getContext(), UserRes.ColorRes.dialog_content));
        confirmDialog.setContentSize(16);
        confirmDialog.setLeftButton(getString(me.gardavo.venus.module.user.UserRes.StringRes2.cancel), new WeAlertDialog.WeDialogClick() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 137084, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                confirmDialog.dismiss();
            }
        });
        confirmDialog.setRightButton(getString(me.gardavo.venus.module.user.UserRes.StringRes2.confirm), new WeAlertDialog.WeDialogClick() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 137085, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                confirmDialog.dismiss();
                buyable = false;
                presenter.onStoreToolsLoaded(currentTools);
            }
        });
        // A dialog that is still showing is only refreshed, never shown twice.
        if (confirmDialog.isShowing()) {
            return;
        }
        confirmDialog.show();
    }

    /**
     * The info dialog is reused across messages; the left button is hidden so the only action is
     * to acknowledge and dismiss.
     */
    private void showInfoDialog(String str) {
        if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 137059, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (infoDialog == null) {
            infoDialog = new WeAlertDialog(this, true);
        }
        infoDialog.setTitle(me.gardavo.venus.module.user.UserRes.StringRes2.tips);
        infoDialog.setContent(str);
        infoDialog.setRightButton(getString(me.gardavo.venus.module.user.UserRes.StringRes2.i_know), new WeAlertDialog.WeDialogClick() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 137078, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                infoDialog.dismiss();
            }
        });
        infoDialog.hideLeftButton();
        infoDialog.show();
    }

    private void showPrizeDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 137054, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The prize helper is created once per activity and its type is set again before each
        // show.
        if (prizeHelper == null) {
            prizeHelper = new PrizeHelper(this);
        }
        prizeHelper.setPrizeType("10");
        prizeHelper.show();
    }

    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 137045, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The presenter is created here, replacing any set earlier through setPresenter.
        // Registration happens before loading so the fragments created after the categories arrive
        // can reach this activity with their events.
        presenter = new ToolsStorePresenter(this);
        EventBus.getDefault().register(this);
        loadCategories();
    }

    private void initHeaderView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 137050, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        headerHelper = new TitleBarHelper(findViewById(UserRes.ViewIds.title_bar));
        headerHelper.titleText.setText(me.gardavo.venus.module.user.UserRes.StringRes2.tools_store);
        // The left header action opens the recharge center, and the right one, labelled "my
        // tools", navigates to the "/user/myTools" route.
        headerHelper.setLeftClickListener(view -> openRechargeCenter(view));
        headerHelper.rightText.setText(me.gardavo.venus.module.user.UserRes.StringRes2.my_tools);
        headerHelper.setRightClickListener(view -> openMyTools(view));
    }

    private void requestPreview() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 137062, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The preview helper is built once with its fixed type argument and reused for every
        // successful purchase.
        if (previewHelper == null) {
            previewHelper = new PreviewHelper(this, "2");
        }
        previewHelper.request();
    }

    private void showSonPropsPopup() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 137061, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A second tap on the price while the popup is open only closes it.
        if (moreMenuPopup != null && moreMenuPopup.isShowing()) {
            moreMenuPopup.dismiss();
            return;
        }
        if (selectedTools == null) {
            return;
        }
        List sonVirProps = selectedTools.getSonVirProps();
        // The popup needs at least two sub-props; with zero or one there is nothing to choose.
        if (sonVirProps == null || sonVirProps.isEmpty() || sonVirProps.size() == 1) {
            return;
        }
        if (moreMenuPopup == null) {
            moreMenuPopup = new ItemImgTxtPopupWindow(getContext());
        }
        moreMenuPopup.setBackground(me.gardavo.venus.module.user.UserRes.DrawableRes.bg_popup);
        // Items are rebuilt on every opening, each tagged with its index as a string, which
        // onSubPropSelected parses back into a list position.
        moreMenuPopup.removeAllViews();
        for (int i = 0; i < sonVirProps.size(); i++) {
            StoreTools storeTools = (StoreTools) sonVirProps.get(i);
            String string = storeTools.getValidTime() < 0 ? storeTools.getPrice() + "/" + getContext().getString(me.gardavo.venus.module.user.UserRes.StringRes2.forever) : getContext().getString(me.gardavo.venus.module.user.UserRes.StringRes2.price_valid_days, Integer.valueOf(storeTools.getPrice()), Integer.valueOf(storeTools.getValidTime()));
            moreMenuPopup.addItem(string, me.gardavo.venus.module.user.UserRes.DrawableRes.ic_coin, i + "");
        }
        // y lifts the popup by the anchor height, its own content height and 10dp. For example,
        // with an anchor of 150px, content of 300px and 10dp of 30px, y is -480.
        moreMenuPopup.setItemClickListener(s1 -> onSubPropSelected(sonVirProps, s1));
        // show the popup above the bottom bar
        moreMenuPopup.showAsDropDown(anchorView, DensityUtil.dpToPx(getContext(), 20.0f), -(DensityUtil.dpToPx(getActivity(), 10.0f) + moreMenuPopup.getContentHeight() + anchorView.getMeasuredHeight()), 3);
    }

    private void loadCategories() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 137047, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Requests the category list with method "vir.prop.cate" and params my=0, v=4.0. The
        // TypeReference converts the response into List<ToolsCategory>, and no loading dialog is
        // shown.
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod("vir.prop.cate").setUrl(AppConfig.ApiEndpoints.BASE_URL);
        builder.addParam("my", "0");
        builder.addParam("v", "4.0");
        HttpClient.getInstance().request(builder, new ResponseCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onCategoriesLoaded(JSONObject jSONObject, List<ToolsCategory> list) throws Exception {
                if (PatchProxy.proxy(new Object[]{jSONObject, list}, this, changeQuickRedirect, false, 137075, new Class[]{JSONObject.class, List.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The server list replaces the field. The mall entry is appended last, so it
                // becomes the final tab, only when the cached master config has a non-empty
                // prettyUidMallUrl and the list is not null.
                categories = list;
                if (MineMasterConfigCache.getMasterConfig() != null && !TextUtils.isEmpty(MineMasterConfigCache.getMasterConfig().prettyUidMallUrl) && categories != null) {
                    categories.add(getLianghaoCategory());
                }
                setupTabs();
            }

            @Override
            public void onFail(JSONObject jSONObject, int i, String str) throws Exception {
                if (PatchProxy.proxy(new Object[]{jSONObject, Integer.valueOf(i), str}, this, changeQuickRedirect, false, 137076, new Class[]{JSONObject.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // On failure only a toast is shown; no tabs or pages are built.
                AppCommonUtils.showToast(str);
            }

            @Override
            public void onSuccess(JSONObject jSONObject, Object obj) throws Exception {
                if (PatchProxy.proxy(new Object[]{jSONObject, obj}, this, changeQuickRedirect, false, 137077, new Class[]{JSONObject.class, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                onCategoriesLoaded(jSONObject, (List) obj);
            }
        }.useDependContext(true, this).useLoading(false).setConvertReference(new com.alibaba.fastjson.TypeReference<List<ToolsCategory>>() {
        }));
    }

    /**
     * Adds one tab per category, using the tab group's current count as each new tab's index, then
     * attaches the pager adapter. The adapter is created only once and keeps the list reference
     * current at that moment.
     */
    private void setupTabs() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 137049, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        tabGroup.setDrawableResId(me.gardavo.venus.module.user.UserRes.DrawableRes.tab_indicator);
        tabGroup.setItemMargin(3);
        for (int i = 0; categories != null && i < categories.size(); i++) {
            tabGroup.addTabView(categories.get(i).getPropName(), tabGroup.getCount());
        }
        if (pagerAdapter == null) {
            pagerAdapter = new InnerFragmentAdapter(getSupportFragmentManager(), categories);
        }
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onPageSelected(int i2) {
                if (PatchProxy.proxy(new Object[]{Integer.valueOf(i2)}, this, changeQuickRedirect, false, 137079, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Swipes and programmatic page changes both keep the remembered index and the
                // checked tab in step with the pager.
                currentTabIndex = i2;
                tabGroup.setCheckedIndex(i2);
                onTabPropChanged(i2);
            }
        });
        tabGroup.setItemClickCallback((position, view) -> onTabClick(position, view));
        // Keeps an out-of-range intent index valid: "tabIndex" 5 with four categories falls back
        // to 0.
        if (categories != null && currentTabIndex >= categories.size()) {
            currentTabIndex = 0;
        }
        // Selection is posted so it runs after the current message, once the tabs just added have
        // been processed by the tab group.
        tabGroup.post(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 137080, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                tabGroup.setCheckedIndex(currentTabIndex);
            }
        });
    }

    /**
     * A tab tap stops any running dynamic preview, then moves the pager; the page listener then
     * updates the index and checked tab.
     */
    private void onTabClick(int position, View view) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(position), view}, this, changeQuickRedirect, false, 137068, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (dynamicPreview != null) {
            dynamicPreview.release();
        }
        viewPager.setCurrentItem(position);
    }

    private void openRechargeCenter(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 137067, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        ActivityManager2.ActivityStack.openRechargeCenter(this);
    }

    /**
     * Static, so the PatchProxy call passes no instance and marks the call as static.
     */
    private static void openMyTools(View view) {
        if (PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 137066, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        TheRouter.build("/user/myTools").navigation();
    }

    /**
     * Maps each category to a page. Count is the list size, or 0 when the list is null.
     */
    public static class InnerFragmentAdapter extends WrapFragmentStatePagerAdapter {
        public static ChangeQuickRedirect changeQuickRedirect;
        private List<ToolsCategory> categoryList;

        public InnerFragmentAdapter(FragmentManager fragmentManager, List<ToolsCategory> list) {
            super(fragmentManager);
            this.categoryList = list;
        }

        @Override
        public int getCount() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 137088, new Class[0], Integer.TYPE);
            return proxy.isSupported ? ((Integer) proxy.result).intValue() : categoryList != null ? categoryList.size() : 0;
        }

        @Override
        public Fragment getItem(int i) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{Integer.valueOf(i)}, this, changeQuickRedirect, false, 137087, new Class[]{Integer.TYPE}, Fragment.class);
            if (proxy.isSupported) {
                return (Fragment) proxy.result;
            }
            ToolsCategory category = categoryList.get(i);
            // The "lianghaoMall" type gets LianghaoMallFragment; every other type gets
            // ToolsStoreFragment.
            Fragment lianghaoMallFragment = TextUtils.equals(category.getPropType(), "lianghaoMall") ? new LianghaoMallFragment() : new ToolsStoreFragment();
            if (!lianghaoMallFragment.isStateSaved()) {
                Bundle bundle = new Bundle();
                // Each page receives its prop type under "INTENT_PROP_TYPE"; the mall page also
                // gets the mall address under "url" when the master config is cached.
                bundle.putString("INTENT_PROP_TYPE", category.getPropType());
                if (TextUtils.equals(category.getPropType(), "lianghaoMall") && MineMasterConfigCache.getMasterConfig() != null) {
                    bundle.putString("url", MineMasterConfigCache.getMasterConfig().prettyUidMallUrl);
                }
                lianghaoMallFragment.setArguments(bundle);
            }
            return lianghaoMallFragment;
        }
    }
}
