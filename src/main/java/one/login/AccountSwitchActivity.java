/*
 * Shows a list of accounts and, when one is tapped, either logs into it or switches the running
 * session to it, depending on the "from" extra read at start-up. With from 0 a tap logs in by
 * token when a login token was passed; otherwise it opens a password login or set-password page.
 * With from 1 a tap clears current sessions and, after a short delay, asks LoginHelper to switch
 * by uid. On success, old data is cleared and the new user is saved on an io thread, then this
 * screen is finished and the app navigates on. The fields selectedUser, loginToken and switching
 * are shared between the list click handler, the verification listeners and the switch listener.
 */
package one.login;

import functional.AccountClearMapper;

import login.LoginCallbackApi;
import account.AccountSwitchListener;

import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.therouter.TheRouter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import event.SwitchEvent;

import me.venus.WeApplicationContext;
import me.gardavo.venus.base.model.app.ConfigTable;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.LogUtil;
import me.venus.base.util.DensityUtil;
import me.gardavo.venus.base.view.WeAlertDialog;
import me.gardavo.venus.db.model.WEUserInfo;
import me.gardavo.venus.lib.shushu.ShushuReporter;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.adapter.LoginUserAdapter;
import me.gardavo.venus.module.common.helper.ExitHandler;
import me.gardavo.venus.module.common.helper.RouteHelper;
import me.gardavo.venus.module.common.helper.LoginHelper;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.login.LoginRes;
import me.gardavo.venus.module.login.helper.CodeHelper;
import me.gardavo.venus.module.login.helper.LoginAccountManager;
import me.gardavo.venus.module.login.helper.PasswordHelper;
import cynoZa.AppConstants;
import ActivityManager2.ActivityStack;

public class AccountSwitchActivity extends BaseActivity {
    static {
        // Adds this class name, once when the class loads, to the set inherited from BaseActivity,
        // before any instance exists.
        unNeedLoginPageSet.add(AccountSwitchActivity.class.getName());
    }

    ListView listView;
    LoginUserAdapter userAdapter;
    private WeAlertDialog alertDialog;
    /**
     * Set by each accepted list tap and read later by the delayed switch, the password and code
     * success listeners, and the device route for switch error code 48.
     */
    WEUserInfo selectedUser;
    TextView deviceEntryView;
    View backView;

    /**
     * When this is non-empty in from 0, a tap logs in by token; when it is empty, the tap opens a
     * password page. Both verification success listeners also do nothing without it.
     */
    String loginToken;
    String verifyCode;
    String countryCode;
    String phone;
    /**
     * Replaced in readIntentExtras; the same list is handed to the adapter and is used for the
     * click bounds check, so both see one list.
     */
    List<WEUserInfo> users = new ArrayList<>();
    /**
     * Taps act only when this is 0 or 1; any other value makes a tap do nothing beyond the bounds
     * and view checks.
     */
    int from = 0;
    String loginType = "phone";
    LoginAccountManager accountManager;
    /**
     * 账号是否正在切换
     */
    boolean switching = false;


    @Override
    public int getLayoutId() {
        return LoginRes.LayoutRes.activity_account_switch;
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void init() {
        // readIntentExtras must run before initView, because initView reads from and users for the
        // device entry visibility and the adapter data.
        listView = findViewById(LoginRes.IdRes.user_list);
        deviceEntryView = findViewById(LoginRes.IdRes.device_entry);
        backView = findViewById(LoginRes.IdRes.back);
        WindowManager.LayoutParams lp1 = getWindow().getAttributes();
        // A dim amount of 1 fully darkens whatever lies behind this window.
        lp1.dimAmount = 1f;
        getWindow().setAttributes(lp1);

        readIntentExtras();

        initView();

        // The manager is created after the views, and both success listeners are attached before
        // any tap can trigger a verification.
        accountManager = new LoginAccountManager(this);
        accountManager.setPasswordListener(passwordSuccessListener);
        accountManager.setCodeListener(codeSuccessListener);

        backView.setOnClickListener(this::onBackClick);
        deviceEntryView.setOnClickListener(deviceClickListener);
    }

    private void switchToUser(WEUserInfo user) {
        // Tapping the account that is already active only shows a toast, so no switch request is
        // made for it.
        if (UserSessionHelper.currentUid == user.getUid()) {
            AppCommonUtils.showToastRes(LoginRes.ErrorCode.current_account);
            return;
        }
        // When isChangeDevice is 1, the device code page opens instead of a switch, and switching
        // stays false.
        if(user.isChangeDevice == 1){
            TheRouter.build("/login/loginCodeDevice").withObject("user", user).navigation();
        }else{
            // Set before the request so the back key is blocked until one of the switch listener
            // callbacks clears it.
            switching = true;
            LoginHelper.loginWithUid(this, accountSwitchListener, user.getUid() + "", true);
        }
    }

    private void readIntentExtras() {
        if (getIntent() == null) {
            return;
        }
        Bundle bundle = getIntent().getExtras();
        // A static cached list takes precedence over the bundle extra; onDestroy nulls it, so a
        // later instance falls back to the bundle.
        List<WEUserInfo> cachedList = AppConstants.cachedUserInfoList;
        if (cachedList != null) {
            users = cachedList;
        } else {
            users = (List<WEUserInfo>) bundle.getSerializable("userList");
        }
        phone = bundle.getString("phone");
        countryCode = bundle.getString("countryCode");
        loginToken = bundle.getString("loginToken");
        verifyCode = bundle.getString("code");
        from = bundle.getInt("from", 0);
        loginType = bundle.getString("loginType", "phone");
    }

    private void routeToPasswordLogin(WEUserInfo user) {
        // A passwd value of "1" opens the password login page. Any other value, including null,
        // which TextUtils.equals handles, opens the set-password page with accountEnable false.
        if (TextUtils.equals("1", user.getPasswd())) {
            TheRouter.build("/login/phonePwd").withString("phone", phone).withObject("user", user).withString("code", verifyCode).
                    withString("phoneCountryCode", countryCode).navigation();
        } else {
            TheRouter.build("/login/setPwd2").withString("phone", phone).withInt("fromType", 0)
                    .withObject("user", user).withString("phoneCountryCode", countryCode)
                    .withBoolean("accountEnable", false).navigation();
        }
    }

    private void initView() {
        // The device history entry is shown only in switch mode and only when the configured
        // display switch is greater than 0.
        deviceEntryView.setVisibility(from == 1 && ConfigTable.config.getDeviceDisplaySwitch() > 0 ? View.VISIBLE : View.GONE);
        userAdapter = new LoginUserAdapter(this);
        listView.setAdapter(userAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position < 0 || position >= users.size()) {
                    return;
                }
                //如果点击位置不在列表项内，取消本次点击事件
                if (!DensityUtil.isViewInside(view)) {
                    return;
                }
                selectedUser = users.get(position);
                if (selectedUser == null) {
                    return;
                }
                if (from == 0) {
                    if (!TextUtils.isEmpty(loginToken)) {
                        loginWithUser(selectedUser);
                    } else {
                        routeToPasswordLogin(selectedUser);
                    }
                } else if (from == 1) {
                    if (UserSessionHelper.currentUid == selectedUser.getUid()) {
                        AppCommonUtils.showToastRes(LoginRes.ErrorCode.current_account);
                        return;
                    }
                    // Sessions are cleared on every qualifying tap, including a tap whose pending
                    // switch is then replaced by a later tap within the delay.
                    ExitHandler.clearUserSessions(getContext());
                    // switchSelectedUser reads selectedUser when it runs, so another tap within
                    // the 500 ms changes which user is switched to; that tap replaces the pending
                    // switch. The user cache is cleared right away, before the delayed switch.
                    getRootView().removeCallbacks(switchRunnable);
                    getRootView().postDelayed(switchRunnable, 500);

                    if (WeApplicationContext.getInstance().userCache != null) {
                        WeApplicationContext.getInstance().userCache.clear();
                    }
                }
            }

            // Kept in a field so that removeCallbacks matches the exact instance posted earlier; a
            // fresh lambda on each tap would not be removed.
            private final Runnable switchRunnable = this::switchSelectedUser;

            private void switchSelectedUser() {
                switchToUser(selectedUser);
            }
        });
        // The adapter receives the list that click positions are checked against, so position n
        // maps to users.get(n).
        userAdapter.setData(users);
    }

    private void onBackClick(View v) {
        onBack();
    }

    @Override
    public void onBack() {
        super.onBack();
    }

    View.OnClickListener deviceClickListener = (v) -> onHistoryClick(v);
    private void onHistoryClick(View v) {
        // The same from == 1 condition that controls the entry's visibility also gates this
        // navigation.
        if (from != 1) {
            return;
        }
        TheRouter.build("/user/historyDevice").navigation();
    }

    @Override
    public void onDestroy() {
        if (accountManager != null) {
            // Resets the verifying flag that the code listener sets, and clears the static cache
            // so it is not reused by the next screen.
            accountManager.setVerifying(false);
        }
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        AppConstants.cachedUserInfoList = null;
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //如果账号切换中，不允许返回
        if (from == 1 && switching && keyCode == KeyEvent.KEYCODE_BACK) {
            AppCommonUtils.showToast("账号正在切换中，请误进行其他操作");
            // Returning true consumes the back key, so the activity stays open while a switch is
            // in flight.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void showErrorDialog(String msg) {
        // Any dialog still showing is dismissed before the field is overwritten, so the old one is
        // not left on screen without a reference.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        alertDialog = new WeAlertDialog(this, false);
        alertDialog.hideTitleViews();
        alertDialog.setContentSpannable(AppCommonUtils.buildFaceTextOnly(this,
                msg + "\n,如有异议" + "<h3>" + "<b>"+"<u>"+"请联系公众号（示例应用）"+"</u>"+"</b>"+"</h3>",
                false));
        alertDialog.setSingleButton("知道了", this::dismissErrorDialog);
        alertDialog.show();
    }

    private void dismissErrorDialog(View v) {
        alertDialog.dismiss();
    }


    private LoginCallbackApi loginListener = new LoginCallbackApi() {
        @Override
        public void onError(int retCode, String msg) {
            // Callbacks that arrive after the activity started finishing are ignored, so no
            // dialogs or routes open on a dying screen.
            if (isFinishing()) {
                return;
            }
            // When the account manager reports that it handled the error, nothing else runs,
            // including the session reset below.
            if (accountManager.handleError(retCode, msg)) {
                return;
            }
            if (from == 0) {
                // In login mode a failed login also stores an empty session id with 0.
                AppCommonUtils.saveSessionId("", 0);
            }
            // Code 21 shows the blocking dialog. Code -10 opens the feedback page unless msg
            // equals that one specific text, and every code other than 21 ends with a toast of
            // msg.
            if (retCode == 21) {
                showErrorDialog(msg);
            } else {
                if (retCode == -10 && !"木有找到网络".equals(msg)) {
                    TheRouter.build("/user/feedback").navigation();
                }
                AppCommonUtils.showToast(msg);
            }
        }

        @Override
        public void onNeedVerify() {
            if (isFinishing()) {
                return;
            }
            // When a verification is pending, it is reset and restarted instead of navigating.
            // Otherwise the navigation argument is 1 when logged in and 2 when not.
            if (accountManager.isPending()) {
                accountManager.setVerifying(false);
                accountManager.restart();
            } else {
                if (UserSessionHelper.isLoggedIn()) {
                    RouteHelper.navigateAfterLogin(AccountSwitchActivity.this, 1, null);
                } else {
                    RouteHelper.navigateAfterLogin(AccountSwitchActivity.this, 2, null);
                }
            }
        }

        @Override
        public void onUserList(List<WEUserInfo> users, String token) {

        }
    };

    private PasswordHelper.PasswordSuccessListener passwordSuccessListener = new PasswordHelper.PasswordSuccessListener() {
        @Override
        public void success() {
            // After password verification, the token login is repeated for the user tapped last,
            // but only while both selectedUser and loginToken are present.
            if (selectedUser != null && !TextUtils.isEmpty(loginToken)) {
                LoginHelper.loginByToken(AccountSwitchActivity.this, loginListener, selectedUser.getUid() + "", loginToken, true, loginType);
            }
        }
    };

    private CodeHelper.CodeSuccessListener codeSuccessListener = new CodeHelper.CodeSuccessListener() {
        @Override
        public void success() {
            // The verifying flag is set before the retry; onDestroy clears it again.
            accountManager.setVerifying(true);
            if (selectedUser != null && !TextUtils.isEmpty(loginToken)) {
                LoginHelper.loginByToken(AccountSwitchActivity.this, loginListener, selectedUser.getUid() + "", loginToken, true, loginType);
            }
        }
    };

    private void loginWithUser(WEUserInfo user) {
        if (user == null) {
            return;
        }
        // The uid is turned into a string by concatenation; for example, uid 42 becomes "42".
        LoginHelper.loginByToken(this, loginListener, user.getUid() + "", loginToken, true, loginType);
    }



    /***
     * 用户切换监听
     */
    private AccountSwitchListener accountSwitchListener = new AccountSwitchListener() {

        // Runs on the main thread after the io-thread cleanup. It reports success, hides the
        // loading dialog shown in onSwitchUser, finishes activities of this class via
        // ActivityStack, then navigates by login state.
        private void onSwitchSuccess(Object toOut) throws Exception {
            ShushuReporter.post(new SwitchEvent(false, "switch", true, ""));
            LogUtil.log("wx", "切换账号，赋值新账号完毕，isMain:" + WeApplicationContext.isMainProcess());
            hideLoadingDialog();
            ActivityStack.finishActivity(AccountSwitchActivity.this.getClass());
            if (UserSessionHelper.isLoggedIn()) {
                RouteHelper.navigateAfterLogin(AccountSwitchActivity.this, 1, null);
            } else {
                RouteHelper.navigateAfterLogin(AccountSwitchActivity.this, 2, null);
            }
        }

        @Override
        public void onError(int code, String message) {
            // Each callback of this listener resets switching, so the back key works again after
            // an error, a cancel or a success.
            switching = false;
            if(code == 48){
                // Code 48 opens the device code page for the tapped user without posting a failure
                // event; every code still ends with a toast.
                TheRouter.build("/login/loginCodeDevice").withObject("user", selectedUser).navigation();
            }else{
                ShushuReporter.post(new SwitchEvent(false, "switch", false, message));
            }
            AppCommonUtils.showToast(message);
        }

        @Override
        public void onCancelled() {
            switching = false;
        }

        @Override
        public void onSwitchUser(WEUserInfo userInfo) {
            switching = false;
            showLoadingDialog();

            // Emits a single item so the cleanup runs once on an io thread; observeOn then moves
            // only onSwitchSuccess to the main thread.
            Observable.just(1)
                    .subscribeOn(Schedulers.io())
                    .map(new AccountClearMapper() {
                        public Object clearOldData(Integer integer) throws Exception {
                            LogUtil.log("wx", "切换账号，开始清理旧数据:isMain:" + WeApplicationContext.isMainProcess());
                            // Looper.myLooper() returns null on a thread that has not called
                            // prepare, so prepare is called first when no looper exists yet.
                            if (Looper.myLooper() == null) {
                                Looper.prepare();
                            }
                            Looper looper = Looper.myLooper();
                            // Cleanup is configured to skip the splash navigation, the logout call
                            // and the session clearing; sessions were already cleared when the
                            // account was tapped.
                            ExitHandler clearHandler = new ExitHandler(getContext(), looper)
                                    .setNavigateToSplash(false)
                                    .setCallLogout(false)
                                    .setClearSession(false);

                            Message message = Message.obtain();
                            message.what = 1;
                            // handleMessage is called directly rather than via sendMessage, so the
                            // cleanup runs synchronously on this io thread and finishes before
                            // saveUser.
                            clearHandler.handleMessage(message);

                            LogUtil.log("wx", "切换账号，旧数据清理完毕，isMain:" + WeApplicationContext.isMainProcess());

                            //保存用户数据
                            try {
                                // A failure here is only printed, the map still returns 1, and so
                                // onSwitchSuccess still runs.
                                LoginHelper.saveUser(userInfo, UserSessionHelper.getSessionToken(), "");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return 1;
                        }

                        @Override
                        public Object apply(Object o) throws Exception {
                            // The cast holds because Observable.just(1) only ever supplies an
                            // Integer.
                            return clearOldData((Integer) o);
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((o)->{onSwitchSuccess(o);});
        }
    };
}
