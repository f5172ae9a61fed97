/*
 * Shows a recharge screen for a price passed in the launching Intent and runs the payment through
 * a PayHelper. init binds views and registers with EventBus, then calls readIntent, initView and
 * setListeners in that order, because the PayHelper built in initView needs the values read from
 * the Intent. Tapping pay checks the pay channel, protocol agreement and any matching recharge-end
 * event before calling PayHelper.startPay. A successful payment posts to LiveDataBus, returns
 * RESULT_OK with isFirstRecharge, and closes the screen. A coupon can arrive in the Intent or from
 * the coupon list, and each one is handed to the PayHelper.
 */
package one.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import ActivityManager2.ActivityStack;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.therouter.TheRouter;

import cynoZa.PrivacyLinks;

import java.io.Serializable;

import me.venus.base.ResourceIds;
import me.gardavo.venus.base.model.chat.event.RechargeEndEvent;
import me.gardavo.venus.base.model.user.Coupon;
import me.gardavo.venus.base.system.bus.LiveDataBus;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.NumberFormatUtil;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.helper.TitleBarHelper;
import me.gardavo.venus.module.common.helper.pay.BasePaymentHelper;
import me.gardavo.venus.module.common.helper.pay.PayHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity itself is the click listener only for the pay button; every other view gets its own
 * anonymous listener.
 */
public class RechargeActivity extends BaseActivity implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * View fields assigned in init and initTitleBar; they are null before those run.
     */
    TextView priceText;
    TextView protocolLink;
    CheckBox protocolCheckBox;
    TextView payButton;

    View agreeView;

    View couponView;
    View couponEntry;

    View altView;

    private TitleBarHelper titleBar;
    /**
     * Price text from the Intent. It is shown on screen, passed to PayHelper, and parsed into the
     * coupon list's payLimit. It stays null when the extra is absent.
     */
    private String price;
    /**
     * Set to "0" when the extra is missing or empty, but it stays null if the Intent carries no
     * extras at all, because readIntent returns before that default.
     */
    private String rechargeSource;
    private String bizSource;
    /**
     * Compared with RechargeEndEvent.bs_id in onClick to block paying; it is 0 when not supplied.
     */
    private int bsId;
    /**
     * A value of 0 shows the alternate layout; any other value shows the coupon layout first.
     */
    private int mode;

    private PayHelper paymentHelper;

    // coupon
    private Coupon coupon;
    /**
     * Links the coupon list launched in clickUserCoupon to the check in onActivityResult.
     */
    public final static int COUPON_REQUEST_CODE = 1005;
    @Override
    public int getLayoutId() {
        return ResourceIds.LayoutIds.activity_recharge;
    }

    @Override
    public void init() {
        // If a patch handles init, no views are bound and the activity never registers with
        // EventBus.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90932, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        priceText = findViewById(ResourceIds.ViewIds.tv_price);
        protocolCheckBox = findViewById(ResourceIds.ViewIds.cb_protocol);
        protocolLink = findViewById(ResourceIds.ViewIds.tv_protocol);
        protocolLink.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 90945, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                RechargeActivity.this.clickProtoc(view);
            }
        });
        payButton = findViewById(ResourceIds.ViewIds.tv_pay);
        couponView = findViewById(ResourceIds.ViewIds.layout_coupon);
        altView = findViewById(ResourceIds.ViewIds.layout_alternate);
        agreeView = findViewById(ResourceIds.ViewIds.layout_protocol_agree);
        agreeView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 90946, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                RechargeActivity.this.clickProtocAgreeView(view);
            }
        });
        couponEntry = findViewById(ResourceIds.ViewIds.layout_coupon_entry);
        couponEntry.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 90947, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                RechargeActivity.this.clickUserCoupon(view);
            }
        });
        // Registered here and unregistered in onDestroy. A RechargeEndEvent posted before this
        // line is not delivered, because the subscriber is not sticky.
        EventBus.getDefault().register(this);
        // readIntent must run before initView, because initPaymentHelper passes the fields it sets
        // into the PayHelper constructor.
        readIntent();
        initView();
        setListeners();
    }

    private void initTitleBar() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90934, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        titleBar = new TitleBarHelper(findViewById(ResourceIds.ViewIds.title_bar));
        titleBar.setTitle(ResourceIds.Strings.recharge_title);
        titleBar.setOnBackClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 90948, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Closes without calling setResult, so the caller gets Android's default
                // RESULT_CANCELED.
                ActivityStack.finishActivity(RechargeActivity.this);
            }
        });
    }

    private void setListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90937, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Because the activity is the listener, onClick has to check the view id.
        payButton.setOnClickListener(this);
    }

    private void readIntent() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90933, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Intent intent = getIntent();
        // Early returns leave the defaults: price, bizSource and rechargeSource null, bsId and
        // mode 0, coupon null.
        if (intent == null) return;
        Bundle bundle = intent.getExtras();
        if (bundle == null) return;
        price = bundle.getString("price");
        bsId = bundle.getInt("bs_id", 0);
        bizSource = bundle.getString("biz_source", "");
        rechargeSource = bundle.getString("rechargeSource");
        mode = bundle.getInt("mode", 0);
        if (TextUtils.isEmpty(rechargeSource)) {
            rechargeSource = "0";
        }

        // The instanceof check rejects both null and non-Coupon values, so a bad extra just leaves
        // coupon null.
        Serializable couponSerial = bundle.getSerializable("coupon");
        if (couponSerial instanceof Coupon){
            this.coupon = (Coupon) couponSerial;
        }
    }

    private void switchView(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 90944, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Produces the same visibility as mode 0. Once the coupon layout is tapped, it is hidden
        // and nothing in this class shows it again.
        couponView.setVisibility(View.GONE);
        altView.setVisibility(View.VISIBLE);
    }

    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90935, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        initTitleBar();
        // Runs before the coupon step at the end of this method, so paymentHelper exists there
        // unless a patch skipped initPaymentHelper.
        initPaymentHelper();
        if (!TextUtils.isEmpty(price)) {
            // Example: with price "30" the text becomes "30 元". The spans cover indices 0 to 2,
            // only the digits, which are drawn bold, at double size and in the price color; the
            // space and the unit stay plain. An empty or null price leaves the layout's text.
            SpannableStringBuilder priceBuilder = new SpannableStringBuilder(price + " ");
            priceBuilder.append("元");
            priceBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, ResourceIds.ColorIds.price_color)), 0, price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            priceBuilder.setSpan(new RelativeSizeSpan(2.0f), 0, price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            priceBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            priceText.setText(priceBuilder);
        }
        // Only matters in a nonzero mode, since mode 0 hides couponView immediately.
        couponView.setOnClickListener(view -> switchView(view));
        if (mode == 0) {
            couponView.setVisibility(View.GONE);
            altView.setVisibility(View.VISIBLE);
        } else {
            couponView.setVisibility(View.VISIBLE);
            altView.setVisibility(View.GONE);
        }

        // The paymentHelper null check covers a patched initPaymentHelper that never built the
        // helper.
        if (coupon != null && paymentHelper != null){
            paymentHelper.setCoupon(coupon);
        }
    }

    private void initPaymentHelper() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90936, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Built from the values readIntent stored, which is why readIntent must run first.
        paymentHelper = new PayHelper(this, bsId, bizSource, rechargeSource, price, getRootView());
        paymentHelper.setPayMode(0);
        paymentHelper.setPayCallback(new BasePaymentHelper.PayCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onPayFailed() {
            }

            public void onPaySuccess(boolean z) {
                if (PatchProxy.proxy(new Object[]{new Byte(z ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 90949, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // The toast appears only when z is false; when it is true, no toast shows and only
                // the result extra carries that flag.
                if (!z) {
                    AppCommonUtils.showToast(RechargeActivity.this.getString(ResourceIds.Strings.pay_success_tip));
                }
                // Broadcasts bizSource on the "paySuccess" channel before the screen closes, so
                // observers can tell which flow paid.
                LiveDataBus.get().with("paySuccess").setValue(RechargeActivity.this.bizSource);
                Intent intent = new Intent();
                intent.putExtra("isFirstRecharge", z);
                // The caller reads isFirstRecharge from this intent.
                RechargeActivity.this.setResult(Activity.RESULT_OK, intent);
                // setResult is called before finishing, so the result reaches the caller.
                ActivityStack.finishActivity(RechargeActivity.this);
            }
        });
    }

    public void clickProtoc(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 90939, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Opens the recharge protocol page in the in-app web route.
        TheRouter.build("/realcommon/web").withString("url", PrivacyLinks.WebUrlKeys.getRechargeProtocolUrl()).withBoolean("isDirectClose", false).navigation();
    }

    public void clickProtocAgreeView(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 90938, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Toggles the checkbox so the whole row acts as the tap target; onClick reads isChecked
        // when pay is tapped.
        protocolCheckBox.setChecked(!protocolCheckBox.isChecked());
    }

    public void clickUserCoupon(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 90940, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Sends the price parsed as a number as payLimit. The chosen coupon comes back in
        // onActivityResult under COUPON_REQUEST_CODE.
        TheRouter.build("/user/couponList").withInt("mode", 1)
                .withDouble("payLimit",NumberFormatUtil.getInstance().parseAmount(price))
                .navigation(this, COUPON_REQUEST_CODE);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[] { Integer.valueOf(requestCode), Integer.valueOf(resultCode), data }, this, changeQuickRedirect, false, 90941, new Class[] { Integer.TYPE, Integer.TYPE, Intent.class }, Void.TYPE).isSupported) {
            return;
        }
        // Calls super first so base-class handling of other request codes still runs.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == COUPON_REQUEST_CODE) {
            // If the result has no coupon extra, null is passed to setCoupon, replacing whatever
            // coupon was set before.
            Coupon coupon = (data != null && data.hasExtra("coupon")) ? (Coupon) data.getSerializableExtra("coupon") : null;
            if (paymentHelper != null) {
                paymentHelper.setCoupon(coupon);
            }
        }
    }

    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 90942, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Checks run in order and stop at the first that fails. With no pay channel, only the
        // channel toast shows, even if the protocol box is also unchecked.
        if (view.getId() == ResourceIds.ViewIds.tv_pay) {
            if (paymentHelper == null) {
                return;
            }
            if (TextUtils.isEmpty(paymentHelper.getPayChannel())) {
                AppCommonUtils.showToast(getString(ResourceIds.Strings.select_pay_channel_tip));
            } else if (!protocolCheckBox.isChecked()) {
                AppCommonUtils.showToastRes(ResourceIds.Strings.agree_protocol_tip);
            }else if (rechargeEndEvent != null&&rechargeEndEvent.bs_id==bsId) { // 立减结束事件
                AppCommonUtils.showToast("立减活动结束");
            }else {
                paymentHelper.startPay();
            }
        }
    }

    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90943, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Unregisters before super.onDestroy so no EventBus delivery reaches a destroyed activity.
        // The helper is released afterwards.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        if (paymentHelper != null) {
            paymentHelper.release();
        }
    }

    /**
     * The last RechargeEndEvent received. It is null until one arrives and is never cleared, so a
     * matching event blocks paying for the rest of this screen's life.
     */
    RechargeEndEvent rechargeEndEvent;
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RechargeEndEvent rechargeEndEvent) {
        // Only stores the event; it takes effect the next time the pay button is tapped.
        this.rechargeEndEvent=rechargeEndEvent ;
    }
}
