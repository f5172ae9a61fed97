package me.gardavo.venus.base.system;

import android.content.Context;

import java.io.File;

import me.venus.WeApplicationContext;

/**
 * The app's file settings by name: where a named file of the app lives (e.g. "publish_bbsVideo", the
 * video the camera records for a post), in the app's external files folder, or its own files folder
 * where there is no external one.
 */
public final class SettingsProvider {

    private static final SettingsProvider INSTANCE = new SettingsProvider();

    private SettingsProvider() {
    }

    public static SettingsProvider getInstance() {
        return INSTANCE;
    }

    /** The path of the named file; its folder is made when missing. */
    public String getPath(String name) {
        Context context = WeApplicationContext.getInstance();
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, name).getPath();
    }

    /** The same path, under the name the post helpers ask for it by. */
    public String getString(String name) {
        return getPath(name);
    }
}
