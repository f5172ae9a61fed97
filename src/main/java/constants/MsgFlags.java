package constants;

import java.io.Serializable;

public class MsgFlags implements Serializable {
    public static IsOut isOut = new IsOut();
    public static class IsOut implements Serializable {
        /** A message the user sent (MessageDirection.isOut). */
        public final int OUT = 1;
    }
}
