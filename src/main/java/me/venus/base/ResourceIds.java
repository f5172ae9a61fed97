package me.venus.base;

/**
 * Resources of the base module that its classes name through this table.
 */
public final class ResourceIds {

    private ResourceIds() {
    }

    public static final class ViewIds {

        /** The stub an MVVM page inflates its tips (empty, error) into. */
        public static final int viewStubId = R.id.ext_tips_layout;

        private ViewIds() {
        }
    }

    public static final class Strings {

        public static final int appName = R.string.app_name;

        private Strings() {
        }
    }
}
