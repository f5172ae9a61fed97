/*
 * Holds one shared, mutable Photos instance whose int code is reached statically.
 */
package enums;

import java.io.Serializable;

public class UserInfoField implements Serializable {
    public static Photos photos = new Photos();
    public static class Photos implements Serializable {
        public int code;
    }
}
