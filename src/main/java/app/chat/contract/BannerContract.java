/*
 * Builds on the BaseFragmentContract pair, so implementations also owe what that contract
 * declares; Presenter maps a type string to a banner URL and shows banners together with room
 * info.
 */
package app.chat.contract;

import java.util.List;

import me.gardavo.venus.base.model.app.BannerData;
import me.gardavo.venus.base.model.chat.RoomInfo;

public class BannerContract {
    public interface View2 extends BaseFragmentContract.View2 {
        void showBanner(String url);
    }

    public interface Presenter extends BaseFragmentContract.Presenter {
        void showBanners(List<BannerData> bannerDatas, List<RoomInfo> roomInfos);

        void loadBanner(String s);

        String getBannerUrl(String type);
    }

}
