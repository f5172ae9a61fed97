/*
 * Compile-time build facts for the bank-frame model product; being static final primitives and
 * strings, they are inlined into code that reads them.
 */
package app.ocr.bankframe;

import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":com-mpaas-ocr-model-bankframe")
public final class ModuleBuildInfo {
    public static final String version = "1.0";
    public static final int buildNumber = 1;
    public static final String buildType = "release";
    public static final String flavor = "";
    public static final String productArtifact = "com-mpaas-ocr-model-bankframe";
    /**
     * fullVersion begins with the short version plus a patch part, followed by a build stamp.
     */
    public static final String fullVersion = "1.0.0.210927150846";
    public static final boolean debugMode = false;

    public static final String apiPackage = "com.mpaas.ocr.model.bankframe.api";
}
