/*
 * Build metadata fixed at compile time: a release build with debugging off, an empty flavor,
 * version code 1 and schema 1.0. The MpaasClassInfo annotation tags the class with its export jar,
 * level and product.
 */
package app.buildinfo;

import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":com-mpaas-ocr-model-bankframe")
public final class BuildInfo {
  public static final String FLAVOR = "";
  public static final boolean IS_DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.0.210927150846";
  public static final String SCHEMA_VERSION = "1.0";
  public static final String PACKAGE_NAME = "com.mpaas.ocr.model.bankframe";
  public static final String ARTIFACT_NAME = "com-mpaas-ocr-model-bankframe";
}
