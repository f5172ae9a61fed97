/*
 * Binds a phone number to the signed-in account, either through a one-key carrier authorization
 * page or through an SMS verification code typed into a form. After permissions are granted,
 * afterPermission starts the one-key flow unless the intent asked for SMS. The SDK callbacks run
 * through handleOneKeyPhone, onOneKeyStepDone and onOneKeyLoginResult, and a failing step reveals
 * the SMS form through postShowViews. Both paths end in onBindSuccess, which saves the phone,
 * closes the related screens and opens the done screen. The intent's mode and source extras decide
 * what back does, and the two posted runnables are removed from the root view in onDestroy.
 */
package one.bindphone;

import me.gardavo.venus.base.http_v2.ApiRequest;

import android.content.Intent;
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
import com.therouter.TheRouter;

import event.BindEvent;

import me.venus.WeApplicationContext;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.app.ConfigTable;
import me.gardavo.venus.base.model.user.CountryCode;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.DateTimeUtil;
import me.venus.base.util.PhoneUtils;
import me.venus.base.util.RouteBuilder;
import me.venus.base.util.SpUtil;
import me.gardavo.venus.base.view.WeAlertDialog;
import me.gardavo.venus.lib.onekeylogin.OneKeyLoginHelper;
import me.gardavo.venus.lib.onekeylogin.uitl.OneKeyLoginUi;
import me.gardavo.venus.lib.shushu.EventBus;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.helper.BindPhoneHelper;
import me.gardavo.venus.module.common.helper.CountdownHelper2;
import me.gardavo.venus.module.common.helper.ExitHandler;
import me.gardavo.venus.module.common.helper.RouteHelper;
import me.gardavo.venus.module.common.helper.TitleBarHelper;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.user.UserRes;
import me.gardavo.venus.module.user.ui.BindPhoneDone;

/**
 * Acts as its own click listener for the send-code, submit and country-code views, so onClick
 * dispatches on the clicked view's id.
 */
public class BindPhoneActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request code for CountryCodeActivity; onActivityResult reads the picked area code only when
     * the result carries this code and RESULT_OK.
     */
    public static final int REQUEST_COUNTRY_CODE = 11221;
    public static final int MODE_DEFAULT = 0;
    public static final int MODE_ONE = 1;
    public static final int MODE_CONFIRM_DIALOG = 2;
    /**
     * Read from the "mode" extra; of the mode constants, only MODE_CONFIRM_DIALOG is checked, in
     * onBack, where it swaps leaving the screen for the deadline dialog.
     */
    private int mode = MODE_DEFAULT;
    /**
     * When true, startOneKeyLogin skips the SDK and shows the SMS form directly; jumpToBindPhone
     * sets this extra when it relaunches this screen.
     */
    private boolean bindPhoneCode = false;
    View noticeView;
    EditText phoneEdit;
    EditText codeEdit;
    TextView sendCodeView;
    Button submitButton;
    TextView deadlineView;
    TextView countryCodeView;

    /**
     * Drives the send-code countdown on sendCodeView; created in initView and released in
     * onDestroy.
     */
    private CountdownHelper2 verifyCodeSender;
    private WeAlertDialog alertDialog;

    /**
     * True only when the "source" extra equals "main"; it makes back log out and go to the splash
     * screen.
     */
    private boolean fromMain = false;
    /**
     * 是否曾请求过验证码，用于埋点上报
     */
    private boolean codeRequested = false;
    private TitleBarHelper titleBar;

    @Override
    public int getLayoutId() {
        return UserRes.LayoutIds.LAYOUT_BIND_PHONE;
    }

    @Override
    public void init() {
        // Views are bound first because initView and bindListeners dereference them right away.
        noticeView = findViewById(UserRes.ViewIds.NOTICE_VIEW);
        phoneEdit = findViewById(UserRes.ViewIds.PHONE_EDIT);
        codeEdit = findViewById(UserRes.ViewIds.CODE_EDIT);
        sendCodeView = findViewById(UserRes.ViewIds.SEND_CODE_VIEW);
        submitButton = findViewById(UserRes.ViewIds.SUBMIT_BUTTON);
        deadlineView = findViewById(UserRes.ViewIds.DEADLINE_VIEW);
        countryCodeView = findViewById(UserRes.ViewIds.COUNTRY_CODE_VIEW);

        EventBus.init();
        readIntent();
        initView();
        bindListeners();
    }

    public void initTitleBar() {
        titleBar = new TitleBarHelper(findViewById(UserRes.ViewIds.TITLE_BAR));
        titleBar.setTitle(UserRes.StringRes2.TITLE_BIND_PHONE);
        titleBar.setBackListener(this::onTitleBack);
    }

    /**
     * Passed into the auth page theme in handleOneKeyPhone; tapping it relaunches this screen in
     * SMS mode.
     */
    View.OnClickListener jumpListener = view -> {
        jumpToBindPhone(view);
    };

    /**
     * Receives the outcome of opening the auth page and hands it to onOneKeyStepDone.
     */
    private OpenLoginAuthListener authListener = (code, result) -> {
        onOneKeyStepDone(code, result);
    };

    /**
     * Receives the outcome of the user's action on the auth page and hands it to
     * onOneKeyLoginResult.
     */
    private OneKeyLoginListener oneKeyListener = (code, result) -> {
        onOneKeyLoginResult(code, result);
    };

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_COUNTRY_CODE) {
            CountryCode countryCode = (CountryCode) data.getSerializableExtra("INTENT_COUNTRY_CODE");
            // The shown text keeps any "+" prefix; getAreaCode strips it when the request is
            // built.
            countryCodeView.setText(countryCode.getAreaCode());
        }
    }

    @Override
    public void onBack() {
        // Coming from main, back logs out and goes to splash, skipping the dialog checks below.
        if (fromMain) {
            UserSessionHelper.logout(new ExitHandler(this).setNavigateToSplash(true).setClearBbsData(true));
            return;
        }
        // While the deadline dialog is up, back from the activity does nothing, so the user must
        // answer through its buttons.
        if (alertDialog != null && alertDialog.isShowing()) {
            return;
        }
        // In confirm-dialog mode, back opens the dialog; its cancel button goes to main and its
        // confirm button only dismisses, keeping the user here.
        if (mode == MODE_CONFIRM_DIALOG) {
            showDeadlineDialog();
            return;
        }
        super.onBack();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == UserRes.ViewIds.SEND_CODE_VIEW) {
            // Set before validation, so it records taps on send-code, even when sendVerifyCode
            // rejects the number.
            codeRequested = true;
            sendVerifyCode();
        } else if (id == UserRes.ViewIds.SUBMIT_BUTTON) {
            // Tracked before validation, so submits with empty fields are reported too.
            EventBus.trackBindClick(!TextUtils.isEmpty(getPhone()), codeRequested, !TextUtils.isEmpty(getVerifyCode()));
            // The || short-circuits, so a failed phone check skips the code check and only one
            // toast appears.
            if (!checkPhone(true) || !checkCode(true)) {
                return;
            }
            AppCommonUtils.hideKeyboardForActivity(this);
            submitBindPhone();
        } else if (id == UserRes.ViewIds.COUNTRY_CODE_VIEW) {
            Intent intent = new Intent(this, CountryCodeActivity.class);
            startActivityForResult(intent, REQUEST_COUNTRY_CODE);
        }
    }

    @Override
    public void onDestroy() {
        // Releases the countdown and removes both posted runnables so neither fires after destroy.
        if (verifyCodeSender != null) {
            verifyCodeSender.release();
        }
        if (getRootView() != null) {
            getRootView().removeCallbacks(showViewsRunnable);
            getRootView().removeCallbacks(timeoutRunnable);
        }
        super.onDestroy();
    }

    @Override
    public void afterPermission() {
        super.afterPermission();
        // canUseOneKeyLogin returns true in this class, so startOneKeyLogin runs here.
        if (canUseOneKeyLogin()) {
            startOneKeyLogin();
        } else {
            postShowViews();
        }
    }

    private void initView() {
        initTitleBar();
        verifyCodeSender = new CountdownHelper2(this, sendCodeView);
        // The same color is passed for both states.
        verifyCodeSender.setTextColors(ContextCompat.getColor(this, UserRes.ColorIds.COLOR_BUTTON), ContextCompat.getColor(this, UserRes.ColorIds.COLOR_BUTTON));
        // One watcher serves both fields and re-evaluates the submit button after every edit.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateSubmitState();
            }
        };
        phoneEdit.addTextChangedListener(watcher);
        codeEdit.addTextChangedListener(watcher);

        // Computes the initial state because the watcher fires only on changes; with both fields
        // empty the button starts disabled.
        updateSubmitState();

        // 设置绑定截止时间
        if (ConfigTable.config != null && ConfigTable.config.getBind_phone_deadline() > 0) {
            // The config value is in seconds; the long cast before multiplying by 1000 avoids int
            // overflow, e.g. 1700000000 * 1000 would exceed the int range.
            String deadline = DateTimeUtil.formatWithFormat(DateTimeUtil.getMonthDayChineseFormat(), ((long) ConfigTable.config.getBind_phone_deadline()) * 1000);
            deadlineView.setText(getString(UserRes.StringRes2.DEADLINE_FORMAT, deadline));
        }
        // The notice and title start hidden; showNoticeViews reveals them once the one-key path is
        // skipped, fails or times out.
        hideNoticeViews();
    }

    private void updateSubmitState() {
        // checkPhone(false) also fails when offline, so the button stays disabled without a
        // network connection.
        if (checkPhone(false) && checkCode(false)) {
            submitButton.setEnabled(true);
        } else {
            submitButton.setEnabled(false);
        }
    }

    private void bindListeners() {
        sendCodeView.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        countryCodeView.setOnClickListener(this);
    }

    private void sendVerifyCode() {
        // checkPhone covers network and emptiness; PhoneUtils then checks the number's format
        // against the area code before any code is sent.
        if (!checkPhone(true)) {
            return;
        }
        if (PhoneUtils.isValidPhone(getAreaCode(), getPhone())) {
            verifyCodeSender.sendCode(getPhone(), getAreaCode(), "phone_bind_new", 60);
        } else {
            AppCommonUtils.showToastRes(UserRes.StringRes2.PHONE_INVALID);
        }
    }

    private void submitBindPhone() {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        // The boxId key is set on the builder and the same value is also added as a parameter
        // below.
        builder.setBoxIdKey("boxId");
        builder.setApi("userinfo.bindphone.bind")
                .addParam("phone", getPhone())
                .addParam("veriCode", getVerifyCode())
                .addParam("areaCode", getAreaCode())
                .addParam("v", "12.19")
                .addParam("boxId", WeApplicationContext.getBoxId())
                .addParam("shumengDeviceId", WeApplicationContext.getShumengDeviceId(true))
        ;
        ResponseCallback callback = new ResponseCallback() {
            @Override
            public void onFail(JSONObject json, int code, String msg) throws Exception {
                AppCommonUtils.showToast(msg);
            }

            @Override
            public void onSuccess(JSONObject json, Object data) throws Exception {
                EventBus.post(new BindEvent(false, "验证码绑定")); // 绑定成功
                // getPhone reads the field again when the response arrives, so it passes whatever
                // the field holds at that moment.
                onBindSuccess(getPhone());
            }
        };
        callback.useLoading(true)
                .useDependContext(true, this);
        HttpClient.getInstance().execute(builder, callback);
    }

    /**
     * Shared end point of both bind paths: the SMS submit passes the typed number, the one-key
     * bind passes the number from the response.
     */
    public void onBindSuccess(String phone) {
        UserSessionHelper.savePhone(phone);
        AppCommonUtils.showToastRes(UserRes.StringRes2.BIND_SUCCESS);
        // 关闭一键登录的加载框和授权页
        if (canUseOneKeyLogin()) {
            OneKeyLoginManager.getInstance().setLoadingVisibility(false);
            OneKeyLoginHelper.getInstance().closeAuthPage();
        }
        // Closes all bind screens, the old-phone check and the done screen of the old number,
        // then opens the done screen with the new number.
        ActivityManager2.ActivityStack.finishActivities(BindPhoneActivity.class);
        ActivityManager2.ActivityStack.finishByPath(RouteBuilder.build("/user/verifyOldPhone"));
        ActivityManager2.ActivityStack.finishActivities(BindPhoneDone.class);
        TheRouter.build("/user/BindPhoneDone").withString("num_str", phone).navigation();
    }

    private void postShowViews() {
        // Shows the SMS views after 100 ms instead of at once; onDestroy removes this runnable if
        // it is still pending.
        getRootView().postDelayed(showViewsRunnable, 100);
    }

    Runnable showViewsRunnable = new Runnable() {
        @Override
        public void run() {
            // Skips the update if the activity is already finishing.
            if (isFinishing()) {
                return;
            }
            showNoticeViews();
        }
    };

    Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            if (isFinishing()) {
                return;
            }
            // 超时后一键登录仍未初始化成功，关闭加载框并显示验证码绑定视图
            if (!OneKeyLoginHelper.getInstance().isInitSucceeded()) {
                hideLoadingDialog();
                showNoticeViews();
            }
        }
    };

    public boolean canUseOneKeyLogin() {
        return true;
    }

    /**
     * Called with the auth page's open result and with the fallbacks -1 and -2; 1000 keeps the SMS
     * views hidden because the auth page is on screen, and any other code shows them after the 100
     * ms delay.
     */
    public void onOneKeyStepDone(int code, String msg) {
        if (httpContextIsFinish()) {
            return;
        }
        hideLoadingDialog();
        if (1000 == code) {
            hideNoticeViews();
        } else {
            postShowViews();
        }
    }

    private void startOneKeyLogin() {
        // Set by jumpToBindPhone; the SDK is not touched in this case.
        if (bindPhoneCode) {
            // 走短信验证码绑定
            postShowViews();
        } else {
            showLoadingDialog();
            // With the SDK initialized, the phone info is fetched asynchronously; otherwise the
            // fallback runs at once with -2, which hides the loading dialog and posts the views.
            if (OneKeyLoginHelper.getInstance().isInitSucceeded()) {
                OneKeyLoginManager.getInstance().getPhoneInfo((code, result) -> {
                    handleOneKeyPhone(code, result);
                });
            } else {
                onOneKeyStepDone(-2,"");
            }
            // 超时处理：一键登录没有反应时改走短信验证码绑定
            getRootView().postDelayed(timeoutRunnable, 10000);
        }

    }

    private void handleOneKeyPhone(int code, String result) {
        // Only 1022 opens the auth page; its theme carries jumpListener so the user can switch to
        // SMS from there.
        if (code == 1022) {
            // 唤起一键登录授权页面
            OneKeyLoginManager.getInstance().setAuthThemeConfig(OneKeyLoginUi.buildBindConfig(getApplicationContext(), jumpListener), null);
            OneKeyLoginManager.getInstance().openLoginAuth(false, authListener, oneKeyListener);
        } else {
            // 其他状态码，改走验证码绑定
            onOneKeyStepDone(-1, "");
        }
    }

    private void hideNoticeViews() {
        // Called from initView after the views are bound.
        noticeView.setVisibility(View.GONE);
        if (titleBar != null) {
            titleBar.titleView.setVisibility(View.GONE);
        }
    }

    private void showNoticeViews() {
        if (noticeView != null) {
            noticeView.setVisibility(View.VISIBLE);
        }
        if (titleBar != null) {
            titleBar.titleView.setVisibility(View.VISIBLE);
        }
    }

    private void readIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // Any present source clears BindPhoneHelper.pendingCallback; a value other than "main"
        // leaves fromMain false.
        if (intent.getStringExtra("source") != null) {
            fromMain = intent.getStringExtra("source").equals("main");
            BindPhoneHelper.pendingCallback = null;
        }
        // Absent extras leave MODE_DEFAULT and SMS-off.
        mode = intent.getIntExtra("mode", MODE_DEFAULT);
        bindPhoneCode = intent.getBooleanExtra("bindPhoneCode", false);
    }

    private boolean checkPhone(boolean showTip) {
        // Network is checked first, so offline input shows the network toast rather than the
        // empty-phone toast.
        if (!AppCommonUtils.isNetworkConnected(this)) {
            if (showTip) {
                AppCommonUtils.showToastRes(UserRes.StringRes2.NETWORK_ERROR);
            }
            return false;
        }
        if (TextUtils.isEmpty(getPhone())) {
            if (showTip) {
                AppCommonUtils.showToastRes(UserRes.StringRes2.PHONE_INVALID);
            }
            return false;
        }
        return true;
    }

    private boolean checkCode(boolean showTip) {
        if (TextUtils.isEmpty(getVerifyCode())) {
            if (showTip) {
                AppCommonUtils.showToastRes(UserRes.StringRes2.VERIFY_CODE_EMPTY);
            }
            return false;
        }
        return true;
    }

    private String getPhone() {
        // Removes inner spaces too, e.g. " 123 4567 " becomes "1234567".
        return phoneEdit.getText().toString().trim().replace(" ", "");
    }

    public String getVerifyCode() {
        return codeEdit.getText().toString().trim();
    }

    private String getAreaCode() {
        // Turns the picker's "+1" into "1" for the verification and bind requests.
        return countryCodeView.getText().toString().trim().replace("+", "");
    }

    private void showDeadlineDialog() {
        // Created lazily and reused; title, content and buttons are set again on each call, and
        // the isShowing check avoids a second show.
        if (alertDialog == null) {
            alertDialog = new WeAlertDialog(this, false);
        }
        alertDialog.setTitle(UserRes.StringRes2.DEADLINE_TITLE);
        // Fallback text used when the config has no deadline.
        String deadline = "10月10日";
        if (ConfigTable.config != null && ConfigTable.config.getBind_phone_deadline() > 0) {
            deadline = DateTimeUtil.formatWithFormat(DateTimeUtil.getMonthDayChineseFormat(), ((long) ConfigTable.config.getBind_phone_deadline()) * 1000);
        }
        String content = getString(UserRes.StringRes2.DEADLINE_FORMAT, deadline);
        alertDialog.setContent(content);
        alertDialog.setLeftButton(getString(UserRes.StringRes2.CANCEL), this::onDialogCancel);
        alertDialog.setRightButton(getString(UserRes.StringRes2.CONFIRM), this::onDialogConfirm);
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
    }

    /**
     * 退出绑定手机，返回主页
     */
    private void onDialogCancel(View view) {
        alertDialog.dismiss();
        goBackToMain();
    }

    /**
     * Only dismisses, so the user stays on the bind screen.
     */
    private void onDialogConfirm(View view) {
        alertDialog.dismiss();
    }

    private void goBackToMain() {
        AppCommonUtils.hideKeyboard(this, codeEdit);
        RouteHelper.startMain(this, 1, null);
    }


    private void onTitleBack(View view) {
        AppCommonUtils.hideKeyboardForActivity(this);
        onBack();
    }


    private void jumpToBindPhone(View view) {
        // Opens a new instance in SMS mode; this instance is not finished here, and onBindSuccess
        // later finishes every BindPhoneActivity.
        Intent intent = new Intent(this, BindPhoneActivity.class);
        intent.putExtra("bindPhoneCode", true);//改走短信验证码绑定
        startActivity(intent);
    }

    public void onOneKeyLoginResult(int code, String result) {
        if (httpContextIsFinish()) {
            return;
        }
        // 1000 时解析 token 进行一键绑定，其余情况关闭授权页改走验证码绑定
        if (1000 == code) {
            OneKeyLoginManager.getInstance().setLoadingVisibility(false);
            String token = null;
            try {
                // A parse failure or a missing token leaves token null or empty, and then no bind
                // request is sent.
                JSONObject object = JSON.parseObject(result);
                token = object.getString("token");
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(token)) {
                // Throttles binds: the stored time is compared in either direction, e.g. last 5000
                // and now 5800 differ by 800, which is within 1000, so the bind is refused;
                // otherwise now is stored and the bind proceeds.
                long lastLoginTime = SpUtil.getLong("oneKeyLoginTime", 0);
                long now = System.currentTimeMillis();
                if (Math.abs(now - lastLoginTime) <= 1000) {
                    AppCommonUtils.showToastRes(UserRes.StringRes2.ONE_KEY_TOO_FREQUENT);
                    return;
                }
                SpUtil.putLong("oneKeyLoginTime", now);
                bindByOneKey(token);
            }
        } else {
            // On any non-1000 result the auth page is closed and the SMS form is shown instead.
            OneKeyLoginManager.getInstance().setLoadingVisibility(false);
            OneKeyLoginHelper.getInstance().closeAuthPage();
            postShowViews();
        }

    }

    /**
     * 一键登录绑定手机
     */
    private void bindByOneKey(String token) {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        // Sends the token from the auth page to the server, which resolves it to the phone number
        // to bind.
        builder.setApi("userinfo.bindphone.oneKey")
                .addParam("appId", "YOUR_ONE_KEY_APP_ID")
                .addParam("token", token)
                .addParam("shumengDeviceId", WeApplicationContext.getShumengDeviceId(true));
        ResponseCallback callback = new ResponseCallback() {
            @Override
            public void onFail(JSONObject json, int code, String msg) throws Exception {
                AppCommonUtils.showToast(msg);
            }

            @Override
            public void onSuccess(JSONObject json, Object data) throws Exception {
                JSONObject dataObject = json.getJSONObject("data");
                // A missing data object yields an empty phone, and onBindSuccess still runs with
                // it.
                String phone = dataObject != null ? dataObject.getString("phone") : "";
                EventBus.post(new BindEvent(false, "一键绑定")); // 绑定成功
                onBindSuccess(phone);
            }
        };
        callback.useLoading(true)
                .useDependContext(true, this);
        HttpClient.getInstance().execute(builder, callback);
    }

}
