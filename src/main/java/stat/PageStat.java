package stat;

import android.content.Context;

import me.venus.AnalyticsHelper;

/** Counts a page being shown (a page key of PageKeys) in the app's analytics. */
public class PageStat {
    public static void onShow(Context context, String pageKey) {
        AnalyticsHelper.getInstance().trackPageView(pageKey);
    }
}
