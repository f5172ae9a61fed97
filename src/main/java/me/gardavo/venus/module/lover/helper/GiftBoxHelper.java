package me.gardavo.venus.module.lover.helper;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.model.lover.GiftListBeanInfo;

/**
 * The gift boxes the user opened from the gift panel in this run, each once (by id and gift id),
 * for the box dialog the panel asks for (SHOW_GIFT_BOX_DIALOG).
 */
public final class GiftBoxHelper {
    private static final GiftBoxHelper INSTANCE = new GiftBoxHelper();

    private final List<GiftListBeanInfo> boxes = new ArrayList<>();

    private GiftBoxHelper() {
    }

    public static GiftBoxHelper getInstance() {
        return INSTANCE;
    }

    public synchronized boolean contains(GiftListBeanInfo gift) {
        for (GiftListBeanInfo box : boxes) {
            if (box.getId() == gift.getId() && box.getVgId() == gift.getVgId()) {
                return true;
            }
        }
        return false;
    }

    public synchronized void add(GiftListBeanInfo gift) {
        if (!contains(gift)) {
            boxes.add(gift);
        }
    }

    /** The boxes opened, oldest first. */
    public synchronized List<GiftListBeanInfo> getBoxes() {
        return new ArrayList<>(boxes);
    }
}
