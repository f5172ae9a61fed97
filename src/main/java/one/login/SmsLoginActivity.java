/*
 * SMS login page that can also finish a third-party login. It shows a phone number taken from the
 * intent or from a passed user, sends SMS codes, and on confirm picks one of two paths. Without
 * both openId and loginType it logs in directly through LoginHelper.loginBySms and gets the answer
 * in loginCallback. With both, it hands openId, phone, login type, code and country code to the
 * presenter. loadShareInfo saves the passed user and posts a new-device event. Back navigation
 * ends any current session first.
 */
package one.login;

import app.bbs.mvp.ShareContract;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import login.LoginCallbackApi;

import java.util.List;

import me.gardavo.venus.base.model.chat.event.LoginNewDeviceEvent;
import me.gardavo.venus.base.mvp.BaseMVPActivity;
import me.gardavo.venus.base.mvp.BasePresenter2;
import me.venus.base.util.AppCommonUtils;
import me.gardavo.venus.db.model.WEUserInfo;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.helper.CountdownHelper2;
import me.gardavo.venus.module.common.helper.ExitHandler;
import me.gardavo.venus.module.common.helper.LoginHelper;
import me.gardavo.venus.module.common.helper.RouteHelper;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.login.LoginRes;
import me.gardavo.venus.module.user.presenter.PhoneLoginPresenter;

import org.greenrobot.eventbus.EventBus;

public class SmsLoginActivity extends BaseMVPActivity implements ShareContract.SharePresenter {
    CountdownHelper2 smsPresenter;
    static {
        // Registers this class name in BaseActivity.unNeedLoginPageSet when the class is loaded.
        BaseActivity.unNeedLoginPageSet.add(SmsLoginActivity.class.getName());
    }
    String phone;
    String countryCode;
    /**
     * Defaults to 0 when the extra is missing and is sent to loginBySms as text, so a missing uid
     * goes out as "0".
     */
    int uid;
    WEUserInfo userInfo;
    String openId;
    String loginType;

    EditText codeInput;
    TextView phoneText;
    TextView sendCodeButton;
    TextView loginButton;
    View backButton;

    /**
     * Ends any current session, goes back, then hides the keyboard; the back key does the same
     * without the keyboard step.
     */
    View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            exitLoginFlow();
            onBack();
            AppCommonUtils.hideKeyboard(SmsLoginActivity.this);
        }
    };

    View.OnClickListener loginClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Codes shorter than six characters after trimming, such as "12345", stop here with an
            // error toast; "123456" passes.
            if(TextUtils.isEmpty(getCode()) ||getCode().length() < 6){
                AppCommonUtils.showToastRes(LoginRes.ErrorCode.sms_code_error);
            }else if(TextUtils.isEmpty(openId) || TextUtils.isEmpty(loginType)){
                // The button is disabled before the request; onError re-enables it, while
                // onSuccess leaves it disabled and moves on.
                loginButton.setClickable(false);
                // Direct SMS login when either openId or loginType is missing; the last argument
                // is loginTypeCache, which stays "phone" unless the intent supplied loginType.
                LoginHelper.loginBySms(SmsLoginActivity.this, loginCallback, getCode(), getPhone(), getUid() + "", getCountryCode(), true, loginTypeCache);
            }else {
                ((ShareContract.ShareView) presenter).showShareResult(getOpenId(), getPhone(), getLoginType(), getCode(), getCountryCode());
            }
        }
    };

    /**
     * Receives the loginBySms result; onUserList has an empty body, so a user-list reply does
     * nothing on this page.
     */
    protected LoginCallbackApi loginCallback = new LoginCallbackApi() {
        @Override
        public void onError(int code, String msg) {
            loginButton.setClickable(true);
            onLoginFailed(code, msg);

        }

        @Override
        public void onUserList(List<WEUserInfo> userList, String token) {

        }

        @Override
        public void onSuccess() {
            navigateToNextPage();
        }
    };

    @Override
    public BasePresenter2 createPresenter() {
        return createPresenterImpl();

    }

    /**
     * Returns the concrete presenter that loginClickListener casts presenter to when openId and
     * loginType are both set.
     */
    public ShareContract.ShareView createPresenterImpl() {
        return new PhoneLoginPresenter();
    }

    public void readIntentExtras() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        phone = intent.getStringExtra("phone");
        countryCode = intent.getStringExtra("countryCode");
        uid = intent.getIntExtra("uid", 0);
        // When present, the serialized user replaces the phone extra with its own mobile phone
        // below.
        userInfo = (WEUserInfo) intent.getSerializableExtra("user");
        openId = intent.getStringExtra("openId");
        // The "phone" default is overwritten only when the extra is present.
        loginType = intent.getStringExtra("loginType");
        if (loginType != null) {
            loginTypeCache = loginType;
        }

        if (userInfo != null) {
            // Applied after the phone extra was read, so a passed user's mobile phone wins, even
            // when that value is null.
            phone = userInfo.getMobilePhone();
        }
    }

    @Override
    public int getLayoutId() {
        return LoginRes.LayoutRes.activity_sms_code;
    }

    @Override
    public void init() {
        phoneText = findViewById(LoginRes.IdRes.tv_phone);
        codeInput = findViewById(LoginRes.IdRes.et_code);
        sendCodeButton = findViewById(LoginRes.IdRes.tv_send_code);
        loginButton = findViewById(LoginRes.IdRes.tv_confirm);
        backButton = findViewById(LoginRes.IdRes.iv_back);
        readIntentExtras();
        initView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is already in place while the base class's
        // onCreate runs.
        singleActivity = true;
        super.onCreate(savedInstanceState);
    }

    private void initView(){
        smsPresenter = new CountdownHelper2(this, sendCodeButton);
        phoneText.setText(phone);
        sendCodeButton.setOnClickListener(v -> onSendCodeClicked(v));
        backButton.setOnClickListener(backClickListener);
        loginButton.setOnClickListener(loginClickListener);

    }



    private void onSendCodeClicked(View v) {
        // Sends the displayed phone and a country code that falls back to "86", rather than the
        // raw fields.
        smsPresenter.sendCode(getPhone(), getCountryCode(), "phone_login_sms", 60);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitLoginFlow();
            onBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    private void exitLoginFlow(){
        // Logs out only when a session exists, with an ExitHandler set to navigate to the splash
        // screen.
        if (UserSessionHelper.session != null){
            UserSessionHelper.logout(new ExitHandler(this).setNavigateToSplash(true));
        }
    }


    public void onLoginFailed(int code, String message) {
        AppCommonUtils.showToast(message);
    }

    public void navigateToNextPage(){
        // Passes route 1 when a user is logged in after the login, otherwise route 2, with no
        // extra data in either case.
        if (UserSessionHelper.isLoggedIn()) {
            RouteHelper.navigate(getContext(), 1, null);

        } else {
            RouteHelper.navigate(getContext(), 2, null);
        }
    }

    public String getCode() {
        return codeInput.getText().toString().trim();
    }

    public String getPhone() {
        return phoneText.getText().toString().trim();
    }

    public String getCountryCode() {
        // Falls back to "86" when countryCode is null or empty; otherwise removes every "+", so
        // "+852" gives "852".
        return TextUtils.isEmpty(countryCode) ? "86" : countryCode.replace("+", "");
    }

    public int getUid() {
        return uid;
    }

    public String getOpenId() {
        return openId;
    }

    public String getLoginType() {
        return loginType;
    }

    public void onDataEmpty() {

    }

    @Override
    public void loadShareInfo() {
        // Saving the user and posting LoginNewDeviceEvent on the default EventBus happen only with
        // a passed user; onBack runs either way.
        if (userInfo != null) {
            LoginHelper.saveLoginUser(userInfo, loginType, openId);
            EventBus.getDefault().post(new LoginNewDeviceEvent());
        }
        onBack();
    }

    /**
     * Default login type passed to loginBySms; as a field initializer it is set at construction,
     * before readIntentExtras can replace it.
     */
    String loginTypeCache = "phone";
}
