// Stand-in for the support library's ColorRes, which SmartRefreshLayout 2.0.5 was built against: a marker like androidx.annotation.ColorRes.
package android.support.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface ColorRes {
}
