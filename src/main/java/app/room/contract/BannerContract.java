/*
 * Binds a banner view to its presenter through the generic BaseModuleView, so the view is typed to
 * BannerPresenter. The view shows banners and per-position coin data, and the presenter reacts to
 * banner click and refresh.
 */
package app.room.contract;

import java.util.List;

import me.gardavo.venus.base.model.bbs.BBSBanner;
import me.gardavo.venus.base.model.lover.MyCoin;
import me.gardavo.venus.module.BaseModuleView;
import me.gardavo.venus.module.BasePresenter;

public class BannerContract {

    public interface BannerView2 extends BaseModuleView<BannerPresenter> {

        void showBanners(List<BBSBanner> banners);

        void showCoinInfo(int position, String json, MyCoin coin);

    }

    public interface BannerPresenter extends BasePresenter {

        void onBannerClick();

        void onBannerRefresh();
    }
}
