/*
 * Holds one shared, mutable Ccp instance, with value and id ints, reached statically.
 */
package enums;

import java.io.Serializable;

public class BrIdNames implements Serializable {
    public static Ccp ccp = new Ccp();
    public static class Ccp implements Serializable {
        public int value;
        public int id;
    }
}
