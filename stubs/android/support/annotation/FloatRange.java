// Stand-in for the support library's FloatRange, which SmartRefreshLayout 2.0.5 was built against: a marker like androidx.annotation.FloatRange.
package android.support.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface FloatRange {
    double from() default Double.NEGATIVE_INFINITY;

    double to() default Double.POSITIVE_INFINITY;
}
