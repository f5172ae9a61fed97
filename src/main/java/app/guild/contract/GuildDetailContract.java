/*
 * Splits a guild detail screen in two: GuildDetailView carries dismiss and refresh signals, and
 * GuildDetailPresenter, typed to that view, refreshes the guild, takes state-change results and
 * serves the image URL, name, member count and description for display.
 */
package app.guild.contract;

import me.gardavo.venus.base.model.guild.GuildInformationState;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.ViewPresenter;

public class GuildDetailContract {

    public interface GuildDetailView extends BasePresenter {
        void onDismiss();
        void onRefresh();
    }

    public interface GuildDetailPresenter extends ViewPresenter<GuildDetailView> {
        void refreshGuild();
        void onStateChanged(int result, String message, GuildInformationState state);
        String getImgUrl();
        String getName();
        int getMemberCount();
        String getDesc();
    }
}
