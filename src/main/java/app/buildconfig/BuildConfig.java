package app.buildconfig;

public final class BuildConfig {
  public static final String APPLICATION_ID = "com.example.lib_zego_live";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.0.15";
  public static final boolean DEBUG = false;
  public static final int VERSION_CODE = 3;
}
