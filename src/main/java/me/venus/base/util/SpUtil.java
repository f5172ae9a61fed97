/*
 * Keeps the app's settings in SharedPreferences files opened in private mode, using the default
 * file unless a call names one. Every accessor goes through sp(), which needs a Context: init
 * stores one, and until it runs sp() looks up the current application by reflection. Booleans of
 * the default file may carry a deadline in a companion key, which getBoolean checks and
 * putBoolean, put and remove clear. Lists are JSON string arrays under one string key, and the
 * list helpers rewrite the whole list on each change.
 */
package me.venus.base.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The app's stored values, in SharedPreferences: the default file, or a named file for the
 * calls that take one. Lists are stored as JSON arrays of strings.
 */
public final class SpUtil {
    public static final String DEFAULT_FILE = "venus_prefs";
    /**
     * Appended to a key to name the companion long that holds the key's deadline in epoch
     * milliseconds; 0 or absent means no deadline.
     */
    private static final String EXPIRE_SUFFIX = "__expire";
    /**
     * Set by init or lazily by sp(). It is static, so it should hold the application context
     * rather than a screen's.
     */
    private static Context context;

    private SpUtil() {
    }

    public static void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static boolean isInited() {
        return context != null;
    }

    private static SharedPreferences sp(String file) {
        if (context == null) {
            try {
                // Before init, the current application is taken from the framework's
                // ActivityThread by reflection; if that lookup throws, the caller gets an
                // IllegalStateException.
                context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (Exception e) {
                throw new IllegalStateException("SpUtil used before init", e);
            }
        }
        return context.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    private static SharedPreferences sp() {
        return sp(DEFAULT_FILE);
    }

    public static boolean contains(String key) {
        return sp().contains(key);
    }

    public static boolean contains(String file, String key) {
        return sp(file).contains(key);
    }

    public static String getString(String key, String def) {
        return sp().getString(key, def);
    }

    public static String getString(String file, String key, String def) {
        return sp(file).getString(key, def);
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static void putString(String file, String key, String value) {
        sp(file).edit().putString(key, value).apply();
    }

    public static String getFileString(String file, String key, String def) {
        return getString(file, key, def);
    }

    public static void putFileString(String file, String key, String value) {
        putString(file, key, value);
    }

    public static boolean getFileBoolean(String file, String key) {
        return sp(file).getBoolean(key, false);
    }

    public static void putFileBoolean(String file, String key, boolean value) {
        sp(file).edit().putBoolean(key, value).apply();
    }

    public static void putGlobalString(String key, String value) {
        putString(key, value);
    }

    public static void saveString(String key, String value) {
        putString(key, value);
    }

    public static String getValue(String key, String def) {
        return getString(key, def);
    }

    public static void setValue(String key, String value) {
        putString(key, value);
    }

    /** A value stored with putBooleanWithExpire reads as def once its time is over. */
    public static boolean getBoolean(String key, boolean def) {
        // putBooleanWithExpire("k", true, 60) at 1000000 ms stores 1060000 under "k__expire". A
        // read at 1060001 gives def, while the stored true stays in the file until it is written
        // or removed. Only this default-file getter checks deadlines.
        long expire = sp().getLong(key + EXPIRE_SUFFIX, 0);
        if (expire > 0 && System.currentTimeMillis() > expire) {
            return def;
        }
        return sp().getBoolean(key, def);
    }

    public static void putBoolean(String key, boolean value) {
        // Dropping the deadline in the same edit keeps an old expiry from hiding the new value.
        sp().edit().putBoolean(key, value).remove(key + EXPIRE_SUFFIX).apply();
    }

    public static void setBoolean(String key, boolean value) {
        putBoolean(key, value);
    }

    public static void putBooleanWithExpire(String key, boolean value, long seconds) {
        // seconds becomes an absolute deadline, and the value and its deadline go in one edit so
        // they are applied together.
        sp().edit().putBoolean(key, value).putLong(key + EXPIRE_SUFFIX, System.currentTimeMillis() + seconds * 1000L).apply();
    }

    public static int getInt(String key, int def) {
        return sp().getInt(key, def);
    }

    public static void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static long getLong(String key, long def) {
        return sp().getLong(key, def);
    }

    public static void putLong(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    public static boolean getBoolean(String file, String key, boolean def) {
        return sp(file).getBoolean(key, def);
    }

    public static void putBoolean(String file, String key, boolean value) {
        sp(file).edit().putBoolean(key, value).apply();
    }

    public static int getInt(String file, String key, int def) {
        return sp(file).getInt(key, def);
    }

    public static void putInt(String file, String key, int value) {
        sp(file).edit().putInt(key, value).apply();
    }

    public static long getLong(String file, String key, long def) {
        return sp(file).getLong(key, def);
    }

    public static void putLong(String file, String key, long value) {
        sp(file).edit().putLong(key, value).apply();
    }

    public static void remove(String file, String key) {
        sp(file).edit().remove(key).apply();
    }

    public static boolean getDefaultBoolean(String key, boolean def) {
        return getBoolean(key, def);
    }

    public static void putDefaultBoolean(String key, boolean value) {
        putBoolean(key, value);
    }

    public static int getDefaultInt(String key, int def) {
        return getInt(key, def);
    }

    public static void putDefaultInt(String key, int value) {
        putInt(key, value);
    }

    public static long getDefaultLong(String key, long def) {
        return getLong(key, def);
    }

    public static void putDefaultLong(String key, long value) {
        putLong(key, value);
    }

    public static String getDefaultString(String key, String def) {
        return getString(key, def);
    }

    public static void putDefaultString(String key, String value) {
        putString(key, value);
    }

    public static void removeDefault(String key) {
        remove(key);
    }

    public static void remove(String key) {
        // The deadline is removed too, so no orphaned expiry key stays in the file.
        sp().edit().remove(key).remove(key + EXPIRE_SUFFIX).apply();
    }

    /** Stores the value under its own type; null removes the key. */
    public static void put(String key, Object value) {
        // All branches write into one editor that is applied once. Later reads must use the getter
        // of the type chosen here, since SharedPreferences throws ClassCastException on a read of
        // another type.
        SharedPreferences.Editor editor = sp().edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            // Only the Boolean branch clears a deadline, as putBoolean does.
            editor.putBoolean(key, (Boolean) value).remove(key + EXPIRE_SUFFIX);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any other type is stored as its text, so a Double 1.5 becomes "1.5" and reads back
            // only through getString.
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    public static void save(String key, Object value) {
        put(key, value);
    }

    /** The int in the text, or def when it holds none. */
    public static int toInt(Object text, int def) {
        if (text == null) {
            return def;
        }
        try {
            // Surrounding spaces are trimmed, so " 12 " gives 12. "1.5", "" or a value past the
            // int range such as "3000000000" throw and give def.
            return Integer.parseInt(String.valueOf(text).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public static Set<String> getStringSet(String file, String key, Set<String> def) {
        // Under the SharedPreferences contract the returned set must not be changed; copy it
        // before editing.
        return sp(file).getStringSet(key, def);
    }

    public static void putStringSet(String file, String key, Set<String> value) {
        sp(file).edit().putStringSet(key, value).apply();
    }

    public static List<String> getList(String key) {
        String json = getString(key, null);
        // A missing key, or a parse that yields null, gives a new empty list, so callers never get
        // null.
        List<String> list = json == null ? null : JSON.parseArray(json, String.class);
        return list == null ? new ArrayList<>() : list;
    }

    public static void putList(String key, List<String> list) {
        if (list == null) {
            remove(key);
        } else {
            putString(key, JSON.toJSONString(list));
        }
    }

    public static ArrayList<String> getStringList(String key) {
        return new ArrayList<>(getList(key));
    }

    public static void putStringList(String key, List<String> list) {
        putList(key, list);
    }

    /** Adds the value at the front, without repeats. */
    public static void appendStringList(String key, String value) {
        // Integer.MAX_VALUE as the cap means no entry is dropped.
        addToArray(key, value, Integer.MAX_VALUE);
    }

    public static List<String> getArray(String key) {
        return getList(key);
    }

    public static void putArray(String key, List<String> list) {
        putList(key, list);
    }

    /** Adds the value at the front, without repeats, keeping at most max entries. */
    public static void addToArray(String key, String value, int max) {
        List<String> list = new ArrayList<>(getList(key));
        // Removing the first equal entry before inserting moves a repeat to the front. With [b, a,
        // c] stored, value a and max 2, the list becomes [b, c], then [a, b, c], then [a, b].
        list.remove(value);
        list.add(0, value);
        // Entries are trimmed from the end, so the oldest go first; max 0 stores an empty list.
        while (list.size() > max) {
            list.remove(list.size() - 1);
        }
        putList(key, list);
    }
}
