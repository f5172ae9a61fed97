package mathutils;

/** Number conversions of the list rows. */
public final class MathUtils {

    private MathUtils() {
    }

    /** The value cut to a whole number (toward zero). */
    public static int toInt(float value) {
        return (int) value;
    }
}
