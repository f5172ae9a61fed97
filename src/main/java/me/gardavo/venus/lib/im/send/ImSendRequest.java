package me.gardavo.venus.lib.im.send;

/**
 * Where a message goes: a user (TYPE_C2C) or a group (any other type), by its IM id.
 */
public class ImSendRequest {

    public static final int TYPE_C2C = 1;

    public final String targetId;
    public final int type;

    public ImSendRequest(String targetId, int type) {
        this.targetId = targetId;
        this.type = type;
    }

    public boolean isC2C() {
        return type == TYPE_C2C;
    }
}
