// Stand-in for the support library's NestedScrollingChildHelper, which SmartRefreshLayout 2.0.5 was built against: androidx.core.view.NestedScrollingChildHelper under the old name.
package android.support.v4.view;

import android.view.View;

public class NestedScrollingChildHelper extends androidx.core.view.NestedScrollingChildHelper {
    public NestedScrollingChildHelper(View view) {
        super(view);
    }
}
