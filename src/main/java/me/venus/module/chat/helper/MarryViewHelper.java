package me.venus.module.chat.helper;

import android.view.ViewGroup;

import me.gardavo.venus.db.model.WELoversUserInfo;

/** Shows the marriage of the chat's two users (the partner's marry info) at the top of the chat. */
public class MarryViewHelper extends ChatTipBar implements ChatStateHelper {

    public MarryViewHelper(ViewGroup container) {
        super(container);
    }

    @Override
    public void show(WELoversUserInfo info) {
        showText("你与" + info.getNickname() + "已结为夫妻 " + info.marryInfo);
    }
}
