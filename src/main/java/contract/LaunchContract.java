package contract;

import ActivityManager2.ActivityStack;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.helper.UserSessionHelper;

/**
 * The start: the launch presenter logs the user in again (or not) and tells its page where to go
 * next: home, the profile to complete, or the login page. A page names these steps in its own way
 * (navigateToMain, goToHome, ...): the defaults below lead each name to the page's own one.
 */
public class LaunchContract {

    public interface LaunchView {

        void showLoading();

        void hideLoading();

        boolean isContextFinish();

        default BaseActivity getActivity() {
            return getHostActivity();
        }

        default BaseActivity getHostActivity() {
            return getActivity();
        }

        default void setPresenter(LaunchPresenter presenter) {
        }

        default void setPresenter(Object presenter) {
            if (presenter instanceof LaunchPresenter) {
                setPresenter((LaunchPresenter) presenter);
            }
        }

        /** Logged in with a complete profile: on to the main page. */
        default void goToHome(boolean finish) {
            navigateToMain(finish);
        }

        /** Logged in, but the profile is not complete yet. */
        default void goToProfile(boolean finish) {
            navigateToPersonComplete(finish);
        }

        /** A session is kept but the user is logged out: the login page welcomes them back. */
        default void showWelcome(boolean finish) {
            showLoginPage(finish);
        }

        default void showLoginPage(boolean finish) {
            navigateToLoginSplash(finish);
        }

        default void navigateToMain(boolean finish) {
            open("/common/main", finish);
        }

        default void navigateToPersonComplete(boolean finish) {
            open("/login/personComplete", finish);
        }

        default void navigateToBindPhone(boolean finish) {
            open("/user/completeDataBindPhone", finish);
        }

        default void navigateToLoginSplash(boolean finish) {
            navigateToLogin(finish);
        }

        default void navigateToLogin(boolean finish) {
            open("/login/splash", finish);
        }

        default void open(String path, boolean finish) {
            BaseActivity activity = getActivity();
            ActivityStack.start(path);
            if (finish && activity != null) {
                activity.finish();
            }
        }

        default void onPermissionRequested(boolean agreePrivacy) {
        }

        default void onStoragePermissionRequested(boolean rejectPrivacy) {
        }

        default void onLocationPermissionRequested(boolean rejectPrivacy) {
        }
    }

    public interface LaunchPresenter {

        void start();

        void onDestroy();

        /** Logs in again with what was kept (session, account, third-party login), or shows login. */
        void autoLogin();

        boolean hasLaunchAd();

        boolean isLaunchAdCached();

        void sendAwakeStat();

        void checkHuaweiPush();

        login.LoginCallbackApi getLoginListener();

        default boolean isLoggedIn() {
            return UserSessionHelper.isLoggedIn();
        }

        /** A launch ad runs now and its file is here to show. */
        default boolean hasSplashAd() {
            return hasLaunchAd() && isLaunchAdCached();
        }

        default void startLogin() {
            autoLogin();
        }

        /** The "open door" link (notification 229): the start already logs in, so nothing more is due. */
        default void openDoor() {
        }
    }
}
