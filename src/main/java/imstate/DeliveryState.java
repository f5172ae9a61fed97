package imstate;

import java.io.Serializable;

public class DeliveryState implements Serializable {
    public static Sent sent = new Sent();
    public static Read read = new Read();
    public static class Sent implements Serializable {
        public int id;
    }
    public static class Read implements Serializable {
        public int id;
    }
}
