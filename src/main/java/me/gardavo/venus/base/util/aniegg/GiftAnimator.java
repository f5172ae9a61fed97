package me.gardavo.venus.base.util.aniegg;

import me.gardavo.venus.base.model.chat.GroupGift;

/** Shows a gift that was sent in a chat on the chat's page. */
public interface GiftAnimator {
    void play(GroupGift gift);
}
