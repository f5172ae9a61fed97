/*
 * Shows a bottom dialog with a greeting for a chat: it loads a suggested greeting from the server
 * into an editable field as soon as it is created, and lets the user fetch another suggestion,
 * edit the text or send it. Sending works only after both setIMSend and setIMTO have been called.
 * The message is handed to ImSender, and the dialog closes without waiting for the result. The
 * result arrives later in MyLogSendCallback, which records an analytics event and calls the
 * listener set through setSendMsgListener.
 */
package me.gardavo.venus.base.view;

import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.tencent.imsdk.v2.V2TIMMessage;

import me.venus.base.ResourceIds;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.HostContext;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;
import me.gardavo.venus.lib.im.callback.ImSendCallback;
import me.gardavo.venus.lib.im.callback.MessageCallback;
import me.gardavo.venus.lib.im.model.IMTO;
import me.gardavo.venus.lib.im.send.ImSender;
import me.gardavo.venus.lib.im.send.MessageSender;
import me.gardavo.venus.lib.log.Analytics;
import me.gardavo.venus.module.BaseDialogFragment;
import me.venus.module.chat.helper.ChatActionHelper;

public class ChooseSayHelloDialog extends BaseDialogFragment {

    ImageView closeView;
    TextView changeView;
    EditText guidContentEtView;
    TextView sendView;
    TextView customInputView;
    /**
     * The sender and the recipient used by the send button; while either is null, tapping send
     * does nothing.
     */
    MessageSender imSend;
    IMTO imto;


    public void setIMSend(MessageSender imSend) {
        this.imSend = imSend;
    }

    public void setIMTO(IMTO imto) {
        this.imto = imto;
    }


    /**
     * Called only from MyLogSendCallback.onSuccess, and only if it is non-null.
     */
    sendMessageListener listener;

    public interface sendMessageListener {
        void sendMsgSuccess();
    }

    public void setSendMsgListener(sendMessageListener listener) {
        this.listener = listener;
    }

    /**
     * With isShow true the window's y offset becomes ChatActionHelper.getScreenOffset() plus a 50
     * px gap, so an offset of 300 gives y = 350; false sets it back to 0. With the bottom gravity
     * from setWindowAttrs, y counts up from the screen's bottom edge. Before the dialog exists the
     * call does nothing.
     */
    public void updateLocationView(boolean isShow) {
        if (getDialog() == null) {
            return;
        }
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        if (isShow) {
            int elementOffset = 50;
            params.y = ChatActionHelper.getScreenOffset() + elementOffset;
        } else {
            params.y = 0;
        }
        getDialog().getWindow().setAttributes(params);
    }

    @Override
    public void initViews(View rootView) {
        Analytics.getInstance().trackEvent("say_hello_pop_show");
        closeView = rootView.findViewById(ResourceIds.ViewIds.iv_close);
        changeView = rootView.findViewById(ResourceIds.ViewIds.tv_change);
        guidContentEtView = rootView.findViewById(ResourceIds.ViewIds.et_guid_content);
        sendView = rootView.findViewById(ResourceIds.ViewIds.tv_send);
        customInputView = rootView.findViewById(ResourceIds.ViewIds.tv_custom_input);

        // Hides the soft keyboard, which custom input may have opened, before closing.
        closeView.setOnClickListener(v -> {
            AppCommonUtils.hideKeyboardFromView(v);
            dismiss();
        });
        // Fetches another suggestion; it replaces the field's text only when the server returns
        // non-empty text.
        changeView.setOnClickListener(v -> {
            requestChatExpressionGuide();
        });
        sendView.setOnClickListener(v -> {
            if (imSend == null || imto == null) {
                return;
            }
            // Text is trimmed, so blank or whitespace-only input sends nothing and the dialog
            // stays open.
            String content = guidContentEtView.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                return;
            }
            ImSendCallback imSendCallback = new ImSendCallback();
            imSendCallback.setCallback(new MyLogSendCallback());
            ImSender.sendMessage(imSend, content, imSendCallback, imto);
            // Closes at once; the send result is delivered after the dialog is gone, so the
            // callback uses only the listener and touches no views.
            dismiss();
        });

        // Focuses the field and opens the keyboard so the suggested text can be edited.
        customInputView.setOnClickListener(v -> {
            guidContentEtView.requestFocus();
            AppCommonUtils.showKeyboardFor(mActivity, guidContentEtView);
        });
    }

    @Override
    public boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A touch outside the dialog does not close it.
        getDialog().setCanceledOnTouchOutside(false);
        // The first suggestion is requested once the dialog exists; the change button repeats the
        // same request.
        requestChatExpressionGuide();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, ResourceIds.StyleIds.say_hello_dialog);
    }

    @Override
    public int getLayoutId() {
        return ResourceIds.LayoutIds.dialog_choose_say_hello;
    }

    @Override
    public void setWindowAttrs() {
        // Transparent background, full width, height wrapping its content, and anchored to the
        // bottom of the screen.
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Calls the greeting method on the default endpoint with parameter v=3.4 and no loading
     * indicator. The TypeReference turns the response into a String. getContext() is cast to
     * HostContext, so the hosting context must implement it or the cast throws. On failure the
     * server's error message is shown as a toast.
     */
    private void requestChatExpressionGuide() {
        RequestBuilder iApiRequest = new RequestBuilder();
        iApiRequest.setMethod("weshine.greet.content.get").setEndpoint(AppConfig.ApiEndpoints.DEFAULT_ENDPOINT);
        iApiRequest.addParam("v", "3.4");
        HttpClient.getInstance().execute(iApiRequest, new ResponseCallback<String>() {
            @Override
            public void onSuccess(JSONObject jRaw, String s) {
                if (!TextUtils.isEmpty(s)) {
                    guidContentEtView.setText(s);
                    // s is non-empty here, so the cursor goes to the end of the text; "Hi" puts it
                    // at 2.
                    guidContentEtView.setSelection((((s.length() > 0))) ? s.length() : 0);
                }
            }

            @Override
            public void onFail(JSONObject jRaw, int errorCode, String errorMessage) {
                AppCommonUtils.showToast(errorMessage);
            }

        }.setConvertReference(new TypeReference<String>() {
                }).
                useDependContext(true, (HostContext) getContext()).useLoading(false));
    }


    /**
     * Receives the result of the send started by the send button.
     */
    public class MyLogSendCallback extends MessageCallback<V2TIMMessage> {


        MyLogSendCallback() {
        }

        @Override
        public void onSuccess(V2TIMMessage response) {
            Analytics.getInstance().trackEvent("say_hello_send_success");
            if (listener != null) {
                listener.sendMsgSuccess();
            }
        }

        @Override
        public void onError(int iCode, String text) {

        }
    }

}
