/*
 * Non-instantiable holder for one resource id constant.
 */
package config;

public final class R2 {
    private R2() {
    }

    public static final class ResourceIds {
        private ResourceIds() {
        }
        public static final int RESOURCE_ID = 2131757321;
    }
}
