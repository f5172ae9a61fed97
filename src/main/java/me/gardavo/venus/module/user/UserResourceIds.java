/*
 * Holds the module's resource ids as public static final int constants inside nested holders that
 * cannot be instantiated, so other classes read a drawable or view id from this table instead of
 * from R directly.
 */
package me.gardavo.venus.module.user;

import me.gardavo.venus.module.user.R;

/**
 * Resources of the user module that its classes name through this table.
 */
public final class UserResourceIds {

    private UserResourceIds() {
    }

    public static final class Drawables {
        public static final int dividerDrawable = R.drawable.res_user_divider_drawable;

        private Drawables() {
        }
    }

    public static final class Ids {
        public static final int actionButtonId = R.id.actionButtonId;
        public static final int positionTagKey = R.id.positionTagKey;
        public static final int recordButtonId = R.id.recordButtonId;
        public static final int taskTagKey = R.id.taskTagKey;

        private Ids() {
        }
    }
}
