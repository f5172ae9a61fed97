/*
 * Declares a new-user config contract. The presenter side, a BaseView, supplies the config version
 * and key, receives the loaded configs, and receives an update result with a code, data and
 * version. The view side gets the saved trace id and config code, and shows loading.
 */
package app.community.contract;

import java.util.List;

import me.gardavo.venus.base.model.bbs.NewUserConfigInfo;
import me.gardavo.venus.base.mvp.BasePresenter;
import me.gardavo.venus.base.mvp.BaseView;

public class NewUserConfigContract {

    public interface NewUserConfigPresenter extends BaseView {

        int getConfigVersion();

        String getConfigKey();

        void onConfigsLoaded(List<NewUserConfigInfo> list);

        void onConfigUpdated(int code, String data, int version);
    }

    public interface NewUserConfigView extends BasePresenter {

        void onConfigSaved(String traceId, String configCode);

        void showConfigLoading();
    }
}
