package ShushuEvent;

import java.io.Serializable;

public class PkGameRequest implements Serializable {
    public Object param0;
    public String param1;
    public String param2;
    public PkGameRequest() {
    }
    public PkGameRequest(Object param0, String param1, String param2) {
        this.param0 = param0;
        this.param1 = param1;
        this.param2 = param2;
    }
}
