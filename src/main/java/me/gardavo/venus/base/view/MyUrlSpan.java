package me.gardavo.venus.base.view;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.view.View;

import com.therouter.TheRouter;
import com.therouter.router.Navigator;

import me.gardavo.venus.module.common.helper.room.RoomIntoHelper;

/**
 * A link in text, and the app's handling of a link. A web address opens the web page screen
 * (/realcommon/web with "url"); an app link "wevenus://host/path?k=v" opens the route "/host/path"
 * (a host with a dot, or none, is dropped: "wevenus://www.x.example/a/b" is "/a/b") with its query
 * parameters as string extras; a plain "/path" is a route as it is. The room link
 * "wevenus://chat/room?roomId=..&source=.." enters that room through the room entry.
 */
public class MyUrlSpan extends URLSpan {

    public static final String WEB_ROUTE = "/realcommon/web";
    public static final String SCHEME = "wevenus";
    private static final String ROOM_ROUTE = "/chat/room";

    /** Hears whether a link could be opened. */
    public interface Callback {
        void callback(boolean success);
    }

    public MyUrlSpan(String url) {
        super(url);
    }

    @Override
    public void onClick(View widget) {
        clickAction(widget.getContext(), getURL());
    }

    public static boolean clickAction(Context context, String url) {
        return clickAction(context, url, false, null);
    }

    public static boolean clickAction(Context context, String url, boolean fromPush) {
        return clickAction(context, url, fromPush, null);
    }

    public static boolean clickAction(Context context, String url, boolean fromPush, Callback callback) {
        boolean ok = open(context, url, fromPush);
        if (callback != null) callback.callback(ok);
        return ok;
    }

    /** The route a link names, or null when it names none. */
    public static String routeOf(String url) {
        if (TextUtils.isEmpty(url)) return null;
        String u = url.trim();
        if (u.startsWith("/")) {
            int q = u.indexOf('?');
            return q >= 0 ? u.substring(0, q) : u;
        }
        Uri uri = Uri.parse(u);
        if (!SCHEME.equalsIgnoreCase(uri.getScheme())) return null;
        String host = uri.getHost();
        String path = uri.getPath() == null ? "" : uri.getPath();
        if (TextUtils.isEmpty(host) || host.contains(".")) return path.isEmpty() ? null : path;
        return "/" + host + path;
    }

    private static boolean open(Context context, String url, boolean fromPush) {
        if (context == null || TextUtils.isEmpty(url)) return false;
        String u = url.trim();
        String scheme = Uri.parse(u).getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            TheRouter.build(WEB_ROUTE).withString("url", u).withBoolean("fromPush", fromPush).navigation(context);
            return true;
        }
        String route = routeOf(u);
        if (route == null) return false;
        if (ROOM_ROUTE.equals(route)) {
            Uri room = Uri.parse(u);
            String source = room.getQueryParameter("source");
            return RoomIntoHelper.enterFrom(context, room.getQueryParameter("roomId"),
                    source != null && source.matches("\\d+") ? Integer.parseInt(source) : 0);
        }
        Navigator nav = TheRouter.build(route);
        Uri uri = Uri.parse(u.startsWith("/") ? SCHEME + "://" + u : u);
        if (uri.isHierarchical()) {
            for (String name : uri.getQueryParameterNames()) {
                nav.withString(name, uri.getQueryParameter(name));
            }
        }
        nav.withString("url", u);
        if (fromPush) nav.withBoolean("fromPush", true);
        nav.navigation(context);
        return true;
    }
}
