/*
 * Shows whether the account has a bound phone number and a third-party login, and sends taps to
 * the matching screens. init wires the two rows and the title bar's back button, and onResume
 * refreshes both labels from AccountUtils. When no phone is recorded locally, PhoneBindHelper is
 * asked to fetch one. Tapping the phone row either uses the stored number or fetches it first,
 * after which navigateToBindPhone picks a route by whether a number is known. The third-login row
 * decides what to do from the label text that updateBindStatus writes, so that refresh must have
 * run before a tap.
 */
package one.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.therouter.TheRouter;

import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.NumberFormatUtil;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.ResourceIds;
import me.gardavo.venus.module.common.helper.TitleBarHelper;
import me.gardavo.venus.module.common.helper.AccountUtils;
import me.gardavo.venus.module.user.helper.PhoneBindHelper;
import one.login.ThirdLoginActivity;

public class BindPhoneActivity extends BaseActivity {
    /**
     * Patch hook checked at the top of every method and listener here: when PatchProxy reports the
     * call as supported, the method returns at once and its own body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    View bindPhoneButton;
    TitleBarHelper titleBar;
    View thirdLoginButton;
    /**
     * Holds either the masked phone number or the unbound placeholder text.
     */
    TextView phoneText;
    /**
     * Also serves as state: clickBindThirdLogin compares its text against the placeholder to
     * decide whether a login is bound.
     */
    TextView thirdLoginText;

    @Override
    public int getLayoutId() {
        return ResourceIds.LayoutIds.activityBindPhone;
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90378, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // updateBindStatus and the click handlers dereference these fields, so they must be
        // assigned before any of those run.
        this.phoneText = (TextView) findViewById(ResourceIds.ResIds.phoneText);
        this.thirdLoginText = (TextView) findViewById(ResourceIds.ResIds.thirdLoginText);
        View findViewById = findViewById(ResourceIds.ResIds.bindPhoneLayout);
        this.bindPhoneButton = findViewById;
        findViewById.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 90386, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                BindPhoneActivity.this.clickBindPhone(view);
            }
        });
        View findViewById2 = findViewById(ResourceIds.ResIds.thirdLoginLayout);
        this.thirdLoginButton = findViewById2;
        findViewById2.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 90387, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                BindPhoneActivity.this.clickBindThirdLogin(view);
            }
        });
        // The back button delegates to onBack from BaseActivity instead of finishing here.
        this.titleBar = new TitleBarHelper(findViewById(ResourceIds.ResIds.titleBar));
        this.titleBar.setTitle(ResourceIds.TextIds.accountBindTitle);
        this.titleBar.setOnBackClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 90388, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                BindPhoneActivity.this.onBack();
            }
        });
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90379, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The labels are rebuilt on every resume, so a binding changed on a routed screen shows
        // when the user comes back.
        super.onResume();
        updateBindStatus();
    }

    private void updateBindStatus() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90380, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A bound number is masked before display. An empty stored number skips masking and is set
        // as is.
        if (AccountUtils.isPhoneBound()) {
            String phone = AccountUtils.getPhone();
            TextView textView = this.phoneText;
            if (!TextUtils.isEmpty(phone)) {
                // show only part of the number
                phone = NumberFormatUtil.getInstance().mask(phone, 3, 6);
            }
            textView.setText(phone);
        } else {
            // The placeholder is shown while the fetch runs, and the success callback replaces it
            // if a phone is bound by then.
            loadPhoneNumber();
            this.phoneText.setText("未绑定");
        }
        // The type must match one of three lowercase keys exactly. Any other value, including
        // null, which TextUtils.equals accepts, falls through to the placeholder.
        if (TextUtils.equals("qq", AccountUtils.thirdLoginInfo.getType())) {
            this.thirdLoginText.setText("QQ");
        } else if (TextUtils.equals("weixin", AccountUtils.thirdLoginInfo.getType())) {
            this.thirdLoginText.setText("微信");
        } else if (TextUtils.equals("weibo", AccountUtils.thirdLoginInfo.getType())) {
            this.thirdLoginText.setText("新浪微博");
        } else {
            this.thirdLoginText.setText("未绑定");
        }
    }

    private void loadPhoneNumber() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90381, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        PhoneBindHelper.fetchBoundPhone(new PhoneBindHelper.PhoneBindCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void start() {
            }

            @Override
            public void fail(int i, String str) {
            }

            @Override
            public void success(String str) {
                if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 90389, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Ignores the fetched string and re-reads bound status and number from
                // AccountUtils, using the same masking as updateBindStatus.
                if (AccountUtils.isPhoneBound()) {
                    String phone = AccountUtils.getPhone();
                    TextView textView = BindPhoneActivity.this.phoneText;
                    if (!TextUtils.isEmpty(phone)) {
                        phone = NumberFormatUtil.getInstance().mask(phone, 3, 6);
                    }
                    textView.setText(phone);
                    return;
                }
                BindPhoneActivity.this.phoneText.setText("未绑定");
            }
        });
    }

    public void clickBindPhone(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 90382, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // With a phone already bound, the stored number is used directly and no fetch is made.
        if (AccountUtils.isPhoneBound()) {
            navigateToBindPhone(AccountUtils.getPhone());
        } else {
            PhoneBindHelper.fetchBoundPhone(new PhoneBindHelper.PhoneBindCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void start() {
                }

                @Override
                public void success(String str) {
                    // The result arrives later, so it is dropped if the activity is already
                    // finishing, to avoid opening a screen from a closing one.
                    if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 90390, new Class[]{String.class}, Void.TYPE).isSupported || BindPhoneActivity.this.isFinishing()) {
                        return;
                    }
                    BindPhoneActivity.this.navigateToBindPhone(str);
                }

                @Override
                public void fail(int i, String str) {
                    if (PatchProxy.proxy(new Object[]{Integer.valueOf(i), str}, this, changeQuickRedirect, false, 90391, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported || BindPhoneActivity.this.isFinishing()) {
                        return;
                    }
                    // The failure message is shown, then null is passed so navigateToBindPhone
                    // takes the plain bind route.
                    AppCommonUtils.showToast(str);
                    BindPhoneActivity.this.navigateToBindPhone(null);
                }
            });
        }
    }

    private void navigateToBindPhone(String str) {
        if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 90383, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only a non-empty number is written back, so the null passed on failure never clears the
        // stored phone.
        if (!TextUtils.isEmpty(str)) {
            AccountUtils.setPhone(str);
        }
        // Example: with null or an empty string the user goes to /user/bindPhone. With a number,
        // it is saved and then sent as num_str to /user/BindPhoneDone.
        if (TextUtils.isEmpty(str)) {
            TheRouter.build("/user/bindPhone").navigation();
        } else {
            TheRouter.build("/user/BindPhoneDone").withString("num_str", str).navigation();
        }
    }

    public void clickBindThirdLogin(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 90384, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Relies on updateBindStatus having written the placeholder when no known login type is
        // set. Any other label opens ThirdLoginActivity.
        if ("未绑定".equals(this.thirdLoginText.getText())) {
            AppCommonUtils.showToast("暂未绑定第三方登录");
        } else {
            startActivity(new Intent(this, ThirdLoginActivity.class));
        }
    }
}
