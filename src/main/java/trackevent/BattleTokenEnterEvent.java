/*
 * Holds the two strings of a battle token entry tracking event; the full constructor takes
 * sourceBuryPoint first, then battleTokenTypeStr.
 */
package trackevent;

import java.io.Serializable;

public class BattleTokenEnterEvent implements Serializable {
    public String sourceBuryPoint;
    public String battleTokenTypeStr;
    public BattleTokenEnterEvent() {
    }
    public BattleTokenEnterEvent(String sourceBuryPoint, String battleTokenTypeStr) {
        this.sourceBuryPoint = sourceBuryPoint;
        this.battleTokenTypeStr = battleTokenTypeStr;
    }
}
