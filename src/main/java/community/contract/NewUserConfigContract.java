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

        /** Loads the report heads (configList) of the page. */
        void loadConfig();

        /** Posts the report of the current head: its text or its comma-joined image urls. */
        void submit(String reportText, String imageUrls);

        void onSaveSuccess();

        void onSaveFailed(String code, String msg);
    }

    public interface PostView extends MvpPresenter {

        String getSubjectId();

        int getReportHeadId();

        void showConfigList(List<NewUserConfigInfo> configList);

        void onBindPhoneResult(int event, String errorMessage, int nextAction);
    }
}
