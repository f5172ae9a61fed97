package me.venus.module.chat.helper;

import android.view.ViewGroup;

/** The marriage entrance of a chat: how much intimacy is still missing before the two can marry. */
public class MarryEntranceHelper extends ChatTipBar {

    public MarryEntranceHelper(ViewGroup container) {
        super(container);
    }

    public void show(int missing) {
        updateProgress(missing);
    }

    public void updateProgress(int missing) {
        showText("再增加" + missing + "亲密度即可向TA求婚");
    }
}
