package me.venus.base.util;

/** Hosts of the API calls that name one. */
public final class ApiConstants {

    private ApiConstants() {
    }

    public static final class Hosts {
        /** The relation task reports go to the app's API server. */
        public static final String TASK_REPORT = AppConfig.ApiEndpoints.API_HOST;
    }
}
