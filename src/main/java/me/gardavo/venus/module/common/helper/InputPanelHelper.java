/*
 * Keeps the emoji panel under a chat bar and sends each emoji picked on its keyboard as an image
 * message. The constructor finds the keyboard in the panel and wires its selection to sendEmoji.
 * setSendRequest, setImTo, setEmojiSendState and setSuccessCallback supply what a send reads, and
 * all of them are read at send time, so they may change between sends. show and hide only switch
 * the panel's visibility and height. onDestroy unhooks the keyboard listener and the success
 * callback, so later picks send nothing.
 */
package me.gardavo.venus.module.common.helper;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.UUID;

import me.gardavo.venus.base.view.LinearVisibleListenerLayout;
import me.gardavo.venus.lib.emoji.EmojiKeyboardView;
import me.gardavo.venus.lib.emoji.model.EmojiInfo;
import me.gardavo.venus.lib.im.callback.ImSendCallback;
import me.gardavo.venus.lib.im.model.IMTO;
import me.gardavo.venus.lib.im.send.ImSendRequest;
import me.gardavo.venus.lib.im.send.ImSender;
import me.venus.base.R;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.DensityUtil;
import me.venus.base.util.NumberFormatUtil;
import me.venus.base.util.SpUtil;
import me.venus.module.chat.helper.ChatActionHelper;

/**
 * The panel under the chat bar that takes the keyboard's place: the emoji keyboard, whose tapped
 * emoji go out at once as image messages (within the room's emoji sends), and the emoji search.
 */
public class InputPanelHelper {
    /**
     * Mode in which the panel shows without the emoji keyboard.
     */
    private static final int MODE_SIMPLE_NO_EMOJI = 4;

    private final LinearVisibleListenerLayout panel;
    private final EmojiKeyboardView emojiKeyboardView;
    private ImSendRequest sendRequest;
    private IMTO imTo;
    private int mode;
    private int emojiSendState;
    private ChatActionHelper.SuccessCallback successCallback;
    private TextView searchView;

    public InputPanelHelper(LinearVisibleListenerLayout panel, ImSendRequest sendRequest, EditText inputEditText,
                            ImageView clearButton, int mode) {
        this.panel = panel;
        this.sendRequest = sendRequest;
        this.mode = mode;
        // With no panel, or no view with this id in it, there is no keyboard, and no emoji can be
        // picked or sent.
        this.emojiKeyboardView = panel == null ? null : (EmojiKeyboardView) panel.findViewById(R.id.emoji_keyboard);
        if (emojiKeyboardView != null) {
            emojiKeyboardView.setOnEmojiSelectListener((emoji, labId) -> sendEmoji(emoji));
        }
    }

    /** A "搜索" entry on top of the panel opens the emoji search. */
    public void setOnSearchClickListener(View.OnClickListener listener) {
        if (panel == null) {
            return;
        }
        // The entry is created once and put first in the panel. Later calls only swap its click
        // listener.
        if (searchView == null) {
            searchView = new TextView(panel.getContext());
            searchView.setText("搜索表情");
            searchView.setTextColor(Color.parseColor("#FF666666"));
            searchView.setGravity(Gravity.CENTER_VERTICAL);
            int pad = DensityUtil.dp2px(12.0F);
            searchView.setPadding(pad, pad / 2, pad, pad / 2);
            panel.addView(searchView, 0, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        searchView.setOnClickListener(listener);
    }

    /** Shows the panel; locked, it takes the last keyboard's height so the page does not jump. */
    public void show(boolean lock) {
        if (panel == null) {
            return;
        }
        // When nothing was saved under "keyboard", the height falls back to 264dp. An unlocked
        // show leaves the panel's height as it was.
        if (lock && panel.getLayoutParams() != null) {
            panel.getLayoutParams().height = SpUtil.getInt("keyboard", DensityUtil.dp2px(264.0F));
        }
        if (emojiKeyboardView != null) {
            // mode is read on every show, so setMode takes effect at the next show.
            emojiKeyboardView.setVisibility(mode == MODE_SIMPLE_NO_EMOJI ? View.GONE : View.VISIBLE);
        }
        panel.setVisibility(View.VISIBLE);
    }

    public void hide() {
        if (panel != null) {
            panel.setVisibility(View.GONE);
        }
    }

    /** The chat page's name for hide. */
    public void hidePanel() {
        hide();
    }

    public boolean isShowing() {
        return panel != null && panel.getVisibility() == View.VISIBLE;
    }

    /** 0 no limit, 1 room emoji sends left, 2 none left today, 3 the fans club is frozen. */
    public void setEmojiSendState(int state) {
        this.emojiSendState = state;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setSuccessCallback(ChatActionHelper.SuccessCallback successCallback) {
        this.successCallback = successCallback;
    }

    public void setImTo(IMTO imTo) {
        this.imTo = imTo;
    }

    public void setSendRequest(ImSendRequest sendRequest) {
        this.sendRequest = sendRequest;
    }

    private void sendEmoji(EmojiInfo emoji) {
        // A pick needs an image URL and a send request. Without either it is ignored with no
        // message.
        if (emoji == null || TextUtils.isEmpty(emoji.getWsUrl()) || sendRequest == null) {
            return;
        }
        // States 2 and 3 stop the send with a toast. 0, 1 and any other number let the send go
        // ahead.
        if (emojiSendState == 2) {
            AppCommonUtils.showToast("今日表情发送次数已用完");
            return;
        }
        if (emojiSendState == 3) {
            AppCommonUtils.showToast("粉丝团冻结中，暂不能发送表情");
            return;
        }
        // ws_w and ws_h are turned into numbers here and go into the attachment as the image's
        // width and height.
        int width = NumberFormatUtil.getInstance().toInt(emoji.ws_w);
        int height = NumberFormatUtil.getInstance().toInt(emoji.ws_h);
        // Each send gets a fresh random id, and the same URL serves as both attachment addresses.
        ImSender.sendImage(sendRequest, UUID.randomUUID().toString(),
                ImSender.buildAttachment("img", emoji.getWsUrl(), emoji.getWsUrl(), width, height, 0, null),
                new ImSendCallback(), imTo);
        // The success callback runs right after sendImage returns, not when delivery is confirmed.
        // It gets the emoji's description, or an empty string when there is none, together with
        // "1".
        if (successCallback != null) {
            successCallback.onSucc(emoji.description == null ? "" : emoji.description, "1");
        }
    }

    public void onDestroy() {
        // After this, keyboard picks no longer reach sendEmoji. The panel and send request stay as
        // they are.
        if (emojiKeyboardView != null) {
            emojiKeyboardView.setOnEmojiSelectListener(null);
        }
        successCallback = null;
    }
}
