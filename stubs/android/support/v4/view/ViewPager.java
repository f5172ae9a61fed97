// Stand-in for the support library's ViewPager, which SmartRefreshLayout 2.0.5 was built against: androidx.viewpager.widget.ViewPager under the old name.
package android.support.v4.view;

import android.content.Context;

public class ViewPager extends androidx.viewpager.widget.ViewPager {
    public ViewPager(Context context) {
        super(context);
    }
}
