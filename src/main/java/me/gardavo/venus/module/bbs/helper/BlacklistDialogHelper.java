/*
 * Asks the user to confirm blocking another user and, on confirmation, sends the block request and
 * updates local state. The constructor builds one confirmation dialog. showBlockConfirm rebinds
 * the dialog's two buttons to the given uid and shows it, and the confirm button dismisses the
 * dialog and calls blockUser. On success the user manager is told, the chat screens are closed if
 * that user is the current chat peer, and a success toast is shown; on failure the server message
 * is toasted. After dismissDialog, showing the dialog again does nothing.
 */
package me.gardavo.venus.module.bbs.helper;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import me.venus.WeApplicationContext;
import me.venus.base.R;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.RouteBuilder;
import me.gardavo.venus.base.view.WeAlertDialog;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.helper.UserSessionHelper;

/**
 * @Description: 拉黑确认
 */
public class BlacklistDialogHelper {
    public static ChangeQuickRedirect changeQuickRedirect;
    private BaseActivity activity;
    /**
     * Created once, from the constructor, and reused for every uid. Only dismissDialog sets it to
     * null, and nothing creates it again after that.
     */
    private WeAlertDialog dialog;

    public BlacklistDialogHelper(BaseActivity activity) {
        this.activity = activity;
        initDialog();
    }

    private void initDialog() {
        // When PatchProxy reports the call as supported, it has handled the call and the body is
        // skipped; every method here begins with the same check.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 74855, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.dialog == null) {
            this.dialog = new WeAlertDialog(this.activity, false);
            // The content text is fixed here; only the buttons change on each showBlockConfirm
            // call.
            this.dialog.setContent(R.string.block_user_confirm);
        }
    }

    /**
     * Sends the block request at once, without asking; showBlockConfirm calls this only after the
     * user confirms. The uid goes out as the black_uid parameter.
     */
    public void blockUser(final String yUid) {
        if (!PatchProxy.proxy(new Object[]{yUid}, this, changeQuickRedirect, false, 74857, new Class[]{String.class}, Void.TYPE).isSupported) {
            RequestParams.Builder builder = new RequestParams.Builder();
            builder.setApiName("user.pull.black");
            builder.addParam("black_uid", yUid);
            HttpClient.getInstance().request(builder, new ResponseCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onFail(JSONObject responseObj, int serverCode, String message) throws Exception {
                    if (!PatchProxy.proxy(new Object[]{responseObj, Integer.valueOf(serverCode), message}, this, changeQuickRedirect, false, 74863, new Class[]{JSONObject.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                        AppCommonUtils.showToast(message);
                    }
                }

                @Override
                public void onSuccess(JSONObject responseObj, Object result) throws Exception {
                    if (!PatchProxy.proxy(new Object[]{responseObj, result}, this, changeQuickRedirect, false, 74862, new Class[]{JSONObject.class, Object.class}, Void.TYPE).isSupported) {
                        WeApplicationContext.getInstance().userManager.onUserBlocked(yUid);
                        // The blocked user is the current chat peer: close the chat screens
                        if (TextUtils.equals(yUid, UserSessionHelper.currentChatUid)) {
                            // TextUtils.equals treats two nulls as equal, so a null uid also
                            // matches when no chat peer is recorded.
                            ActivityManager2.ActivityStack.finishByPath(RouteBuilder.build("/chat/c2c"));
                            ActivityManager2.ActivityStack.finishByPath(RouteBuilder.build("/chat/setting"));
                        }
                        // The confirm button has normally dismissed the dialog already. This check
                        // also covers a dialog shown again while the request was running, and a
                        // field that dismissDialog has since nulled.
                        if (BlacklistDialogHelper.this.dialog != null && BlacklistDialogHelper.this.dialog.isShowing()) {
                            BlacklistDialogHelper.this.dialog.dismiss();
                        }
                        AppCommonUtils.showToastRes(R.string.block_user_success);
                    }
                }
            }.useDependContext(true, this.activity).useLoading(true));
        }
    }

    public void showBlockConfirm(final String yUid) {
        // Does nothing once dismissDialog has nulled the dialog. Both listeners are replaced on
        // each call, so the confirm button always blocks the uid from the latest call.
        if (!PatchProxy.proxy(new Object[]{yUid}, this, changeQuickRedirect, false, 74856, new Class[]{String.class}, Void.TYPE).isSupported && this.dialog != null) {
            this.dialog.setLeftButton(this.activity.getString(R.string.cancel), new WeAlertDialog.WeDialogClick() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 74860, new Class[]{View.class}, Void.TYPE).isSupported && BlacklistDialogHelper.this.dialog != null) {
                        BlacklistDialogHelper.this.dialog.dismiss();
                    }
                }
            });
            this.dialog.setRightButton(this.activity.getString(R.string.confirm), new WeAlertDialog.WeDialogClick() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 74861, new Class[]{View.class}, Void.TYPE).isSupported) {
                        // The dialog is dismissed before the request is sent, so it does not stay
                        // on screen while the request runs.
                        if (BlacklistDialogHelper.this.dialog != null) {
                            BlacklistDialogHelper.this.dialog.dismiss();
                        }
                        BlacklistDialogHelper.this.blockUser(yUid);
                    }
                }
            });
            this.dialog.show();
        }
    }

    /** showBlockConfirm under the names the pages call it by. */
    public void show(String yUid) {
        showBlockConfirm(yUid);
    }

    public void showForUid(String yUid) {
        showBlockConfirm(yUid);
    }

    public void dismissDialog() {
        // Only the constructor creates the dialog, so nulling it here turns every later
        // showBlockConfirm call into a no-op.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 74858, new Class[0], Void.TYPE).isSupported && this.dialog != null) {
            this.dialog.dismiss();
            this.dialog = null;
        }
    }
}
