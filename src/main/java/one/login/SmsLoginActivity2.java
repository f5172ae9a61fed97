/*
 * Switches the signed-in account by SMS code, targeting the user passed in the launching Intent
 * under "user". init reads that user, fills the profile views and wires the two buttons. The send
 * button asks the server for a code for the current session's phone and, on success, starts a
 * resend countdown held in countDownTimer. The submit button passes the typed code and the target
 * uid to LoginHelper.loginWithSms. On success, loginCallback clears old account data on an IO
 * thread, saves the returned user and then navigates on the main thread.
 */
package one.login;

import functional.AccountClearMapper;

import account.AccountSwitchListener;

import contract.LoginContract;

import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder;

import router.RouteNavigator;

import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import event.SwitchEvent;

import me.venus.WeApplicationContext;
import me.gardavo.venus.base.http_v2.ApiClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.image.ImageUtil;
import me.gardavo.venus.base.mvp.BaseMVPActivity;
import me.gardavo.venus.base.mvp.BasePresenter2;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.DensityUtil;
import me.venus.base.util.LogUtil;
import me.venus.base.util.PhoneFormatUtil;
import me.venus.base.util.RouteBuilder;
import me.gardavo.venus.db.model.WEUserInfo;
import me.gardavo.venus.lib.shushu.ShushuTracker;
import me.gardavo.venus.module.common.helper.ExitHandler;
import me.gardavo.venus.module.common.helper.HintView;
import me.gardavo.venus.module.common.helper.LoginHelper;
import me.gardavo.venus.module.common.helper.RouteHelper;
import me.gardavo.venus.module.common.helper.TitleBarHelper;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.login.R;
import me.gardavo.venus.module.login.presenter.LoginPresenter;

/**
 * 通过短信验证码切换登录账号
 */
public class SmsLoginActivity2 extends BaseMVPActivity implements LoginContract.View2 {

    /**
     * Used for both the first label ("90s") and the timer length; the 1000L factor makes the
     * duration 90000 ms as a long.
     */
    private static final int COUNTDOWN_SECONDS = 90;
    /**
     * Stays null when the Intent or its "user" extra is absent; init then closes the screen.
     */
    WEUserInfo userInfo;

    View submitView;
    TextView sendCodeView;
    EditText codeInput;
    TextView phoneView;
    TextView idView;
    TextView nicknameView;
    ImageView avatarView;


    /**
     * Holds only the newest timer; each timer's callbacks compare themselves with this field to
     * ignore ticks from a replaced one.
     */
    CountDownTimer countDownTimer;
    TitleBarHelper titleBarHelper;

    public LoginContract.Presenter createLoginPresenter() {
        return new LoginPresenter();
    }

    @Override
    public BasePresenter2 createPresenter() {
        return createLoginPresenter();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A touch outside both the code input and the submit button hides the keyboard and is
        // consumed, so it never reaches other views.
        if(HintView.isTouchOutside(ev, getWindow(), codeInput, submitView)){
            AppCommonUtils.hideKeyboardFromView(codeInput);
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_sms;
    }

    @Override
    public void init() {
        submitView = findViewById(R.id.btn_submit);
        sendCodeView = (TextView)findViewById(R.id.tv_send_code);
        codeInput = (EditText) findViewById(R.id.et_code);
        phoneView = (TextView) findViewById(R.id.tv_phone);
        idView = (TextView) findViewById(R.id.tv_id);
        nicknameView = (TextView) findViewById(R.id.tv_nickname);
        avatarView = (ImageView) findViewById(R.id.iv_avatar);
        // Must run before the null check below, which depends on the field it sets.
        readUserFromIntent();

        if(userInfo == null){
            AppCommonUtils.showToast("参数异常，请联系客服");
            // Returning here means the click listeners are never attached.
            onBack();
            return;
        }
        initProfileViews();


        sendCodeView.setOnClickListener(sendCodeListener);
        submitView.setOnClickListener(submitListener);

    }

    @Override
    public void onRelease() {
        // Cancelling here stops later ticks from updating a released view.
        if(countDownTimer!=null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    // 读取传入的用户信息
    private void readUserFromIntent(){
        Intent intent = getIntent();
        if(intent == null){
            return;
        }
        // Yields null when the extra is missing.
        userInfo = (WEUserInfo) intent.getSerializableExtra("user");
    }

    private void onBackClick(View view){
        onBack();
    }

    private void initProfileViews(){
        this.titleBarHelper = new TitleBarHelper(findViewById(R.id.title_bar));
        this.titleBarHelper.setOnBackClickListener(this::onBackClick);

        ImageUtil.load(avatarView, userInfo.getHeadImgIconUrl(), 0);
        nicknameView.setText(userInfo.getNickname());
        // The shown ID comes from both uid and suid through WEUserInfo.getUserNum.
        idView.setText("ID:" + WEUserInfo.getUserNum(this.userInfo.getUid(), userInfo.getSuid()));
        // The masked number shown is the current session's phone, not one from the target
        // userInfo.
        String realPhone = UserSessionHelper.getMobilePhone();
        phoneView.setText(PhoneFormatUtil.getInstance().maskPhone(realPhone));
    }
    View.OnClickListener sendCodeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The request is sent only when isFastDoubleClick returns true.
            if(!DensityUtil.isFastDoubleClick(sendCodeView)){
                return;
            }
            requestSmsCode();
        }
    };


    private void startCountDown(){
        // Any earlier timer is cancelled first, so only one countdown writes to the button.
        resetCountDown(true);
        sendCodeView.setEnabled(false);
        sendCodeView.setText(COUNTDOWN_SECONDS + "s");
        countDownTimer = new CountDownTimer(COUNTDOWN_SECONDS * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // A timer that was cancelled or replaced no longer equals countDownTimer and stops
                // touching the view.
                if(countDownTimer != this || sendCodeView == null){
                    return;
                }
                LogUtil.info("wx","onTick is Main:"+ WeApplicationContext.isMainProcess()+", millisUntilFinished=" + millisUntilFinished);
                // Rounds up, e.g. 89400 ms remaining gives ceil(89.4) = 90, shown as "90s".
                sendCodeView.setText((int)Math.ceil(millisUntilFinished/1000f)+"s");

            }

            @Override
            public void onFinish() {
                if(countDownTimer != this){
                    return;
                }
                // Re-enables the button and restores the default "get code" text.
                resetCountDown(true);
            }
        };
        countDownTimer.start();
    }

    /**
     * With changeUI false only the timer is cancelled and the button is left as it is.
     */
    private void resetCountDown(boolean changeUI){
        if(countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if(sendCodeView != null && changeUI){
            sendCodeView.setEnabled(true);
            sendCodeView.setText(R.string.get_verify_code);
        }
    }

    private void requestSmsCode(){
        RequestBuilder builder = new RequestBuilder();
        builder.setService("system.phoneCode");//远程服务名
        // The code is sent to the session's phone, the same number the submit step logs in with.
        String realPhone = UserSessionHelper.getMobilePhone();
        builder.addParam("phone", realPhone);
        builder.addParam("areaCode", "");
        builder.addParam("type", "phone_login_sms");
        builder.addParam("v", "12.19");

        ApiClient.getInstance().request(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject jsonObject, Object o) throws Exception {
                AppCommonUtils.showToast("验证码发送成功");
                // The countdown starts only after a successful send; on failure the button stays
                // enabled and the server message is shown.
                startCountDown();
            }

            @Override
            public void onFail(JSONObject jsonObject, int errorCode, String errorMessage) throws Exception {
                AppCommonUtils.showToast(errorMessage);
            }
        }.useDependContext(true, null));
    }

    private AccountSwitchListener loginCallback = new AccountSwitchListener(){
        @Override
        public void onSuccess(WEUserInfo resultUserInfo) {
            showLoading();
            // The cleanup and save run off the main thread; the emitted 1 only triggers the chain.
            Observable.just(1).subscribeOn(Schedulers.io())
                    .map(new AccountClearMapper<Integer, Object>() {
                        @Override
                        public Object apply(Integer integer) throws Exception {
                            LogUtil.info("wx","切换账号，开始清理旧数据:isMain:"+ WeApplicationContext.isMainProcess());
                            // 清理数据
                            if(Looper.myLooper() == null){
                                Looper.prepare();
                            }
                            Looper mainLooper =  Looper.myLooper();
                            ExitHandler exitHandler = (new ExitHandler(SmsLoginActivity2.this.getActivityContext(),
                                    mainLooper)).setNavigateToSplash(false)//不用跳转到启动页
                                    .setCallLogout(false)
                                    .setClearSession(false);
                            Message message = Message.obtain();

                            message.what = 1;
                            //同步调用
                            exitHandler.handleMessage(message);
                            LogUtil.info("wx","切换账号，旧数据清理完毕，isMain:"+ WeApplicationContext.isMainProcess());

                            // 保存新账号信息
                            try{
                                LoginHelper.saveUser(resultUserInfo, resultUserInfo.getMobilePhone(), "");
                            } catch (Exception e){
                                e.printStackTrace();
                            }
                            return 1;
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(o -> {
                        ShushuTracker.track(new SwitchEvent(false, "switch", true, ""));
                        LogUtil.info("wx","切换账号，赋值新账号完毕，isMain:"+ WeApplicationContext.isMainProcess());
                        hideLoadingDialog();
                        RouteNavigator.navigate(RouteBuilder.build("/common/main"));
                        // A signed-in account opens main with 1; without a session it goes to register (2).
                        if(UserSessionHelper.isLoggedIn()){
                            RouteHelper.openMain(SmsLoginActivity2.this,1, null);
                        }else{
                            RouteHelper.openMain(SmsLoginActivity2.this,2, null);
                        }
                    });
        }

        @Override
        public void onFinish() {

        }

        @Override
        public void onFail(int errorCode, String errorMessage) {
            ShushuTracker.track(new SwitchEvent(false, "switch", false, errorMessage));
            AppCommonUtils.showToast(errorMessage);
            // Undoes the disabling done in submitListener so the user can retry.
            submitView.setEnabled(true);
        }
    };

    View.OnClickListener submitListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Proceeds only when isFastDoubleClick returns true, the same guard as the send
            // button.
            if(!DensityUtil.isFastDoubleClick(submitView)){
                return;
            }
            String code = SmsLoginActivity2.this.codeInput.getText().toString().trim();

            // The check runs after trim, so input of only spaces is rejected.
            if(TextUtils.isEmpty(code)){
                AppCommonUtils.showToast("请输入正确的验证码");
                return;
            }

            // Disabled to stop duplicate submits; only onFail turns it back on, so after success
            // it stays disabled while the screen navigates away.
            submitView.setEnabled(false);
            AppCommonUtils.hideKeyboard(SmsLoginActivity2.this);
            String realPhone =  UserSessionHelper.getMobilePhone();
            // The area code is "86" for a non-null phone without a leading "+", e.g. "138…" gives
            // "86"; a "+"-prefixed or null phone sends "".
            LoginHelper.loginWithSms(SmsLoginActivity2.this, loginCallback,realPhone, code,
                    (realPhone != null && !realPhone.startsWith("+"))?"86":"", userInfo.getUid()+"", true);
        }
    };

}
