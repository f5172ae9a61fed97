/*
 * Second step of a phone login. It shows the phone number passed in the intent, lets the user
 * request an SMS code, and on confirm hands the entered code and the phone to the presenter.
 * showWeUserList handles the result and routes by how many accounts match: registration for none,
 * a password page or a set-password page for one, and an account picker for several. Leaving by
 * the back button or the back key ends any current session before going back. init must run before
 * the click handlers, because it binds the views and reads the extras they use.
 */
package one.login;

import app.bbs.mvp.WeUserContract;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cynoZa.AppConstants;

import com.therouter.TheRouter;

import java.util.List;

import ActivityManager2.ActivityStack;

import me.gardavo.venus.base.mvp.BaseMVPActivity;
import me.gardavo.venus.base.mvp.BasePresenter2;
import me.venus.base.util.AppCommonUtils;
import me.gardavo.venus.db.model.WEUserInfo;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.helper.CountdownHelper2;
import me.gardavo.venus.module.common.helper.ExitHandler;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.login.LoginRes;
import me.gardavo.venus.module.user.presenter.WeUserPresenterImpl;

public class PhoneCheckActivity extends BaseMVPActivity implements WeUserContract.WeUserPresenter {
    CountdownHelper2 smsPresenter;
    static {
        // Adds this class's name to the shared BaseActivity.unNeedLoginPageSet once, when the
        // class is loaded.
        BaseActivity.unNeedLoginPageSet.add(PhoneCheckActivity.class.getName());
    }
    String phone;
    String countryCode;
    String from;

    EditText codeInput;
    TextView phoneText;
    TextView sendCodeButton;
    TextView nextButton;
    View backButton;

    /**
     * Same exit path as the back key in onKeyDown, with the keyboard also hidden; the session is
     * ended before onBack runs.
     */
    View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            exitFlow();
            onBack();
            AppCommonUtils.hideKeyboard(PhoneCheckActivity.this);
        }
    };
    View.OnClickListener nextClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Rejects an empty code or one shorter than six characters after trimming, so "12345"
            // shows the error toast while "123456" or a longer code goes on to the presenter.
            if(TextUtils.isEmpty(getCode()) ||getCode().length() < 6){
                AppCommonUtils.showToastRes(LoginRes.ErrorCode.sms_code_error);
            }else{
                ((WeUserContract.WeUserView) presenter).showWeUserResult(getCode(), phone);
            }
        }
    };

    @Override
    public BasePresenter2 createPresenter() {
        return createPresenterImpl();
    }

    /**
     * Supplies the concrete presenter; createPresenter returns it, and the confirm handler later
     * casts presenter back to this contract type.
     */
    public WeUserContract.WeUserView createPresenterImpl() {
        return new WeUserPresenterImpl();
    }


    public void readIntentExtras() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        from = intent.getStringExtra("from");
        phone = intent.getStringExtra("phone");
        countryCode = intent.getStringExtra("countryCode");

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
        nextButton = findViewById(LoginRes.IdRes.tv_confirm);
        backButton = findViewById(LoginRes.IdRes.iv_back);
        // Extras are read before initView, which writes phone into phoneText; getPhone later reads
        // that displayed text back rather than the field.
        readIntentExtras();
        initView();
    }

    private void initView(){
        smsPresenter = new CountdownHelper2(this, sendCodeButton);
        phoneText.setText(phone);
        sendCodeButton.setOnClickListener(v -> onSendCodeClicked(v));
        backButton.setOnClickListener(backClickListener);
        nextButton.setOnClickListener(nextClickListener);

    }


    private void onSendCodeClicked(View v) {
        // The second argument is getWeUserId, which yields the country code without "+", and 60
        // goes to the helper together with the fixed "phone_login_sms" tag.
        smsPresenter.sendCode(phone, getWeUserId(), "phone_login_sms", 60);
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key by returning true, so super.onKeyDown is skipped for it; other
        // keys fall through to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitFlow();
            onBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    private void exitFlow(){
        // Logs out only when a session exists, with an ExitHandler set to navigate to the splash
        // screen.
        if (UserSessionHelper.session != null){
            UserSessionHelper.logout(new ExitHandler(this).setNavigateToSplash(true));
        }
    }

    @Override
    public void showWeUserList(int code, String msg, List<WEUserInfo> data, String token) {
        // Any non-zero code only shows msg as a toast and keeps this page open.
        if (code == 0) {
            if (data == null || data.isEmpty()) {
                // No matching account, whether the list is null or empty: go to registration with
                // the displayed phone and the country code.
                TheRouter.build("/login/register")
                        .withString("phone", getPhone())
                        .withString("countryCode", countryCode)
                        .navigation();
            } else {
                if (data.size() == 1) {
                    WEUserInfo infoData = data.get(0);
                    // A null single entry returns before finishActivity, so this page stays open
                    // in that case.
                    if (infoData == null) {
                        return;
                    }
                    if (TextUtils.equals("1", infoData.getPasswd())) {
                        //设置了密码，去输密码
                        TheRouter.build("/login/phonePwd").
                                withString("phone", getPhone()).
                                withObject("user", infoData).
                                withString("code", token).
                                withString("phoneCountryCode", countryCode)
                                .navigation();

                    } else {
                        // A password flag other than "1", including null, goes to the set-password
                        // page with fromType 0 and accountEnable false; the token is not passed on
                        // this path.
                        TheRouter.build("/login/setPwd2")
                                .withString("phone", getPhone())
                                .withInt("fromType", 0)
                                .withObject("user", infoData)
                                .withString("phoneCountryCode", countryCode)
                                .withBoolean("accountEnable", false)
                                .navigation();
                    }
                } else {
                    Intent intent = new Intent(this, AccountSwitchActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("phone", getPhone());
                    bundle.putString("countryCode", countryCode);
                    bundle.putString("code", token);
                    // The account list travels through the static AppConstants.cachedUserInfoList,
                    // not the bundle; only phone, country code and token go as extras.
                    AppConstants.cachedUserInfoList = data;
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
            // Reached on every code-0 branch except the null single entry, closing this page once
            // navigation has been started.
            ActivityStack.finishActivity(this);
        } else {
            AppCommonUtils.showToast(msg);
        }

    }

    public String getCode() {
        return codeInput.getText().toString().trim();
    }

    public String getPhone() {
        return phoneText.getText().toString().trim();
    }

    /**
     * 返回国家码
     */
    @Override
    public String getWeUserId() {
        // Removes every "+" from the country code, so "+86" gives "86"; null or empty gives "".
        return !TextUtils.isEmpty(countryCode) ? countryCode.replace("+", "") : "";
    }

    public void onDataEmpty() {

    }
}
