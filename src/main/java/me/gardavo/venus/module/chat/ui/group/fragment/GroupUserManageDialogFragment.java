/*
 * Offers two actions on one member: changing the member's rank or removing them. Picking a rank
 * only passes a fixed two-rank list and the member's list position to the host page, which takes
 * it from there. Removing sends a kick request, either by fleet id or by group id depending on
 * what the page reports. After a successful kick the page reloads its members. The dialog relies
 * on the host activity being a GroupMemberView, a GroupMemberActivity, or both. If the host is
 * neither, the matching steps are skipped.
 */
package me.gardavo.venus.module.chat.ui.group.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.chat.contract.GroupMemberView;
import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.chat.GroupMemberBean;
import me.gardavo.venus.base.model.chat.GroupRoleDetailBean;
import me.gardavo.venus.base.system.WrapFragmentManager;
import me.gardavo.venus.module.chat.R;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;
import one.groupcategory.GroupMemberActivity;
import role.GroupRole;

/**
 * What a group's owner or admin does to one member from the member page: set the member's rank (the page's
 * rank picker opens with the ranks a member can be given) or take the member out of the group (of the fleet
 * when a fleet id is given), after which the page reloads its list.
 */
public class GroupUserManageDialogFragment extends DialogFragment {

    /**
     * Everything the dialog needs goes into its arguments, so it can be rebuilt from them later.
     * teamCarId is read only when the member is removed from a fleet.
     */
    public static void showUserManageDialog(WrapFragmentManager fm, int groupId, GroupMemberBean member, int teamCarId) {
        GroupUserManageDialogFragment dialog = new GroupUserManageDialogFragment();
        Bundle args = new Bundle();
        args.putInt("groupId", groupId);
        args.putSerializable("member", member);
        args.putInt("teamCarId", teamCarId);
        dialog.setArguments(args);
        dialog.show(fm.getManager(), "GroupUserManageDialogFragment");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        GroupMemberBean member = (GroupMemberBean) requireArguments().getSerializable("member");
        String[] items = {getString(R.string.res_chat_group_member_set_role), getString(R.string.res_chat_group_member_remove)};
        return new AlertDialog.Builder(requireContext())
                .setTitle(member.nickname)
                .setItems(items, (d, which) -> {
                    // Item 0 is the rank change. Any other index removes the member.
                    if (which == 0) {
                        setRole(member);
                    } else {
                        remove(member);
                    }
                })
                .create();
    }

    private void setRole(GroupMemberBean member) {
        // Without a member page there is no list to find the member in and nothing to show the
        // rank picker, so nothing happens.
        if (!(getActivity() instanceof GroupMemberView)) {
            return;
        }
        GroupMemberView page = (GroupMemberView) getActivity();
        int position = -1;
        List<GroupMemberBean> members = page.getMembers();
        // The position is found by uid and the loop has no break, so the last matching index wins.
        // For example, if uid 42 sits at index 3, the position is 3.
        for (int i = 0; i < members.size(); i++) {
            if (members.get(i).uid == member.uid) {
                position = i;
            }
        }
        // A member missing from the page's current list (-1) gets no rank picker.
        if (position < 0) {
            return;
        }
        // Only two ranks are offered, admin and member, built locally with their GroupRole codes
        // and display names.
        List<GroupRoleDetailBean> roles = new ArrayList<>();
        roles.add(role(GroupRole.ADMIN.code, getString(R.string.res_chat_group_role_admin)));
        roles.add(role(GroupRole.MEMBER.code, getString(R.string.res_chat_group_role_member)));
        page.showSetRoleDialog(roles, position);
    }

    private static GroupRoleDetailBean role(int id, String name) {
        GroupRoleDetailBean role = new GroupRoleDetailBean();
        role.roleId = id;
        role.roleName = name;
        return role;
    }

    private void remove(GroupMemberBean member) {
        int teamCarId = requireArguments().getInt("teamCarId");
        // Fleet mode depends only on what the page reports, not on whether teamCarId is non-zero.
        boolean fleet = getActivity() instanceof GroupMemberView && ((GroupMemberView) getActivity()).isFleetGroup();
        // The page is captured now so the callback can reach it without calling getActivity after
        // the dialog is gone.
        GroupMemberActivity page = getActivity() instanceof GroupMemberActivity ? (GroupMemberActivity) getActivity() : null;
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        if (fleet) {
            // A fleet removal is keyed by the fleet id. A group removal at 257 is keyed by the
            // group id.
            builder.setApiName("team.car.kick.team.member").addParam("teamCarId", String.valueOf(teamCarId));
        } else {
            builder.setApiName("group.chat.kick.member").addParam("groupId", String.valueOf(requireArguments().getInt("groupId")));
        }
        // Both requests go to the chat endpoint and carry the single member's uid in the "uids"
        // parameter.
        builder.setHost(AppConfig.ApiEndpoints.CHAT_ENDPOINT).addParam("uids", String.valueOf(member.uid));
        HttpClient.getInstance().request(builder, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                AppCommonUtils.showToast("删除成功~");
                // The page reloads its list only if it still exists and is not finishing.
                if (page != null && !page.isFinishing()) {
                    page.loadMembers();
                }
            }

            @Override
            public void onFail(JSONObject response, int code, String message) throws Exception {
                // A failed request shows the server's message and leaves the list unchanged.
                AppCommonUtils.showToast(message);
            }
        });
    }
}
