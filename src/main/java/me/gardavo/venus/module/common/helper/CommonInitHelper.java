package me.gardavo.venus.module.common.helper;

import me.gardavo.one.BuildConfig;

/**
 * Build facts the common module hands out at start: the build number is the fourth part of the
 * app's version name ("4.47.0.<build>"), taken from the app's version code.
 */
public class CommonInitHelper {

    public static int getBuildNumber() {
        return BuildConfig.versionCode;
    }

    public static int getVersion() {
        return getBuildNumber();
    }
}
