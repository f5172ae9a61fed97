package me.gardavo.venus.module.chat.adapter.holder;

/** Gift message rows of a chat. */
public final class GiftMessageHolder {

    /** Hears a gift row's action (1: thanks for the gift) with its value, or why it failed. */
    public interface Callback {
        void onGiftAction(int action, int value);

        void fail(int code, String message);
    }

    private GiftMessageHolder() {
    }
}
