/*
 * Declares a tribe info contract. The presenter side, a BaseView, supplies the tribe id,
 * introduction, name and url, and it receives the update result. The view side shows the tribe
 * info.
 */
package app.community.contract;

import me.gardavo.venus.base.mvp.BasePresenter;
import me.gardavo.venus.base.mvp.BaseView;

public class TribeInfoContract {

    public interface TribeInfoPresenter extends BaseView {

        String getTribeId();

        String getIntroduce();

        String getName();

        String getUrl();

        void onTribeUpdated(int code, String msg);
    }

    public interface TribeInfoView extends BasePresenter {

        void showTribeInfo();
    }
}
