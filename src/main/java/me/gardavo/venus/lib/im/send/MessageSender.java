package me.gardavo.venus.lib.im.send;

/** Where a chat's messages go (an ImSendRequest): a user, or a group by its IM id. */
public interface MessageSender {

    boolean isC2C();

    String getUid();
}
