/*
 * GuildFlowView asks for a page of a guild's flow by id, limit, order type and an integer cursor;
 * GuildFlowPresenter receives the flow, its ranks and the next cursor, which comes back as a
 * String.
 */
package app.guild.contract;

import java.util.List;

import me.gardavo.venus.base.model.guild.GuildFlow;
import me.gardavo.venus.base.model.guild.GuildFlowRank;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.ViewPresenter;

public class GuildFlowContract {

    public interface GuildFlowView extends BasePresenter {
        void onFlowQuery(String guildId, int limit, int orderType, int cursor);
    }

    public interface GuildFlowPresenter extends ViewPresenter<GuildFlowView> {
        void onFlowLoaded(int result, String message, GuildFlow flow, List<GuildFlowRank> ranks, String cursor);
    }
}
