// Replacement for TheRouter (not served): one navigation, its path, extras and
// flags; navigation() starts the activity registered for the path, createFragment() makes the fragment.
package com.therouter.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.therouter.TheRouter;
import com.therouter.router.interceptor.NavigationCallback;

import java.io.Serializable;

public class Navigator {
    private static final String TAG = "TheRouter";
    private static final String APP_SCHEME = "wevenus://";
    private final String url;
    private final Bundle extras = new Bundle();
    private int flags;

    public Navigator(String url) {
        this.url = appLink(url);
    }

    /** The route path of an app link ("wevenus://lover/linkOrder?uid=1" is /lover/linkOrder); its query becomes extras. */
    private String appLink(String url) {
        // Only app links of this scheme are split here; any other URL, its query included, is
        // looked up whole in the route table, so "/home?id=1" finds no route, while TheRouter
        // turns the query of any URL into extras.
        if (url == null || !url.startsWith(APP_SCHEME)) {
            return url;
        }
        String path = url.substring(APP_SCHEME.length());
        int query = path.indexOf('?');
        if (query >= 0) {
            for (String pair : path.substring(query + 1).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    extras.putString(pair.substring(0, eq), Uri.decode(pair.substring(eq + 1)));
                }
            }
            path = path.substring(0, query);
        }
        return "/" + path;
    }

    public String getUrl() {
        return url;
    }

    public Bundle getExtras() {
        return extras;
    }

    public Navigator withInt(String key, int value) {
        extras.putInt(key, value);
        return this;
    }

    public Navigator withLong(String key, long value) {
        extras.putLong(key, value);
        return this;
    }

    public Navigator withDouble(String key, double value) {
        extras.putDouble(key, value);
        return this;
    }

    public Navigator withString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public Navigator withBoolean(String key, boolean value) {
        extras.putBoolean(key, value);
        return this;
    }

    public Navigator withSerializable(String key, Serializable value) {
        extras.putSerializable(key, value);
        return this;
    }

    /** Puts a value of any type, under the extra type that the screen reads it with. */
    public Navigator withObject(String key, Object value) {
        if (value == null || value instanceof String) {
            extras.putString(key, (String) value);
        } else if (value instanceof Integer) {
            extras.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            extras.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            extras.putBoolean(key, (Boolean) value);
        } else if (value instanceof Double) {
            extras.putDouble(key, (Double) value);
        } else if (value instanceof Float) {
            extras.putFloat(key, (Float) value);
        } else if (value instanceof String[]) {
            extras.putStringArray(key, (String[]) value);
        } else if (value instanceof Parcelable) {
            extras.putParcelable(key, (Parcelable) value);
        } else if (value instanceof Parcelable[]) {
            extras.putParcelableArray(key, (Parcelable[]) value);
        } else if (value instanceof Serializable) {
            extras.putSerializable(key, (Serializable) value);
        } else {
            Log.w(TAG, url + ": extra " + key + " of type " + value.getClass().getName() + " can't be passed");
        }
        return this;
    }

    public Navigator addFlags(int flags) {
        this.flags |= flags;
        return this;
    }

    /** The fragment registered for the path, with the extras as its arguments; null when there is none. */
    @SuppressWarnings("unchecked")
    public <T> T createFragment() {
        Class<?> target = target(null);
        if (target == null || !Fragment.class.isAssignableFrom(target)) {
            return null;
        }
        try {
            Fragment fragment = (Fragment) target.getDeclaredConstructor().newInstance();
            fragment.setArguments(new Bundle(extras));
            return (T) fragment;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + target.getName(), e);
        }
    }

    public void navigation() {
        navigation(null, -1, null);
    }

    public void navigation(Context context) {
        navigation(context, -1, null);
    }

    public void navigation(Context context, NavigationCallback callback) {
        navigation(context, -1, callback);
    }

    /** Starts the screen for a result when {@code context} is an activity and {@code requestCode} >= 0. */
    public void navigation(Context context, int requestCode) {
        navigation(context, requestCode, null);
    }

    public void navigation(Context context, int requestCode, NavigationCallback callback) {
        // The path goes straight to the route table: no interceptor or path fix handler set on
        // TheRouter runs first, as it would in the library.
        Class<?> target = target(callback);
        if (target == null) {
            return;
        }
        if (callback != null) {
            callback.onFound(this);
        }
        Context from = context != null ? context : TheRouter.context();
        Intent intent = new Intent(from, target);
        intent.putExtras(extras);
        intent.addFlags(flags);
        if (from instanceof Activity && requestCode >= 0) {
            ((Activity) from).startActivityForResult(intent, requestCode);
        } else {
            if (!(from instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            from.startActivity(intent);
        }
        if (callback != null) {
            callback.onArrival(this);
        }
    }

    /** Starts the page for a result that the fragment receives (its onActivityResult). */
    public void navigation(androidx.fragment.app.Fragment fragment, int requestCode) {
        Class<?> target = target(null);
        if (target == null) {
            return;
        }
        Intent intent = new Intent(fragment.requireContext(), target);
        intent.putExtras(extras);
        intent.addFlags(flags);
        fragment.startActivityForResult(intent, requestCode);
    }

    /** The class registered for the path; null (and the callback told) when there is none. */
    private Class<?> target(NavigationCallback callback) {
        RouteItem item = RouteMapKt.matchRouteMap(url);
        Class<?> target = null;
        if (item != null) {
            try {
                target = Class.forName(item.getClassName());
            } catch (ClassNotFoundException e) {
                Log.e(TAG, url + ": no class " + item.getClassName());
            }
        } else {
            Log.w(TAG, "no route for " + url);
        }
        if (target == null && callback != null) {
            callback.onLost(this);
        }
        return target;
    }
}
