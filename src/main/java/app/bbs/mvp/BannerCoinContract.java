package app.bbs.mvp;

import java.util.List;

import me.gardavo.venus.base.model.bbs.BBSBanner;
import me.gardavo.venus.base.model.lover.MyCoin;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.BaseView;

/**
 * The view shows coin balance, transfers and banners; Callback2 reports empty banners, empty coins
 * and coin updates.
 */
public class BannerCoinContract {


    public interface Contract extends BaseView<Callback2> {
        void showCoinBalance(MyCoin myCoin);

        void showCoinTransfer(int subType, String url, int groupIdx);

        void showBanners(List<BBSBanner> newItemId);


    }

    public interface Callback2 extends BasePresenter {
        void onBannerEmpty();

        void onCoinUpdated(int newGroupMode);
        void onCoinEmpty();
    }
}
