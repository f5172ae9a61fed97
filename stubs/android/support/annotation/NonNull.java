// Stand-in for the support library's NonNull, which SmartRefreshLayout 2.0.5 was built against: a marker like androidx.annotation.NonNull.
package android.support.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface NonNull {
}
