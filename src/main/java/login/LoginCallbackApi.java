package login;

import java.util.List;

import me.gardavo.venus.db.model.WEUserInfo;

/**
 * Result of a login (account, code, third-party or one-key): success, failure, or the accounts
 * found for a phone or token to choose from. Login code reports through the three on... methods
 * below; a listener overrides them or one of the other names its screen uses for the same result.
 */
public interface LoginCallbackApi {

    default void onLoginSuccess() {
        onSuccess();
        onRedirect();
        onNeedVerify();
    }

    default void onLoginFail(int code, String msg) {
        onLoginFailed(code, msg);
        onFail(code, msg);
        onFailure(code, msg);
        onError(code, msg);
    }

    /** The accounts found, and the token to log in with one of them. */
    default void onAccountList(List<WEUserInfo> list, String token) {
        onUserList(list, token);
        onUserInfoLoaded(list, token);
        onAccountsFound(list, token);
        onMultiAccountLogin(list, token);
        onSuccess(list, token);
    }

    default void onSuccess() {
    }

    /** Logged in: ThirdLoginActivity2's name for the success, where it moves on after the login. */
    default void onRedirect() {
    }

    /** Logged in: AccountSwitchActivity's name for the success, where it moves on after the login. */
    default void onNeedVerify() {
    }

    default void onLoginFailed(int code, String msg) {
    }

    default void onFail(int code, String msg) {
    }

    default void onFailure(int code, String msg) {
    }

    default void onError(int code, String msg) {
    }

    default void onUserList(List<WEUserInfo> list, String token) {
    }

    default void onUserInfoLoaded(List<WEUserInfo> list, String token) {
    }

    default void onAccountsFound(List<WEUserInfo> list, String token) {
    }

    default void onMultiAccountLogin(List<WEUserInfo> list, String token) {
    }

    default void onSuccess(List<WEUserInfo> list, String token) {
    }
}
