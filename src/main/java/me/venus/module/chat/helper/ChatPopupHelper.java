package me.venus.module.chat.helper;

import androidx.fragment.app.FragmentManager;

/** The chat friend's popup of the chat page's panel type 80 (see ChatDialogHelper). */
public class ChatPopupHelper extends ChatDialogHelper {

    public ChatPopupHelper(FragmentManager fragmentManager) {
        super(fragmentManager);
    }
}
