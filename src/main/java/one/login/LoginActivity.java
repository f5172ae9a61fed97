/*
 * Phone-code login screen: it reads a phone number and country code from the launching intent,
 * asks the presenter to send an SMS code as soon as it initializes, and logs in once six
 * characters are typed. The presenter reports the send result to onSendCodeResult, which either
 * re-enables the resend button or starts a once-per-second countdown on the main-thread handler.
 * Login outcomes arrive on LoginCallback, which holds the activity weakly and drops results once
 * it is gone or its http context is finished. countdownSeconds is static and so shared by every
 * instance; onRelease resets it and clears all pending handler work.
 */
package one.login;

import contract.LoginContract;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.therouter.TheRouter;

import java.lang.ref.WeakReference;
import java.util.List;

import me.gardavo.venus.base.model.app.ConfigTable;
import me.gardavo.venus.base.mvp.BaseMVPActivity;
import me.gardavo.venus.base.mvp.BasePresenter2;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.NumberFormatUtil;
import me.gardavo.venus.base.view.PasswordInputEdt;
import me.gardavo.venus.base.view.WeAlertDialog;
import me.gardavo.venus.db.model.WEUserInfo;
import me.gardavo.venus.module.common.helper.HintView;
import me.gardavo.venus.module.common.helper.LoginHelper;
import me.gardavo.venus.module.common.helper.RouteHelper;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.login.LoginRes;
import me.gardavo.venus.module.login.presenter.LoginPresenter;
import login.LoginCallbackApi;
import cynoZa.AppConstants;

public class LoginActivity extends BaseMVPActivity implements LoginContract.View2 {
    String phone;
    String countryCode;
    View backView;
    TextView getCodeButton;
    private WeAlertDialog alertDialog;
    PasswordInputEdt passwordInput;
    TextView phoneTextView;
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Only shows the keyboard; submitLogin posts it 500 ms after focusing the code input so the
     * keyboard opens for that field.
     */
    private Runnable dismissLoadingTask = new Runnable() {
        @Override
        public void run() {
            AppCommonUtils.showKeyboard(LoginActivity.this);
        }
    };

    static {
        // Runs once per process when the class loads, adding this class name to the inherited
        // unNeedLoginPageSet.
        unNeedLoginPageSet.add(LoginActivity.class.getName());
    }

    /**
     * Returns silently when either value is missing, leaving the button enabled. Otherwise the
     * button is disabled before the request and is only re-enabled by onSendCodeResult on failure
     * or by countdownTask at zero.
     */
    private void submitLogin() {
        if (TextUtils.isEmpty(getPhone()) || TextUtils.isEmpty(getCountryCode())) {
            return;
        }
        getCodeButton.setEnabled(false);
        ((LoginContract.Presenter) presenter).sendVerifyCode(this, getPhone(), getCountryCode());
        passwordInput.requestFocus();
        handler.postDelayed(dismissLoadingTask, 500);
    }

    private String getPhone() {
        return phone;
    }

    @Override
    public int getLayoutId() {
        return LoginRes.LayoutRes.activity_login_code;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is already in place while the base class creates
        // the screen.
        singleActivity = true;
        super.onCreate(savedInstanceState);
    }

    private void readIntentExtras() {
        // With no intent, phone and countryCode stay null, and submitLogin then returns early.
        if (getIntent() == null)
            return;
        phone = getIntent().getStringExtra("phone");
        countryCode = getIntent().getStringExtra("countryCode");
    }

    @Override
    public void init() {
        getCodeButton = findViewById(LoginRes.IdRes.tv_get_code);
        passwordInput = findViewById(LoginRes.IdRes.et_code);
        phoneTextView = findViewById(LoginRes.IdRes.tv_phone);
        backView = findViewById(LoginRes.IdRes.iv_back);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.dimAmount = 0.0f; // 设置背景色灰度
        getWindow().setAttributes(lp);
        // Must run before the phone label is built and before submitLogin, since both read phone
        // and countryCode.
        readIntentExtras();
        LoginActivity2.loadBackground(this, getWindow(), ConfigTable.config);
        // Resets the shared static counter, which an earlier instance may have left mid-count.
        countdownSeconds = 60;
        passwordInput.setOnInputOverListener(new PasswordInputEdt.onInputOverListener() {
            @Override
            public void onInputOver(String aFinal) {
                // Login starts only at exactly six characters; the code sent is reread through
                // getInputCode, which trims it.
                if (!TextUtils.isEmpty(aFinal) && aFinal.length() == 6) {
                    AppCommonUtils.hideKeyboardFromView(getRootView());
                    LoginHelper.loginByCode(getActivity(), loginCallback, getPhone(), getInputCode(), getCountryCode(), true);
                }
            }
        });
        phoneTextView.setText("+" + getCountryCode() + " " + NumberFormatUtil.getInstance().formatPhone(getPhone()));
        backView.setOnClickListener(v -> onBackClick(v));
        getCodeButton.setOnClickListener(clearClickListener);
        // Requests the first code immediately when the screen opens.
        submitLogin();
    }


    private void showErrorDialog(String msg) {
        // An earlier dialog still on screen is dismissed before the field is overwritten, so it is
        // not left showing without a reference.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        alertDialog = new WeAlertDialog(this, false);
        alertDialog.hideTitleViews();
        alertDialog.setContentSpannable(
                AppCommonUtils.buildFaceTextOnly(this,
                        msg + "\n,如有异议" +
                                "<h3><b><u>请联系公众号（示例APP）</u></b></h3>", false));
        alertDialog.setSingleButton("知道了", (v) -> onKnowClick(v));
        alertDialog.show();
    }

    /**
     * 知道了按钮点击事件
     */
    private void onKnowClick(View v) {
        alertDialog.dismiss();
    }

    private void onBackClick(View v) {
        onBack();
    }

    /**
     * Holds the activity through a WeakReference so a pending login request does not keep a closed
     * screen alive; mode is stored as given to the constructor.
     */
    public static class LoginCallback implements LoginCallbackApi {
        WeakReference<LoginActivity> activityRef;
        int mode;
        public final static int MODE_SMS = 0;
        public final static int MODE_PASSWORD = 1;

        public LoginCallback(LoginActivity activity, int mode) {
            activityRef = new WeakReference<>(activity);
            this.mode = mode;
        }

        @Override
        public void onError(int what, String error) {
            // Each callback opens with this guard, doing nothing if the activity was collected or
            // its http context is finished.
            LoginActivity activity = activityRef == null ? null : activityRef.get();
            if (activity == null || activity.httpContextIsFinish()) {
                return;
            }
            // Code 21 shows the dialog. Code -10 with any message other than the no-network text
            // first opens the feedback route, then toasts. Every other code only toasts, falling
            // back to the fixed text when error is null.
            if (what == 21) {
                activity.showErrorDialog(error);
            } else {
                if (what == -10 && !"木有找到网络".equals(error)) {//服务端错误反馈
                    TheRouter.build("/user/feedback")
                            .navigation();
                }
                AppCommonUtils.showToast(null != error ? error : "登录失败");
            }
        }

        @Override
        public void onLoginSuccess() {
            LoginActivity activity = activityRef == null ? null : activityRef.get();
            if (activity == null || activity.httpContextIsFinish()) {
                return;
            }
            // A complete profile routes with 1 and no extras; otherwise it routes with 2, carrying
            // third-party profile data when available.
            if (UserSessionHelper.isProfileComplete()) {
                RouteHelper.startAfterLogin(activity, 1, null);
            } else {
                //若为三方登录，则取三方用户信息
                String[] otherLoginUserInfo = AppCommonUtils.getThirdLoginInfo(activity);
                Bundle bundle = null;
                // The array is read at indices 0 to 5, so it must hold at least six entries; index
                // 2 is parsed to an int for sex.
                if (null != otherLoginUserInfo) {//三方登录过来，则在登录后预设用户信息
                    bundle = new Bundle();
                    bundle.putString("LOGIN_TYPE", otherLoginUserInfo[0]);
                    bundle.putString("nickname", otherLoginUserInfo[1]);
                    bundle.putInt("sex", NumberFormatUtil.getInstance().toInt(otherLoginUserInfo[2]));
                    bundle.putString("province", otherLoginUserInfo[3]);
                    bundle.putString("city", otherLoginUserInfo[4]);
                    bundle.putString("headimageurl", otherLoginUserInfo[5]);
                }
                RouteHelper.startAfterLogin(activity, 2, bundle);
            }
        }

        @Override
        public void onAccountsFound(List<WEUserInfo> list, String loginToken) {
            LoginActivity loginActivity = activityRef == null ? null : activityRef.get();
            if (null == loginActivity || loginActivity.httpContextIsFinish()) {
                return;
            }
            Intent intent = new Intent(loginActivity, AccountSwitchActivity.class);
            Bundle bundle = new Bundle();
            // The account list travels through the static AppConstants field rather than the
            // intent; phone and countryCode are sent empty, and loginToken carries the pending
            // login.
            AppConstants.cachedUserInfoList = list;
            bundle.putString("phone", "");
            bundle.putString("countryCode", "");
            bundle.putString("loginToken", loginToken);
            bundle.putString("loginType", "code");
            intent.putExtras(bundle);
            loginActivity.startActivity(intent);
        }
    }

    @Override

    public boolean immersionBarEnabled() {
        return true;
    }

    public static int countdownSeconds = 60;//用于计算登录时获取验证码器的倒计时秒数

    @Override
    public void onSendCodeResult(int status, String errorMsg) {
        // Non-zero status is a failure: the button is re-enabled and the message shown. Zero
        // restarts the countdown at 60 and runs the first tick at once.
        if (status != 0) {
            getCodeButton.setEnabled(true);
            AppCommonUtils.showToast(errorMsg);
        } else {
            countdownSeconds = 60;
            handler.post(countdownTask);
        }
    }

    @Override
    public void onRelease() {
        countdownSeconds = 60;
        // A null token removes every pending callback, both countdown ticks and the delayed
        // keyboard task.
        handler.removeCallbacksAndMessages(null);
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            //获取验证码按钮 倒计时
            if (getCodeButton == null) return;
            // Starting at 60, each run shows the current value, decrements and reposts after 1000
            // ms, so 60 down to 1 are shown; the run after that finds 0, resets to 60, shows the
            // get-again text and re-enables the button.
            if (countdownSeconds > 0) {
                getCodeButton.setText(getResources().getString(LoginRes.ErrorCode.code_countdown, countdownSeconds));
                countdownSeconds--;
                handler.postDelayed(this, 1000);
            } else {
                countdownSeconds = 60;
                getCodeButton.setText(getResources().getString(LoginRes.ErrorCode.get_code_again));
                getCodeButton.setEnabled(true);
            }
        }
    };
    /**
     * Requests a new code, which also disables the button again, then clears whatever was typed.
     */
    View.OnClickListener clearClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //重新验证码
            submitLogin();
            passwordInput.setText("");
        }
    };
    /**
     * Created once per activity during field initialization, bound to this instance in SMS mode.
     */
    private LoginCallback loginCallback = new LoginCallback(this, LoginCallback.MODE_SMS);

    @Override
    public BasePresenter2 createPresenter() {
        return createLoginPresenter();
    }

    public LoginContract.Presenter createLoginPresenter() {
        return new LoginPresenter();
    }

    public String getInputCode() {
        // Returns an empty string before the input view is bound.
        return null == passwordInput ? "" : passwordInput.getText().toString().trim();
    }

    public String getCountryCode() {
        return countryCode;

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A touch outside the code input hides the keyboard and returns true, consuming the event
        // so it is not delivered to the views under it.
        if(HintView.isTouchOutside(ev, getWindow(),passwordInput)) {
            AppCommonUtils.hideKeyboardFromView(passwordInput);
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }
}
