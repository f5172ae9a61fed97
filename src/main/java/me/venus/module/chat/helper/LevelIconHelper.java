package me.venus.module.chat.helper;

import android.text.TextUtils;

import me.gardavo.venus.module.user.R;

/** Icons of the levels a vehicle tool carries (its "level"). */
public final class LevelIconHelper {
    private LevelIconHelper() {
    }

    public static final class LevelIcons {
        private LevelIcons() {
        }

        /** The icon of a level; no level has none (0). */
        public static int getIconRes(String level) {
            return TextUtils.isEmpty(level) ? 0 : R.drawable.user_store_ic_tools_level;
        }
    }
}
