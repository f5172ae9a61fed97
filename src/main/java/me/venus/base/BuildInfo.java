/*
 * Build constants for the release build: build type, flavor, package names, key, CPU bits, version
 * and build numbers, and debug, test and log switches.
 */
package me.venus.base;

/**
 * Build configuration constants.
 */
public final class BuildInfo {

    /**
     * As static final strings and primitives, these values are compile-time constants that javac
     * copies into the code that reads them, so any code using them must be recompiled after a
     * change.
     */
    public static final String BUILD_TYPE = "release";
    public static final String BASE_PACKAGE = "me.gardavo.venus.base";
    public static final boolean DEBUG_MODE = false;
    public static final String FLAVOR = "gol";
    public static final String ALL_FLAVOR = "all";
    public static final String APP_PACKAGE = "me.gardavo.one";
    public static final boolean TEST_MODE = false;
    public static final String APP_KEY = "We_Official_GOL";
    /**
     * Logging is on here while DEBUG_MODE is off.
     */
    public static final boolean ENABLE_LOG = true;
    public static final String CPU_BITS = "64";
    public static final int VERSION_CODE = 381;
    public static final String VERSION_NAME = "4.47.0";
    public static final String PATCH_VERSION = "0";
    public static final int BUILD_NUMBER = 381;
    public static final String TARGET_VERSION_NAME = "8.47.0";

}
