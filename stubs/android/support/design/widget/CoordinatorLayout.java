// Stand-in for the support library's CoordinatorLayout, which SmartRefreshLayout 2.0.5 was built against: androidx.coordinatorlayout.widget.CoordinatorLayout under the old name.
package android.support.design.widget;

import android.content.Context;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }
}
