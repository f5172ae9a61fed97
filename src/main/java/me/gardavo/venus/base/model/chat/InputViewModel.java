package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class InputViewModel implements Serializable {
    public String resId;
    public boolean onClickListener;
    public InputViewModel() {
    }
    public InputViewModel(String resId, boolean onClickListener) {
        this.resId = resId;
        this.onClickListener = onClickListener;
    }
}
