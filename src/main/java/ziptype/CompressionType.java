package ziptype;

import java.io.Serializable;

public class CompressionType implements Serializable {
    public static final String DEFLATE = "deflate";
    public static final int AES_INTERNAL_ONLY = 1;
}
