package util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Reflection help for the MVVM base screens. */
public final class AppConfig {
    private AppConfig() {
    }

    /**
     * The first type argument a class (or its nearest generic superclass) gives its superclass,
     * e.g. the view model type of "class XActivity : BaseMVVMActivity<XViewModel>"; Object when none.
     */
    public static Type getGenericType(Class<?> clazz) {
        Class<?> c = clazz;
        while (c != null && c != Object.class) {
            Type s = c.getGenericSuperclass();
            if (s instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) s).getActualTypeArguments();
                if (args.length > 0) {
                    return args[0];
                }
            }
            c = c.getSuperclass();
        }
        return Object.class;
    }
}
