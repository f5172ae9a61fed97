/*
 * Gathers the guild module's resource ids under nested constant classes, so other classes can
 * reach a view, layout, string or drawable through this table instead of R. Each field copies its
 * R value, and the private constructors keep the table and its groups from being instantiated.
 */
package me.gardavo.venus.module.guild;

import me.gardavo.venus.module.guild.R;

/**
 * Resources of the guild module that its classes name through this table.
 */
public final class GuildResources {

    /**
     * No instances are made; only the static fields are used.
     */
    private GuildResources() {
    }

    public static final class IdResIds {
        public static final int tabLayout = R.id.tabLayout;
        public static final int titleBar = R.id.titleBar;
        public static final int viewPager = R.id.viewPager;

        private IdResIds() {
        }
    }

    public static final class LayoutResIds {
        public static final int guildFlow = R.layout.res_guild_guild_flow;

        private LayoutResIds() {
        }
    }

    public static final class StringResIds {
        public static final int title = R.string.res_guild_title;

        private StringResIds() {
        }
    }

    public static final class drawables {
        public static final int divider = R.drawable.res_guild_divider;

        private drawables() {
        }
    }

    /**
     * GuildInviteUserAdapter finds its two row buttons here and takes tagKey as the key for the
     * user stored on each of them.
     */
    public static final class id {
        public static final int btnInvite = R.id.btnInvite;
        public static final int btnPersonPage = R.id.btnPersonPage;
        public static final int clearButtonId = R.id.clearButtonId;
        public static final int loadMoreViewId = R.id.loadMoreViewId;
        public static final int recyclerViewId = R.id.recyclerViewId;
        public static final int refreshLayoutId = R.id.refreshLayoutId;
        public static final int searchButtonId = R.id.searchButtonId;
        public static final int searchInputId = R.id.searchInputId;
        /**
         * Used as a View tag key, which setTag(int, Object) requires to be an id resource.
         */
        public static final int tagKey = R.id.tagKey;
        public static final int toolbarId = R.id.toolbarId;

        private id() {
        }
    }

    public static final class layout {
        public static final int activityLayout = R.layout.res_guild_activity_layout;

        private layout() {
        }
    }

    public static final class string {
        public static final int emptyHint = R.string.res_guild_emptyHint;
        public static final int loadedHint = R.string.res_guild_loadedHint;
        public static final int refreshedHint = R.string.res_guild_refreshedHint;
        public static final int toolbarTitle = R.string.res_guild_toolbarTitle;

        private string() {
        }
    }
}
