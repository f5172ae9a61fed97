package me.venus.module.chat.helper;

import android.view.ViewGroup;

import me.gardavo.venus.module.chat.ChatResources;
import me.gardavo.venus.module.chat.R;

/** The more menu of a family's group chat: the family's home page (the chat page opens it by the entry's id). */
public class FamilyChatMenuHolder extends ChatMenuItem {

    public FamilyChatMenuHolder(ViewGroup parent) {
        super(parent);
        addEntry(ChatResources.ChatIds.familyHomeButton, parent.getContext().getString(R.string.chat3_group_family_home));
    }
}
