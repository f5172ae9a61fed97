/*
 * Measures how long a page stays open, using server timestamps. onPageStart records the page key
 * and its start time. onPageEnd logs the elapsed time to Analytics only if it ends the same key,
 * and clears the state in every non-empty case.
 */
package app.tracking;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import me.gardavo.venus.base.model.app.ConfigTable;
import me.venus.base.util.LogUtil;
import me.gardavo.venus.lib.log.Analytics;

public class PageTracker {

    public static ChangeQuickRedirect changeQuickRedirect;
    private String pageKey;
    private long pageStartTime;

    public void onPageEnd(String str) {
        if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 69198, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (TextUtils.isEmpty(str)) {
            LogUtil.debug("LogManager", "onPageEnd logPageKey is null");
            return;
        }
        // Example: a start at 1000 and an end at 4500 give 3500. With no recorded start,
        // pageStartTime is 0, but the key check below then fails because pageKey is null.
        long currentServerTimeStamp = ConfigTable.config.getCurrentServerTimeStamp() - this.pageStartTime;
        if (TextUtils.equals(this.pageKey, str) && currentServerTimeStamp > 0) {
            Analytics.getInstance().logPageDuration(str, currentServerTimeStamp);
        }
        // The state is cleared even when the keys differ, so an end call with a different key
        // discards the running page.
        this.pageKey = null;
        this.pageStartTime = 0L;
    }

    public void onPageStart(String str) {
        if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 69197, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (TextUtils.isEmpty(str)) {
            LogUtil.debug("LogManager", "onPageStart logPageKey is null");
            return;
        }
        // A second start without a matching end overwrites the previous page, and that page's
        // duration is never logged.
        this.pageKey = str;
        this.pageStartTime = ConfigTable.config.getCurrentServerTimeStamp();
        LogUtil.debug("LogManager", "logPageKey：" + str + "，pageStartTime：" + this.pageStartTime);
    }
}
