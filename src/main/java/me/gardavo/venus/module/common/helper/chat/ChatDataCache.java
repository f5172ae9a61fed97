package me.gardavo.venus.module.common.helper.chat;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.db.model.WELoversUserInfo;

/**
 * The users gathered under one entry of the chat list (the dispatched messages, the first
 * meetings): kept with that entry and saved with it.
 */
public class ChatDataCache implements Serializable {
    public List<WELoversUserInfo> items = new ArrayList<>();

    /** True when a user with this uid is in the collection. */
    public boolean containsKey(String uid) {
        return get(uid) != null;
    }

    /** The entry of the user with this uid, or null. */
    public WELoversUserInfo get(String uid) {
        for (WELoversUserInfo item : items) {
            if (item != null && TextUtils.equals(String.valueOf(item.getUid()), uid)) {
                return item;
            }
        }
        return null;
    }

    /** Takes the user with this uid out of the collection. */
    public void remove(String uid) {
        items.remove(get(uid));
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }
}
