/*
 * Shows the coin recharge screen. A ListView lists the coin packs, with a header holding the
 * balance, scrolling notices and banners, and a footer holding the gift-exchange balance, coupons
 * and the recharge-mode setting. init reads the launch extras, builds the header and footer around
 * the list, then asks RechargePresenter for coin data and banners. The presenter answers through
 * showCoinBalance, showBanners and showCoinTransfer. The MyCoin kept in coinInfo is the shared
 * state that the notice binder, pack taps, back navigation and mode changes all read. Tapping a
 * pack starts payment under request code 6010, and a successful result with that code reloads the
 * coins.
 */
package one.bindphone;

import app.bbs.mvp.BannerCoinContract;

import android.app.Activity;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.therouter.TheRouter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ShushuEvent.ShushuParams;

import me.venus.WeApplicationContext;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.bbs.BBSBanner;
import me.gardavo.venus.base.model.chat.AppNoticeInfo;
import me.gardavo.venus.base.model.lover.CoinItem;
import me.gardavo.venus.base.model.lover.MyCoin;
import me.gardavo.venus.base.model.lover.event.ExchangeAidouEvent;
import me.gardavo.venus.base.model.lover.event.TopUpEvent;
import me.gardavo.venus.base.model.user.StoreTools;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.DensityUtil;
import me.venus.base.util.SpUtil;
import me.gardavo.venus.base.view.MyUrlSpan;
import me.gardavo.venus.base.view.WeAlertDialog;
import me.gardavo.venus.base.view.WeBottomBlackDialog;
import me.gardavo.venus.base.view.banner.BannerModel;
import me.gardavo.venus.base.view.banner.BannerView;
import me.gardavo.venus.lib.log.Analytics;
import me.gardavo.venus.lib.shushu.ShushuTracker;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.helper.PayHelper;
import me.gardavo.venus.module.common.helper.AutoScroller;
import me.gardavo.venus.module.common.helper.ImagePreviewHelper;
import me.gardavo.venus.module.common.helper.TitleBarHelper;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.user.UserRes;
import me.gardavo.venus.module.user.adapter.VoucherAdapter;
import me.gardavo.venus.module.user.helper.UserCheckHelper;
import me.gardavo.venus.module.user.helper.NewlyRichPopupHelper;
import me.gardavo.venus.module.user.helper.ExposureHelper;
import me.gardavo.venus.module.user.presenter.RechargePresenter;
import me.gardavo.venus.module.user.ui.ExchangeRecord;
import me.gardavo.venus.module.user.ui.VoucherRecord;

import ActivityManager2.ActivityStack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the view side of BannerCoinContract and as the one click listener for the title bar,
 * header, footer and adapter rows. onClick tells these sources apart only by view id.
 */
public class RechargeActivity extends BaseActivity implements BannerCoinContract.Contract, View.OnClickListener {
    /**
     * Read by the PatchProxy.proxy calls below. When a redirect set here supports a method's
     * signature, that method returns the proxy's result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Holds the bsId of the pack most recently sent to PayHelper.startPay. It stays 0 until a pack
     * is tapped.
     */
    private int selectedBsId = 0;
    private RechargePresenter presenter;

    private View headerView, footerView;
    /**
     * Holds the latest coin data from the presenter. It is null until the first showCoinBalance,
     * and the pack-tap branch and onBack both check for that.
     */
    private MyCoin coinInfo;
    private TextView headerDescText;
    private TextView balanceText;
    private View voucherView;
    private View toolsView;
    private View accountView;
    private View ruleView;
    private TextView exchangeText;
    private View exchangeAidouView;
    private View couponView;
    private TextView couponNumText;
    private View exchangeFlagView;
    private View rechargeRuleView;
    private TextView rechargeModeText;
    private ListView listView;
    private VoucherAdapter voucherAdapter;
    /**
     * Drives the header's notice area. It gets noticeViewBinder only once coin data arrives, and
     * onDestroy releases it.
     */
    private AutoScroller noticeListHelper;

    private TitleBarHelper titleBar;

    private WeAlertDialog tipDialog;

    private BannerView bannerView;


    private static final int MAX_ITEMS = 5;

    WeBottomBlackDialog bottomDialog;
    WeAlertDialog onlySelfDialog;
    ImagePreviewHelper imagePreview;

    /**
     * Hold the last pointer position seen by dispatchTouchEvent. showToolsPopup uses touchY to
     * place the popup above the tap that opened it.
     */
    int touchX, touchY;
    PopupWindow toolsPopup;


    /**
     * Forwards each banner page tap to onBannerClick.
     */
    BannerView.OnPagerClickListener bannerClickListener = (model) -> onBannerClick(model);
    /**
     * When the string extra "source" equals this value, readIntentExtras forces rechargeSource to
     * "50", and a successful payment also logs a step event.
     */
    private static final String H5_PAY_LEVEL = "h5PayLevel";
    private String enterSource = "";
    private String rechargeType = "";
    /**
     * "0" means no explicit source was given. readIntentExtras may replace it, and the final value
     * goes to ShushuTracker and PayHelper.startPay.
     */
    private String rechargeSource = "0";
    private String source;


    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    /**
     * Supplies AutoScroller with the item layout, the data and the per-item binding for notices.
     * It is attached in showCoinBalance only after coinInfo has passed its null check.
     */
    private AutoScroller.ViewBinder noticeViewBinder = new AutoScroller.BaseNoticeAdapter<AppNoticeInfo>() {

        @Override
        public int getLayoutId() {
            return UserRes.LayoutIds.itemNotice;
        }

        @Override
        public List<AppNoticeInfo> getData() {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 137546, new Class[]{}, List.class);
            if (result.isSupported) {
                return (List) result.result;
            }
            // Reads coinInfo on each call instead of caching a list, so a later showCoinBalance
            // changes what this returns.
            return coinInfo.notices;
        }

        @Override
        public void actionViewAndData(View noticeView, List<AppNoticeInfo> list, int position) {
            if (PatchProxy.proxy(new Object[]{noticeView, list, new Integer(position)}, this, changeQuickRedirect, false, 137547, new Class[]{View.class, List.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // Skips a missing item view, and skips a null entry in the list, leaving that view's
            // old text in place.
            if (noticeView == null) {
                return;
            }
            TextView textView = (TextView) noticeView.findViewById(UserRes.ViewIds.noticeContent);
            AppNoticeInfo info = list.get(position);
            if (info == null) {
                return;
            }
            textView.setText(info.getContent());
            // Each notice opens its own jump URL when tapped; the lambda captures info for that
            // position.
            textView.setOnClickListener((view) -> {
                openNoticeUrl(info, view);
            });
        }

        private void openNoticeUrl(AppNoticeInfo info, View view) {
            if (PatchProxy.proxy(new Object[]{info, view}, this, changeQuickRedirect, false, 137548, new Class[]{AppNoticeInfo.class, View.class}, Void.TYPE).isSupported) {
                return;
            }
            // RechargeActivity.this is needed because inside this anonymous adapter a plain this
            // is the adapter, not the activity.
            MyUrlSpan.clickAction(RechargeActivity.this.getContext(), info.getJumpUrl());
        }
    };


    @Override
    public void init() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 137515, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // The order matters. The extras must be read before initViews, and initViews creates both
        // headerDescText and the presenter, which refreshHeader then uses.
        readIntentExtras();
        initViews();
        refreshHeader();
    }

    private void readIntentExtras() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 137516, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        if (getIntent() == null) {
            return;
        }
        // Empty or missing string extras fall back to "" for enterSource and rechargeType, and to
        // "0" for rechargeSource.
        String stringExtra = getIntent().getStringExtra("enterSource");
        enterSource = TextUtils.isEmpty(stringExtra) ? "" : stringExtra;
        stringExtra = getIntent().getStringExtra("type");
        rechargeType = TextUtils.isEmpty(stringExtra) ? "" : stringExtra;
        stringExtra = getIntent().getStringExtra("rechargeSource");
        rechargeSource = TextUtils.isEmpty(stringExtra) ? "0" : stringExtra;
        // The integer "source" is used only when no rechargeSource string was given. For example,
        // no rechargeSource and an int source of 3 gives "3", while a rechargeSource of "7" keeps
        // "7" and ignores the int.
        int intSource = getIntent().getIntExtra("source", -1);
        if (TextUtils.equals(rechargeSource, "0") && intSource > -1) {
            rechargeSource = intSource + "";
        }
        // This reads the same "source" key as a string. An extra stored as an int makes
        // getStringExtra return null, so an int source and the h5PayLevel override never both
        // apply.
        stringExtra = getIntent().getStringExtra("source");
        source = stringExtra;
        if (TextUtils.equals(source, H5_PAY_LEVEL)) {
            rechargeSource = "50";
        }
        // Fires once per init, with the final rechargeSource after all the overrides above.
        ShushuTracker.track(new ShushuParams(rechargeSource, "2"));
    }

    private void initViews() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 137517, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }

        // Registers for ExchangeAidouEvent; onDestroy unregisters. The presenter is built here
        // because refreshHeader and the adapter need it right away.
        EventBus.getDefault().register(this);
        presenter = new RechargePresenter(this);

        titleBar = new TitleBarHelper(findViewById(UserRes.ViewIds.titleBar));
        titleBar.setTitle(UserRes.StringRes.rechargeTitle);
        titleBar.setLeftClickListener(this);
        titleBar.setRightText(UserRes.StringRes.titleRightText);
        titleBar.setRightClickListener(this);
        // Gives the right title text the accountDetails id so that onClick routes it by id like
        // every other view.
        titleBar.rightText.setId(UserRes.ViewIds.accountDetails);


        // The header is inflated with no parent and then added as a ListView header; its views are
        // looked up from this inflated tree.
        headerView = LayoutInflater.from(this).inflate(UserRes.LayoutIds.rechargeHeader, null);
        noticeListHelper = new AutoScroller<>(headerView.findViewById(UserRes.ViewIds.noticeScroller));

        balanceText = headerView.findViewById(UserRes.ViewIds.balance);
        voucherView = headerView.findViewById(UserRes.ViewIds.voucherRecord);
        bannerView = headerView.findViewById(UserRes.ViewIds.banner);
        voucherView.setOnClickListener(this);

        // The footer views are found in the footer tree. headerDescText is filled with tip text by
        // refreshHeader.
        footerView = LayoutInflater.from(this).inflate(UserRes.LayoutIds.rechargeFooter, null);
        toolsView = footerView.findViewById(UserRes.ViewIds.exchangeGift);
        exchangeText = footerView.findViewById(UserRes.ViewIds.exchangeBalance);
        accountView = footerView.findViewById(UserRes.ViewIds.exchangeRecord);
        ruleView = footerView.findViewById(UserRes.ViewIds.exchangeRule);
        exchangeAidouView = footerView.findViewById(UserRes.ViewIds.exchangeAidou);
        headerDescText = footerView.findViewById(UserRes.ViewIds.exchangeTip);
        exchangeFlagView = footerView.findViewById(UserRes.ViewIds.exchangeFlag);

        couponView = footerView.findViewById(UserRes.ViewIds.coupon);
        couponNumText = footerView.findViewById(UserRes.ViewIds.couponNum);
        rechargeRuleView = footerView.findViewById(UserRes.ViewIds.rechargeMode);
        rechargeModeText = footerView.findViewById(UserRes.ViewIds.rechargeModeText);

        accountView.setOnClickListener(this);
        toolsView.setOnClickListener(this);
        ruleView.setOnClickListener(this);
        exchangeAidouView.setOnClickListener(this);
        couponView.setOnClickListener(this);
        rechargeRuleView.setOnClickListener(this);

        voucherAdapter = new VoucherAdapter(this);
        voucherAdapter.setPresenter(presenter);
        // Adapter rows send their clicks (rechargeItem and voucherTools ids) back to this
        // activity's onClick.
        voucherAdapter.setClickListener(this);

        listView = findViewById(UserRes.ViewIds.listView);
        // The header and footer are added before setAdapter, which older ListView versions
        // require.
        listView.addHeaderView(headerView);
        listView.addFooterView(footerView);
        listView.setAdapter(voucherAdapter);

        // The footer stays hidden until showCoinBalance receives non-null coin data.
        footerView.setVisibility(View.GONE);

        ExposureHelper.attach(this, toolsView);
    }

    private void refreshHeader() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 137518, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Builds the tip text from a string resource followed by a span colored with the highlight
        // color. It then starts both loads. This runs at init and again after every
        // ExchangeAidouEvent.
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(getString(UserRes.StringRes.exchangeTipPrefix));
        SpannableString appName = new SpannableString("（恋爱物语APP）");
        appName.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), UserRes.ColorRes.highlight)), 0, appName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.append(appName);
        headerDescText.setText(sb);
        presenter.loadCoin();
        presenter.loadBanners();
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 137519, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Views whose ids match none of the branches fall through and do nothing.
        int id = v.getId();
        if (id == UserRes.ViewIds.back) {
            onBack();
        } else if (id == UserRes.ViewIds.rechargeItem) {
            // A tap is ignored while coin data or its pack list has not arrived yet.
            if (coinInfo == null) return;
            if (coinInfo.shops == null) return;

            // A blocked current user sees a toast, and no payment starts.
            if (UserCheckHelper.isBlocked(UserSessionHelper.currentUser.getUid())) {
                AppCommonUtils.showToast(getResources().getString(UserRes.StringRes.rechargeForbidden));
                return;
            }

            // The row tag is used as an index into coinInfo.shops; for example, tag 2 selects the
            // third pack.
            int tag = (Integer) v.getTag();
            CoinItem item = coinInfo.shops.get(tag);
            if (item == null) return;
            selectedBsId = item.bsId;

            // Request code 6010 pairs with the check in onActivityResult. The fee is sent as its
            // string form, and rechargeSource comes from readIntentExtras.
            PayHelper.startPay(this, 6010, item.bsId, null, String.valueOf(item.fee), rechargeSource, null);
        } else if (id == UserRes.ViewIds.accountDetails) {
            TheRouter.build("/user/accountDetails").navigation();
        } else if (id == UserRes.ViewIds.voucherRecord) {
            startActivity(new Intent(this, VoucherRecord.class));
        } else if (id == UserRes.ViewIds.exchangeGift) {
            TheRouter.build("/lover/exchangeVGift").navigation();
        } else if (id == UserRes.ViewIds.exchangeRecord) {
            startActivity(new Intent(this, ExchangeRecord.class));
        } else if (id == UserRes.ViewIds.exchangeRule) {
            // The tip dialog is created once and reused, but its content and button are set again
            // on each tap.
            if (tipDialog == null) {
                tipDialog = new WeAlertDialog(this, false);
            }
            tipDialog.setContent(getString(UserRes.StringRes.exchangeRuleContent));
            tipDialog.setRightButton(getString(UserRes.StringRes.exchangeRuleConfirm), (dialogView) -> {
                dismissTipDialog(dialogView);
            });
            tipDialog.show();
        }//爱豆兑换
        else if (id == UserRes.ViewIds.exchangeAidou) {
            TheRouter.build("/user/exchangeAiDou").navigation();
        } else if (id == UserRes.ViewIds.voucherTools) {
            // The row tag carries that pack's tool list. A null or empty list opens no popup.
            List<StoreTools> tools = (List<StoreTools>) v.getTag();
            if (tools == null || tools.isEmpty()) return;
            showToolsPopup(v, tools);
        } else if (id == UserRes.ViewIds.coupon) {
            Analytics.getInstance().onEvent("account_coupon_click");
            TheRouter.build("/user/couponList").navigation();
        } else if (id == UserRes.ViewIds.rechargeMode) {
            showRechargeModeDialog();

        }
    }

    private void dismissTipDialog(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 137545, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        tipDialog.dismiss();
    }

    private void onToolClick(StoreTools item, View v) {
        if (PatchProxy.proxy(new Object[]{item, v}, this, changeQuickRedirect, false, 137539, new Class[]{StoreTools.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only tools of type 17 react to a tap, by previewing the tool's image. The preview helper
        // is built lazily on the root view and reused.
        if (item.getType() == 17) {
            if (imagePreview == null) {
                imagePreview = new ImagePreviewHelper(getRootView());
            }
            imagePreview.show(item.getImg());
        }
    }

    private void showToolsPopup(View v, List<StoreTools> tools) {
        if (PatchProxy.proxy(new Object[]{v, tools}, this, changeQuickRedirect, false, 137522, new Class[]{View.class, List.class}, Void.TYPE).isSupported) {
            return;
        }
        View popupView = LayoutInflater.from(getActivity()).inflate(UserRes.LayoutIds.popupVoucherTools, null);
        LinearLayout container = popupView.findViewById(UserRes.ViewIds.toolsContainer);
        View leftArrow = popupView.findViewById(UserRes.ViewIds.toolsClose);
        leftArrow.setOnClickListener((view) -> dismissToolsPopup(view));
        // Adds one child view per tool, in list order.
        for (int i = 0; i < tools.size(); i++) {
            StoreTools item = tools.get(i);
            View toolView = createToolView(item);
            container.addView(toolView);
        }

        // Popup width is childCount × 95dp, raised to at least 150dp and capped at screen width
        // minus 40dp. On a 360dp screen, 1 tool gives 150dp, 3 tools give 285dp, and 4 tools
        // (380dp) are capped at 320dp.
        int minPopTotalWidth = DensityUtil.dp2px(150);
        int maxWidthEach = DensityUtil.getScreenWidth() - DensityUtil.dp2px(40);
        int maxPopWidth = container.getChildCount() * DensityUtil.dp2px(95);
        maxPopWidth = Math.max(maxPopWidth, minPopTotalWidth);
        int popWidth = maxPopWidth > maxWidthEach ? maxWidthEach : maxPopWidth;
        // The fixed 158dp height is used both for the popup size and for the vertical offset
        // below.
        int height = DensityUtil.dp2px(158);
        toolsPopup = new PopupWindow(popupView, popWidth, height);

        // Outside touches and focus are enabled, so the popup can close on an outside tap and can
        // take key events.
        toolsPopup.setOutsideTouchable(true);
        toolsPopup.setFocusable(true);
        toolsPopup.setBackgroundDrawable(null);
        // x is fixed 15dp from the left. y is touchY minus the popup height minus 15dp; for
        // example, touchY 900px, a 474px height and a 45px margin give y = 381.
        int left = DensityUtil.dip2px(getActivity(), 15);
        // show the popup above the last touch point
        int y = touchY - height - DensityUtil.dip2px(getActivity(), 15);
        toolsPopup.showAtLocation(v, Gravity.NO_GRAVITY, left, y);

    }

    private void dismissToolsPopup(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 137540, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Guards against a close request when no popup has been created yet.
        if (toolsPopup != null) {
            toolsPopup.dismiss();
        }
    }

    private View createToolView(StoreTools item) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 137523, new Class[]{StoreTools.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Each tool view shows its icon, its name and a validity line formatted with
        // toolValidTimeFormat, and tapping it calls onToolClick.
        View root = LayoutInflater.from(getActivity()).inflate(UserRes.LayoutIds.itemVoucherTool, null);
        ImageView icon = root.findViewById(UserRes.ViewIds.toolIcon);
        TextView name = root.findViewById(UserRes.ViewIds.toolName);
        TextView validMonth = root.findViewById(UserRes.ViewIds.toolValidTime);
        ImageLoader.load(icon, item.getImg());
        name.setText(item.getName());
        validMonth.setText(getString(UserRes.StringRes.toolValidTimeFormat, item.getValidTime()));
        root.setOnClickListener((view) -> {
            onToolClick(item, view);
        });
        return root;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 137524, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The position is stored before the event is passed on, so the click handled from this
        // same touch already sees the new touchY.
        touchX = (int) event.getX();
        touchY = (int) event.getY();
        return super.dispatchTouchEvent(event);
    }


    @Override
    public void onBack() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 137525, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Broadcasts the current available bean count on the way out. The post is skipped when
        // coin data never loaded.
        if (coinInfo != null) {
            EventBus.getDefault().post(new TopUpEvent(coinInfo.availableBean));
        }
        ActivityStack.finish(this);
    }

    @Override
    public BaseActivity getActivity() {
        return this;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{requestCode, resultCode, data}, this, changeQuickRedirect, false, 137526, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK for request 6010 reloads coins and schedules the fetch; the success
        // event is logged only when source is h5PayLevel.
        if (requestCode == 6010 && resultCode == Activity.RESULT_OK) {
            presenter.loadCoin();
            if (H5_PAY_LEVEL.equals(source)) {
                Analytics.getInstance().onEvent("recharge_step_recharge_success");
            }
            NewlyRichPopupHelper.INSTANCE.scheduleFetch();
        }
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 137527, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Releases the presenter and the notice scroller, then unregisters from EventBus before
        // the base teardown.
        if (presenter != null) presenter.onDestroy();
        if (noticeListHelper != null) noticeListHelper.release();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public boolean isContextFinish() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 137528, new Class[]{}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Reports whether the activity is finishing.
        return isFinishing();
    }

    @Override
    public void showLoading() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 137529, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 137530, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        hideLoadingDialog();
    }

    @Override
    public void showCoinBalance(MyCoin coinInfo) {
        if (PatchProxy.proxy(new Object[]{coinInfo}, this, changeQuickRedirect, false, 137531, new Class[]{MyCoin.class}, Void.TYPE).isSupported) {
            return;
        }
        // The assignment happens before the null check, so a null clears the previous data. Pack
        // taps and onBack then do nothing, while the views keep their old values.
        this.coinInfo = coinInfo;
        if (coinInfo == null) return;
        // Stores treasure under a per-user key; for example, user id 42 gives
        // "PREF_USER_TREASURE42".
        SpUtil.put("PREF_USER_TREASURE" + UserSessionHelper.getUserId(), coinInfo.treasure);
        balanceText.setText("" + coinInfo.availableBean);//可用爱豆
        exchangeText.setText("" + coinInfo.exchangeBean);//可礼品余额
        // The footer first becomes visible here.
        footerView.setVisibility(View.VISIBLE);
        // The exchange flag shows only for a positive exchangeBean; zero hides it.
        if (coinInfo.exchangeBean > 0) {
            exchangeFlagView.setVisibility(View.VISIBLE);
        } else {
            exchangeFlagView.setVisibility(View.GONE);
        }
        // The binder is set again on every update, which keeps the scroller bound to the current
        // data.
        noticeListHelper.setViewBinder(noticeViewBinder);
        voucherAdapter.setData(coinInfo.shops);
        couponNumText.setText("" + coinInfo.couponNum);
        // A rechargeMode of 1 shows the self-only label; any other value shows the unlimited
        // label.
        rechargeModeText.setText(coinInfo.rechargeMode == 1 ? "仅自己充值" : "不限制");
    }

    @Override
    public void showBanners(List<BBSBanner> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 137532, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null or empty banner list hides the banner area rather than showing it empty.
        if (list == null || list.isEmpty()) {
            bannerView.setVisibility(View.GONE);
        } else {
            bannerView.setVisibility(View.VISIBLE);

            // Copies the banners into the ArrayList<BannerModel> that setData accepts, which
            // compiles because BBSBanner is a BannerModel type.
            ArrayList<BannerModel> oldList = new ArrayList<>(list);


            bannerView.setData(oldList, getContext(), bannerClickListener);
        }
    }

    @Override
    public void showCoinTransfer(int code, String msg, int rechargeMode) {
        if (PatchProxy.proxy(new Object[]{new Integer(code), msg, new Integer(rechargeMode)}, this, changeQuickRedirect, false, 137533, new Class[]{Integer.TYPE, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A nonzero code shows the server message and leaves both coinInfo and the mode label
        // unchanged.
        if (code != 0) {
            AppCommonUtils.showToast(msg);
            return;
        }
        AppCommonUtils.showToast("设置成功~");
        // On success, the new mode is written into coinInfo and the label is refreshed, using the
        // same 1 versus other rule as showCoinBalance.
        coinInfo.rechargeMode = rechargeMode;
        rechargeModeText.setText(rechargeMode == 1 ? "仅自己充值" : "不限制");
    }

    /**
     * Runs on the main thread. After an exchange, refreshHeader rebuilds the tip text and reloads
     * both the coins and the banners.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ExchangeAidouEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 137534, new Class[]{ExchangeAidouEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        refreshHeader();
    }

    @Override
    public void setPresenter(Object presenter) {
        if (PatchProxy.proxy(new Object[]{presenter}, this, changeQuickRedirect, false, 137537, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // The argument must be a RechargePresenter; any other type fails one of the casts with a
        // ClassCastException.
        bindPresenter((BannerCoinContract.Presenter) presenter);
    }

    public void bindPresenter(BannerCoinContract.Presenter p) {
        this.presenter = (RechargePresenter) p;
    }


    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 137535, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        // Page tracking is skipped when the application has no tracker set.
        if (WeApplicationContext.getInstance().pageTracker != null) {
            WeApplicationContext.getInstance().pageTracker.onPageResume(19);
        }
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 137536, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
        if (WeApplicationContext.getInstance().pageTracker != null) {
            WeApplicationContext.getInstance().pageTracker.onPagePause();
        }
    }

    private void onBannerClick(BannerModel model) {
        if (PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, 137538, new Class[]{BannerModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // The cast relies on the banner models coming from showBanners, which wraps BBSBanner
        // items; the click URL is opened through MyUrlSpan.clickAction.
        BBSBanner bb = (BBSBanner) model;
        Map<String, Object> map = new HashMap<>();
        map.put("id", bb.getOid());
        String clickURL = model.getBannerClickURL();
        MyUrlSpan.clickAction(getContext(), clickURL);
    }

    @Override
    public int getLayoutId() {
        return UserRes.LayoutIds.activityRecharge;
    }

    //============================充值模式
    private void showRechargeModeDialog() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 137520, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Closes any previous sheet before creating a new one, so only one is showing.
        if (bottomDialog != null && bottomDialog.isShowing()) {
            bottomDialog.dismiss();
        }
        bottomDialog = new WeBottomBlackDialog(this);
        // The item texts and listeners line up by index: 0 is unlimited and 1 is self-only.
        String[] items = new String[]{"不限制", "仅自己充值"};
        View.OnClickListener[] listeners = new View.OnClickListener[]{(v) -> onSelectUnlimited(v), (v) -> onSelectSelfOnly(v)};
        bottomDialog.setButtonTexts(items, listeners);
        bottomDialog.show();
    }

    private void onSelectUnlimited(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 137544, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Unlimited is applied at once with mode 0; the result comes back through
        // showCoinTransfer.
        if (bottomDialog != null && bottomDialog.isShowing()) {
            bottomDialog.dismiss();
        }
        presenter.setRechargeMode(0);
    }

    private void onSelectSelfOnly(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 137543, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Self-only is not applied here; it first needs the confirmation dialog.
        if (bottomDialog != null && bottomDialog.isShowing()) {
            bottomDialog.dismiss();
        }
        showSelfOnlyConfirm();
    }

    private void showSelfOnlyConfirm() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 137521, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Replaces any confirmation dialog still showing, so taps repeated quickly do not stack
        // dialogs.
        if (onlySelfDialog != null && onlySelfDialog.isShowing()) {
            onlySelfDialog.dismiss();
        }
        onlySelfDialog = new WeAlertDialog(this, false);
        onlySelfDialog.hideTitleViews();
        onlySelfDialog.setContent("是否确认设置成“仅自己充值？”");
        onlySelfDialog.setLeftButton("取消", (v) -> dismissAlert(v));
        onlySelfDialog.setRightButton("确认", (v) -> onConfirmSelfOnly(v));
        onlySelfDialog.show();
    }

    private void onConfirmSelfOnly(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 137541, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        onlySelfDialog.dismiss();
        // Mode 1 is sent only after the user confirms; the label updates when showCoinTransfer
        // reports code 0.
        presenter.setRechargeMode(1);
    }

    private void dismissAlert(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 137542, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Cancel only closes the dialog; the recharge mode stays as it was.
        onlySelfDialog.dismiss();
    }

}
