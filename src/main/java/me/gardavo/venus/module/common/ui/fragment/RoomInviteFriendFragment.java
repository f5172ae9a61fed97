package me.gardavo.venus.module.common.ui.fragment;

/**
 * The room's invite of friends as its share page (ShareThirdFragment) names it: the page's listener fetches the
 * invite's share code and hands it back through the page's callback. The invite page itself is in no file.
 */
public final class RoomInviteFriendFragment {

    private RoomInviteFriendFragment() {
    }

    public interface InviteCallback {
        void callback(String code);
    }

    public interface InviteFriendListener {
        void fetchShareCode(InviteCallback callback);
    }
}
