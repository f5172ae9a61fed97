// Stand-in for the support library's Nullable, which SmartRefreshLayout 2.0.5 was built against: a marker like androidx.annotation.Nullable.
package android.support.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Nullable {
}
