/*
 * Contract for a lover list. View2 shows operation results by request code, users matching a
 * keyword, the lover list, plain messages and confirm prompts with a title and content. Presenter
 * sets, updates and loads lovers, gives their count, and exposes the activity, a finished check
 * and loading calls.
 */
package app.chat.contract;

import java.util.List;

import me.gardavo.venus.db.model.WELoversUserInfo;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.BaseView;

/**
 * 情侣列表模块契约类
 */
public class LoverListContract {

    public interface View2 extends BasePresenter {

        /**
         * Reports a result tagged with the request code of the operation, plus a message and data
         * string.
         */
        void onOperationResult(int requestCode, String msg, String data);

        void showUsers(String keyword, List<WELoversUserInfo> users);

        void showLovers(List<WELoversUserInfo> lovers);

        void showMessage(String error);

        void showConfirm(String title, String content);
    }

    public interface Presenter extends BaseView<View2> {

        void setLovers(List<WELoversUserInfo> lovers);

        int getLoverCount();

        BaseActivity getContext();

        void hideLoading();

        boolean isContextFinish();

        void loadLovers();

        void showLoading();

        void updateLovers(List<WELoversUserInfo> lovers);
    }
}
