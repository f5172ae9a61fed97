package me.venus.base.util;

/**
 * Server settings the request helpers of AppCommonUtils read: the verification page, and the
 * index tables of the signing key built into the app (signParamsWithKey). The key is not in the
 * source, so its tables are empty: requests are signed without it (the API server replacement
 * checks no signature).
 */
public final class ApiConfig {
    public static final int[] keyPartThree = new int[0];

    private ApiConfig() {
    }

    public static final class Server {
        /** The identity verification page (type, uid and verType are added as query parameters). */
        public static final String verifyUrl = AppConfig.ApiEndpoints.baseUrl() + "verify";
        public static final int[] keyPartOne = new int[0];
        public static final int[] keyPartTwo = new int[0];

        private Server() {
        }
    }

    public static final class Extra {
        public static final int[] keyPartFour = new int[0];

        private Extra() {
        }
    }
}
