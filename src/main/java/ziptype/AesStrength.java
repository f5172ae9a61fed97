package ziptype;

import java.io.Serializable;

public class AesStrength implements Serializable {
    public static final int KEY_STRENGTH_128 = 1;
    public static final int KEY_STRENGTH_192 = 2;
    public static final int KEY_STRENGTH_256 = 3;
}
