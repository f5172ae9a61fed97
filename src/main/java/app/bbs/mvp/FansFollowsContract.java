/*
 * Links a fans and follows view with its callback: the view asks for the fans list, refreshes
 * follows, shows a FansFollowsResponse, reports the fans count and uid, and sends a follow action
 * for a list row.
 */
package app.bbs.mvp;

import me.gardavo.venus.base.model.user.FansFollowsResponse;
import me.gardavo.venus.base.model.user.SettingConfig;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.BaseView;

public class FansFollowsContract {

    public interface Contract extends BaseView<Callback2> {

        void requestFansList();

        void refreshFollows();

        void showFansFollows(FansFollowsResponse fansFollowsResponse);

        int getFansCount();

        void requestFollowAction(int layoutPosition, String position_ky, int subType);

        String getUid();

    }

    /**
     * The callback side reports whether a setting was saved, with a message, and shows a
     * SettingConfig with a display flag.
     */
    public interface Callback2 extends BasePresenter {


        void onSettingSaved(boolean success, String message);

        void showSettingConfig(SettingConfig settings, boolean displayOn);
    }

}
