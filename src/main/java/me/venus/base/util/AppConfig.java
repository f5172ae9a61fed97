/*
 * Holds app-wide constants and resolves the one server base URL that the endpoint fields and the
 * small holder classes all copy. Each of those static fields calls ApiEndpoints.baseUrl() when its
 * class is first initialized. The first such call either reads the system property or starts the
 * local API server, then stores that address in the property for every later call. Field values
 * are fixed at class initialization, so changing the property afterwards only affects later
 * baseUrl() calls and holders not yet loaded. PrefKeys and the result-code classes share no state
 * with the URL logic.
 */
package me.venus.base.util;

import android.text.TextUtils;

import stubs.server.ApiServer;

/**
 * App-wide constants and server addresses. The API base URL is a setting: the system property
 * "venus.api.baseUrl" when set, else the in-process API server replacement (stubs/server), which
 * is started on 127.0.0.1 on first use.
 */
public final class AppConfig {
    public static final int TIM_PAGE_SIZE = 20;
    public static final int MESSAGE_PAGE_SIZE = 20;
    public static final int HISTORY_PAGE_SIZE = 20;
    /** Notification id of "someone liked you" notices. */
    public static final int LIKE_TYPE = 1001;
    public static final String WECHAT_APP_ID = "";

    private AppConfig() {
    }

    /**
     * The server's base URLs. The callers name a host per service; every service is answered by
     * the one API server, so each name holds the same base URL.
     */
    public static final class ApiEndpoints {
        public static final String BASE_URL_PROPERTY = "venus.api.baseUrl";
        /**
         * Holds the address returned by ApiServer.startLocal(). It stays null until a baseUrl()
         * call finds no property, and it is written only inside the synchronized baseUrl().
         */
        private static String resolved;

        /** The IM SDK's app id and log flag. */
        public static final int LOG_LEVEL = 1;
        public static final int LOG_FLAG = 1;

        /**
         * These fields are evaluated in declaration order when ApiEndpoints initializes, so the
         * first one triggers the lookup and every later one gets the same string back through the
         * property. They are not final, so reassigning one elsewhere leaves all the others
         * unchanged.
         */
        public static String ALT_API_HOST = baseUrl();
        public static String ANNOUNCEMENT_LIST = baseUrl();
        public static String API_BASE = baseUrl();
        public static String API_BASE_URL = baseUrl();
        public static String API_HOST = baseUrl();
        public static String API_SERVER = baseUrl();
        public static String API_URL = baseUrl();
        public static String BASE_URL = baseUrl();
        public static String BBS = baseUrl();
        public static String BBS_BASE_URL = baseUrl();
        public static String BBS_URL = baseUrl();
        public static String CHAT_ENDPOINT = baseUrl();
        public static String CHAT_HOST = baseUrl();
        public static String CHAT_ROOM = baseUrl();
        public static String CHAT_ROOM_API = baseUrl();
        public static String CHAT_ROOM_CREATE = baseUrl();
        public static String CHAT_ROOM_HOST = baseUrl();
        public static String CP_URL = baseUrl();
        public static String DEFAULT = baseUrl();
        public static String DEFAULT_DOMAIN = baseUrl();
        public static String DEFAULT_ENDPOINT = baseUrl();
        public static String DEFAULT_HOST = baseUrl();
        public static String FAMILY_CHAT_INFO = baseUrl();
        public static String FEEDBACK_SERVER = baseUrl();
        public static String FISH_POND = baseUrl();
        public static String FRIEND_BBS_URL = baseUrl();
        public static String GIFT_API = baseUrl();
        public static String GIFT_ENDPOINT = baseUrl();
        public static String GIFT_HOST = baseUrl();
        public static String GOTO_OTHER_ROOM = baseUrl();
        public static String HOME_DEFENSIVE_API = baseUrl();
        public static String HOST = baseUrl();
        public static String KAIHEI_API = baseUrl();
        public static String KTV_GRAB_HOST = baseUrl();
        public static String LOVER_API = baseUrl();
        public static String LUCK_DRAW_HOST = baseUrl();
        public static String MAIN = baseUrl();
        public static String MAIN_HOST = baseUrl();
        public static String MARRY_API = baseUrl();
        public static String MATCH_API = baseUrl();
        public static String MATCH_ENDPOINT = baseUrl();
        public static String NEARBY_STRANGER = baseUrl();
        public static String OUT_CONFIG_DEFAULT = baseUrl();
        public static String PRIVACY_LIST_URL = baseUrl();
        public static String PROP_HOST = baseUrl();
        public static String RECOMMEND_BBS_URL = baseUrl();
        public static String RECOMMEND_SUBJECTS = baseUrl();
        public static String ROOM = baseUrl();
        public static String ROOM_API = baseUrl();
        public static String ROOM_API_BASE = baseUrl();
        public static String ROOM_LIST = baseUrl();
        public static String ROOM_SERVICE = baseUrl();
        public static String ROOM_STATE_REPORT = baseUrl();
        public static String ROOM_SUPPORT_API = baseUrl();
        public static String ROOM_URL = baseUrl();
        public static String SERVER_URL = baseUrl();
        public static String TEAM_CAR_INVITE = baseUrl();
        public static String USER = baseUrl();
        public static String USER_API = baseUrl();
        public static String USER_API_BASE = baseUrl();
        public static String USER_HOST = baseUrl();
        public static String USER_INFO_DETAIL = baseUrl();
        public static String USER_INFO_URL = baseUrl();
        public static String USER_SERVICE = baseUrl();
        public static String VOICE_MATCH_POLL = baseUrl();
        public static String apiHost = baseUrl();
        public static String bbsHost = baseUrl();
        public static String chatPath = baseUrl();
        public static String chatRoomHost = baseUrl();
        public static String chatroomHost = baseUrl();
        public static String tagInfoUrl = baseUrl();
        public static String defaultHost = baseUrl();
        public static String groupEndpoint = baseUrl();
        public static String loverHost = baseUrl();
        public static String navigatorConchPath = baseUrl();
        public static String roomApi = baseUrl();
        public static String roomHost = baseUrl();
        public static String songApi = baseUrl();
        public static String userDetailUrl = baseUrl();
        public static String userEndpoint = baseUrl();
        public static String userHost = baseUrl();
        public static String userInfoHost = baseUrl();
        public static String userPath = baseUrl();
        public static String userSpaceCheck = baseUrl();
        public static String baseUrl = baseUrl();
        /**
         * The suffix is appended with no separator. A base URL ending in "/" gives a separate
         * analytics path segment; a base URL without one gets the word glued onto its last
         * segment.
         */
        public static String analyticsEndpoint = baseUrl() + "analytics";

        private ApiEndpoints() {
        }

        /** Addresses that the chat page names by their call. */
        public static final class Urls {
            /**
             * This is initialized only when Urls is first touched, possibly later than
             * ApiEndpoints. It still matches the other fields unless the property was changed in
             * between.
             */
            public static String spaceInviteUrl = baseUrl();
        }

        /**
         * A non-empty property wins on every call, without looking at resolved, so it overrides
         * even an address started earlier. Otherwise the local server is started once and its
         * address is written to the property, so every later call returns through the first
         * branch. The method is synchronized so that concurrent first calls from different class
         * initializers cannot start the server twice.
         */
        public static synchronized String baseUrl() {
            String configured = System.getProperty(BASE_URL_PROPERTY);
            if (!TextUtils.isEmpty(configured)) {
                return configured;
            }
            if (resolved == null) {
                resolved = ApiServer.startLocal();
                System.setProperty(BASE_URL_PROPERTY, resolved);
            }
            return resolved;
        }
    }

    /**
     * Like the holders below, this class is initialized on first access, so its field takes
     * whatever baseUrl() returns at that moment. It holds the same string as ApiEndpoints unless
     * the property changes between loads.
     */
    public static final class Api {
        public static String baseUrl = ApiEndpoints.baseUrl();
    }

    public static final class ApiHost {
        public static String USER = ApiEndpoints.baseUrl();
        public static String ROOM = ApiEndpoints.baseUrl();
    }

    public static final class Urls {
        public static String BASE_URL = ApiEndpoints.baseUrl();
    }

    public static final class Servers {
        public static String MAIN = ApiEndpoints.baseUrl();
    }

    public static final class ServerHost {
        public static String MATCH = ApiEndpoints.baseUrl();
    }

    public static final class ApiResources {
        public static String LOVER_BASE_URL = ApiEndpoints.baseUrl();
    }

    public static final class Keys {
        public static final String BUGLY_APP_ID = "";
    }

    public static final class PrefKeys {
        /** The key kept apart per signed-in user: the stored uid appended, as LocalCacheKeys.userScopedKey does. */
        public static String appendMainSuffix(String key) {
            // For example, key "draft_" with stored uid "42" gives "draft_42". With no stored uid,
            // the empty default leaves the key unchanged, so signed-out data shares the unscoped
            // key.
            return key + SpUtil.getString("user_uid", "");
        }
    }

    /** Server codes that mean the coin balance is too low: the caller opens the recharge page. */
    public static final class ResultCodes {
        public static final int BALANCE_NOT_ENOUGH = 6401;

        /**
         * Only 6401 returns true; every other code, including 0, returns false.
         */
        public static boolean isTargetCode(int code) {
            return code == BALANCE_NOT_ENOUGH;
        }
    }

    public static final class ResponseCode {
        /**
         * This delegates to ResultCodes, so both classes accept exactly the same codes.
         */
        public static boolean isTargetCode(int code) {
            return ResultCodes.isTargetCode(code);
        }
    }
}
