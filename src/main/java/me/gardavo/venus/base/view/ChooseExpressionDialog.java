/*
 * Shows a bottom sheet whose emoji grid is built by EmojiSayHelloHelper inside the layout's
 * container. The sender and recipient set beforehand go to that helper, and its send callback
 * tells the listener and closes the sheet.
 */
package me.gardavo.venus.base.view;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.tencent.imsdk.v2.V2TIMMessage;

import me.gardavo.venus.base.R;
import me.gardavo.venus.lib.emoji.util.EmojiSayHelloHelper;
import me.gardavo.venus.lib.im.callback.ImSendCallback;
import me.gardavo.venus.lib.im.model.IMTO;
import me.gardavo.venus.lib.im.send.MessageSender;
import me.gardavo.venus.module.BaseDialogFragment;

/**
 * Bottom dialog of greeting emojis ("表情试探"): a tap sends the emoji to imto through imSend and,
 * once it is sent, tells the listener and closes. Set both before showing.
 */
public class ChooseExpressionDialog extends BaseDialogFragment {

    private MessageSender imSend;
    private IMTO imto;
    private sendMessageListener listener;

    public interface sendMessageListener {
        void sendMsgSuccess();
    }

    public void setIMSend(MessageSender imSend) {
        this.imSend = imSend;
    }

    public void setIMTO(IMTO imto) {
        this.imto = imto;
    }

    public void setSendMsgListener(sendMessageListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.chat_input_expression_dialog;
    }

    @Override
    public void initViews(View rootView) {
        ViewGroup container = rootView.findViewById(R.id.chat_expression_container);
        // The helper receives imSend and imto as they stand at this moment, so both must be set
        // before the views are built; calling the setters later does not reach this helper.
        EmojiSayHelloHelper helper = new EmojiSayHelloHelper(getContext(), container, imSend, imto);
        helper.setSendCallback(new ImSendCallback() {
            @Override
            public void onMessageSent(V2TIMMessage message) {
                if (listener != null) {
                    listener.sendMsgSuccess();
                }
                // The listener is told before closing. dismissAllowingStateLoss still closes the
                // dialog if the host's state has already been saved.
                dismissAllowingStateLoss();
            }
        });
        helper.reload();
    }

    @Override
    public void setWindowAttrs() {
        // A fully transparent window background lets the layout's own shape show, and the sheet
        // spans the screen width at the bottom, as tall as its content.
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
