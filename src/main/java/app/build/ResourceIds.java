/*
 * Holds a single generated integer resource identifier inside a nested, non-instantiable Id
 * holder.
 */
package app.build;

public final class ResourceIds {
    private ResourceIds() {
    }

    public static final class Id {
        private Id() {
        }

        public static final int resourceId = 2131755406;
    }

}
