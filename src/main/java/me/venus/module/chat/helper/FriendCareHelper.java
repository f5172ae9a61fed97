package me.venus.module.chat.helper;

import android.view.ViewGroup;

/** The chat's effect layer for answer-exchange likes: plays a PAG animation over the effect container. */
public class FriendCareHelper extends PagAnimHelper {

    public FriendCareHelper(ViewGroup effectContainer) {
        super(effectContainer);
    }

    public void playPag(String path) {
        play(path);
    }
}
