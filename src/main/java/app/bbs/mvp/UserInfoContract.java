/*
 * Here the type argument runs the other way: UserInfoView extends GenericPresenter typed on
 * UserInfoPresenter, and UserInfoPresenter extends BasePresenter.
 */
package app.bbs.mvp;

import me.gardavo.venus.db.model.WEUserInfo;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.GenericPresenter;

public class UserInfoContract {
    /**
     * Exposes a name string and a WEUserInfo. It receives counts, rank, level, results and
     * messages, and takes save and update calls carrying a user name, sex and birthday.
     */
    public interface UserInfoView extends GenericPresenter<UserInfoPresenter> {
        String getUserInfoName();
        void refreshUserInfo();
        void loadUserInfoCount(int screenType, String str, int count);

        void showUserInfoRank(int rank, String t);
        void showUserInfoLevel(int level, String t);
        void showUserInfoResult(int resultStatus, String resultString);

        void saveUserInfo(String str, String userName, int userSex);
        WEUserInfo getUserInfo();
        void showUserInfoMessage(int code, String msg);

        void updateUserInfo(String userName, String userBirthday);
    }

    /**
     * Each call carries one profile edit: a nickname, a remark with a colorful flag, a birthday, a
     * province and city, a head or cover image URL with its source type, or removal of the cover.
     */
    public interface UserInfoPresenter extends BasePresenter {
        void requestNicknameCard();
        void submitNickname(String nickname);
        void submitRemark(String remark, boolean colorful);
        void updateBirthday(String birthday);
        void updateAddress(String province, String city);
        void updateHeadImage(String url, String fromType);
        void updateCoverImage(String url, String fromType);
        void deleteCoverImage();
    }
}
