/*
 * Asks the user to confirm deleting their account and, once they confirm, sends the stored phone
 * number and auth code to the user.remove API. showRemoveDialog records the two values and shows a
 * reusable two-button dialog. Only the confirm button leads to removeAccount, which runs the
 * request bound to the host activity. A successful response logs the user out through
 * UserSessionHelper, sending them to the splash screen and clearing bbs data; a failure only shows
 * the server's error message as a toast.
 */
package me.gardavo.venus.module.user.helper;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import me.venus.base.ResourceIds;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.venus.base.util.AppCommonUtils;
import me.gardavo.venus.base.view.WeAlertDialog;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.helper.ExitHandler;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder;

public class AccountRemoveHelper {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Host activity: it builds the dialog, supplies the button text, and is the context that the
     * removal request and the logout ExitHandler are bound to.
     */
    private BaseActivity activity;
    /**
     * Created on the first showRemoveDialog call and reused after that; null until then.
     */
    private WeAlertDialog dialog;
    private String phone;
    private String authCode;

    public AccountRemoveHelper(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    public void reset() {
    }

    public void showRemoveDialog(String phoneNumber,String authCode){
        // When a handler is installed in changeQuickRedirect and reports isSupported, the call is
        // handled there and the body below is skipped; the other guarded methods in these files
        // open with the same check.
        if (PatchProxy.proxy(new Object[]{phoneNumber, authCode}, this, changeQuickRedirect, false, 132044, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Null or empty inputs become "", so removeAccount never sends a null param. The fields
        // are read only when confirm is pressed, so a later call replaces what an earlier dialog
        // would have sent.
        this.phone = TextUtils.isEmpty(phoneNumber) ? "" : phoneNumber;
        this.authCode = TextUtils.isEmpty(authCode) ? "" : authCode;
        if (dialog == null) {
            dialog = new WeAlertDialog(activity, false);
        }
        dialog.setContent(ResourceIds.Strings.removeAccountMessage);
        // Both buttons are set again on every call; their listeners read the dialog field, which
        // holds the same instance once it has been created.
        dialog.setLeftButton(activity.getString(ResourceIds.Strings.cancelText), new WeAlertDialog.WeDialogClick() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 132047, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                dialog.dismiss();
            }
        });
        dialog.setRightButton(activity.getString(ResourceIds.Strings.confirmText), new WeAlertDialog.WeDialogClick() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 132048, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                dialog.dismiss();
                // This is the only path that starts the removal; cancel just closes the dialog.
                removeAccount();
            }
        });

        // Keeps a second showRemoveDialog call from calling show on a dialog that is already open.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    private void removeAccount() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 132045, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        RequestBuilder params = new RequestBuilder();
        params.setApi("user.remove");
        params.addParam("phone", phone).addParam("auth_code", authCode);
        // The request is bound to the activity with loading turned on. On success the session ends
        // through UserSessionHelper.logout, with navigation to splash and bbs data clearing both
        // enabled.
        HttpClient.getInstance().execute(params, new ResponseCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onFail(JSONObject returnBody, int errorCode, String errorMessage) throws Exception {
                if (PatchProxy.proxy(new Object[]{returnBody, Integer.valueOf(errorCode), errorMessage}, this, changeQuickRedirect, false, 132050, new Class[]{JSONObject.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                AppCommonUtils.showToast(errorMessage);
            }

            @Override
            public void onSuccess(JSONObject returnBody, Object returnData) throws Exception {
                if (PatchProxy.proxy(new Object[]{returnBody, returnData}, this, changeQuickRedirect, false, 132049, new Class[]{JSONObject.class, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                UserSessionHelper.logout(new ExitHandler(activity).setNavigateToSplash(true).setClearBbsData(true));
            }
        }.useDependContext(true, activity).useLoading(true));
    }
}
