package me.venus.module.chat.helper;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.therouter.TheRouter;

import java.util.HashMap;
import java.util.Map;

import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.chat.MessageUserInfo;
import me.gardavo.venus.db.model.GroupMsgHistory;
import me.venus.base.util.NumberFormatUtil;

/**
 * A tap on a group message's sender: opens the sender's profile page (/user/info, as the chat's rows do) and reads
 * the sender's profile now (userinfo.detail.v4); when the name or the head image differs from what the message
 * was kept with, the new ones are remembered (nameOf, avatarOf) and the page is told, so that it redraws the rows
 * of that user.
 */
public class UserInfoClickHelper {

    public interface OnUserInfoChangedListener {
        void onUserInfoChanged(MessageUserInfo userInfo, boolean changeNick, boolean changeAvatar, boolean changeVip,
                               boolean changeTag);
    }

    private final OnUserInfoChangedListener listener;
    private final Map<String, MessageUserInfo> users = new HashMap<>();

    public UserInfoClickHelper(OnUserInfoChangedListener listener) {
        this.listener = listener;
    }

    /** The sender's name: as last read from the profile, else as the message holds it. */
    public String nameOf(GroupMsgHistory history) {
        MessageUserInfo user = users.get(history.getFriendJid());
        return user != null ? user.friendName : history.friendUsername;
    }

    /** The sender's head image, as nameOf. */
    public String avatarOf(GroupMsgHistory history) {
        MessageUserInfo user = users.get(history.getFriendJid());
        return user != null ? user.friendIcon : history.friendHeadimgurl;
    }

    public void onUserClick(GroupMsgHistory history) {
        String uid = history.getFriendJid();
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        TheRouter.build("/user/info").withInt("uid", NumberFormatUtil.getInstance().parseInt(uid)).navigation();
        String shownName = nameOf(history);
        String shownAvatar = avatarOf(history);
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod("userinfo.detail.v4");
        builder.addParam("uid", uid);
        HttpClient.getInstance().request(builder, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) {
                JSONObject json = response == null ? null : response.getJSONObject("data");
                if (json == null) {
                    return;
                }
                MessageUserInfo user = new MessageUserInfo();
                user.friendUid = uid;
                user.friendName = json.getString("nickname");
                user.friendIcon = json.getString("headimgurl");
                boolean changeNick = !TextUtils.equals(user.friendName, shownName);
                boolean changeAvatar = !TextUtils.equals(user.friendIcon, shownAvatar);
                if (changeNick || changeAvatar) {
                    users.put(uid, user);
                    listener.onUserInfoChanged(user, changeNick, changeAvatar, false, false);
                }
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) {
            }
        });
    }
}
