package me.venus.module.chat.helper;

import java.util.HashMap;
import java.util.Map;

import me.gardavo.venus.base.model.user.UserDetailChatPageBean;
import me.gardavo.venus.lib.im.callback.ImSendCallback;
import me.gardavo.venus.lib.im.model.IMTO;
import me.gardavo.venus.lib.im.send.ImSendRequest;
import me.gardavo.venus.lib.im.send.ImSender;
import me.gardavo.venus.module.common.helper.UserSessionHelper;

/**
 * The relation a user wants to build with a chat partner: the chat page binds the partner's page
 * data, and the relation chosen in the dialog goes to the partner as a chat text.
 */
public final class SignInPresenter {
    private static final Map<String, UserDetailChatPageBean> PARTNERS = new HashMap<>();

    private SignInPresenter() {
    }

    public static void bindUser(String friendUid, UserDetailChatPageBean bean) {
        PARTNERS.put(friendUid, bean);
    }

    /** Sends "A想和B成为<relation>" to the partner. */
    public static void submit(String friendUid, String relation, ImSendRequest sender, IMTO target) {
        UserDetailChatPageBean partner = PARTNERS.get(friendUid);
        String name = partner == null || partner.nickname == null ? "你" : partner.nickname;
        ImSender.sendText(sender, UserSessionHelper.getNickname() + "想和" + name + "成为" + relation,
                new ImSendCallback(), target);
    }
}
