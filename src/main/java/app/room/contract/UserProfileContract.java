/*
 * Declares nested view and presenter interfaces for a user profile through BaseModuleView. The
 * view exposes and sets profile fields, and the presenter refreshes.
 */
package app.room.contract;

import me.gardavo.venus.module.BaseModuleView;
import me.gardavo.venus.module.BasePresenter;

public interface UserProfileContract {

    interface UserProfileView extends BaseModuleView<UserProfilePresenter> {
        /**
         * Returns an int, whereas getRoomId in the other contracts returns a String.
         */
        int getRoomId();

        String getNickname();

        String getAvatarUrl();

        void setSignature(String signature);

        String getSignature();
    }

    interface UserProfilePresenter extends BasePresenter {
        void onProfileRefresh();
    }
}
