/*
 * Shows an in-room recharge screen: a balance line, a list of coin packages, an optional banner
 * strip, a coupon picker and a pay button. init binds the views, reads the launch extras, builds
 * the presenter, adapter and PaymentHelper, then asks the presenter for data, which returns
 * through showBanners and showCoinInfo. Picking a package stores its bsId in selectedBsId and
 * hands its fee to the PaymentHelper. onPayClick and clickUserCoupon both depend on that selection
 * being made first. A successful payment broadcasts refresh events and may close the page.
 */
package one.room;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.therouter.TheRouter;

import app.room.contract.BannerContract;

import cynoZa.PrivacyLinks;

import java.util.ArrayList;
import java.util.List;

import tracking.RechargeTrackEvent;

import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.app.event.RefreshBannerEvent;
import me.gardavo.venus.base.model.bbs.BBSBanner;
import me.gardavo.venus.base.model.chat.event.RefreshGiftEnterViewEvent;
import me.gardavo.venus.base.model.lover.CoinItem;
import me.gardavo.venus.base.model.lover.MyCoin;
import me.gardavo.venus.base.model.user.Coupon;
import me.gardavo.venus.base.model.user.StoreTools;
import me.gardavo.venus.base.system.bus.LiveDataBus;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.NumberFormatUtil;
import me.venus.base.util.DensityUtil;
import me.venus.base.util.SpUtil;
import me.gardavo.venus.base.view.MyUrlSpan;
import me.gardavo.venus.base.view.WeDividerItemDecoration;
import me.gardavo.venus.base.view.banner.BannerModel;
import me.gardavo.venus.base.view.banner.BannerView;
import me.gardavo.venus.lib.log.Analytics;
import me.gardavo.venus.lib.shushu.ShushuTracker;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.helper.pay.BasePaymentHelper;
import me.gardavo.venus.module.common.helper.pay.PaymentHelper;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.room.RoomResources;
import me.gardavo.venus.module.room.adapter.RoomRechargeAdapter;
import me.gardavo.venus.module.room.presenter.RoomRechargePresenter;
import me.gardavo.venus.module.user.helper.UserCheckHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * 房间充值
 *
 */
public class RechargeActivity extends BaseActivity implements BannerContract.BannerView2, View.OnClickListener {
    /**
     * Request code for the coupon list screen; onActivityResult acts only on this code with
     * RESULT_OK.
     */
    public static final int COUPON_REQUEST_CODE = 1005; // 选择用户优惠券
    /**
     * Robust hotfix redirect slot; each guarded method below first asks PatchProxy and, if a patch
     * handles the call, returns its result instead of running the body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    View contentView;
    View infoView;
    TextView balanceText; // 余额文本
    RecyclerView coinList; // 房间内充值项目列表
    /**
     * Taken from the launch intent as a string, or as an int converted to a string; passed to
     * tracking, the PaymentHelper and the refresh event.
     */
    private String rechargeSource; // 来源
    /**
     * Last touch position recorded by dispatchTouchEvent; showToolsPopup uses touchY to place the
     * popup above the finger.
     */
    int touchY;
    int touchX;
    private RoomRechargeAdapter adapter;
    /**
     * String form of the selected package's bsId; empty means nothing is selected yet, which
     * blocks paying and coupon picking.
     */
    private String selectedBsId;
    CheckBox agreeCheckBox; // 同意协议
    TextView helpText; // 帮助文本
    /**
     * When true, the page closes itself after a successful payment.
     */
    private boolean closePageAuto = false;
    private PaymentHelper paymentHelper;
    TextView payButton; // 支付按钮
    View agreeRow; // 同意协议行
    View closeView; // 关闭按钮
    View couponView; // 用户优惠券
    View bannerContainer; // 顶部滚动
    BannerView bannerView;
    /**
     * Cleared after its first successful payment, so the banner refresh event is posted at most
     * once per launch.
     */
    private boolean tenLotterySuccess; // 十连抽成功
    /**
     * Requested amount from the intent; when above 0, showCoinInfo preselects the first package
     * whose amount reaches it.
     */
    private int money; // 充值金额
    BannerView.OnPagerClickListener bannerClickListener = this::onBannerClick;
    private BannerContract.BannerPresenter presenter;
    PopupWindow toolsPopup;

    @Override
    public int getLayoutId() {
        return RoomResources.LayoutIds.activityRoomRecharge;
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate runs, so the base class's creation code already sees the
        // value.
        this.singleActivity = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init() {
        contentView = findViewById(RoomResources.ViewIds.contentView);
        infoView = findViewById(RoomResources.ViewIds.infoView);
        balanceText = findViewById(RoomResources.ViewIds.balanceText);
        coinList = findViewById(RoomResources.ViewIds.coinList);
        agreeCheckBox = findViewById(RoomResources.ViewIds.agreeCheckBox);
        helpText = findViewById(RoomResources.ViewIds.helpText);
        helpText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openHelpPage();
            }
        });
        bannerContainer = findViewById(RoomResources.ViewIds.bannerContainer);
        bannerView = findViewById(RoomResources.ViewIds.bannerView);
        payButton = findViewById(RoomResources.ViewIds.payButton);
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPayClick();
            }
        });
        agreeRow = findViewById(RoomResources.ViewIds.agreeRow);
        agreeRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleAgreement();
            }
        });
        closeView = findViewById(RoomResources.ViewIds.closeView);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePage();
            }
        });
        couponView = findViewById(RoomResources.ViewIds.couponView);
        couponView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickUserCoupon(v);
            }
        });
        // Extras must be read before setupRecycler, because initPaymentHelper passes
        // rechargeSource to the PaymentHelper, and before the tracking call on the next lines.
        readIntentExtras();
        setupRecycler();
        refreshData();
        // Records a recharge tracking event tagged with the source and "1".
        ShushuTracker.track(new RechargeTrackEvent(rechargeSource, "1")); // 打点
    }

    private void setupRecycler() {
        // The presenter gets this activity as its view, so its results come back through
        // showBanners, showCoinInfo and the loading methods.
        presenter = new RoomRechargePresenter(this);
        adapter = new RoomRechargeAdapter(this);
        adapter.setPresenter(presenter);
        adapter.setOnItemClickListener((view, position) -> onCoinItemClick(view, position));
        // The activity's onClick handles the tools button inside list rows.
        adapter.setOnToolsClickListener(this);
        coinList.setLayoutManager(new LinearLayoutManager(this));
        WeDividerItemDecoration divider = new WeDividerItemDecoration(
                getResources(), RoomResources.ColorRes.dividerColor,
                RoomResources.DimenIds.dividerHeight, LinearLayoutManager.VERTICAL);
        coinList.addItemDecoration(divider);
        coinList.setAdapter(adapter);
        // Touches on the root view above the top edge of contentView close the page, so the dimmed
        // area around the panel acts as a dismiss area. The listener returns false so the touch is
        // not consumed.
        if (getRootView() != null) {
            getRootView().setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{v, event}, this, changeQuickRedirect, false, 114939, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
                    if (result.isSupported) {
                        return (Boolean) result.result;
                    }
                    if (event.getY() < contentView.getTop()) {
                        onBack();
                    }
                    return false;
                }
            });
        }
        // Created last, after the presenter exists, because the payment success callback calls the
        // presenter.
        initPaymentHelper();
    }

    private void readIntentExtras() {
        if (getIntent() == null) {
            return;
        }
        rechargeSource = getIntent().getStringExtra("rechargeSource");
        if (TextUtils.isEmpty(rechargeSource)) {
            // Fallback for callers that put the source in as an int; a missing extra yields "0",
            // so rechargeSource is never null after this.
            int sourceType = getIntent().getIntExtra("rechargeSource", 0);
            rechargeSource = String.valueOf(sourceType);
        }
        tenLotterySuccess = getIntent().getBooleanExtra("tenLotterySuccess", false);
        money  = getIntent().getIntExtra("money", 0);
        closePageAuto  = getIntent().getBooleanExtra("closePageAuto", false);
    }

    private void initPaymentHelper() {
        // The product and coupon are not known yet; selectCoinItem and onActivityResult fill them
        // in later.
        paymentHelper = new PaymentHelper(this, 0, "", rechargeSource, "", getRootView());
        paymentHelper.setPayType(1);
        paymentHelper.setPaymentCallback( new BasePaymentHelper.PaymentCallback() {
            @Override
            public void onPaySuccess(boolean dialogShowed) { // 充值成功回调
                if (PatchProxy.proxy(new Object[]{new Byte(dialogShowed ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 114940, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // A successful ten-draw purchase asks the room to refresh its banner through
                // LiveDataBus, then clears the flag.
                if (tenLotterySuccess) { // 十连抽成功
                    tenLotterySuccess = false;
                    LiveDataBus.getInstance().with("roomRefreshBanner")
                            .setValue(new RefreshBannerEvent(true));
                }
                AppCommonUtils.showToast(getString(RoomResources.StringRes2.paySuccess));
                // Calls the presenter again after payment, the same call refreshData makes first
                // when loading.
                presenter.onBannerClick();
                // The same event object goes to EventBus listeners and to LiveDataBus observers of
                // "halfRechargeSuccess".
                RefreshGiftEnterViewEvent event = new RefreshGiftEnterViewEvent(rechargeSource);
                EventBus.getDefault().post(event);
                LiveDataBus.getInstance().with("halfRechargeSuccess")
                        .setValue(event);

                // Closes after payment when the caller asked for it or when the source equals
                // "78".
                if (closePageAuto || TextUtils.equals(rechargeSource, "78")) {
                    onBack();
                }
            }

            @Override
            public void onPayFailed() {
            }
        });
    }

    private void refreshData() {
        presenter.onBannerClick();
        presenter.onBannerRefresh();
    }

    /**
     * Keeps three things in step: the PaymentHelper's product (fee and bsId), selectedBsId, and
     * the adapter's highlighted row. The null check lets the method run even before the helper
     * exists.
     */
    private void selectCoinItem(CoinItem item) {
        if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 114912, new Class[]{CoinItem.class}, Void.TYPE).isSupported) {
            return;
        }
        if (paymentHelper != null) {
            paymentHelper.setProduct(item.fee, item.bsId);
        }
        selectedBsId = "" + item.bsId;
        adapter.setSelectedBsId(item.bsId);
    }

    public void bindPresenter(BannerContract.BannerPresenter presenter) {
    }

    void closePage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 114916, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        onBackPressed();
    }

    /**
     * Checks run in a set order, and each failure shows a toast and stops: a package must be
     * selected, the agreement box must be ticked, and the current user must not be blocked.
     */
    void onPayClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 114917, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (TextUtils.isEmpty(selectedBsId)) {
            AppCommonUtils.showToastRes(RoomResources.StringRes2.selectRechargeItem);
            return;
        }
        if (!agreeCheckBox.isChecked()) {
            AppCommonUtils.showToastRes(RoomResources.StringRes2.agreeProtocolFirst);
            return;
        }
        if (UserCheckHelper.isBlocked(UserSessionHelper.currentUser.getUid())) {
            AppCommonUtils.showToast(getResources().getString(RoomResources.StringRes2.accountRestricted));
            return;
        }
        // A chosen coupon must not exceed the package fee. For example, a fee of 30 with a coupon
        // amount of 50 is rejected, while a fee of 50 with that same coupon pays.
        CoinItem selectedItem = findSelectedItem();
        if (selectedItem != null && paymentHelper != null) {
            Coupon coupon = paymentHelper.getCoupon();
            if (coupon != null && selectedItem.fee < coupon.getCouponAmount().intValue()) {
                AppCommonUtils.showToastRes(RoomResources.StringRes2.couponAmountNotReached);
                return;
            }
            paymentHelper.pay();
        }
    }

    /**
     * Looks the selection up in the adapter's current data by comparing each bsId with
     * selectedBsId parsed back to an int. Items whose bsId is 0 never match, and null is returned
     * when nothing matches or nothing is selected.
     */
    private CoinItem findSelectedItem() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 114927, new Class[0], CoinItem.class);
        if (result.isSupported) {
            return (CoinItem) result.result;
        }
        if (TextUtils.isEmpty(selectedBsId)) {
            return null;
        }
        List<CoinItem> list = adapter.getData();
        for (CoinItem item : list) {
            if (item.bsId != 0 && item.bsId == NumberFormatUtil.getInstance().parseInt(selectedBsId)) {
                return item;
            }
        }
        return null;
    }

    @Override
    public void showLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 114921, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 114922, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        hideLoadingDialog();
    }

    @Override
    public void setPresenter(Object presenterObject) {
        if (PatchProxy.proxy(new Object[]{presenterObject}, this, changeQuickRedirect, false, 114931, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        bindPresenter((BannerContract.BannerPresenter) presenterObject);
    }

    @Override
    public boolean isContextFinish() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 114920, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        return isFinishing();
    }

    /**
     * A null or empty list hides both the container and the banner view. Otherwise both are shown
     * and the banners, copied into a list of BannerModel, are handed to the BannerView with the
     * click listener.
     */
    @Override
    public void showBanners(List<BBSBanner> banners) {
        if (PatchProxy.proxy(new Object[]{banners}, this, changeQuickRedirect, false, 114919, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        if (banners == null || banners.isEmpty()) {
            bannerContainer.setVisibility(View.GONE);
            bannerView.setVisibility(View.GONE);
            return;
        }
        bannerContainer.setVisibility(View.VISIBLE);
        bannerView.setVisibility(View.VISIBLE);
        ArrayList<BannerModel> list = new ArrayList<>(banners);
        bannerView.setData(list, getContext(), bannerClickListener);
    }

    /**
     * Ignores calls without data. Otherwise it stores the treasure value under a key ending in the
     * current uid and shows the available balance with the amount in the balance color.
     */
    @Override
    public void showCoinInfo(int status, String errorMsg, MyCoin data) {
        if (PatchProxy.proxy(new Object[]{status, errorMsg, data}, this, changeQuickRedirect, false, 114918, new Class[]{Integer.TYPE, String.class, MyCoin.class}, Void.TYPE).isSupported) {
            return;
        }
        if (data == null) {
            return;
        }
        SpUtil.save("PREF_USER_TREASURE" + UserSessionHelper.getCurrentUid(), data.treasure);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("余额：");
        SpannableString ss = new SpannableString(data.availableBean + "爱豆");
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(RoomResources.ColorRes.balanceColor)),
                0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(ss);
        balanceText.setText(builder);

        CoinItem selected = null;
        int pos = -1;
        List<CoinItem> list = data.shops;
        // Defaults the selection to the first package. With money = 200 and amounts 60, 300, 980,
        // the loop stops at 300 (index 1), selects it and later scrolls to row 1. If no amount
        // reaches money, the first package stays selected and pos stays -1, so there is no scroll.
        if (list != null && !list.isEmpty()) {
            selected = data.shops.get(0);
            if (money > 0) { // 选中不低于指定金额的第一项
                for (int index = 0; index < data.shops.size(); index++) {
                    CoinItem item = data.shops.get(index);
                    if (money <= item.amount) {
                        selected = item;
                        pos = index;
                        break;
                    }
                }
            }
            if (selected != null) {
                selectCoinItem(selected);
            }
        }
        // Set after the selection so the adapter already knows the selected bsId when it binds the
        // rows.
        adapter.setData(data.shops);
        if (pos > -1) {
            coinList.scrollToPosition(pos);
        }
    }

    /**
     * Lets a tap anywhere on the agreement row flip the checkbox.
     */
    void toggleAgreement() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 114914, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        agreeCheckBox.setChecked(!agreeCheckBox.isChecked());
    }


    void openHelpPage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 114915, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Opens the help URL in the common web page through the router, with direct close turned
        // off.
        String url = PrivacyLinks.WebUrlKeys.getHelpUrl();
        TheRouter.build("/realcommon/web")
                .withString("url", url)
                .withBoolean("isDirectClose", false)
                .navigation();
    }

    @Override
    public BaseActivity getHostActivity() {
        return this;
    }

    /**
     * 币项目点击回调
     */
    private void onCoinItemClick(View view, int position) {
        if (PatchProxy.proxy(new Object[]{view, new Integer(position)}, this, changeQuickRedirect, false, 114933, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The clicked package is read from the row view's tag rather than from position; untagged
        // rows are ignored.
        CoinItem item = (CoinItem) view.getTag();
        if (item == null) {
            return;
        }
        selectCoinItem(item);
        // Rebinds every row so the old highlight clears and the new one shows.
        adapter.notifyDataSetChanged();
    }

    private void onBannerClick(BannerModel model) {
        if (PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, 114932, new Class[]{BannerModel.class}, Void.TYPE).isSupported) {
            return;
        }
        String url = model.getBannerClickURL();
        MyUrlSpan.clickAction(getContext(), url);
    }

    /**
     * Logs the click, then requires a selected package that still exists in the list. It opens the
     * coupon list in mode 1 with the package fee as payLimit, so the picked coupon can apply to
     * that price; the result arrives in onActivityResult.
     */
    public void clickUserCoupon(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 114928, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        Analytics.getInstance().logEvent("pay_coupon_click");
        if (TextUtils.isEmpty(selectedBsId)) {
            AppCommonUtils.showToastRes(RoomResources.StringRes2.selectRechargeItem);
            return;
        }
        CoinItem item = findSelectedItem();
        if (item == null) {
            return;
        }
        TheRouter.build("/user/couponList")
                .withInt("mode", 1)
                .withDouble("payLimit", item.fee)
                .navigation(RechargeActivity.this, COUPON_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 114929, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case COUPON_REQUEST_CODE:
                    Coupon coupon = null;
                    // If the result carries no "coupon" extra, null is handed to the
                    // PaymentHelper.
                    if (data != null && data.hasExtra("coupon")) {
                        coupon = (Coupon) data.getSerializableExtra("coupon");
                    }
                    if (paymentHelper != null) {
                        paymentHelper.setCoupon(coupon);
                    }
                    break;
            }
        }
    }

    @Override
    public void finish() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 114930, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The close animation is applied right after super.finish, and the PaymentHelper is
        // released as the page goes away.
        super.finish();
        overridePendingTransition(RoomResources.AnimRes.finishEnter, RoomResources.AnimRes.finishExit);
        if (paymentHelper != null) {
            paymentHelper.release();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 114926, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Records every touch before normal dispatch, so touchY already holds the tap position
        // when a tools button's onClick runs.
        touchX = (int) ev.getX();
        touchY = (int) ev.getY();
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 114923, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only the tools button is handled; its tag must hold a non-empty list of StoreTools.
        if (v.getId() == RoomResources.ViewIds.toolsButton) {
            List<StoreTools> tools = (List<StoreTools>) v.getTag();
            if (tools == null || tools.isEmpty()) {
                return;
            }
            showToolsPopup(v, tools);
        }
    }

    /**
     * Builds a fresh popup on each call, with one inflated view per tool.
     */
    private void showToolsPopup(View view, List<StoreTools> tools) {
        if (PatchProxy.proxy(new Object[]{view, tools}, this, changeQuickRedirect, false, 114924, new Class[]{View.class, List.class}, Void.TYPE).isSupported) {
            return;
        }
        View popupView = LayoutInflater.from(getHostActivity()).inflate(RoomResources.LayoutIds.popupStoreTools, null);
        LinearLayout toolsContainer = popupView.findViewById(RoomResources.ViewIds.toolsContainer);
        for (int index = 0; index < tools.size(); index++) {
            View toolView = createToolView(tools.get(index));
            toolsContainer.addView(toolView);
        }

        // Width is 85dp per tool with a 150dp minimum. One tool gives max(85, 150) = 150dp, and
        // three tools give 255dp.
        int minWidth = DensityUtil.dp2px(getHostActivity(), 150);
        int measuredWidth = DensityUtil.dp2px(getHostActivity(), 85) * toolsContainer.getChildCount();
        int width = Math.max(measuredWidth, minWidth);
        int height = DensityUtil.dp2px(getHostActivity(), 148);
        toolsPopup = new PopupWindow(popupView, width, height);
        toolsPopup.setOutsideTouchable(true);
        toolsPopup.setFocusable(true);
        toolsPopup.setBackgroundDrawable(null);
        int popupX = DensityUtil.dp2px(getHostActivity(), 15);
        // Places the 148dp-high popup so its bottom edge sits 15dp above the recorded touch Y, at
        // 15dp from the left.
        int popupY = touchY - height - DensityUtil.dp2px(getHostActivity(), 15);
        toolsPopup.showAtLocation(view, Gravity.NO_GRAVITY, popupX, popupY);
    }

    /**
     * Inflates a single tool cell and fills in its image, name, and valid time formatted into a
     * string resource.
     */
    private View createToolView(StoreTools storeTools) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{storeTools}, this, changeQuickRedirect, false, 114925, new Class[]{StoreTools.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        View view = LayoutInflater.from(getHostActivity()).inflate(RoomResources.LayoutIds.itemStoreTool, null);
        ImageView image = view.findViewById(RoomResources.ViewIds.toolImage);
        TextView name = view.findViewById(RoomResources.ViewIds.toolName);
        TextView timeTxt = view.findViewById(RoomResources.ViewIds.toolValidTime);

        ImageLoader.load(image, storeTools.getImg());
        name.setText(storeTools.getName());
        timeTxt.setText(getString(RoomResources.StringRes2.toolValidTime, storeTools.getValidTime()));
        return view;
    }
}
