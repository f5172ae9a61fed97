package me.venus.module.chat.helper;

import android.view.ViewGroup;

import me.gardavo.venus.db.model.FriendCardInfo;
import me.gardavo.venus.db.model.WELoversUserInfo;

/** The partner's friend card in a chat: what TA says about TA, and, opened, about the user and who they both know. */
public class ChatCardHelper extends ChatTipBar {
    private final WELoversUserInfo partner;

    public ChatCardHelper(ViewGroup container, WELoversUserInfo partner) {
        super(container);
        this.partner = partner;
    }

    /** Shows the card, opened (all its parts) or closed (the partner's own part). */
    public void refresh(boolean open) {
        FriendCardInfo card = partner.friendCardInfo;
        if (card == null) {
            hide();
            return;
        }
        showText(open ? card.aboutMe + "\n" + card.aboutOther + "\n" + card.relatedCharaters : card.getAboutMe());
    }
}
