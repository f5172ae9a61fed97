/*
 * Holds compile-time constants describing this library's build: a release build with debugging
 * off, an empty flavor, version code 1, and its package, module version and product names.
 */
package ocr.idcardframe;

import com.alipay.mobile.framework.MpaasClassInfo;

/**
 * The annotation's Product value is PRODUCT with a leading colon.
 */
@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":com-mpaas-ocr-model-idcardframe")
public final class BuildInfo {

    public static final String BUILD_TYPE     = "release";
    public static final boolean DEBUG         = false;
    public static final String FLAVOR         = "";
    public static final int VERSION_CODE      = 1;
    public static final String VERSION_NAME   = "1.0.0.210927150846";
    public static final String LIBRARY_PACKAGE = "com.mpaas.ocr.model.idcardframe";
    public static final String MODULE_VERSION  = "1.0";
	public static final String PRODUCT = "com-mpaas-ocr-model-idcardframe";
}
