/*
 * Per-user flags and event data: a mysteryManState, optional guide and playmate flags, an order
 * guide state, and an actEvent holding an untyped item list.
 */
package me.gardavo.venus.base.model.app;

import java.io.Serializable;
import java.util.List;

public class HeartBean implements Serializable {
    public int mysteryManState;
    /**
     * An Integer, so a missing value stays null, unlike the int fields, which read 0.
     */
    public Integer showNoviceGuide;
    /** The room's order guide: 1 its reward was taken, -1 it was skipped. */
    public int sendOrderGuideState;
    public Integer showPlaymate;
    public ActEvent actEvent;
    public Integer getShowNoviceGuide() { return showNoviceGuide; }
    public Integer getShowPlaymate() { return showPlaymate; }
    public ActEvent getActEvent() { return actEvent; }
    public static class ActEvent implements Serializable {
        /**
         * Items are plain Object, so readers must cast each one.
         */
        public List<Object> itemList;
        public List<Object> getItemList() { return itemList; }
    }
}
