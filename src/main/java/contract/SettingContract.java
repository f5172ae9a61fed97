package contract;

import me.gardavo.venus.base.model.app.UserConfig;
import me.gardavo.venus.base.mvp.BasePresenter2;

/**
 * The message settings page and its presenter, which loads the user's app config.
 */
public class SettingContract {

    public interface SettingView {

        void onRequestStart();

        void onConfigResult(int retcode, String errmsg, UserConfig userConfig);
    }

    public interface SettingPresenter extends BasePresenter2<SettingView> {

        /** Keeps the page and loads the config for it. */
        void attachView(SettingView view);
    }
}
