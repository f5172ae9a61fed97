/*
 * GuildRebateView shows and hides a loading indicator; GuildRebatePresenter, typed to that view,
 * starts a rebate load and displays the GuildMyRebate that comes back.
 */
package app.guild.contract;

import me.gardavo.venus.base.model.guild.GuildMyRebate;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.ViewPresenter;

public class GuildRebateContract {

    public interface GuildRebateView extends BasePresenter {
        void showLoading();
        void hideLoading();
    }

    public interface GuildRebatePresenter extends ViewPresenter<GuildRebateView> {
        void loadRebate();
        void showRebate(GuildMyRebate rebate);
    }
}
