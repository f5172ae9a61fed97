package appconfig;

import me.venus.base.util.AppConfig;

/** Addresses of the web pages the app opens, on the API server. */
public final class UrlConfig {
    private UrlConfig() {
    }

    /** The servers the app's requests go to. */
    public static final class Hosts {
        /** The API server. */
        public static final String apiHost = AppConfig.ApiEndpoints.baseUrl();

        private Hosts() {
        }
    }

    /** The help and feedback page. */
    public static String getHelpUrl() {
        return AppConfig.ApiEndpoints.baseUrl() + "help";
    }

    /** The same page for users on the alternate address ("alt=1"). */
    public static String getAlternateHelpUrl() {
        return getHelpUrl() + "?alt=1";
    }
}
