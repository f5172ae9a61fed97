package me.venus.base.util;

import me.venus.WeApplicationContext;

/** Keeps the city list file: copies the bundled city.json to the app's file when that is missing. */
public final class CityFileHelper {

    private CityFileHelper() {
    }

    /** Writes the bundled asset city.json to path, so that later reads find it there. */
    public static boolean update(String path) {
        WeApplicationContext app = WeApplicationContext.getInstance();
        if (app == null) {
            return false;
        }
        String json = PathUtil.readAsset(app, "city.json");
        return json.length() > 0 && PathUtil.writeFile(json, path, false);
    }
}
