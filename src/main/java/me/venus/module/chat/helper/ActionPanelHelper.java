package me.venus.module.chat.helper;

import android.view.ViewGroup;

/** The chat page's tip bubble in its tip container (see ActionBarHelper). */
public class ActionPanelHelper extends ActionBarHelper {

    public ActionPanelHelper(ViewGroup container) {
        super(container);
    }
}
