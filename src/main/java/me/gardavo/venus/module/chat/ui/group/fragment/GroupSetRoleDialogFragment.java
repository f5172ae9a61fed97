package me.gardavo.venus.module.chat.ui.group.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.List;

import app.chat.contract.GroupMemberView;
import me.gardavo.venus.base.model.chat.GroupRoleDetailBean;
import me.gardavo.venus.base.system.WrapFragmentManager;
import me.gardavo.venus.module.chat.R;

/**
 * Picks a new rank for the group member at a position of the member page: the ranks are listed by name, and
 * the one picked goes to the page (a RoleSelectListener) with the member's uid.
 */
public class GroupSetRoleDialogFragment extends DialogFragment {

    /** The member page hears the rank picked for its member at a position. */
    public interface RoleSelectListener {
        void onRoleChanged(int position, int uid, GroupRoleDetailBean newRole);
    }

    public static void show(WrapFragmentManager fm, int groupId, int position, List<GroupRoleDetailBean> roleList) {
        GroupSetRoleDialogFragment dialog = new GroupSetRoleDialogFragment();
        Bundle args = new Bundle();
        args.putInt("groupId", groupId);
        args.putInt("position", position);
        args.putSerializable("roles", new ArrayList<>(roleList));
        dialog.setArguments(args);
        dialog.show(fm.getManager(), "GroupSetRoleDialogFragment");
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        int position = requireArguments().getInt("position");
        List<GroupRoleDetailBean> roles = (List<GroupRoleDetailBean>) requireArguments().getSerializable("roles");
        String[] names = new String[roles.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = roles.get(i).roleName;
        }
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.res_chat_group_member_set_role)
                .setItems(names, (d, which) -> {
                    if (getActivity() instanceof RoleSelectListener && getActivity() instanceof GroupMemberView) {
                        int uid = ((GroupMemberView) getActivity()).getMembers().get(position).uid;
                        ((RoleSelectListener) getActivity()).onRoleChanged(position, uid, roles.get(which));
                    }
                })
                .create();
    }
}
