/*
 * Links a guild-condition page: GuildConditionView, a BasePresenter, signals a finished check
 * through onCheckDone, while GuildConditionPresenter, a ViewPresenter bound to that view, takes
 * the loaded conditions and their info list together with separate condition and certificate error
 * codes.
 */
package app.guild.contract;

import java.util.List;

import me.gardavo.venus.base.model.guild.GuildCondition;
import me.gardavo.venus.base.model.guild.GuildConditionInfo;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.ViewPresenter;

public class GuildConditionContract {

    public interface GuildConditionView extends BasePresenter {
        void onCheckDone();
    }

    public interface GuildConditionPresenter extends ViewPresenter<GuildConditionView> {
        /** The page whose end drops this presenter's answers (handed to useDependContext). */
        default Object dependContext() {
            // By default the presenter object itself serves as that page; an implementation tied
            // to a different page overrides this.
            return this;
        }

        void onConditionsLoaded(int result, String message, int conditionError, int certError,
                                List<GuildCondition> conditions, List<GuildConditionInfo> infoList);
    }
}
