package track;

import java.io.Serializable;

public class SingerApplyClickEvent implements Serializable {
    public String param0;
    public SingerApplyClickEvent() {
    }
    public SingerApplyClickEvent(String param0) {
        this.param0 = param0;
    }
}
