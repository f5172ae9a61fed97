package app.bbs.mvp;

import java.util.List;

import me.gardavo.venus.base.model.bbs.BBSBanner;
import me.gardavo.venus.base.model.lover.MyCoin;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.BaseView;

/**
 * The view shows coin balance, transfers and banners; its Presenter loads the banners and the coins
 * and sets who may recharge (the recharge mode).
 */
public class BannerCoinContract {


    public interface Contract extends BaseView<Presenter> {
        void showCoinBalance(MyCoin myCoin);

        void showCoinTransfer(int subType, String url, int groupIdx);

        void showBanners(List<BBSBanner> newItemId);


    }

    public interface Presenter extends BasePresenter {
        void loadBanners();

        void setRechargeMode(int newGroupMode);
        void loadCoin();
    }
}
