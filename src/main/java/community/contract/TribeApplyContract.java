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
}
