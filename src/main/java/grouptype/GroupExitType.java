package grouptype;

import java.io.Serializable;

public class GroupExitType implements Serializable {
    public static ExitSelf exitSelf = new ExitSelf();
    public static class ExitSelf implements Serializable {
        public String value;
    }
}
