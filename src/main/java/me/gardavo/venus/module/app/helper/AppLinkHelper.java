package me.gardavo.venus.module.app.helper;

import android.net.Uri;
import android.text.TextUtils;

import me.gardavo.venus.base.view.MyUrlSpan;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.helper.LinkHelper;
import me.gardavo.venus.module.common.helper.UserSessionHelper;

/**
 * Links the app is opened with (an app link whose query is the route, or a wevenus:// route).
 * A link that comes in while a user is logged in is kept, and the next start opens it right
 * away instead of going through the start screen.
 */
public class AppLinkHelper {
    private static final String APP_LINK_HOST = "www.applink.example";
    private static String pendingLink;

    public static void handleUri(Uri data) {
        if (data == null || !UserSessionHelper.hasActiveSession()) {
            return;
        }
        String route;
        if (TextUtils.equals(APP_LINK_HOST, data.getHost())) {
            String query = data.getQuery();
            route = TextUtils.isEmpty(query) ? null : query.replace("#", "?");
        } else if (TextUtils.isEmpty(data.getHost())) {
            route = null;
        } else {
            route = "wevenus://" + data.getHost() + (data.getPath() == null ? "" : data.getPath())
                    + (TextUtils.isEmpty(data.getQuery()) ? "" : "?" + data.getQuery());
        }
        pendingLink = route;
    }

    public static boolean hasPendingLink() {
        return !TextUtils.isEmpty(pendingLink);
    }

    public static void openPendingLink(BaseActivity activity) {
        String link = pendingLink;
        pendingLink = null;
        if (TextUtils.isEmpty(link)) {
            return;
        }
        LinkHelper.record(1, link);
        MyUrlSpan.clickAction(activity, link, false);
    }
}
