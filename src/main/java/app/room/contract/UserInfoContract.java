/*
 * Pairs a user-info view with its presenter on the mvp base types. The view shows per-position
 * updates as JSON and exposes profile fields, the User and a room id. The presenter only
 * refreshes.
 */
package app.room.contract;

import me.gardavo.venus.base.model.bbs.User;
import me.gardavo.venus.base.mvp.BasePresenter2;
import me.gardavo.venus.base.mvp.BaseView;

public class UserInfoContract {

    public interface UserInfoView extends BaseView {

        void showUserUpdate(int position, String json);

        String getNickname();

        String getAvatarUrl();

        int getAge();

        int getSex();

        String getSignature();

        /**
         * Returns a String.
         */
        String getBean();

        User getUser();

        String getRoomId();
    }

    public interface UserInfoPresenter extends BasePresenter2 {

        void onUserInfoRefresh();

    }
}
