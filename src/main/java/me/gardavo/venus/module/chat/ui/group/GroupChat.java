package me.gardavo.venus.module.chat.ui.group;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import me.gardavo.venus.base.system.WrapFragmentTransaction;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.chat.ui.group.fragment.GroupChatFamilyFragment;
import me.gardavo.venus.module.chat.ui.group.fragment.GroupChatFragment;
import me.gardavo.venus.module.common.ResourceIds;

/**
 * The group chat page (route /chat/group): it holds a GroupChatFragment, which reads the group from this page's
 * extras. Its callers name the group as "groupId" or "group_id" (text or a number), its name as "groupName" or
 * "room_game_name", and give "familyId" for a family's group (the family page gives the family alone), "fleetId"
 * for a fleet's, and "from"/"source" for where it was opened from. A family's group chat is a GroupChatFamilyFragment.
 */
public class GroupChat extends BaseActivity {

    @Override
    public int getLayoutId() {
        return ResourceIds.LayoutIds.fragmentHostLayout;
    }

    @Override
    public void init() {
        if (getSupportFragmentManager().findFragmentById(ResourceIds.ResIds.fragmentContainer) != null) {
            return;
        }
        Fragment fragment = isFamilyMode() ? new GroupChatFamilyFragment() : new GroupChatFragment();
        fragment.setArguments(getIntent().getExtras());
        FragmentTransaction transaction = new WrapFragmentTransaction(getSupportFragmentManager().beginTransaction());
        transaction.add(ResourceIds.ResIds.fragmentContainer, fragment);
        transaction.commitAllowingStateLoss();
    }

    /** The group's id, as its callers give it (under either name, as text or a number); "" when none is given. */
    public String getGroupId() {
        Bundle extras = getIntent().getExtras();
        Object id = extras == null ? null : extras.get("groupId");
        if (id == null && extras != null) {
            id = extras.get("group_id");
        }
        return id == null || "0".equals(String.valueOf(id)) ? "" : String.valueOf(id);
    }

    public int getFamilyId() {
        return getIntent().getIntExtra("familyId", 0);
    }

    /** A family's group chat (the family's fund pushes show only then). */
    public boolean isFamilyMode() {
        return getFamilyId() != 0;
    }
}
