/*
 * Static build details for the tasks package, readable at compile time.
 */
package tasks;

public final class ModuleInfo {

    public static final String packageName = "com.huawei.hmf.tasks";

    public static final boolean debugEnabled = false;

    public static final String variant = "";

    public static final String suffix = "";

    /**
     * Holds the same value as packageName.
     */
    @Deprecated
    public static final String legacyPackage = "com.huawei.hmf.tasks";

    public static final String buildType = "release";

    public static final int schemaVersion = 1;
}
