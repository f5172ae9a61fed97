package typeutil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Reads the view model type a page or service class names as its first type argument.
 */
public final class AppConfig {

    private AppConfig() {
    }

    /** The first type argument of the nearest generic superclass of this class. */
    public static Type getGenericType(Class<?> type) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                return ((ParameterizedType) superType).getActualTypeArguments()[0];
            }
        }
        throw new IllegalArgumentException(type.getName() + " names no type argument");
    }
}
