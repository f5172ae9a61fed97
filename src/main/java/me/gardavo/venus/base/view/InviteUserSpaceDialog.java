/*
 * Dialog fragment for exclusive space invitations. initViews fills the avatar, name and texts, and
 * its OK button calls send. When a user is given, send invites that user (to build or recover a
 * space); otherwise, given an invitation record, send accepts it. A user takes precedence whenever
 * both are passed.
 */
package me.gardavo.venus.base.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;

import me.gardavo.venus.base.R;
import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.user.UserSpaceInviteRecordBean;
import me.gardavo.venus.base.model.user.UserSpaceInviteUserBean;
import me.gardavo.venus.module.BaseDialogFragment;
import me.venus.base.util.AppCommonUtils;

/**
 * The exclusive space invitation: given a user, invites that user to build (or recover) a space with
 * the signed-in user; given an invitation record, accepts that invitation. The listener hears how
 * it went.
 */
public class InviteUserSpaceDialog extends BaseDialogFragment {

    public interface onMyClickListener {
        void onfail();

        void success();
    }

    private final UserSpaceInviteUserBean user;
    private final UserSpaceInviteRecordBean record;
    private final onMyClickListener listener;
    private final boolean isRecovery;
    private boolean fromPop;

    public InviteUserSpaceDialog(FragmentActivity activity, UserSpaceInviteUserBean user, UserSpaceInviteRecordBean record,
                                 onMyClickListener listener, boolean isRecovery) {
        // mActivity is set here, before the fragment shows, because the base dialog class holds
        // it.
        this.mActivity = activity;
        this.user = user;
        this.record = record;
        this.listener = listener;
        this.isRecovery = isRecovery;
    }

    /** Whether the dialog was opened from a pop-up (sent with the request as its scene). */
    public void setFromPop(boolean fromPop) {
        this.fromPop = fromPop;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_invite_user_space;
    }

    @Override
    public void initViews(View rootView) {
        // Both sources may be null, leaving an empty name and a null image to load.
        String nickname = user != null ? user.nickname : record != null ? record.nickname : "";
        ImageLoader.load((ImageView) rootView.findViewById(R.id.dlg_image), user != null ? user.headImgUrl : record != null ? record.headImgUrl : null);
        ((TextView) rootView.findViewById(R.id.dlg_title)).setText(nickname);
        ((TextView) rootView.findViewById(R.id.dlg_content)).setText(user != null
                ? (isRecovery ? "邀请TA恢复你们的专属空间" : "邀请TA和你建立专属空间") : "TA邀请你建立专属空间");
        TextView ok = rootView.findViewById(R.id.dlg_ok);
        ok.setText(user != null ? "发送邀请" : "接受邀请");
        // Cancelling only closes the dialog, and the listener is not told.
        rootView.findViewById(R.id.dlg_cancel).setOnClickListener(v -> dismissAllowingStateLoss());
        ok.setOnClickListener(v -> send());
    }

    private void send() {
        // fromPop goes out as 1 or 0 with every request, whichever method is chosen.
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder().addParam("fromPop", fromPop ? 1 : 0);
        if (user != null) {
            builder.setMethod("user.space.invite").addParam("toUid", user.uid)
                    .addParam("recoverFlag", isRecovery ? 1 : 0).addParam("source", user.source);
        } else if (record != null) {
            builder.setMethod("user.space.invite.receive").addParam("inviteId", record.inviteId).addParam("source", record.source);
        } else {
            // With neither user nor record there is nothing to send, and the listener hears
            // nothing.
            return;
        }
        HttpClient.getInstance().request(builder, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) {
                AppCommonUtils.showToast(user != null ? "邀请已发送" : "已接受邀请");
                // On success the dialog closes before the listener runs.
                dismissAllowingStateLoss();
                if (listener != null) {
                    listener.success();
                }
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) {
                // On failure the server's message is shown and the dialog stays open, so the user
                // can try again.
                AppCommonUtils.showToast(msg);
                if (listener != null) {
                    listener.onfail();
                }
            }
        });
    }
}
