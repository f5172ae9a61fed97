/*
 * Handles a guild's members: GuildMemberView reports removals, role changes, page changes and
 * searches, keyed by int user id, and GuildMemberPresenter takes the loaded members with a
 * blacklist count and id, single-member updates and status changes, and reports the member count.
 */
package app.guild.contract;

import java.util.List;

import me.gardavo.venus.base.model.guild.GuildMember;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.ViewPresenter;

public class GuildMemberContract {

    public interface GuildMemberView extends BasePresenter {
        void onMemberRemoved(int userId);
        void onMemberRoleChanged(int userId, int role);
        void onMemberPageChanged(int page);
        void onMemberSearch(String keyword);
    }

    public interface GuildMemberPresenter extends ViewPresenter<GuildMemberView> {
        void onMembersLoaded(List<GuildMember> members, int blacklistCount, String blacklistId);
        void onMemberUpdated(int userId, int role, String name);
        void onMemberStatusChanged(int userId, int status);
        int getMemberCount();
    }
}
