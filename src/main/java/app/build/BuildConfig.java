package app.build;

public final class BuildConfig {
    /** Whether it is debug version. */
    public static final boolean DEBUG = false;
    /** APPLICATION_ID of the app. */
    public static final String APPLICATION_ID = "shuyu.com.androidvideocache";
    /** Version code of the app. */
    public static final int VERSION_CODE = 21;
    /** Version name of the app. */
    public static final String VERSION_NAME = "7.1.3";
    /** Product Flavor of the app. */
    public static final String FLAVOR = "";

    public static final String BUILD_TYPE = "release";
}
