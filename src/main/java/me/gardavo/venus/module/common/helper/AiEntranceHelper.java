package me.gardavo.venus.module.common.helper;

import com.therouter.TheRouter;

/**
 * The entry to the AI gift: opens the AI gift page on one of its tabs, with where it was opened from.
 */
public final class AiEntranceHelper {

    public static final AiEntranceHelper INSTANCE = new AiEntranceHelper();

    private AiEntranceHelper() {
    }

    /** type: the tab to open on (0 making a gift, the page model's index); source: where the entry was tapped. */
    public void open(int type, String source) {
        TheRouter.build("/ai/createGift").withInt("index", type).withString("source", source).navigation();
    }
}
