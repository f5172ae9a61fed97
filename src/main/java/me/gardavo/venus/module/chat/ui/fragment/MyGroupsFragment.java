/*
 * Lists the group entries held in the message manager, keeping two lists in step: the
 * GroupBaseInfo objects for taps and the adapter's names for display. Row n of the adapter is
 * groups.get(n), so both lists are filled and cleared together. The list is built once, when the
 * views are bound.
 */
package me.gardavo.venus.module.chat.ui.fragment;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.therouter.TheRouter;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.db.model.BaseMessageInfo;
import me.gardavo.venus.db.model.GroupBaseInfo;
import me.gardavo.venus.module.BaseFragment;
import me.venus.WeApplicationContext;
import me.venus.base.R;

/**
 * The user's groups (the group chats of the chat list), to pick one: a tap opens the group's chat; a page that
 * hands the pick on (MyGroupsForOrderShareFragment) takes it in onGroupClick.
 */
public class MyGroupsFragment extends BaseFragment {

    /**
     * It is protected so subclasses can read it, and its order must stay index-aligned with the
     * adapter's names.
     */
    protected final List<GroupBaseInfo> groups = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private TextView emptyView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_friend;
    }

    @Override
    protected void bindViews() {
        ListView listView = rootView.findViewById(R.id.lv_my_friend);
        emptyView = rootView.findViewById(R.id.tv_my_friend_empty);
        // The layout is shared with the friend list, so the groups' own empty text replaces its
        // text.
        emptyView.setText(R.string.my_groups_empty);
        // The adapter owns a fresh list of names that add and clear fill.
        adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> onGroupClick(groups.get(position)));
        loadGroups();
    }

    private void loadGroups() {
        // Both lists are emptied together so that positions stay aligned.
        groups.clear();
        adapter.clear();
        for (BaseMessageInfo info : WeApplicationContext.getInstance().messageManager.getAllItems()) {
            // Only entries with a group id above 0 are kept.
            if (info instanceof GroupBaseInfo && ((GroupBaseInfo) info).groupId > 0) {
                groups.add((GroupBaseInfo) info);
                adapter.add(((GroupBaseInfo) info).groupName);
            }
        }
        emptyView.setVisibility(groups.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * The route carries the id as text under "group_id", which GroupChat reads as an alternative
     * to "groupId".
     */
    protected void onGroupClick(GroupBaseInfo group) {
        TheRouter.build("/chat/group").withString("group_id", String.valueOf(group.groupId)).navigation();
    }
}
