/*
 * Event that wraps one NewSignAward. The no-arg constructor leaves the award null.
 */
package me.gardavo.venus.base.model.bbs.event;

import java.io.Serializable;

public class NewComerSignInEvent implements Serializable {
    public me.gardavo.venus.base.model.app.NewSignAward award;
    public NewComerSignInEvent() {
    }
    public NewComerSignInEvent(me.gardavo.venus.base.model.app.NewSignAward award) {
        this.award = award;
    }
    /**
     * Empty nested holder with no fields.
     */
    public static class Day implements Serializable {
    }
}
