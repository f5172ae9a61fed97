package community.contract;

import me.gardavo.venus.base.mvp.BasePresenter2;
import me.gardavo.venus.base.mvp.MvpPresenter;

public class TribeApplyContract {

    public interface TribeApplyPresenter extends MvpPresenter {

        String getTribeId();

        String getIntroduce();

        String getApplyText();

        /**
         * action is an int code and reason is free text.
         */
        void applyTribe(int action, String reason);

        String getGroupName();

        String getReason();
    }

    public interface TribeApplyView extends BasePresenter2 {
        void onApplySuccess();
    }

    /** The create-tribe page's presenter: sends the page's fields as a tribe application. */
    public interface Presenter extends BasePresenter2<View> {
        void createTribe();
    }

    /** The create-tribe page. */
    public interface View extends BasePresenter2 {
        String getGroupName();

        String getReason();

        String getIntroduce();

        String getTribeId();

        String getCoverUrl();

        /** code 0: created; else data is the message to show. */
        void onTribeCreated(int code, String data);

        void dismissPhotoDialog();
    }
}
