/*
 * Lets the user pick a friend and forwards a stored ShareMedia to them as a one-to-one IM message.
 * openChooser opens the chooser route, passing the page texts and a timestamp as verify code. The
 * chooser's ChooseUserEvent comes back through EventBus on the main thread, and only an event
 * carrying that same code is turned into a send. The constructor registers with EventBus, so
 * unregister must be called when done, and media must be set before the event arrives or the send
 * does nothing.
 */
package me.gardavo.venus.module.lover.helper;

import android.content.Context;

import androidx.collection.ArrayMap;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.therouter.TheRouter;

import java.util.Map;

import me.gardavo.venus.base.model.app.event.ChooseUserEvent;
import me.gardavo.venus.base.model.chat.ShareMedia;
import me.venus.base.util.LogUtil;
import me.gardavo.venus.lib.im.callback.ImSendCallback;
import me.gardavo.venus.lib.im.model.IMTO;
import me.gardavo.venus.lib.im.send.ImSendRequest;
import me.gardavo.venus.lib.im.send.ImSender;
import me.gardavo.venus.module.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 有爱里分享识别用户的。
 */
@Deprecated
public class LoverShareHelper {
    private ShareCallback callback;
    private ShareMedia media;
    private RouteParams params;

    /**
     * Stays -1 until openChooser runs; it then holds that call's millisecond timestamp, so an
     * event from an earlier chooser no longer matches.
     */
    private long verifyCode = -1;

    public static class RouteParams {
        public static final int DEFAULT_TYPE = 2;

        public String pageTitle;
        public String pageTipsNoContent;
        public String dialogTitle;
        public String dialogContent;
        public int userType;

    }

    /**
     * Registering here means the helper receives every ChooseUserEvent posted while it stays
     * registered.
     */
    public LoverShareHelper(RouteParams params) {
        this.params = params;
        EventBus.getDefault().register(this);
    }

    public void setParams(RouteParams params) {
        this.params = params;
    }



    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    public void setShareMedia(ShareMedia shareMedia) {
        this.media = shareMedia;
    }

    public void setCallback(ShareCallback callback) {
        this.callback = callback;
    }

    public interface ShareCallback {
        public void onSuccess();

        public void onError(int errCode, String errMsg);
    }

    /**
     * Reads friendUid and friendNickname from sendParams; a null map or unset media returns before
     * any loading dialog is shown. Each outcome hides the dialog and notifies the callback when
     * they are set.
     */
    public void sendShareToFriend(Map<String, String> sendParams, final BaseActivity baseActivity) {
        if (sendParams == null || media == null) {
            return;
        }
        //显示loading
        if (baseActivity != null) {
            baseActivity.showLoadingDialog();
        }
        String toUid = sendParams.get("friendUid");
        String toNick = sendParams.get("friendNickname");
        // 1：单聊
        ImSendRequest sendRequest = new ImSendRequest(toUid, 1);
        IMTO imto = new IMTO(toUid, toNick, "");
        ImSender.send(sendRequest, media,
                new ImSendCallback() {
                    @Override
                    public void onError(int errCode, String errMsg) {
                        super.onError(errCode, errMsg);
                        if (baseActivity != null) {
                            baseActivity.hideLoadingDialog();
                        }
                        if (callback != null) {
                            callback.onError(errCode, errMsg);
                        }
                        LogUtil.e("share", "7 error, code=" + errCode + ", msg=" + errMsg);
                    }

                    @Override
                    public void onSuccess(V2TIMMessage message) {
                        super.onSuccess(message);
                        if (baseActivity != null) {
                            baseActivity.hideLoadingDialog();
                        }
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }
                }, imto);
    }


    public void openChooser(Context context) {
        verifyCode = System.currentTimeMillis();
        // params must be non-null here; these extras, including the timestamp under verfyCode, are
        // what the chooser route receives.
        TheRouter.build("/lover/choose")
                .withString("page_title", params.pageTitle)
                .withString("page_tips_no_content", params.pageTipsNoContent)
                .withString("dialog_title", params.dialogTitle)
                .withString("dialog_content", params.dialogContent)
                .withInt("userType", params.userType)
                .withLong("verfyCode", verifyCode)
                .navigation();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChooseUserEvent param) {
        // Drops events whose code differs from the one issued by the latest openChooser call.
        if (verifyCode != param.getVerfyCode()) {
            return;
        }
        Map<String, String> sendParams = new ArrayMap<>();
        // The keys must match those read in sendShareToFriend; the uid is turned into a String by
        // concatenation.
        sendParams.put("friendUid", param.getChooseUid() + "");
        sendParams.put("friendNickname", param.getNickname());
        sendShareToFriend(sendParams, param.getActivity());
    }
}
