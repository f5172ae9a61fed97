/*
 * Holds fixed build metadata for the ID card model package: build type, debug flag, API package
 * and version, build number, flavor, artifact id and version name. All fields are compile-time
 * constants that callers copy in when they compile.
 */
package ocr.idcard.model;

public final class ModelBuildInfo {
  /** Build type. */
  public static final String BUILD_TYPE = "release";

  /** 是否开启debugMode. */
  public static final boolean DEBUG_MODE = false;

  /** API package name. */
  public static final String API_PACKAGE = "com.mpaas.ocr.model.idcard.api";

  /** BuildNumber. */
  public static final int BUILD_NUMBER = 1;

  /** Build flavor. */
  public static final String FLAVOR = "";

  /** 打包产物的artifactId. */
  public static final String ARTIFACT_ID = "com-mpaas-ocr-model-idcard";

  /** 打包产物的版本名，格式为"x.x.x.yyMMddHHmmss". */
  public static final String VERSION_NAME = "1.0.0.220425172933";

  /** API version. */
  public static final String API_VERSION = "1.0";

}
