package me.venus.module.chat.helper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import me.gardavo.venus.base.model.lover.SendVgiftsInfo;

/**
 * Holds the gift the system has handed the user (refreshed by ChatRefreshHelper) and tells the
 * screens that show it: the chat, the room head and the gift panel. A send clears it (reset).
 */
public class ChatHelperManager {

    /** Told each time the pending gift changes; null when there is none. */
    public interface OnGiftSentListener {
        void onGiftSent(SendVgiftsInfo item);
    }

    private static final ChatHelperManager INSTANCE = new ChatHelperManager();

    private final MutableLiveData<SendVgiftsInfo> gift = new MutableLiveData<>();

    private ChatHelperManager() {
    }

    public static ChatHelperManager getInstance() {
        return INSTANCE;
    }

    /** The pending gift, or null. */
    public SendVgiftsInfo getGift() {
        return gift.getValue();
    }

    /** Sets the pending gift (null for none) and tells the listeners. */
    public void setGift(SendVgiftsInfo info) {
        gift.postValue(info);
    }

    /** Drops the pending gift. */
    public void reset() {
        gift.postValue(null);
    }

    /** Tells the listener of each change while the owner is started; removed with the owner. */
    public void observe(LifecycleOwner owner, OnGiftSentListener listener) {
        gift.observe(owner, listener::onGiftSent);
    }

    public void registerListener(LifecycleOwner owner, OnGiftSentListener listener) {
        observe(owner, listener);
    }

    public void addGiftListener(LifecycleOwner owner, OnGiftSentListener listener) {
        observe(owner, listener);
    }
}
