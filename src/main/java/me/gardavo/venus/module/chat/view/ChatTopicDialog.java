package me.gardavo.venus.module.chat.view;

import me.gardavo.venus.base.view.ChooseSayHelloDialog;
import me.gardavo.venus.lib.im.model.IMTO;
import me.gardavo.venus.lib.im.send.MessageSender;

/**
 * The chat topic dialog: a suggested opening line from the server, editable, sent to target
 * through sender (the say-hello dialog's form). source names where it was opened from.
 */
public class ChatTopicDialog extends ChooseSayHelloDialog {

    public ChatTopicDialog(MessageSender sender, IMTO target, String source) {
        setIMSend(sender);
        setIMTO(target);
    }
}
