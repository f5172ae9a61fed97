/*
 * Drives the last step of phone sign-up: it takes the phone number and country code from the
 * launching intent, asks the server for a verification code as soon as the screen opens, and then
 * submits the phone, password, code and a session id to register. While a code request is pending
 * the send button is disabled. After a successful request, a runnable on the app's main handler
 * relabels the button once a second, using static counters, and re-enables it when the count runs
 * out. Registration results arrive through a callback that routes on success or shows the failure
 * message. onDestroy removes any pending countdown tick.
 */
package one.login;

import login.LoginCallbackApi;
import me.gardavo.venus.base.http_v2.ApiRequest;


import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.UUID;

import me.venus.WeApplicationContext;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.app.ConfigTable;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.PhoneUtils;
import me.gardavo.venus.db.model.WEUserInfo;
import me.gardavo.venus.lib.shushu.ShushuTracker;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.helper.RouteHelper;
import me.gardavo.venus.module.common.helper.LoginHelper;
import me.gardavo.venus.module.login.R;

public class PhoneRegisterActivity extends BaseActivity {
    ScrollView scrollView;
    EditText verifyCodeEdit;
    EditText passwordEdit;
    TextView sendCodeButton;
    TextView registerButton;
    CheckBox showPasswordCheckBox;
    TextView hintText;
    View backView;
    private String phone;
    private String countryCode;
    private String password;
    private String verifyCode;
    /**
     * Created once per activity instance, so every registration attempt from this screen sends the
     * same id.
     */
    private String sessionId = UUID.randomUUID().toString();

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_register;
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    // This page can be opened without being logged in
    static {
        unNeedLoginPageSet.add(PhoneRegisterActivity.class.getName());
    }

    @Override
    public void init() {
        scrollView = (ScrollView) findViewById(R.id.acpr_sv);
        verifyCodeEdit = (EditText) findViewById(R.id.acpr_verify_code);
        passwordEdit = (EditText) findViewById(R.id.acpr_password);
        sendCodeButton = (TextView) findViewById(R.id.acpr_send_code);
        registerButton = (TextView) findViewById(R.id.acpr_submit);
        showPasswordCheckBox = (CheckBox) findViewById(R.id.acpr_show_password);
        hintText = (TextView) findViewById(R.id.acpr_hint_text);
        backView = findViewById(R.id.acpr_back);
        // Must run before initView, which puts the phone in the hint text and sends a code
        // straight away.
        readIntentExtras();
        LoginActivity2.loadBackground(this, getWindow(), ConfigTable.config);
        initView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate runs, so the flag is already in place during the base class's
        // creation logic.
        singleActivity = true;
        super.onCreate(savedInstanceState);
    }

    private void initView() {
        hintText.setText(getString(R.string.acl_phone_register_send_code, phone));
        // The counters are static, so they are reset here for each new screen. With 60, the button
        // shows 60s down to 1s, and the run after that restores the label.
        countdownTotal = 60;
        countdownRemaining = countdownTotal;
        // Requests a code automatically on open; if validateInput fails, it only shows a toast and
        // no request is made.
        sendVerifyCode();
        sendCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendVerifyCode();
            }
        });
        registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values are read and trimmed at click time, so input of only spaces counts as
                // empty.
                password = passwordEdit.getText().toString().trim();
                verifyCode = verifyCodeEdit.getText().toString().trim();
                submitRegister();
            }
        });
        showPasswordCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // Changing the transformation method can move the cursor, so the selection is
                    // put back at the end of the text in both branches.
                    passwordEdit.setSelection(passwordEdit.getText().length());
                } else {
                    passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    passwordEdit.setSelection(passwordEdit.getText().length());
                }
            }
        });
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Hides the keyboard only while dragging. Returning false lets the scroll view
                // still handle the scroll itself.
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    AppCommonUtils.hideKeyboardFromView(passwordEdit);
                    passwordEdit.setCursorVisible(false);
                }
                return false;
            }
        });
        backView.setOnClickListener(backClickListener);
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        // With no intent, phone and countryCode stay null: validateInput then stops at the
        // empty-phone check, and getCountryCode falls back to 86.
        if (intent == null) {
            return;
        }
        phone = intent.getStringExtra("phone");
        countryCode = intent.getStringExtra("countryCode");
    }

    /**
     * Hides the keyboard, then checks network, phone presence and phone format in that order; the
     * first failure shows its toast and returns false. Only the code request uses it;
     * submitRegister does its own checks.
     */
    private boolean validateInput() {
        AppCommonUtils.hideKeyboard(this);
        if (!AppCommonUtils.isNetworkConnected(this)) {
            AppCommonUtils.showToastRes(R.string.acl_please_check_network);
            return false;
        }
        if (TextUtils.isEmpty(phone)) {
            AppCommonUtils.showToastRes(R.string.acl_please_input_phone);
            return false;
        }
        if (!PhoneUtils.isValidPhone(getCountryCode(), phone)) {
            AppCommonUtils.showToastRes(R.string.acl_phone_format_error);
            return false;
        }
        return true;
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        // Reached for touches that no child view consumed, so tapping empty space dismisses the
        // keyboard.
        AppCommonUtils.hideKeyboard(PhoneRegisterActivity.this);
        return super.onTouchEvent(event);
    }

    View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onBackClick(v);
        }
    };

    private void onBackClick(View v) {
        onBack();
        AppCommonUtils.hideKeyboard(this);
    }

    private String formatPhone(boolean isOverseas) {
        return PhoneUtils.formatPhone(getCountryCode(), phone, isOverseas);
    }

    private void sendVerifyCode() {
        if (!validateInput()) {
            return;
        }
        // Disabled before the request so repeated taps cannot send duplicate requests. It is
        // re-enabled on failure or when the countdown ends.
        sendCodeButton.setClickable(false);
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod("system.phoneCode");
        builder.addParam("phone", phone);
        builder.addParam("type", "phone_register");
        builder.addParam("areaCode", getCountryCode());
        builder.addParam("v", "12.19");
        HttpClient.getInstance().request(builder,
                (new ResponseCallback() {
                    @Override
                    public void onSuccess(JSONObject jsonObject, Object o) throws Exception {
                        // A zero delay starts the first tick right away on the main handler.
                        WeApplicationContext.getInstance().mainHandler.postDelayed(countdownTask, 0);
                    }

                    @Override
                    public void onFail(JSONObject jsonObject, int i, String s) throws Exception {
                        sendCodeButton.setClickable(true);
                        AppCommonUtils.showToast(s);
                    }
                }).useDependContext(true, this));
    }

    /**
     * Static, so all instances of this screen share one countdown state.
     */
    public static int countdownTotal;
    public static int countdownRemaining;

    // Ticks once a second on the send button until the resend is allowed again
    Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            // Stops the loop if the views were never bound.
            if (sendCodeButton == null) {
                return;
            }
            // Trace with remaining 2: shows "2s" and reposts; shows "1s" and reposts; then
            // remaining is 0, so it resets to the total and makes the button clickable again.
            if (countdownRemaining > 0) {
                sendCodeButton.setText(countdownRemaining + "s");
                countdownRemaining--;
                WeApplicationContext.getInstance().mainHandler.postDelayed(this, 1000);
            } else {
                countdownRemaining = countdownTotal;
                sendCodeButton.setText(getResources().getString(R.string.acl_get_verify_code));
                sendCodeButton.setClickable(true);
            }
        }
    };

    public void submitRegister() {
        // A non-zero result is a string resource id for the first problem found with phone or
        // password.
        int errorId = AppCommonUtils.getValidationError(this, phone, password);
        if (errorId != 0) {
            AppCommonUtils.showToastRes(errorId);
            // Records the failed attempt with whether the password and the code were filled in.
            ShushuTracker.trackRegisterResult(!TextUtils.isEmpty(password), !TextUtils.isEmpty(verifyCode), false);
            return;
        }
        // Codes shorter than 6 characters are rejected here; longer ones are passed on unchanged.
        if (TextUtils.isEmpty(verifyCode) || verifyCode.length() < 6) {
            AppCommonUtils.showToastRes(R.string.mj_toast_invalid_verify_code);
            ShushuTracker.trackRegisterResult(!TextUtils.isEmpty(password), !TextUtils.isEmpty(verifyCode), false);
            return;
        }
        // The trailing true and the cleaned country code are passed along with the session id
        // shared by all attempts.
        LoginHelper.registerByPhone(this, registerCallback, phone, password, verifyCode, sessionId, getCountryCode(), true);
    }

    private LoginCallbackApi registerCallback = new LoginCallbackApi() {
        @Override
        public void onSuccess() {
            RouteHelper.handleLoginResult(PhoneRegisterActivity.this, 2, null);
        }

        @Override
        public void onFail(int code, final String message) {
            // Falls back to a fixed text when the message is null.
            AppCommonUtils.showToast(message == null ? "注册失败" : message);
            // Routing with -1 happens only for code -10, and not when the message equals the fixed
            // network text. All other failures only show the toast.
            if (code == -10) {
                if (!"木有找到网络".equals(message)) {
                    RouteHelper.handleLoginResult(PhoneRegisterActivity.this, -1, null);
                }
            }
        }

        @Override
        public void onUserList(List<WEUserInfo> users, String message) {
        }
    };

    public String getCountryCode() {
        // Removes every plus sign, so "+86" becomes "86"; a null or empty code becomes "86".
        return TextUtils.isEmpty(countryCode) ? "86" :
                countryCode.replace("+", "");
    }

    @Override
    public void onBack() {
        super.onBack();
    }

    @Override
    public void onDestroy() {
        // Drops any pending tick so it does not update this finished screen. The static counter
        // keeps its value, but initView resets it on the next open.
        WeApplicationContext.getInstance().mainHandler.removeCallbacks(countdownTask);
        super.onDestroy();
    }
}
