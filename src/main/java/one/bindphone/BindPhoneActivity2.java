/*
 * Forces the user to bind a phone number before entering the app, offering two routes: an SMS code
 * typed into the form, or a one-key carrier authorization page driven by an SDK. The SMS route
 * validates the inputs, sends a code and posts phone, code and area code to the bind method. The
 * one-key route starts once permissions are handled: it fetches phone info, opens the auth page
 * and posts the returned token. Both routes end in onBindSuccess, which saves the phone, leaves
 * via the post-login route and finishes. The hint and title views start hidden and are revealed
 * through showViewsTask after a one-key failure, fallback or timeout, and back opens a dialog
 * offering to log out instead.
 */
package one.bindphone;

import me.gardavo.venus.base.http_v2.ApiRequest;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;

import event.BindEvent;

import me.venus.WeApplicationContext;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.app.ConfigTable;
import me.gardavo.venus.base.model.user.CountryCode;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.DateTimeUtil;
import me.venus.base.util.PhoneUtils;
import me.venus.base.util.SpUtil;
import me.gardavo.venus.base.view.WeAlertDialog;
import me.gardavo.venus.lib.onekeylogin.OneKeyLoginHelper;
import me.gardavo.venus.lib.onekeylogin.uitl.OneKeyLoginUi;
import me.gardavo.venus.lib.shushu.EventBus;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.helper.ExitHandler;
import me.gardavo.venus.module.common.helper.RouteHelper;
import me.gardavo.venus.module.common.helper.TitleBarHelper;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.common.helper.CountdownHelper2;
import me.gardavo.venus.module.user.UserRes.ColorRes;
import me.gardavo.venus.module.user.UserRes.LayoutIds;
import me.gardavo.venus.module.user.UserRes.StringRes2;
import me.gardavo.venus.module.user.UserRes.ViewIds;

/**
 * Click handling for the send-code text, bind button, area-code picker and one-key retry view all
 * goes through the single onClick below.
 */
public class BindPhoneActivity2 extends BaseActivity implements View.OnClickListener {

    /**
     * Request code passed to startActivityForResult for the country picker; onActivityResult only
     * reads the result when both this code and RESULT_OK match.
     */
    public static final int COUNTRY_CODE_REQUEST = 11221;

    View hintView;

    EditText phoneInput;
    EditText codeInput;
    TextView sendCodeText;
    Button bindButton;
    TextView deadlineText;
    TextView areaCodeText;
    View retryView;

    private CountdownHelper2 smsCodeHelper;
    private TitleBarHelper titleBar;
    private WeAlertDialog alertDialog;
    /**
     * Becomes true on any tap of the send-code text, even when validation then rejects the send;
     * it is only reported in the bind-click tracking event.
     */
    private boolean codeSendClicked = false;
    /**
     * Set just before a delayed showViews after a one-key failure or fallback; showViews reads it
     * and resets it, so only that one reveal shows the retry view and later reveals hide it.
     */
    private boolean retryVisibleFlag = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the value is already in place for whatever the base
        // class does during creation.
        singleActivity = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_bind_phone;
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void init() {
        hintView = findViewById(ViewIds.hint_layout);
        phoneInput = (EditText) findViewById(ViewIds.phone_input);
        codeInput = (EditText) findViewById(ViewIds.code_input);
        sendCodeText = (TextView) findViewById(ViewIds.send_code_text);
        bindButton = (Button) findViewById(ViewIds.bind_button);
        deadlineText = (TextView) findViewById(ViewIds.deadline_text);
        areaCodeText = (TextView) findViewById(ViewIds.area_code_text);
        retryView = findViewById(ViewIds.one_key_retry);
        // Runs before initView, which is where the tracking calls can first be reached through
        // listeners.
        EventBus.init();


        initView();
        setClickListeners();
    }

    private void initView() {
        initTitleBar();

        smsCodeHelper = new CountdownHelper2(this, sendCodeText);
        smsCodeHelper.setTextColors(
                ContextCompat.getColor(this, ColorRes.send_code_text_color),
                ContextCompat.getColor(this, ColorRes.send_code_text_color)
        );

        // A single watcher is shared by both inputs, so editing either field re-evaluates the bind
        // button.
        TextWatcher textWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateBindButton();
            }
        };

        phoneInput.addTextChangedListener(textWatcher);
        codeInput.addTextChangedListener(textWatcher);

        // Sets the button state once at startup, because the watcher only fires on later edits.
        updateBindButton();

        // The deadline line appears only when a config is loaded and its deadline is positive. The
        // value is treated as seconds and multiplied into milliseconds, so 86400 becomes 86400000;
        // the 1000L keeps the product in long arithmetic.
        if (ConfigTable.config != null && ConfigTable.config.getBind_phone_deadline() > 0) {
            deadlineText.setText(getString(
                    StringRes2.bind_phone_deadline
                    , DateTimeUtil.formatWithFormat(DateTimeUtil.getDateTimeFormat(),
                            ConfigTable.config.getBind_phone_deadline() * 1000L)));
            deadlineText.setVisibility(View.VISIBLE);
        }

        // The hint and title stay hidden while the one-key flow may cover the screen, and only
        // showViews brings them back.
        hideViews();
    }

    private void setClickListeners() {
        sendCodeText.setOnClickListener(this);
        bindButton.setOnClickListener(this);
        areaCodeText.setOnClickListener(this);
        retryView.setOnClickListener(this);
    }

    public void initTitleBar() {
        titleBar = new TitleBarHelper(findViewById(ViewIds.title_bar));
        titleBar.setOnBackClickListener(this::onBackPressedClick);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == ViewIds.send_code_text) {
            codeSendClicked = true;
            sendVerifyCode();

        } else if (i == ViewIds.bind_button) {
            // Tracking comes before validation, so every tap is recorded along with whether a
            // phone was typed, a send was tapped and a code was typed.
            EventBus.trackBindClick(
                    !TextUtils.isEmpty(getPhone())
                    , codeSendClicked
                    , !TextUtils.isEmpty(getVerifyCode())
            );

            // The && means the code check and its toast only happen once network and phone have
            // passed.
            if (checkBindInput(true) && checkCodeEntered(true)) {
                AppCommonUtils.hideSoftInput(this);
                requestBindPhone();
            }

        } else if (i == ViewIds.area_code_text) {
            Intent intent = new Intent(this, CountryCodeActivity.class);
            startActivityForResult(intent, COUNTRY_CODE_REQUEST);

        } else if (i == ViewIds.one_key_retry) {
            startOneKeyLogin();

        }
    }

    private void onBackPressedClick(View v) {
        AppCommonUtils.hideSoftInput(this);
        onBack();
    }

    @Override
    public void onBack() {
        // Both the hardware back and the title-bar back lead to the switch-account dialog, not
        // straight out of the screen.
        showSwitchAccountDialog();
    }

    /**
     * Runs the cheap checks first (network, non-empty phone, each with its own toast), then format
     * validity against the selected area code, and only then asks the countdown helper to send.
     */
    private void sendVerifyCode() {
        if (!checkBindInput(true)) {
            return;
        }

        if (!PhoneUtils.isValidPhone(getAreaCode(), getPhone())) {
            AppCommonUtils.showToast(StringRes2.input_correct_phone);
            return;
        }
        // The send goes through the countdown helper bound to sendCodeText; onDestroy releases it.
        smsCodeHelper.sendCode(getPhone(), getAreaCode(), "phone_bind_new", 60);
    }

    /**
     * Shared end point of both bind routes. It closes the one-key loading and auth page so a token
     * bind leaves no SDK screen behind, then navigates on and finishes this activity.
     */
    public void onBindSuccess(String phone) {
        UserSessionHelper.savePhone(phone);
        AppCommonUtils.showToast(StringRes2.bind_phone_success);

        OneKeyLoginManager.getInstance().setLoadingVisibility(false);
        OneKeyLoginHelper.getInstance().closeAuthPage();


        AppCommonUtils.hideSoftInput(this, codeInput);
        RouteHelper.navigateAfterLogin(this, 1, null);
        finish();
    }

    /**
     * When showHint is false the toasts are suppressed, so updateBindButton can call this on every
     * keystroke without a toast each time.
     */
    private boolean checkBindInput(boolean showHint) {
        if (!AppCommonUtils.isNetworkConnected(this)) {
            if (showHint) {
                AppCommonUtils.showToast(StringRes2.network_error);
            }
            return false;
        }

        if (TextUtils.isEmpty(getPhone())) {
            if (showHint) {
                AppCommonUtils.showToast(StringRes2.input_correct_phone);
            }
            return false;
        }

        return true;
    }

    private boolean checkCodeEntered(boolean showHint) {
        if (TextUtils.isEmpty(getVerifyCode())) {
            if (showHint) {
                AppCommonUtils.showToast(StringRes2.input_code_hint);
            }
            return false;
        }
        return true;
    }


    /**
     * Reads phone, code and area code at the moment of sending; the server's error text goes
     * straight to a toast on failure.
     */
    private void requestBindPhone() {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setBoxIdKey("boxId");
        // 加请求体
        builder
                .setMethod("userinfo.bindphone.bind")
                .addParam("phone", getPhone())
                .addParam("veriCode", getVerifyCode())
                .addParam("areaCode", getAreaCode())
                .addParam("v", "12.19")
                .addParam("boxId", WeApplicationContext.getBoxId())
                .addParam("shumengDeviceId", WeApplicationContext.getShumengDeviceId(true));
        // On success the phone reported is the one typed into the form, not a value from the
        // response.
        ResponseCallback callback = new ResponseCallback() {
            @Override
            public void onFail(JSONObject response, int errno, String error) throws Exception {
                AppCommonUtils.showToast(error);
            }

            @Override
            public void onSuccess(JSONObject jsonBody, Object data) throws Exception {
                EventBus.track(new BindEvent(true, "验证码绑定"));
                onBindSuccess(getPhone());
            }
        };
        HttpClient.getInstance().request(
                builder
                , callback.useLoading(true).useDependContext(true, this));
    }

    private String getPhone() {
        // Trims, then strips inner spaces, so " 123 456 " becomes "123456".
        return phoneInput.getText().toString().trim().replace(" ", "");
    }

    public String getVerifyCode() {
        return codeInput.getText().toString().trim();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The cast assumes the picker always puts a CountryCode under INTENT_COUNTRY_CODE when it
        // returns RESULT_OK.
        if (resultCode == RESULT_OK && requestCode == COUNTRY_CODE_REQUEST) {
            CountryCode countryCode = (CountryCode) data.getSerializableExtra("INTENT_COUNTRY_CODE");
            areaCodeText.setText(countryCode.getAreaCode());
        }
    }

    @Override
    public void onDestroy() {
        // The helper is created in initView, so it can still be null if the activity is destroyed
        // before init has run.
        if (smsCodeHelper != null) {
            smsCodeHelper.release();
        }

        if (getRootView() != null) {
            // Both delayed tasks are removed so that neither runs against a destroyed activity;
            // their isFinishing checks cover the window before this.
            getRootView().removeCallbacks(showViewsTask);
            getRootView().removeCallbacks(oneKeyTimeoutTask);
        }

        super.onDestroy();
    }


    private void hideViews() {
        hintView.setVisibility(View.GONE);

        if (titleBar != null) {
            titleBar.titleLayout.setVisibility(View.GONE);
        }
    }

    private void showViews() {
        if (hintView != null) {
            hintView.setVisibility(View.VISIBLE);
        }

        if (titleBar != null) {
            titleBar.titleLayout.setVisibility(View.VISIBLE);
        }

        if (retryView != null) {
            // The retry view shows only when a one-key failure or fallback set the flag; clearing
            // it at once means a later reveal, such as the timeout one, hides the view again.
            retryView.setVisibility(retryVisibleFlag ? View.VISIBLE : View.GONE);
            retryVisibleFlag = false;
        }
    }

    private void showViewsDelayed() {
        // The 100 ms post uses the same task object that onDestroy removes, and the task checks
        // isFinishing before touching views.
        getRootView().postDelayed(showViewsTask, 100);
    }


    /**
     * The dialog is created once and set up again on every call; the isShowing check stops
     * repeated back presses from showing it twice.
     */
    private void showSwitchAccountDialog() {
        if (alertDialog == null) {
            alertDialog = new WeAlertDialog(this, false);
        }
        alertDialog.hideTitleViews();
        alertDialog.showCloseView(true);
        alertDialog.setContent("最后一步啦，绑定成功即可进入app寻找你的专属cp，确定要换号登录吗？");
        alertDialog.setSingleButton("继续绑定", this::dismissDialog);
        alertDialog.setCloseListener(this::exitApp);
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
    }

    private void dismissDialog(View view) {alertDialog.dismiss();}

    /**
     * Closing the dialog logs the user out, heading to the splash screen and clearing board data,
     * which is the "switch account" choice; the single button only dismisses.
     */
    private void exitApp(View view) {
        UserSessionHelper.logout(
                new ExitHandler(getActivityContext())
                        .setNavigateToSplash(true)
                        .setClearBbsData(true)
        );
    }


    private String getAreaCode() {
        // Strips the leading plus and surrounding spaces, so "+86" becomes "86" for validation and
        // the request.
        return areaCodeText.getText().toString().trim().replace("+", "");
    }

    /*————————————————————————————————shanyan_sdk————————————————————————————————————*/

    private void startOneKeyLogin() {
        // The loading dialog is hidden later by onOneKeyError or by the timeout task.
        showLoadingDialog();

        if (OneKeyLoginHelper.getInstance().isInitSucceeded()) {
            OneKeyLoginManager.getInstance().getPhoneInfo(
                    (code, result) -> handleAuthResult(code, result));
        } else {
            // If the SDK has not initialised there is no phone-info call; the error path hides
            // loading and reveals the form.
            onOneKeyError(-2, "");
        }
        // Posted on both branches. handleAuthResult removes it on code 1022, and when it does fire
        // it acts only if SDK init still has not succeeded.
        getRootView().postDelayed(oneKeyTimeoutTask, 10000);
    }

    private void handleAuthResult(int code, String result) {
        // 取号成功后打开一键授权页
        if (code == 1022) {
            // The bind theme receives fallbackClickListener, so the auth page can hand the user
            // back to the SMS form.
            OneKeyLoginManager.getInstance().setAuthThemeConfig(
                    OneKeyLoginUi.buildBindConfig(getApplicationContext(), fallbackClickListener),
                    null);
            OneKeyLoginManager.getInstance().openLoginAuth(false, authListener, oneKeyListener);
            if (getRootView() != null) {
                getRootView().removeCallbacks(oneKeyTimeoutTask);
            }

        } else {
            // Any other phone-info code reveals the form. The timeout stays posted but does
            // nothing once init has succeeded.
            onOneKeyError(-1, "");
        }
    }

    View.OnClickListener fallbackClickListener = this::fallbackToCodeLogin;
    /**
     * Closes the SDK screens and sets retryVisibleFlag before the delayed reveal, so the retry
     * view appears along with the form.
     */
    private void fallbackToCodeLogin(View view) {
        OneKeyLoginManager.getInstance().setLoadingVisibility(false);
        OneKeyLoginHelper.getInstance().closeAuthPage();

        retryVisibleFlag = true;
        showViewsDelayed();
    }

    private OpenLoginAuthListener authListener = new OpenLoginAuthListener() {
        @Override
        public void getOpenLoginAuthStatus(int code, String result) {
            // Status from opening the auth page goes through onOneKeyError: 1000 keeps the form
            // hidden behind the page, and any other code reveals it.
            onOneKeyError(code, result);
        }
    };

    /** 获取授权返回结果*/
    private OneKeyLoginListener oneKeyListener = new OneKeyLoginListener() {
        @Override
        public void getOneKeyLoginStatus(int code, String result) {
            onOneKeyLoginResult(code, result);
        }
    };


    public void onOneKeyLoginResult(int code, String result) {
        // Callbacks that arrive after httpContextIsFinish reports true are ignored.
        if(httpContextIsFinish()) return;

        if (1000 == code) {
            OneKeyLoginManager.getInstance().setLoadingVisibility(false);
            String token = null;
            try {
                // If the result is not JSON or has no token, token stays null and nothing further
                // happens on this branch.
                token = JSON.parseObject(result).getString("token");
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(token)) {
                // 1秒内重复回调则忽略
                final long t1 = SpUtil.getLong("oneKeyLoginTime", 0L);
                final long now = System.currentTimeMillis();
                // The last attempt time is kept in SpUtil, so the check also holds across
                // instances. With a stored 5000 and now 5800 the gap is 800, so the attempt is
                // rejected; at 6100 the gap is 1100, so it proceeds and stores 6100. Math.abs also
                // rejects a stored time up to 1 s ahead.
                if (Math.abs(now - t1) <= 1000) {
                    AppCommonUtils.showToast(StringRes2.operate_too_frequently);
                    return;
                }
                SpUtil.putLong("oneKeyLoginTime", now);
                bindPhoneByToken(token);
            }

        } else {
            // A failed or cancelled one-key result closes the page and reveals the form with the
            // retry view shown.
            OneKeyLoginManager.getInstance().setLoadingVisibility(false);
            OneKeyLoginHelper.getInstance().closeAuthPage();

            retryVisibleFlag = true;
            showViewsDelayed();



        }
    }


    /**
     * Sends a view click to the same switch-account dialog that back presses use.
     */
    View.OnClickListener backClickListener = this::onBackClick;

    private void onBackClick(final View view) {
        showSwitchAccountDialog();
    }

    public void onOneKeyError(int code, String result) {
        if(httpContextIsFinish()) return;


        hideLoadingDialog();

        // Also reached with -1 and -2 from the phone-info path, and those always take the reveal
        // branch.
        if (1000 == code) {
            // 成功，不需要处理
            hideViews();

        } else {

            showViewsDelayed();
        }
    }

    /**
     * Sends the SDK token along with the fixed app id and device id; the bound phone is taken from
     * the response.
     */
    private void bindPhoneByToken(String token) {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        // 加请求体
        builder
                .setMethod("userinfo.bindphone.oneKey")
                .addParam("appId", "YOUR_SHANYAN_APP_ID")
                .addParam("token", token)
                .addParam("shumengDeviceId", WeApplicationContext.getShumengDeviceId(true));
        ResponseCallback callback = new ResponseCallback() {
            @Override
            public void onFail(JSONObject response, int errno, String error) throws Exception {
                AppCommonUtils.showToast(error);
            }

            @Override
            public void onSuccess(JSONObject jsonBody, Object data) throws Exception {
                // Falls back to an empty string when the response has no data object, and that
                // empty value is what gets saved.
                String phone = "";
                JSONObject jsonObject = jsonBody.getJSONObject("data");
                if (jsonObject != null) {
                    phone = jsonObject.getString("phone");
                }

                EventBus.track(new BindEvent(true, "一键绑定"));
                onBindSuccess(phone);
            }
        };
        HttpClient.getInstance().request(builder, callback.useLoading(true).useDependContext(true, this));
    }




    Runnable showViewsTask = new Runnable() {
        @Override
        public void run() {
            if(isFinishing()) return;
            showViews();
        }
    };

    /**
     * Runs 10 s after startOneKeyLogin. It only intervenes when SDK init never succeeded, so it
     * neither hides loading nor reveals the form while a working flow is still open.
     */
    Runnable oneKeyTimeoutTask = new Runnable() {
        @Override
        public void run() {
            if(isFinishing()) return;

            // 一键登录初始化未完成
            if(!OneKeyLoginHelper.getInstance().isInitSucceeded()) {
                hideLoadingDialog();
                showViews();
            }
        }
    };

    @Override
    public void afterPermission() {
        super.afterPermission();
        // One-key login starts only after the base permission handling has finished.
        startOneKeyLogin();
    }

    /*________________________________________shanyan_sdk________________________________________*/

    private void updateBindButton() {
        // Re-evaluated only on text changes and once in initView, so a later change in network
        // state alone does not update the button.
        if (checkBindInput(false)&& checkCodeEntered(false)) {
            bindButton.setEnabled(true);
        } else {
            bindButton.setEnabled(false);
        }
    }
}
