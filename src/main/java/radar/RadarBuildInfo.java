/*
 * Compile-time build metadata for the radar package: a release build with debugging off, an empty
 * flavor and version code 1.
 */
package radar;

public final class RadarBuildInfo {

    public static final String BUILD_TYPE     = "release";
    public static final boolean DEBUG         = false;
    public static final String FLAVOR         = "";
    public static final int VERSION_CODE      = 1;
    public static final String LIBRARY_PACKAGE = "com.scwang.smart.refresh.header.radar";
    public static final String MODULE_VERSION  = "1.0";
}
