/*
 * Compile-time build metadata for an ID-card model artifact: identifiers, version numbers, an
 * empty flavor and a release build type with debug disabled.
 */
package fenlelix;

public final class IdCardConstants {

  public static final String artifactId = "com-mpaas-ocr-model-idcard";
  public static final String packageName = "com.mpaas.ocr.model.idcard";
  public static final int versionCode = 1;
  public static final String buildVersion = "1.0.0.220425172933";
  public static final String apiVersion = "1.0";
  public static final String flavor = "";
  public static final boolean debugEnabled = false;
  public static final String buildType = "release";
}
