package app.bbs.mvp;

import me.gardavo.venus.db.model.WEUserInfo;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.GenericPresenter;

public class UserInfoContract {
    public interface UserInfoPresenter extends GenericPresenter<UserInfoView> {
        String getUserInfoName();
        void refreshUserInfo();
        void loadUserInfoCount(int screenType, String str, int count);

        void showUserInfoRank(int rank, String t);
        void showUserInfoLevel(int level, String t);
        void showUserInfoResult(int resultStatus, String resultString);

        /**
         * userSex is a plain int, so its values follow whatever encoding callers and
         * implementations agree on.
         */
        void saveUserInfo(String str, String userName, int userSex);
        WEUserInfo getUserInfo();
        void showUserInfoMessage(int code, String msg);

        void updateUserInfo(String userName, String userBirthday);
    }

    public interface UserInfoView extends BasePresenter {
        /**
         * Both arguments are String. showUserInfoDetail and showUserInfoExtra list the names in
         * opposite order, and parameter names do not bind implementations.
         */
        void showUserInfoDetail(String integer, String string);
        void showUserInfoExtra(String string, String integer);
        void showUserInfoStatus(String resultInStr, boolean showText);
        void showUserInfoTags(String userTag, String html);
        void showUserInfoTitle(String string);
        void showUserInfoEmpty();
        void showUserInfoError(String result);
        void showUserInfoLoaded();
    }
}
