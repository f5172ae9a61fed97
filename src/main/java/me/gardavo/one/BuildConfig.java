package me.gardavo.one;

public final class BuildConfig {
  public static final boolean debug = false;
  public static final String applicationId = "me.gardavo.one";
  public static final String buildType = "release";
  public static final String versionName = "4.47.0";
  public static final int versionCode = 381;
}
