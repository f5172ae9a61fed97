package app.bbs.mvp;

import me.gardavo.venus.base.model.chat.ActOperateInfo;
import me.gardavo.venus.base.model.messybiz.PlantWaterResult;
import me.gardavo.venus.base.model.user.UserInfoClickExtraBean;
import me.gardavo.venus.db.model.WEUserInfo;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.BaseView;

/**
 * Unlike the BaseView2 contracts, Contract here extends BaseView<Callback2>, which ties the view
 * type to this file's own Callback2.
 */
public class UserInfoContract2 {


    public interface Contract extends BaseView<Callback2> {

        void requestPlantWater(int subType, String url, PlantWaterResult model);

        void handleUserClick(UserInfoClickExtraBean bean);

        /** No page of this contract follows from a list row; the page's follow button does it. */
        default void requestFollow(int layoutPosition, String position_ky) {
        }

        void requestReport();

        void refreshUserInfo();

        void handleActOperate(ActOperateInfo operateInfo);

        void requestShare();

        void requestBlockUser();

        /**
         * getUserInfo and saveUserInfo exchange the same WEUserInfo type; saveUserInfo also
         * carries a granted flag.
         */
        WEUserInfo getUserInfo();

        /** No page of this contract sends gifts through its presenter; the gift panel does it. */
        default void requestGiftSend(String userId, int rankType) {
        }

        /** The profile could not be loaded (errCode and message of the server). */
        void showError(int errorCode, String msg);

        /** The user's voice introduction was recorded (its url and length in seconds). */
        void updateVoice(String voiceUrl, int voiceTime);

        void saveUserInfo(WEUserInfo weUserInfo, boolean granted);

        String getBioText();

        void requestUserStatus(int mid);

        int getUid();
    }

   /**
    * Callback2 extends the older BasePresenter and carries only display hooks: toasts, counts,
    * menus, and loading or empty states.
    */
   public interface Callback2 extends BasePresenter {

       void showGiftTip(String text, int uid);


       void showOfflineState();


       void dismissDialog();

       void showToast(String string);

       void showUserMenu();

       void showRelationState(String string1, String string2);

       void showFollowCount(int i);

       void showVisitCount(int uid);


       void hideProgress();

       void showEmptyPage();

       void showProfileLoading();

       void deleteBgImage();

       void requestWater(int uid);

       void removeFans(int uid);
   }
}
