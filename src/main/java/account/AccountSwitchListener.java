package account;

import me.gardavo.venus.db.model.WEUserInfo;

/**
 * Result of switching to another account: the user switched to, a failure, a cancel, the end.
 * Login code reports through onSwitchUser and onError; a listener overrides them or the other
 * names its screen uses for the same result.
 */
public interface AccountSwitchListener {

    default void onSwitchUser(WEUserInfo user) {
        onSuccess(user);
    }

    default void onSuccess(WEUserInfo user) {
    }

    default void onError(int code, String message) {
        onFail(code, message);
    }

    default void onFail(int code, String message) {
    }

    default void onCancelled() {
    }

    default void onFinish() {
    }
}
