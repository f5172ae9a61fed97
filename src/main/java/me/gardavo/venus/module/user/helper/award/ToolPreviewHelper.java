package me.gardavo.venus.module.user.helper.award;

import android.view.ViewGroup;

import me.gardavo.venus.base.model.user.StoreTools;

/** The chat page's preview of a prop in a message (see DynamicPreviewHelper). */
public class ToolPreviewHelper extends DynamicPreviewHelper {

    public ToolPreviewHelper(ViewGroup container) {
        super(container);
    }

    public void show(StoreTools tools) {
        play(tools);
    }
}
