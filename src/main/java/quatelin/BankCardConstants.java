/*
 * Compile-time build metadata for a bank-card model artifact: identifiers, version numbers, an
 * empty flavor and a release build type with debug disabled.
 */
package quatelin;

public final class BankCardConstants {

  public static final String artifactId = "com-mpaas-ocr-model-bankcard";
  public static final String packageName = "com.mpaas.ocr.model.bankcard.api";
  public static final int versionCode = 1;
  public static final String buildVersion = "1.0.0.200605165340";
  public static final String apiVersion = "1.0";
  public static final String flavor = "";
  public static final boolean debugEnabled = false;
  public static final String buildType = "release";
}
