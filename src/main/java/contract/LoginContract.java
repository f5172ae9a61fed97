package contract;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;

import me.gardavo.venus.base.http_v2.framework.HostContext;
import me.gardavo.venus.base.mvp.BasePresenter2;

/**
 * The login pages and their presenters: the phone login page asks whether a phone has an account
 * (checkPhone) and hears the answer; the code login page asks for a code by SMS (sendVerifyCode)
 * and hears whether it went out.
 */
public class LoginContract {

    public interface LoginView extends BasePresenter2<LoginPresenter> {

        /** The answer of checkPhone: the accounts found for the phone (jsonData), or an error. */
        default void onPhoneCheckResult(int retCode, String errMsg, JSONObject jsonData, String phone, String phoneCountryCode) {
        }

        default void initData() {
        }

        default void releaseResources() {
        }
    }

    public interface LoginPresenter extends BasePresenter2<LoginView> {

        /** Asks the server which accounts the phone has; the answer goes to onPhoneCheckResult. */
        void checkPhone(HostContext host, String phone, String countryCode);
    }

    public interface View2 extends BasePresenter2<Presenter> {

        /** Whether the code went out (status 0) or why not. */
        default void onSendCodeResult(int status, String errorMsg) {
        }

        /** The page lets go of what the login held (countdowns, listeners). */
        default void onRelease() {
        }
    }

    public interface Presenter extends BasePresenter2<View2> {

        /** Sends a login code by SMS to the phone; the result goes to onSendCodeResult. */
        void sendVerifyCode(Context context, String phone, String countryCode);
    }
}
