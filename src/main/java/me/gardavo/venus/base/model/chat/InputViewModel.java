package me.gardavo.venus.base.model.chat;

import android.view.View;

/** A button of the chat input bar: its icon and what a tap on it does. */
public class InputViewModel {
    public int resId;
    public View.OnClickListener onClickListener;
    public InputViewModel() {
    }
    public InputViewModel(int resId, View.OnClickListener onClickListener) {
        this.resId = resId;
        this.onClickListener = onClickListener;
    }
}
