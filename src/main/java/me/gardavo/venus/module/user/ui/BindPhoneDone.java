/*
 * Shows the phone number passed in the "num_str" extra and lets the user start a phone change flow
 * or set a password. init reads the number before initViews formats it, then asks the server for
 * entrance info. The verify button does nothing until that info arrives. Its fields then decide
 * whether the user goes straight to the old-phone verification route, fills in an identity dialog
 * whose server check leads to that same route, or is sent to the authentication screen. The
 * set-password button routes to the password screen with the current session user.
 */
package me.gardavo.venus.module.user.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.therouter.TheRouter;

import ActivityManager2.ActivityStack;
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.user.UserBindPhoneEntranceInfo;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;
import me.venus.base.util.NumberFormatUtil;
import me.gardavo.venus.base.view.AuthenticationDialog;
import me.gardavo.venus.base.view.WeAlertDialog;
import me.gardavo.venus.db.model.WEUserInfo;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.helper.TitleBarHelper;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.user.UserRes;

public class BindPhoneDone extends BaseActivity {

    /**
     * Null when there is no intent or it lacks the "num_str" extra; it is forwarded unchanged as
     * "num_str" when navigating to the old-phone verification screen.
     */
    private String phoneNumber;
    private TitleBarHelper titleBar;
    TextView phoneView;
    TextView noticeView;
    View verifyButton;
    View setPwdButton;
    /**
     * Stays null until the entrance request succeeds, and stays null if the server returns no
     * data; while null, verify clicks and showAuthenticationDialog return early.
     */
    UserBindPhoneEntranceInfo entranceInfo;

    @Override
    public int getLayoutId() {
        return UserRes.LayoutIds.bindPhoneDone;
    }

    /**
     * readPhoneFromIntent must run before initViews, because initViews renders phoneNumber once
     * and never refreshes it. The listeners are attached before the entrance info loads, which is
     * why verifyClickListener guards against a null entranceInfo.
     */
    @Override
    public void init() {
        phoneView = findViewById(UserRes.ViewIds.phoneTextId);
        noticeView = findViewById(UserRes.ViewIds.noticeTextId);
        verifyButton = findViewById(UserRes.ViewIds.verifyButtonId);
        verifyButton.setOnClickListener(verifyClickListener);
        setPwdButton = findViewById(UserRes.ViewIds.setPwdButtonId);
        setPwdButton.setOnClickListener(setPwdClickListener);
        readPhoneFromIntent();
        initViews();
        loadEntranceInfo();
    }

    private void initViews() {
        titleBar = new TitleBarHelper(findViewById(UserRes.ViewIds.titleBarId));
        titleBar.init();
        titleBar.setTitle(UserRes.StringRes2.bindPhoneTitle);
        titleBar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden before finishing, so it does not stay up over the
                // previous screen.
                AppCommonUtils.hideKeyboardForActivity(BindPhoneDone.this);
                ActivityStack.finishActivity(BindPhoneDone.this);
            }
        });
        phoneView = findViewById(UserRes.ViewIds.phoneTextId);
        // A null or empty number shows blank text instead of being passed to maskPhone.
        phoneView.setText(TextUtils.isEmpty(phoneNumber) ? "" :
                NumberFormatUtil.getInstance().maskPhone(phoneNumber, 3, 6));
    }

    private void readPhoneFromIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        phoneNumber = intent.getStringExtra("num_str");
    }

    private void loadEntranceInfo() {
        // setConvertClass below makes the data argument of onSuccess a UserBindPhoneEntranceInfo,
        // which the cast relies on; no loading indicator is shown for this request.
        RequestBuilder builder = new RequestBuilder()
                .setBaseUrl(AppConfig.ApiEndpoints.BASE_URL);
        builder.setMethod("userinfo.bindphone.entrance");
        builder.addParam("v", "3.1");
        HttpClient.getInstance().request(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject originObject,
                                  Object data) throws Exception {
                handleEntranceInfo(originObject, (UserBindPhoneEntranceInfo) data);
            }

            @Override
            public void onFail(JSONObject originObject, int errCode,
                               String errMsg) throws Exception {
                // On failure only a toast appears; entranceInfo keeps its current value, so before
                // a first success the verify button stays inert.
                AppCommonUtils.showToast(errMsg);
            }
        }.setConvertClass(UserBindPhoneEntranceInfo.class)
                .useLoading(false).useDependContext(true, this));
    }

    private void handleEntranceInfo(JSONObject originObject, UserBindPhoneEntranceInfo data) throws Exception {
        // The result is stored even when null, replacing any earlier value.
        entranceInfo = data;
        // If the notice message is null, the view keeps the text it already has from the layout.
        if (entranceInfo != null && data.getNoticeMsg() != null) {
            noticeView.setText(AppCommonUtils.buildFaceTextOnly(this, data.getNoticeMsg(), false));
        }
    }

    private void showAuthenticationDialog() {
        // 只在获取到入口信息后才显示
        if (entranceInfo == null) {
            return;
        }

        AuthenticationDialog dialog = new AuthenticationDialog();
        // The submitted name and card id go to checkCertification through onCertificationSubmit.
        dialog.setCallback((name, cardId) -> onCertificationSubmit(name, cardId));
        dialog.show(getSupportFragmentManager(), AuthenticationDialog.class.getSimpleName());
    }

    private void onCertificationSubmit(String name, String cardId) {
        checkCertification(name, cardId);
    }

    /**
     * Sends the name and card id for a server check with a loading indicator. No convert class is
     * set, so the success data is ignored and success alone triggers navigation.
     */
    private void checkCertification(String name, String cardId) {
        RequestBuilder builder = new RequestBuilder()
                .setBaseUrl(AppConfig.ApiEndpoints.BASE_URL);
        builder.setMethod("userinfo.bindphone.certification.check");
        builder.addParam("name", name);
        builder.addParam("cardId", cardId);
        builder.addParam("v", "3.1");
        HttpClient.getInstance().request(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject originObject,
                                  Object data) throws Exception {
                // The route and extras match the direct path in verifyClickListener, so both paths
                // reach the verification screen with the same inputs.
                TheRouter.build("/user/verifyOldPhone").withInt("sourceFromType", 1)
                        .withObject("mode", entranceInfo)
                        .withString("num_str", phoneNumber)
                        .navigation();
            }

            @Override
            public void onFail(JSONObject originObject,
                               int errCode, String errMsg) throws Exception {
                AppCommonUtils.showToast(errMsg);
            }
        }.useLoading(true).useDependContext(true, this));
    }

    private void showUncertifiedDialog() {
        // The left button only dismisses. The right button opens the authentication route and then
        // dismisses, so this screen stays underneath.
        WeAlertDialog dialog = new WeAlertDialog(this, false);
        dialog.setContent(getContext().getString(UserRes.StringRes2.uncertifiedMessage));
        dialog.setLeftButton(getContext().getString(UserRes.StringRes2.cancelText),
                new WeAlertDialog.WeDialogClick() {
            @Override
            public void onClick(View mView) {
                dialog.dismiss();
            }
        });
        dialog.setRightButton(getContext().getString(UserRes.StringRes2.goAuthenticationText),
                new WeAlertDialog.WeDialogClick() {
                    @Override
                    public void onClick(View mView) {
                        TheRouter.build("/user/authentication").navigation();
                        dialog.dismiss();
                    }
                });
        dialog.show();
    }

    /**
     * When needCertification is anything other than 1 (for example 0), the user navigates directly
     * whatever hasCertified holds. When it is 1, a hasCertified of 1 opens the identity dialog,
     * and any other value opens the uncertified prompt.
     */
    private View.OnClickListener verifyClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (entranceInfo == null) {
                return;
            }
            if (entranceInfo.getNeedCertification() != 1) {
                TheRouter.build("/user/verifyOldPhone").withInt("sourceFromType", 1)
                        .withObject("mode", entranceInfo)
                        .withString("num_str", phoneNumber)
                        .navigation();
            } else {
                if (entranceInfo.getHasCertified() == 1) {
                    showAuthenticationDialog();
                } else {
                    showUncertifiedDialog();
                }
            }
        }
    };

    private View.OnClickListener setPwdClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The session user is read at click time, so a login or logout after init is taken
            // into account. With no user there is a toast and no navigation.
            WEUserInfo me = UserSessionHelper.currentUser;
            if (me == null) {
                AppCommonUtils.showToastRes(UserRes.StringRes2.loginRequiredMessage);
                return;
            }
            TheRouter.build("/login/setPwd")
                    .withInt("fromType", 2)
                    .withObject("user", me)
                    .withBoolean("accountEnable", true)
                    .navigation();
        }
    };
}
