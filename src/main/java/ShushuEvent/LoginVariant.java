/*
 * A serializable event that carries one variant string, null by default.
 */
package ShushuEvent;

import java.io.Serializable;

public class LoginVariant implements Serializable {
    public String sAB;
    public LoginVariant() {
    }
    public LoginVariant(String sAB) {
        this.sAB = sAB;
    }
}
