/*
 * A singleton that passes each save through to the static chat store, so entries are kept under
 * the signed-in uid, with groups keyed by group id.
 */
package me.gardavo.venus.db;

import java.util.List;

import me.gardavo.venus.db.model.GroupBaseInfo;
import me.gardavo.venus.db.model.WELoversUserInfo;

/** Groups and lovers of the signed-in user, kept in the chat store. */
public final class ChatDbHelper {
    private static final ChatDbHelper INSTANCE = new ChatDbHelper();

    private ChatDbHelper() {
    }

    public static ChatDbHelper getInstance() {
        return INSTANCE;
    }

    public void saveGroup(GroupBaseInfo group, long notifyTime) {
        // Checked first because group.groupId is read before saveEntity's own null check.
        if (group != null) {
            ChatDbManager.saveEntity("group", group.groupId, group, notifyTime);
        }
    }

    public void saveGroups(List<GroupBaseInfo> groups, long notifyTime) {
        ChatDbManager.saveGroupList(groups, notifyTime);
    }

    public void saveLovers(WELoversUserInfo lover, long time) {
        ChatDbManager.saveLoversUserInfo(lover, time);
    }
}
