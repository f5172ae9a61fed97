/*
 * Apply-page data: a description, a certification flag, a click gate, a wait message and a list of
 * conditions.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;
import java.util.List;

public class BlindDateApplyData implements Serializable {
    public String description;
    public boolean isRealNameCert;
    public boolean canClick;
    public String mustWaitStr;
    public List<BlindDateInfo> conditionList;
    /**
     * One condition, pairing its title with an int progress value.
     */
    public static class BlindDateInfo implements Serializable {
        public String title;
        public int progress;
    }
}
