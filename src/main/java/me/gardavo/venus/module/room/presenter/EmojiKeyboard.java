package me.gardavo.venus.module.room.presenter;

/**
 * Rank types of the sale (auction) rank pages past the world rank's two tabs (1 today, 2 total):
 * a page of type t asks for rank type RANK_TYPE_BASE + t (3 a room's rank, 4 a user's auctions).
 */
public final class EmojiKeyboard {
    public static final int RANK_TYPE_BASE = 2;

    private EmojiKeyboard() {
    }
}
