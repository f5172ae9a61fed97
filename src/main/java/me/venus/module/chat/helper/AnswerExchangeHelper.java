package me.venus.module.chat.helper;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/** The answer-exchange bubble of a chat, over the chat's bubble container. */
public class AnswerExchangeHelper extends ChatTipBar {
    private final Fragment fragment;

    public AnswerExchangeHelper(Fragment fragment, ViewGroup bubbleContainer) {
        super(bubbleContainer);
        this.fragment = fragment;
    }

    /** Closes the bubble while the chat is still open. */
    public void dismiss() {
        if (fragment.isAdded()) {
            hide();
        }
    }

    /** Closes the bubble as the chat goes. */
    public void release() {
        hide();
    }
}
