/*
 * Handles join requests keyed by list position: GuildOperationView accepts or rejects the request
 * at a position, and GuildOperationPresenter hears back, for that same position, either success
 * with a message and the GuildInfo or failure with a message.
 */
package app.guild.contract;

import me.gardavo.venus.base.model.guild.GuildInfo;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.ViewPresenter;

public class GuildOperationContract {

    public interface GuildOperationView extends BasePresenter {
        void onJoinAccepted(int position);
        void onJoinRejected(int position);
    }

    public interface GuildOperationPresenter extends ViewPresenter<GuildOperationView> {
        /** The page whose end drops this presenter's answers (handed to useDependContext). */
        default Object dependContext() {
            // The default returns this presenter; override it to tie the answers to another page.
            return this;
        }

        void onOperationSuccess(int position, String message, GuildInfo guild);
        void onOperationFailed(int position, String message);
    }
}
