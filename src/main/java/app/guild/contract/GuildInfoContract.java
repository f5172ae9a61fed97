/*
 * GuildInfoView shows titled dialogs and supplies the notice text, while GuildInfoPresenter, typed
 * to that view, receives the current guild, the whole guild list and a user id once loading ends.
 */
package app.guild.contract;

import java.util.List;

import me.gardavo.venus.base.model.guild.GuildInfo;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.ViewPresenter;

public class GuildInfoContract {

    public interface GuildInfoView extends BasePresenter {
        void showDialog(String title, String message);

        String getNotice();
    }

    public interface GuildInfoPresenter extends ViewPresenter<GuildInfoView> {
        /** The page whose end drops this presenter's answers (handed to useDependContext). */
        default Object dependContext() {
            // Returns the presenter itself unless overridden, so by default its own end is the one
            // that bounds delivery.
            return this;
        }

        void onGuildListLoaded(int result, String message, GuildInfo currentGuild, List<GuildInfo> guilds, String userId);
    }
}
