package message;

import java.io.Serializable;

public class MessageDirection implements Serializable {
    public static IsOut isOut = new IsOut();
    public static class IsOut implements Serializable {
        public String OUT;
    }
}
