package event;

import java.io.Serializable;

public class RechargeEntranceEvent implements Serializable {
    public RechargeEntranceEvent() {
    }
}
