package me.venus.module.chat.helper;

import me.gardavo.venus.db.model.WELoversUserInfo;

/** A view over the chat that shows the state of the relation with the chat's user (the marriage view). */
public interface ChatStateHelper {
    boolean isShowing();

    void show(WELoversUserInfo user);

    void hide();
}
