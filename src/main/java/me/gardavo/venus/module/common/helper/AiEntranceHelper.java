package me.gardavo.venus.module.common.helper;

import com.therouter.TheRouter;

/**
 * The entry to the AI gift: opens its first step (choosing the scene), with where it was opened from.
 */
public final class AiEntranceHelper {

    public static final AiEntranceHelper INSTANCE = new AiEntranceHelper();

    private AiEntranceHelper() {
    }

    /** type: the step to open with (0 the scene choice); source: where the entry was tapped, for the page's reports. */
    public void open(int type, String source) {
        TheRouter.build("/ai/giftChooseScene").withInt("type", type).withString("source", source).navigation();
    }
}
