package community.contract;

import me.gardavo.venus.base.mvp.BasePresenter2;
import me.gardavo.venus.base.mvp.MvpPresenter;

public class TribeEditContract {

    public interface TribeEditPresenter extends MvpPresenter {

        String getTribeId();

        String getIntroduce();

        String getName();

        String getUrl();

        /**
         * Fields are addressed by int position, not by name.
         */
        void updateField(int position, String msg);
    }

    public interface TribeEditView extends BasePresenter2 {

        void onSaved();
    }
}
