/*
 * Shows a bottom comment box whose hint names the reply target when the params carry one. Send
 * trims the text and posts it with the post ids, the mode as commentType and, for replies, the
 * reply ids. Success clears the box, closes it and passes the new comment to the listener; failure
 * toasts the message and tells the listener. While started, the fragment listens on EventBus for
 * picked @ users and inserts them into the text.
 */
package me.gardavo.venus.base.view;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.bbs.BbsCommentParams;
import me.gardavo.venus.base.model.bbs.BbsNewComment;
import me.gardavo.venus.base.model.chat.event.AtUserEvent;
import me.gardavo.venus.module.BaseDialogFragment;
import me.venus.base.R;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;

/**
 * The comment box under a post: writes a comment (or a reply to the comment named in the params)
 * and sends it; an @ picked in the friend list while it shows is put into the text.
 */
public class CommentPop extends BaseDialogFragment {

    public interface OnCommentListener {
        void success(BbsNewComment newComment);

        void fail(String event);
    }

    private BbsCommentParams params;
    /** 1: a text comment; 2: a comment on a voice post. */
    private int mode = 1;
    private OnCommentListener listener;
    private EditText input;

    /**
     * Must be called before showing: initViews reads params for the hint, and send reads both
     * params and mode.
     */
    public void setBbsCommentParams(BbsCommentParams params, int mode) {
        this.params = params;
        this.mode = mode;
    }

    public void setOnCommentListener(OnCommentListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_comment_pop;
    }

    @Override
    public void initViews(View rootView) {
        input = rootView.findViewById(R.id.comment_pop_input);
        if (params != null && !TextUtils.isEmpty(params.replayName)) {
            input.setHint(getString(R.string.comment_pop_reply_hint, params.replayName));
        } else {
            input.setHint(R.string.comment_pop_hint);
        }
        rootView.findViewById(R.id.comment_pop_send).setOnClickListener(v -> send());
    }

    @Override
    public void setWindowAttrs() {
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws when the same subscriber registers twice, hence the check. Registering
        // in onStart and unregistering in onStop means @ picks arrive only while the dialog is
        // started.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AtUserEvent event) {
        if (input != null && event != null && event.getAtUser() != null) {
            // Inserts at the cursor; a selection start of -1 (no cursor) is clamped to 0. For
            // example, text "hi" with the cursor at 2 and nickname Ann gives "hi@Ann ", the
            // trailing space ending the mention.
            input.getText().insert(Math.max(0, input.getSelectionStart()), "@" + event.getAtUser().getNickname() + " ");
        }
    }

    private void send() {
        final String text = input.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            AppCommonUtils.showToast(getString(R.string.comment_pop_empty));
            return;
        }
        // Without params nothing is sent and no message shows.
        if (params == null) {
            return;
        }
        ApiRequest.RequestBuilder request = new ApiRequest.RequestBuilder();
        request.setMethod("bbs.comment.add")
                .setHost(AppConfig.ApiEndpoints.BASE_URL);
        request.addParam("bbsId", params.bbsId);
        request.addParam("bbsUid", params.bbsUid == null ? "" : params.bbsUid);
        request.addParam("commentText", text);
        request.addParam("commentType", String.valueOf(mode));
        // Reply ids are sent only when the params name a comment being replied to; a plain comment
        // carries none.
        if (!TextUtils.isEmpty(params.replayCommentId)) {
            request.addParam("replayCommentId", params.replayCommentId);
            request.addParam("replayUid", params.replayUid == null ? "" : params.replayUid);
        }
        HttpClient.getInstance().execute(request, new ResponseCallback<BbsNewComment>() {
            @Override
            public void onSuccess(JSONObject response, BbsNewComment data) throws Exception {
                // The text is cleared before dismissing, and the listener hears of the comment
                // after the dialog is closed.
                input.setText("");
                dismissAllowingStateLoss();
                if (listener != null) {
                    listener.success(data);
                }
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) throws Exception {
                // On failure the box stays open with the text kept, so the user can send again.
                AppCommonUtils.showToast(msg);
                if (listener != null) {
                    listener.fail(msg);
                }
            }
        }.useDependContext(true, this));
    }
}
