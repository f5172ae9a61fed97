/*
 * GuildSettingsView pushes the icon, join and verify types, guild id, notice and intro in one
 * call; GuildSettingsPresenter receives the fetch result, a data String and a state.
 */
package app.guild.contract;

import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.ViewPresenter;

public class GuildSettingsContract {

    public interface GuildSettingsView extends BasePresenter {
        void onSettingsUpdated(String icon, int joinType, int verifyType, String guildId, String notice, String intro);
    }

    public interface GuildSettingsPresenter extends ViewPresenter<GuildSettingsView> {
        /** The page whose end drops this presenter's answers (handed to useDependContext). */
        default Object dependContext() {
            // The presenter itself is the default page; override this to bind the answers to
            // another page.
            return this;
        }

        void onSettingsFetched(int result, String data, int state);
    }
}
