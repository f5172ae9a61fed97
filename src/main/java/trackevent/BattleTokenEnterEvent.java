package trackevent;

import java.io.Serializable;

public class BattleTokenEnterEvent implements Serializable {
    public int sourceBuryPoint;
    public String battleTokenTypeStr;
    public BattleTokenEnterEvent() {
    }
    public BattleTokenEnterEvent(int sourceBuryPoint, String battleTokenTypeStr) {
        this.sourceBuryPoint = sourceBuryPoint;
        this.battleTokenTypeStr = battleTokenTypeStr;
    }
}
