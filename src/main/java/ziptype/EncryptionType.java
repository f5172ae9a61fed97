package ziptype;

import java.io.Serializable;

public class EncryptionType implements Serializable {
    public static final int AES = 1;
    public static final int NONE = 2;
    public static final int ZIP_STANDARD = 3;
}
