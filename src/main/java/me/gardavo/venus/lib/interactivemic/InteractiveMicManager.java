/*
 * Keeps the app's single voice mic call state and drives the call's lifecycle. Starting a private
 * or group call stores a VoiceInfo, builds the IM sender and target for that peer on demand, sends
 * the handshake message, opens the mic screen route and starts VoiceIMService. Ending goes through
 * stopMicSession. For a private call ended on this side, that method also sends an over command
 * and inserts a local record, then marks the info ended and stops the service; onMicOver does the
 * same for an end the peer sends. The voiceInfo, sender and imTarget fields are shared by all
 * these methods, so sender and imTarget must be nulled whenever the peer changes, before
 * ensureSessionObjects runs. Most methods first ask the Robust PatchProxy whether a replacement is
 * installed, and if so return its result instead of running their own body.
 */
package me.gardavo.venus.lib.interactivemic;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.therouter.TheRouter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ActivityManager2.ActivityStack;
import ActivityManager2.ServiceLocator;
import me.venus.WeApplicationContext;
import me.gardavo.venus.base.model.chat.VoiceInfo;
import me.venus.base.util.LogUtil;
import me.venus.base.util.NumberFormatUtil;
import me.gardavo.venus.base.view.pagedgridview.VoiceCallMemberInfo;
import me.gardavo.venus.db.model.GroupBaseInfo;
import me.gardavo.venus.db.model.WELoversUserInfo;
import me.gardavo.venus.lib.im.callback.ImSendCallback;
import me.gardavo.venus.lib.im.model.IMInteractiveMicHandshakePb;
import me.gardavo.venus.lib.im.model.IMTO;
import me.gardavo.venus.lib.im.send.ImSendRequest;
import me.gardavo.venus.lib.im.send.ImSender;
import me.gardavo.venus.lib.im.send.MicHandshakeSender;
import me.gardavo.venus.module.chat.service.VoiceIMService;
import me.gardavo.venus.module.common.helper.UserSessionHelper;

import one.assistant.VoiceCallActivity;

public class InteractiveMicManager {
    public static final int TYPE_PRIVATE = 1;
    public static final int TYPE_GROUP = 2;
    public static final int CMD_JOIN = 1;
    public static final int CMD_START = 2;
    public static final int CMD_LEAVE = 3;
    public static final int CMD_KICK = 4;
    public static final int CMD_STOP = 5;
    /**
     * Passed to every PatchProxy.proxy call below, which uses it to decide whether the calling
     * method is redirected.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public boolean micActive;
    // 当前语音信息
    private VoiceInfo voiceInfo;
    /**
     * Public, and changed here only by addSessionId and clearSessionIds; being a HashSet, adding
     * an id twice keeps one entry.
     */
    public Set<String> sessionIds = new HashSet<>();
    // 上一次的连麦时间，格式为 sessionId:时长
    private String lastSessionTime;
    /**
     * Built on demand by ensureSessionObjects from voiceInfo and reused until set to null; it
     * addresses the current friend or group.
     */
    private IMTO imTarget;
    private ImSendRequest sender;

    /**
     * The one instance lives in SingletonHolder, whose class the JVM initializes on the first
     * call, so construction happens once and only when first needed.
     */
    public static InteractiveMicManager getInstance() {
        ChangeQuickRedirect changeQuickRedirect = InteractiveMicManager.changeQuickRedirect;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 69162, new Class[0], InteractiveMicManager.class);
        if (proxy.isSupported) {
            return (InteractiveMicManager) proxy.result;
        }
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final InteractiveMicManager instance = new InteractiveMicManager();

        private SingletonHolder() {
        }
    }

    private InteractiveMicManager() {
    }

    /**
     * Builds each of sender and imTarget only if it is null and voiceInfo is set, so an existing
     * pair is kept even when voiceInfo now names another peer; callers that switch peer null them
     * first. chatType 0 addresses friendUid; any other value addresses the group, with the sender
     * keyed as "circle" plus groupId, so groupId "88" gives "circle88".
     */
    private void ensureSessionObjects() {
        ChangeQuickRedirect changeQuickRedirect = InteractiveMicManager.changeQuickRedirect;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 69165, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.sender == null && this.voiceInfo != null) {
            if (this.voiceInfo.chatType == 0) {
                this.sender = new ImSendRequest(this.voiceInfo.friendUid, 1);
            } else {
                this.sender = new ImSendRequest("circle" + this.voiceInfo.groupId, 3);
            }
        }
        if (this.imTarget == null && this.voiceInfo != null) {
            if (this.voiceInfo.chatType == 0) {
                this.imTarget = new IMTO(this.voiceInfo.friendUid, "", "");
                return;
            }
            // The group target carries no user id; setGroupInfo supplies the group id and name
            // instead.
            this.imTarget = new IMTO("", "", "");
            this.imTarget.setGroupInfo(this.voiceInfo.groupId, this.voiceInfo.groupName);
        }
    }

    /**
     * Start path for a new private call: it stores the info and builds sender and target, then
     * sends the invite to the friend before the mic screen opens and the service starts with cmd 1
     * and the info as extras.
     */
    private void startVoiceService(Context context, VoiceInfo voiceInfo) {
        ChangeQuickRedirect changeQuickRedirect = InteractiveMicManager.changeQuickRedirect;
        if (PatchProxy.proxy(new Object[]{context, voiceInfo}, this, changeQuickRedirect, false, 69168, new Class[]{Context.class, VoiceInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        this.voiceInfo = voiceInfo;
        ensureSessionObjects();
        MicHandshakeSender.sendInvite(this.sender, voiceInfo, new ImSendCallback(), this.imTarget);
        TheRouter.build("/chat2/mic").navigation();
        Intent intent = new Intent(context, VoiceIMService.class);
        intent.putExtra("cmd", 1);
        intent.putExtra("voiceInfo", this.voiceInfo);
        // From Android O, apps in the background may not start plain services, so the foreground
        // variant is used and the extra marks this start as a foreground one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.putExtra("foreground", true);
            context.startForegroundService(intent);
            return;
        }
        context.startService(intent);
    }

    /**
     * Same steps as startVoiceService except that no invite is sent; startCallWithMember uses this
     * path.
     */
    private void launchMicService(Context context, VoiceInfo voiceInfo) {
        ChangeQuickRedirect changeQuickRedirect = InteractiveMicManager.changeQuickRedirect;
        if (PatchProxy.proxy(new Object[]{context, voiceInfo}, this, changeQuickRedirect, false, 69170, new Class[]{Context.class, VoiceInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        this.voiceInfo = voiceInfo;
        ensureSessionObjects();
        TheRouter.build("/chat2/mic").navigation();
        Intent intent = new Intent(context, VoiceIMService.class);
        intent.putExtra("cmd", 1);
        intent.putExtra("voiceInfo", this.voiceInfo);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.putExtra("foreground", true);
            context.startForegroundService(intent);
            return;
        }
        context.startService(intent);
    }

    /**
     * Places an outgoing private call to friend uid str, shown with name str2 and avatar str3; it
     * returns with no effect when voiceInfo or str is null. The passed voiceInfo is filled in
     * place with a new session id, the private type, the current user as caller, state 0 and a
     * member list holding only the friend.
     */
    public void startCallToFriend(Context context, VoiceInfo voiceInfo, String str, String str2, String str3) {
        ChangeQuickRedirect changeQuickRedirect = InteractiveMicManager.changeQuickRedirect;
        if (PatchProxy.proxy(new Object[]{context, voiceInfo, str, str2, str3}, this, changeQuickRedirect, false, 69167, new Class[]{Context.class, VoiceInfo.class, String.class, String.class, String.class}, Void.TYPE).isSupported || voiceInfo == null || str == null) {
            return;
        }
        // This reads the current info before it is replaced below. Clearing when it was a
        // group call or names another friend makes ensureSessionObjects rebuild sender and target
        // for str.
        if (this.voiceInfo != null && (this.voiceInfo.chatType == 1 || (this.voiceInfo.chatType == 0 && !TextUtils.equals(this.voiceInfo.friendUid, str)))) {
            this.imTarget = null;
            this.sender = null;
        }
        voiceInfo.createSessionId();
        voiceInfo.chatType = 0;
        voiceInfo.friendUid = str;
        voiceInfo.fromUid = UserSessionHelper.currentUid;
        voiceInfo.state = 0;
        VoiceCallMemberInfo voiceCallMemberInfo = new VoiceCallMemberInfo();
        // The member gets the parsed number, while friendUid keeps the string form used for
        // addressing.
        voiceCallMemberInfo.setUid(NumberFormatUtil.getInstance().parseInt(str));
        voiceCallMemberInfo.setName(str2);
        voiceCallMemberInfo.setAvatarUrl(str3);
        ArrayList arrayList = new ArrayList();
        arrayList.add(voiceCallMemberInfo);
        voiceInfo.memberInfoList = arrayList;
        startVoiceService(context, voiceInfo);
    }

    /**
     * Announces the current user joining the group call, with no effect when there is no info or
     * the call is private. It sends the group id, the session id and the user's own uid, nickname
     * and avatar.
     */
    public void sendGroupJoin() {
        ChangeQuickRedirect changeQuickRedirect = InteractiveMicManager.changeQuickRedirect;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 69179, new Class[0], Void.TYPE).isSupported || this.voiceInfo == null || isPrivateChat()) {
            return;
        }
        ensureSessionObjects();
        MicHandshakeSender.sendJoin(this.sender, NumberFormatUtil.getInstance().parseInt(this.voiceInfo.groupId), this.voiceInfo.sessionId, UserSessionHelper.currentUid, UserSessionHelper.currentUser.getNickname(), UserSessionHelper.currentUser.getHeadImgIconUrl(), new ImSendCallback(), this.imTarget);
    }

    /**
     * Stores "sessionId:runningTime" only when the mic start time is positive, so a call that
     * never got a start time keeps the previous value; session "s1" running 42 gives "s1:42".
     */
    public void saveLastSessionTime() {
        ChangeQuickRedirect changeQuickRedirect = InteractiveMicManager.changeQuickRedirect;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 69181, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        LogUtil.d("wx", "lastSessionTime 1");
        if (this.voiceInfo != null && this.voiceInfo.micStartTime > 0) {
            this.lastSessionTime = this.voiceInfo.sessionId + ":" + this.voiceInfo.getMicRunningTime();
            LogUtil.d("wx", "lastSessionTime 2:" + this.lastSessionTime);
        }
    }

    /**
     * Returns the part after the separator when the saved value starts with str: with "s1:42" and
     * str "s1", substring(3) gives "42". It returns "" when nothing is saved or the prefix
     * differs.
     */
    public String getLastSessionTime(String str) {
        ChangeQuickRedirect changeQuickRedirect = InteractiveMicManager.changeQuickRedirect;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 69182, new Class[]{String.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        LogUtil.d("wx", "getLastSessionTime:" + str);
        return (TextUtils.isEmpty(this.lastSessionTime) || !this.lastSessionTime.startsWith(str)) ? "" : this.lastSessionTime.substring(str.length() + 1);
    }

    /**
     * Writes an over record locally between uids i and i2 without sending it. The content is built
     * from over type i3 and session str, and the message type is 2 when useSecondaryType(i, i3)
     * holds, otherwise 1.
     */
    public void insertMicOverMessage(int i, int i2, int i3, String str) {
        Object[] objArr = {Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3), str};
        ChangeQuickRedirect changeQuickRedirect = InteractiveMicManager.changeQuickRedirect;
        Class cls = Integer.TYPE;
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 69174, new Class[]{cls, cls, cls, String.class}, Void.TYPE).isSupported) {
            return;
        }
        MicHandshakeSender.insertLocalMessage(i, i2, MicHandshakeSender.buildMessage(str, MicHandshakeSender.buildOverContent(i, i3, str, 1), MicHandshakeSender.useSecondaryType(i, i3) ? 2 : 1), null);
    }

    /**
     * Sends an over message of type i for the current session to the current peer, rebuilding
     * sender and target if they were cleared; it is skipped when there is no info.
     */
    private void sendMicCommand(int i) {
        ChangeQuickRedirect changeQuickRedirect = InteractiveMicManager.changeQuickRedirect;
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(i)}, this, changeQuickRedirect, false, 69173, new Class[]{Integer.TYPE}, Void.TYPE).isSupported || this.voiceInfo == null) {
            return;
        }
        ensureSessionObjects();
        MicHandshakeSender.sendOver(this.sender, this.voiceInfo.sessionId, i, 1, new ImSendCallback(), this.imTarget);
    }

    /**
     * Reached only from stopMicSession after isPrivateChat() held, so voiceInfo is non-null when
     * friendUid is read. The over command goes to the friend first, then a matching record is
     * inserted locally from the current user to the friend.
     */
    private void notifyPrivateMicOver(int i) {
        ChangeQuickRedirect changeQuickRedirect = InteractiveMicManager.changeQuickRedirect;
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(i)}, this, changeQuickRedirect, false, 69172, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        sendMicCommand(i);
        int selfUid = UserSessionHelper.currentUid;
        int friendUid = NumberFormatUtil.getInstance().parseInt(this.voiceInfo.friendUid);
        VoiceInfo voiceInfo = this.voiceInfo;
        insertMicOverMessage(selfUid, friendUid, i, voiceInfo != null ? voiceInfo.sessionId : "");
    }

    /**
     * Saves the running time before anything is stopped. Over type 3 is used while the call is
     * still in state 0, and 4 otherwise or when there is no info; passing false marks the end as
     * started here, so a private call tells the friend.
     */
    public void endMicCall(VoiceCallActivity voiceCallActivity, VoiceIMService voiceIMService) {
        ChangeQuickRedirect changeQuickRedirect = InteractiveMicManager.changeQuickRedirect;
        if (PatchProxy.proxy(new Object[]{voiceCallActivity, voiceIMService}, this, changeQuickRedirect, false, 69177, new Class[]{VoiceCallActivity.class, VoiceIMService.class}, Void.TYPE).isSupported) {
            return;
        }
        getInstance().saveLastSessionTime();
        VoiceInfo voiceInfo = this.voiceInfo;
        stopMicSession(voiceCallActivity, voiceIMService, false, (voiceInfo == null || voiceInfo.state != 0) ? 4 : 3);
    }

    /**
     * Common end path. When z is false and the call is private, the friend is told and a local
     * record is inserted before anything else; group calls and z true skip this step. Then the
     * info is set to state 2 and the service stopped with 1, each only if present.
     */
    public void stopMicSession(VoiceCallActivity voiceCallActivity, VoiceIMService voiceIMService, boolean z, int i) {
        ChangeQuickRedirect changeQuickRedirect = InteractiveMicManager.changeQuickRedirect;
        if (PatchProxy.proxy(new Object[]{voiceCallActivity, voiceIMService, Byte.valueOf(z ? (byte) 1 : (byte) 0), Integer.valueOf(i)}, this, changeQuickRedirect, false, 69178, new Class[]{VoiceCallActivity.class, VoiceIMService.class, Boolean.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (!z && isPrivateChat()) {
            notifyPrivateMicOver(i);
        }
        VoiceInfo voiceInfo = this.voiceInfo;
        if (voiceInfo != null) {
            voiceInfo.state = 2;
        }
        if (voiceIMService != null) {
            voiceIMService.stop(1);
        }
        // The ended view is shown only on a live activity; a null or finishing one is left alone,
        // while the state and service changes above still apply.
        if (voiceCallActivity == null || voiceCallActivity.isFinishing()) {
            return;
        }
        voiceCallActivity.showCallEnded(z, i);
    }

    /**
     * Ends from this side with over type 1 and, unlike endMicCall, saves no running time.
     */
    public void stopMicAndExit(VoiceCallActivity voiceCallActivity, VoiceIMService voiceIMService) {
        ChangeQuickRedirect changeQuickRedirect = InteractiveMicManager.changeQuickRedirect;
        if (PatchProxy.proxy(new Object[]{voiceCallActivity, voiceIMService}, this, changeQuickRedirect, false, 69176, new Class[]{VoiceCallActivity.class, VoiceIMService.class}, Void.TYPE).isSupported) {
            return;
        }
        stopMicSession(voiceCallActivity, voiceIMService, false, 1);
    }

    /**
     * Handles an over message from the peer. It is ignored unless it names the current session, so
     * a late message for an earlier call changes nothing. No over is sent back; the screen found
     * on the activity stack shows the peer's over type and the located service is stopped.
     */
    public void onMicOver(Context context, IMInteractiveMicHandshakePb.IMInteractiveMicOver iMInteractiveMicOver) {
        ChangeQuickRedirect changeQuickRedirect = InteractiveMicManager.changeQuickRedirect;
        if (PatchProxy.proxy(new Object[]{context, iMInteractiveMicOver}, this, changeQuickRedirect, false, 69171, new Class[]{Context.class, IMInteractiveMicHandshakePb.IMInteractiveMicOver.class}, Void.TYPE).isSupported || context == null || iMInteractiveMicOver == null || this.voiceInfo == null || !TextUtils.equals(iMInteractiveMicOver.getSessionId(), this.voiceInfo.sessionId)) {
            return;
        }
        this.voiceInfo.state = 2;
        VoiceCallActivity voiceCallActivity = (VoiceCallActivity) ActivityStack.findActivity(VoiceCallActivity.class);
        if (voiceCallActivity != null) {
            voiceCallActivity.showCallEnded(true, iMInteractiveMicOver.getOverType());
        }
        VoiceIMService voiceIMService = ServiceLocator.getService(VoiceIMService.class);
        if (voiceIMService != null) {
            voiceIMService.stop(1);
        }
    }

    /**
     * Notifies the service only for a call the current user did not start, that is, when fromUid
     * differs from the current uid; with no info it returns.
     */
    public void onActivityResumed(VoiceCallActivity voiceCallActivity, VoiceIMService voiceIMService) {
        ChangeQuickRedirect changeQuickRedirect = InteractiveMicManager.changeQuickRedirect;
        if (PatchProxy.proxy(new Object[]{voiceCallActivity, voiceIMService}, this, changeQuickRedirect, false, 69180, new Class[]{VoiceCallActivity.class, VoiceIMService.class}, Void.TYPE).isSupported || this.voiceInfo == null || getVoiceInfo().fromUid == UserSessionHelper.currentUid) {
            return;
        }
        voiceIMService.notifyResumed();
    }

    /**
     * Starts a private call for an info that already carries friendUid and a session id; neither
     * is replaced and no invite is sent. The member list is replaced by the cached user only when
     * the cache has an entry for friendUid; otherwise the info's own list is kept.
     */
    public void startCallWithMember(Context context, VoiceInfo voiceInfo) {
        WELoversUserInfo userInfo;
        ChangeQuickRedirect changeQuickRedirect = InteractiveMicManager.changeQuickRedirect;
        if (PatchProxy.proxy(new Object[]{context, voiceInfo}, this, changeQuickRedirect, false, 69169, new Class[]{Context.class, VoiceInfo.class}, Void.TYPE).isSupported || voiceInfo == null) {
            return;
        }
        voiceInfo.chatType = 0;
        voiceInfo.state = 0;
        if ((userInfo = (WELoversUserInfo) WeApplicationContext.getInstance().dataCache.get(voiceInfo.friendUid)) != null) {
            VoiceCallMemberInfo voiceCallMemberInfo = new VoiceCallMemberInfo();
            voiceCallMemberInfo.setUid(userInfo.getUid());
            voiceCallMemberInfo.setName(userInfo.getNickname());
            voiceCallMemberInfo.setAvatarUrl(userInfo.getHeadImgIconUrl());
            ArrayList arrayList = new ArrayList();
            arrayList.add(voiceCallMemberInfo);
            voiceInfo.memberInfoList = arrayList;
        }
        launchMicService(context, voiceInfo);
    }

    /**
     * False for a null or empty id or when there is no info; otherwise the id is compared with the
     * stored group id.
     */
    public boolean isCurrentGroup(String str) {
        ChangeQuickRedirect changeQuickRedirect = InteractiveMicManager.changeQuickRedirect;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 69185, new Class[]{String.class}, Boolean.TYPE);
        return proxy.isSupported ? ((Boolean) proxy.result).booleanValue() : this.voiceInfo != null && !TextUtils.isEmpty(str) && TextUtils.equals(str, this.voiceInfo.groupId);
    }

    /**
     * Same rule as isCurrentGroup, applied to the stored friend uid.
     */
    public boolean isCurrentFriend(String str) {
        ChangeQuickRedirect changeQuickRedirect = InteractiveMicManager.changeQuickRedirect;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 69186, new Class[]{String.class}, Boolean.TYPE);
        return proxy.isSupported ? ((Boolean) proxy.result).booleanValue() : this.voiceInfo != null && !TextUtils.isEmpty(str) && TextUtils.equals(this.voiceInfo.friendUid, str);
    }

    /**
     * Here a null str is not rejected: TextUtils.equals treats two nulls as equal, so null matches
     * an info whose sessionId is null.
     */
    public boolean isCurrentSession(String str) {
        ChangeQuickRedirect changeQuickRedirect = InteractiveMicManager.changeQuickRedirect;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 69184, new Class[]{String.class}, Boolean.TYPE);
        return proxy.isSupported ? ((Boolean) proxy.result).booleanValue() : this.voiceInfo != null && TextUtils.equals(this.voiceInfo.sessionId, str);
    }

    /**
     * Starts a group call for group str3 with room str and stream str2, always replacing the
     * stored info with a new one. Sender and target are cleared first when the previous call was
     * private or for another group, so ensureSessionObjects builds them for str3.
     */
    public void startGroupMic(Context context, String str, int i, String str2, String str3, String str4, String str5, int i2, List<VoiceCallMemberInfo> list) {
        ChangeQuickRedirect changeQuickRedirect = InteractiveMicManager.changeQuickRedirect;
        if (PatchProxy.proxy(new Object[]{context, str, Integer.valueOf(i), str2, str3, str4, str5, Integer.valueOf(i2), list}, this, changeQuickRedirect, false, 69166, new Class[]{Context.class, String.class, Integer.TYPE, String.class, String.class, String.class, String.class, Integer.TYPE, List.class}, Void.TYPE).isSupported) {
            return;
        }
        if (this.voiceInfo != null && (this.voiceInfo.chatType == 0 || (this.voiceInfo.chatType == 1 && !TextUtils.equals(this.voiceInfo.groupId, str3)))) {
            this.imTarget = null;
            this.sender = null;
        }
        GroupBaseInfo groupBaseInfo;
        // 未传入群名时从缓存中取
        if (TextUtils.isEmpty(str4) && (groupBaseInfo = (GroupBaseInfo) WeApplicationContext.getInstance().dataCache.get(GroupBaseInfo.createMapKey(NumberFormatUtil.getInstance().toInt(str3)))) != null) {
            str4 = groupBaseInfo.groupName;
        }
        this.voiceInfo = new VoiceInfo();
        this.voiceInfo.chatType = 1;
        this.voiceInfo.fromUid = UserSessionHelper.currentUid;
        this.voiceInfo.state = 0;
        this.voiceInfo.groupId = str3;
        this.voiceInfo.liveRoomId = str;
        this.voiceInfo.streamId = str2;
        this.voiceInfo.groupName = str4;
        VoiceCallMemberInfo voiceCallMemberInfo = new VoiceCallMemberInfo();
        voiceCallMemberInfo.setUid(UserSessionHelper.currentUid);
        voiceCallMemberInfo.setName(UserSessionHelper.currentUser.getNickname());
        voiceCallMemberInfo.setAvatarUrl(UserSessionHelper.currentUser.getHeadImgIconUrl());
        // A given list is used as is, so the self entry added below goes into the caller's own
        // list object.
        if (list == null) {
            this.voiceInfo.memberInfoList = new ArrayList<>();
        } else {
            this.voiceInfo.memberInfoList = list;
        }
        // Adds the current user only once; an entry already present for that uid is kept.
        if (this.voiceInfo.getVoiceCallMemberInfo(UserSessionHelper.currentUid) == null) {
            this.voiceInfo.memberInfoList.add(voiceCallMemberInfo);
        }
        // The session id must exist before the invite below, which sends it.
        this.voiceInfo.createSessionId();
        ensureSessionObjects();
        // The invite built from str5 and i2 is sent only when the info reports no other user ids
        // and str5 is not empty, so a member list naming others skips it.
        if (TextUtils.isEmpty(this.voiceInfo.getOtherUserIds()) && !TextUtils.isEmpty(str5)) {
            MicHandshakeSender.sendGroupInvite(this.sender, this.voiceInfo.sessionId, str5, i2, new ImSendCallback(), this.imTarget);
        }
        TheRouter.build("/chat2/mic").navigation();
        Intent intent = new Intent(context, VoiceIMService.class);
        intent.putExtra("cmd", 1);
        intent.putExtra("voiceInfo", this.voiceInfo);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.putExtra("foreground", true);
            context.startForegroundService(intent);
            return;
        }
        context.startService(intent);
    }

    public boolean containsSessionId(String str) {
        ChangeQuickRedirect changeQuickRedirect = InteractiveMicManager.changeQuickRedirect;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 69164, new Class[]{String.class}, Boolean.TYPE);
        return proxy.isSupported ? ((Boolean) proxy.result).booleanValue() : this.sessionIds.contains(str);
    }

    public void addSessionId(String str) {
        ChangeQuickRedirect changeQuickRedirect = InteractiveMicManager.changeQuickRedirect;
        if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 69163, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.sessionIds.add(str);
    }

    /**
     * Empties the whole set; ids added afterwards start from an empty set.
     */
    public void clearSessionIds() {
        ChangeQuickRedirect changeQuickRedirect = InteractiveMicManager.changeQuickRedirect;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 69183, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.sessionIds.clear();
    }

    /**
     * Only a null clears sender and target; setting a new info for another peer keeps the old
     * pair, which ensureSessionObjects then reuses.
     */
    public void setVoiceInfo(VoiceInfo voiceInfo) {
        this.voiceInfo = voiceInfo;
        if (this.voiceInfo == null) {
            this.sender = null;
            this.imTarget = null;
        }
    }

    public VoiceInfo getVoiceInfo() {
        return this.voiceInfo;
    }

    public void setMicActive(boolean z) {
        this.micActive = z;
    }

    /**
     * True whenever an info is stored, whatever its state, including one already set to 2 by an
     * end.
     */
    public boolean hasActiveInfo() {
        ChangeQuickRedirect changeQuickRedirect = InteractiveMicManager.changeQuickRedirect;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 69175, new Class[0], Boolean.TYPE);
        return proxy.isSupported ? ((Boolean) proxy.result).booleanValue() : getVoiceInfo() != null;
    }

    /** Opens the group's members to invite more of them into the group call. */
    public void inviteMembers(VoiceCallActivity voiceCallActivity, VoiceIMService voiceIMService) {
        // Acts only for a group call when there is an activity to start from; the group member
        // screen receives the group id and this call's session id.
        if (this.voiceInfo == null || this.voiceInfo.chatType != 1 || voiceCallActivity == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(voiceCallActivity, ActivityStack.resolve("/chat/groupMembers"));
        intent.putExtra("groupId", this.voiceInfo.groupId);
        intent.putExtra("micSessionId", this.voiceInfo.sessionId);
        voiceCallActivity.startActivity(intent);
    }

    /**
     * chatType 0 is the type set by the private start methods; with no info this is false.
     */
    public boolean isPrivateChat() {
        return this.voiceInfo != null && this.voiceInfo.chatType == 0;
    }
}
