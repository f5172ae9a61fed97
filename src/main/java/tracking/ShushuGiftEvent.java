package tracking;

import java.io.Serializable;

public class ShushuGiftEvent implements Serializable {
    public String param0;
    public String param1;
    public String param2;
    public Object param3;
    public int vgId;
    public ShushuGiftEvent() {
    }
    public ShushuGiftEvent(String param0, String param1, String param2, Object param3, int vgId) {
        this.param0 = param0;
        this.param1 = param1;
        this.param2 = param2;
        this.param3 = param3;
        this.vgId = vgId;
    }
}
