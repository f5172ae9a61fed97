/*
 * Holds the source of a battle token buy-show tracking event, or null if it is built empty.
 */
package trackevent;

import java.io.Serializable;

public class BattleTokenBuyShowEvent implements Serializable {
    public String source;
    public BattleTokenBuyShowEvent() {
    }
    public BattleTokenBuyShowEvent(String source) {
        this.source = source;
    }
}
