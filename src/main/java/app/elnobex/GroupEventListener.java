/*
 * Turns Tencent IM group callbacks into app-level events for the room each group maps to. Every
 * handler first lets the Robust PatchProxy take over the call, then runs the superclass handler
 * and resolves the room id and chat type through IMCommonHelper. Kicks, departures and admin
 * changes become Bundles sent through BroadcastSender. An owner change to the current user in the
 * current room posts a refresh on LiveDataBus, and a mute change for the current user updates the
 * cached GroupBaseInfo. Member enter and self-quit only pass through to the superclass.
 */
package app.elnobex;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.tencent.imsdk.v2.V2TIMGroupChangeInfo;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberChangeInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;

import java.util.Iterator;
import java.util.List;

import me.venus.WeApplicationContext;
import me.gardavo.venus.base.model.app.ConfigTable;
import me.gardavo.venus.base.model.chat.GroupKickUser;
import me.gardavo.venus.base.model.chat.GroupUserInfo;
import me.gardavo.venus.base.system.BroadcastSender;
import me.gardavo.venus.base.system.bus.LiveDataBus;
import me.venus.base.util.LogUtil;
import me.venus.base.util.NumberFormatUtil;
import me.gardavo.venus.db.model.GroupBaseInfo;
import me.gardavo.venus.lib.im.common.IMCommonHelper;
import me.gardavo.venus.module.common.helper.AccountUtils;

public class GroupEventListener extends V2TIMGroupListener {

    // Robust hot-patch hook
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 有人进房间
     */
    @Override
    public void onMemberEnter(String groupID, List<V2TIMGroupMemberInfo> memberList) {
        // PatchProxy.proxy asks whether a loaded Robust patch handles this method, identified by
        // its number and argument types. When isSupported is true the patch has already run and
        // the original body is skipped; the same guard opens every method here, each with its own
        // number.
        if (PatchProxy.proxy(new Object[]{groupID, memberList}, this, changeQuickRedirect, false, 16774,
                new Class[]{String.class, List.class}, void.class).isSupported) {
            return;
        }
        super.onMemberEnter(groupID, memberList);
    }

    /**
     * 主动离开房间
     */
    @Override
    public void onQuitFromGroup(String groupId) {
        if (PatchProxy.proxy(new Object[]{groupId}, this, changeQuickRedirect, false, 16773,
                new Class[]{String.class}, void.class).isSupported) {
            return;
        }
        super.onQuitFromGroup(groupId);
    }

    /**
     * 房间信息变更
     */
    @Override
    public void onGroupInfoChanged(String groupId, List<V2TIMGroupChangeInfo> changeInfos) {
        if (PatchProxy.proxy(new Object[]{groupId, changeInfos}, this, changeQuickRedirect, false, 16770,
                new Class[]{String.class, List.class}, void.class).isSupported) {
            return;
        }
        super.onGroupInfoChanged(groupId, changeInfos);
        // The IM group id is translated to the app's room id so it can be compared with the room
        // the session currently shows.
        String roomId = IMCommonHelper.getInstance().getRoomId(groupId);
        // A null or empty change list skips the loop but still reaches the log below.
        if (changeInfos != null && changeInfos.size() > 0) {
            for (V2TIMGroupChangeInfo changeInfo : changeInfos) {
                // Only owner-transfer entries matter; for them getValue holds the new owner's user
                // id.
                if (changeInfo.getType() == V2TIMGroupChangeInfo.V2TIM_GROUP_INFO_CHANGE_TYPE_OWNER) {
                    String ownerId = changeInfo.getValue();
                    String cId = AccountUtils.getUserId();
                    // Refresh only when the current account is the new owner and this group is the
                    // room open in roomSession; an owner change in any other room is ignored.
                    if (TextUtils.equals(cId, ownerId) && TextUtils.equals(roomId, WeApplicationContext.getInstance().roomSession.getCurrentRoomId())) {
                        LogUtil.d("wx", "房主变更，新房主刷新数据");
                        LiveDataBus.getInstance().with("fleetRefresh").setValue(true);
                    }
                }
            }
        }
        LogUtil.d("wx", "onGroupInfoChanged:" + JSON.toJSONString(changeInfos));
    }


    /**
     * 将用户踢出房间
     */
    @Override
    public void onMemberKicked(String groupId, V2TIMGroupMemberInfo opUser, List<V2TIMGroupMemberInfo> memberList) {
        if (PatchProxy.proxy(new Object[]{groupId, opUser, memberList}, this, changeQuickRedirect, false, 16776,
                new Class[]{String.class, V2TIMGroupMemberInfo.class, List.class}, void.class).isSupported) {
            return;
        }
        super.onMemberKicked(groupId, opUser, memberList);
        // Room id and chat type are resolved once and shared by every kicked member's broadcast.
        String roomID = IMCommonHelper.getInstance().getRoomId(groupId);
        int chatType = IMCommonHelper.getInstance().getChatType(groupId);
        // Each kicked member gets its own GroupKickUser and its own GROUP_USER_KICK broadcast.
        for (V2TIMGroupMemberInfo info : memberList) {
            GroupKickUser tips = new GroupKickUser();
            tips.setRoomId(NumberFormatUtil.getInstance().parseLong(roomID));
            tips.setUid(NumberFormatUtil.getInstance().parseLong(info.getUserID()));
            StringBuffer sb = new StringBuffer();
            sb.append("");
            // The tips text is built only when the kick record carries noble user info; otherwise
            // an empty string is sent. Role 1 reads 房主, role 2 reads 管理 and any other role 超管,
            // followed by the name when present: role 2 with name A gives 你已被管理A踢出房间.
            if (tips.getNobleUserInfo() != null) {
                sb.append("你已被");
                if (tips.getNobleUserInfo().getRole() == 1) {
                    sb.append("房主");
                } else if (tips.getNobleUserInfo().getRole() == 2) {
                    sb.append("管理");
                } else {
                    sb.append("超管");
                }
                if (!TextUtils.isEmpty(tips.getNobleUserInfo().getName())) {
                    sb.append(tips.getNobleUserInfo().getName());
                }
                sb.append("踢出房间");
            }
            tips.setTips(sb.toString());
            notifyUserKicked(roomID, tips, chatType);
        }
    }

    /**
     * 用户信息变更
     */
    @Override
    public void onMemberInfoChanged(String groupId, List<V2TIMGroupMemberChangeInfo> v2TIMGroupMemberChangeInfoList) {
        if (PatchProxy.proxy(new Object[]{groupId, v2TIMGroupMemberChangeInfoList}, this, changeQuickRedirect, false, 16777,
                new Class[]{String.class, List.class}, void.class).isSupported) {
            return;
        }
        // The list is logged before any empty check.
        LogUtil.d("wx", "onMemberInfoChanged:" + JSON.toJSONString(v2TIMGroupMemberChangeInfoList));
        super.onMemberInfoChanged(groupId, v2TIMGroupMemberChangeInfoList);
        if (v2TIMGroupMemberChangeInfoList == null || v2TIMGroupMemberChangeInfoList.isEmpty()) {
            return;
        }
        V2TIMGroupMemberChangeInfo info = null;
        // Only the current account's entry matters; the first match is used and the rest are
        // ignored.
        for (V2TIMGroupMemberChangeInfo changeInfo : v2TIMGroupMemberChangeInfoList) {
            if (TextUtils.equals(changeInfo.getUserID(), AccountUtils.getUserId())) {
                info = changeInfo;
                break;
            }
        }
        if (info == null) {
            return;
        }
        String roomId = IMCommonHelper.getInstance().getRoomId(groupId);
        // The room's GroupBaseInfo lives in the shared application cache under
        // GroupBaseInfo.createMapKey(roomId); when nothing is cached there, nothing is updated.
        GroupBaseInfo baseInfo = (GroupBaseInfo) WeApplicationContext.getInstance().cache.get(GroupBaseInfo.createMapKey(roomId));
        if (baseInfo != null) {
            // The mute time is treated as seconds, scaled to milliseconds as a long and added to
            // server time, not device time. Example: server time 5,000 ms and a mute of 60 give an
            // end of 65,000 ms; a mute of 0 puts the end at the current server time.
            baseInfo.myMuteEndTime = ConfigTable.config.getCurrentServerTimeStamp() + info.getMuteTime() * 1000L;
        }
    }

    /**
     * 某人离开房间
     */
    @Override
    public void onMemberLeave(String groupId, V2TIMGroupMemberInfo member) {
        if (PatchProxy.proxy(new Object[]{groupId, member}, this, changeQuickRedirect, false, 16775,
                new Class[]{String.class, V2TIMGroupMemberInfo.class}, void.class).isSupported) {
            return;
        }

        super.onMemberLeave(groupId, member);
        // Only the departing user's uid is filled; the room id and chat type travel alongside it
        // in the broadcast.
        GroupUserInfo info = new GroupUserInfo();
        info.setFriendUid(NumberFormatUtil.getInstance().parseLong(member.getUserID()));
        notifyUserLeft(IMCommonHelper.getInstance().getRoomId(groupId), info, IMCommonHelper.getInstance().getChatType(groupId));
    }

    /**
     * 设置某人为管理员
     */
    @Override
    public void onGrantAdministrator(String groupId, V2TIMGroupMemberInfo opUser, List<V2TIMGroupMemberInfo> memberList) {
        if (PatchProxy.proxy(new Object[]{groupId, opUser, memberList}, this, changeQuickRedirect, false, 16771,
                new Class[]{String.class, V2TIMGroupMemberInfo.class, List.class}, void.class).isSupported) {
            return;
        }
        super.onGrantAdministrator(groupId, opUser, memberList);
        // Receivers get only the room, the chat type and the role; opUser and memberList reach the
        // log but not the broadcast.
        notifyAdminChanged(IMCommonHelper.getInstance().getRoomId(groupId),
                IMCommonHelper.getInstance().getChatType(groupId), true);
        LogUtil.d("wx", "onGrantAdministrator:" + JSON.toJSONString(opUser) + "\nlist=" + JSON.toJSONString(memberList));
    }

    /**
     * 取消某人管理员
     */
    @Override
    public void onRevokeAdministrator(String groupId, V2TIMGroupMemberInfo opUser, List<V2TIMGroupMemberInfo> memberList) {
        if (PatchProxy.proxy(new Object[]{groupId, opUser, memberList}, this, changeQuickRedirect, false, 16772,
                new Class[]{String.class, V2TIMGroupMemberInfo.class, List.class}, void.class).isSupported) {
            return;
        }
        super.onRevokeAdministrator(groupId, opUser, memberList);
        LogUtil.d("wx", "onRevokeAdministrator:" + JSON.toJSONString(opUser) + "\nlist=" + JSON.toJSONString(memberList));
        notifyAdminChanged(IMCommonHelper.getInstance().getRoomId(groupId),
                IMCommonHelper.getInstance().getChatType(groupId), false);
    }

    private void notifyAdminChanged(String roomId, int chatType, boolean setAdmin) {
        // The boolean is boxed as a Byte of 1 or 0 in the argument array handed to PatchProxy.
        if (PatchProxy.proxy(new Object[]{roomId, new Integer(chatType), new Byte(setAdmin ? (byte) 1 : (byte) 0)},
                this, changeQuickRedirect, false, 16780,
                new Class[]{String.class, int.class, boolean.class}, void.class).isSupported) {
            return;
        }
        Bundle bundle = new Bundle();
        // userRole 2 marks an admin, matching the role 2 that onMemberKicked labels 管理; 0 is sent
        // on revoke.
        bundle.putInt("userRole", setAdmin ? 2 : 0);
        // group_id carries the app room id, not the raw IM group id.
        bundle.putString("group_id", roomId);
        bundle.putInt("chatType", chatType);
        BroadcastSender.send(bundle, "ROOM_SETED_ADMIN");
    }

    public static void notifyUserLeft(String groupID, GroupUserInfo user, int roomType) {
        // Static helpers pass a null target and true to PatchProxy because there is no instance.
        if (PatchProxy.proxy(new Object[]{groupID, user, new Integer(roomType)}, null, changeQuickRedirect, true, 16778,
                new Class[]{String.class, GroupUserInfo.class, int.class}, void.class).isSupported) {
            return;
        }
        LogUtil.i("wx", "kick out by im send 2 left");
        Bundle bundle = new Bundle();
        bundle.putString("group_id", groupID);
        bundle.putInt("chatType", roomType);
        bundle.putSerializable("group_user", user);
        BroadcastSender.send(bundle, "GROUP_USER_LEFT");
    }

    public static void notifyUserKicked(String groupID, GroupKickUser user, int roomType) {
        if (PatchProxy.proxy(new Object[]{groupID, user, new Integer(roomType)}, null, changeQuickRedirect, true, 16779,
                new Class[]{String.class, GroupKickUser.class, int.class}, void.class).isSupported) {
            return;
        }
        // Rooms with chat type 4 get no kick broadcast; the patch check above still runs first.
        if (roomType == 4) {
            return;
        }
        LogUtil.i("wx", "kick out by circle im send 1");
        Bundle bundle = new Bundle();
        bundle.putString("group_id", groupID);
        bundle.putInt("chatType", roomType);
        bundle.putSerializable("group_kick_user", user);
        BroadcastSender.send(bundle, "GROUP_USER_KICK");
    }

}
