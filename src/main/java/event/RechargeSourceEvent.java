package event;

import java.io.Serializable;

public class RechargeSourceEvent implements Serializable {
    public String param0;
    public String param1;
    public RechargeSourceEvent() {
    }
    public RechargeSourceEvent(String param0, String param1) {
        this.param0 = param0;
        this.param1 = param1;
    }
}
