package community.contract;

import java.util.List;

import me.gardavo.venus.base.model.bbs.NewUserConfigInfo;
import me.gardavo.venus.base.mvp.BasePresenter2;
import me.gardavo.venus.base.mvp.MvpPresenter;

public class NewUserConfigContract {

    /**
     * PostPresenter extends BasePresenter2 and PostView extends MvpPresenter. Implementations
     * follow these supertypes, whatever the names suggest.
     */
    public interface PostPresenter extends BasePresenter2 {

        void onSaveSuccess();

        void onSaveFailed(String code, String msg);
    }

    public interface PostView extends MvpPresenter {

        String getUserId();

        int getType();

        /**
         * _where and _type are both int, so swapping them compiles.
         */
        void loadConfigs(int _where, String source, int _type);

        void setConfigs(List<NewUserConfigInfo> configList);
    }
}
