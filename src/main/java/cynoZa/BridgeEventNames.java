/*
 * String names of messages passed across a JavaScript bridge, one public static field per event.
 */
package cynoZa;

/**
 * Each value is its field name with the "js" or "app" prefix split off by an underscore and the
 * next letter lowercased, e.g. appPlayerTurn gives "app_playerTurn". Senders and receivers must
 * match these strings exactly. The fields are not final, so any code can reassign them at runtime,
 * and callers that read a field get whatever value it holds at that moment rather than a
 * compiled-in constant.
 */
public class BridgeEventNames {
    public static String jsUpdateInGameUserListHandler = "js_updateInGameUserListHandler";
    public static String appReadyRemindHandler       = "app_readyRemindHandler";
    public static String appPlayerTurn               = "app_playerTurn";
    public static String appSelfEnterRoomHandler     = "app_selfEnterRoomHandler";
    public static String appMatchUserHandler         = "app_matchUserHandler";
    public static String appTokenInvalidHandler      = "app_tokenInvalidHandler";
    public static String appVerifyToken              = "app_verifyToken";
    public static String appGameRect                 = "app_gameRect";
    public static String appJoinGameHandler          = "app_joinGameHandler";
    public static String appStartGameHandler         = "app_startGameHandler";
    public static String jsAppUserInfo               = "js_appUserInfo";
    public static String appExitGameHandler          = "app_exitGameHandler";
    public static String appJsQueryMyMicrophoneHandler= "app_jsQueryMyMicrophoneHandler";
    public static String appSavefile                 = "app_savefile";
    public static String appJsSocketDisconnectHandler= "app_jsSocketDisconnectHandler";
    public static String appEndGameHandler           = "app_endGameHandler";
    public static String jsUserExitRoomHandler       = "js_userExitRoomHandler";
    public static String appOpenPage                 = "app_openPage";
    public static String appStartGameFailHandler     = "app_startGameFailHandler";
    public static String appHostChangeHandler        = "app_hostChangeHandler";
    public static String appJsInterfaceReadyHandler  = "app_jsInterfaceReadyHandler";
    /**
     * Some events come as js/app pairs sharing one suffix, such as setGameViewLevel here and
     * gameEffectInfoHandler below.
     */
    public static String jsSetGameViewLevel          = "js_setGameViewLevel";
    public static String appSetGameViewLevel         = "app_setGameViewLevel";
    public static String jsGameEffectInfoHandler     = "js_gameEffectInfoHandler";
    public static String jsRefreshTokenHandler       = "js_refreshTokenHandler";
    public static String appExitPage                 = "app_exitPage";
    public static String appUserStatusUpdateHandler  = "app_userStatusUpdateHandler";
    public static String appUserCardHandler          = "app_userCardHandler";
    public static String jsFillSelfDataHandler       = "js_fillSelfDataHandler";
    public static String jsGetAppCode             = "js_getAppCode";
    public static String appGameEffectInfoHandler    = "app_gameEffectInfoHandler";
    public static String appIntentPageHandler        = "app_intentPageHandler";
    public static String jsUserExitGameHandler       = "js_userExitGameHandler";
}
