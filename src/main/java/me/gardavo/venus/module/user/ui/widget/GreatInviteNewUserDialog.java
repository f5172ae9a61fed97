/*
 * Inflates its layout through BaseDialogFragment, fetches the user's chat friends and adds one
 * check box for each friend to the greatInviteFriends container. friends and boxes are filled
 * together in the same order, and invite relies on this: the box at each index belongs to the
 * friend at the same index. No request is sent from here; the ticked friends go out on the bus and
 * the dialog closes.
 */
package me.gardavo.venus.module.user.ui.widget;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.system.bus.LiveDataBus;
import me.gardavo.venus.db.model.WELoversUserInfo;
import me.gardavo.venus.module.BaseDialogFragment;
import me.gardavo.venus.module.user.R;
import me.venus.base.util.AppCommonUtils;

/**
 * The great god invites friends to become great gods: the user's chat friends ("user.chat.list"), each with a check
 * box; 邀请 hands the ones ticked to the great god page ("doGreatInviteNewAction"), which sends the invitation.
 */
public class GreatInviteNewUserDialog extends BaseDialogFragment {

    /**
     * Parallel to boxes: entry i is the friend whose check box is entry i of boxes.
     */
    private final List<WELoversUserInfo> friends = new ArrayList<>();
    private final List<CheckBox> boxes = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.dialog_great_invite_new_user;
    }

    @Override
    public void initViews(View rootView) {
        LinearLayout list = rootView.findViewById(R.id.greatInviteFriends);
        rootView.findViewById(R.id.greatInviteConfirm).setOnClickListener(v -> invite());
        HttpClient.getInstance().request(new ApiRequest.RequestBuilder().setMethod("user.chat.list"), new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject json, Object data) {
                JSONObject chats = json.getJSONObject("data");
                String friendChatList = chats == null ? null : chats.getString("friendChatList");
                // A reply without data, or without friendChatList, parses as an empty array, so no
                // boxes are added.
                friends.addAll(JSON.parseArray(friendChatList == null ? "[]" : friendChatList, WELoversUserInfo.class));
                for (WELoversUserInfo friend : friends) {
                    CheckBox box = new CheckBox(list.getContext());
                    box.setText(friend.getNickname());
                    boxes.add(box);
                    list.addView(box);
                }
            }

            @Override
            public void onFail(JSONObject json, int errorCode, String msg) {
                AppCommonUtils.showToast(msg);
            }
        });
    }

    private void invite() {
        List<WELoversUserInfo> picked = new ArrayList<>();
        // Walks the boxes by index and takes the friend at the same index; ticking the second of
        // three boxes picks entry 1 of friends.
        for (int i = 0; i < boxes.size(); i++) {
            if (boxes.get(i).isChecked()) {
                picked.add(friends.get(i));
            }
        }
        // An empty pick, including when the list never loaded, keeps the dialog open and shows a
        // prompt.
        if (picked.isEmpty()) {
            AppCommonUtils.showToast("请选择要邀请的好友");
            return;
        }
        // The bus value is the picked list itself, so the receiver must expect a List of
        // WELoversUserInfo.
        LiveDataBus.getInstance().with("doGreatInviteNewAction").setValue(picked);
        dismissAllowingStateLoss();
    }
}
