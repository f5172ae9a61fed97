package ziptype;

import java.io.Serializable;

public class DeflateLevel implements Serializable {
    public static final String NORMAL = "normal";
    public static final String MAXIMUM = "maximum";
    public static final String FAST = "fast";
    public static final String FASTEST = "fastest";
    public static final String ULTRA = "ultra";
}
