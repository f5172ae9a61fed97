// Stand-in for the support library's RestrictTo, which SmartRefreshLayout 2.0.5 was built against: a marker like androidx.annotation.RestrictTo.
package android.support.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface RestrictTo {
    Scope[] value();

    enum Scope {
        LIBRARY,
        LIBRARY_GROUP,
        SUBCLASSES
    }
}
