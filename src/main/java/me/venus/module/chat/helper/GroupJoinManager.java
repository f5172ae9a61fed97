/*
 * Tracks IM group joins through a singleton that is also the V2TIMCallback for every join it
 * starts. enterGroup stores the request, then either joins at once or, while IM is not logged in,
 * posts a JoinTask on the main handler two seconds later. The task either joins or reports -110
 * back through onError. onSuccess and onError update per-group join states and retry counts, retry
 * while attempts remain, post IMGroupEnterEvent and forward to the caller's weakly held callback.
 * quitGroup2 cancels the pending task and drops the group's state whichever way the quit ends. The
 * class also keeps a kaiheiId in memory and in preferences.
 */
package me.venus.module.chat.helper;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

import java.lang.ref.WeakReference;
import java.util.Map;

import cynoZa.LocalCacheKeys;
import me.venus.WeApplicationContext;
import me.gardavo.venus.base.model.chat.event.IMGroupEnterEvent;
import me.gardavo.venus.base.system.BroadcastSender;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.LogUtil;
import me.venus.base.util.MessageSender;
import me.venus.base.util.NumberFormatUtil;
import me.venus.base.util.RouteBuilder;
import me.venus.base.util.SpUtil;
import me.gardavo.venus.db.model.GroupBaseInfo;
import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import org.greenrobot.eventbus.EventBus;
import ActivityManager2.ActivityStack;

/**
 * <p>
 * Im模块，群加入监听等
 * </p>
 */
public class GroupJoinManager implements V2TIMCallback {


    /**
     * 加入完成
     */
    public static final int STATE_JOINED = 3;

    /**
     * 加入失败
     */
    public static final int STATE_FAILED = 2;

    /**
     * 加入中
     */
    public static final int STATE_JOINING = 1;

    /**
     * 最大重试次数
     */
    public static final int MAX_RETRY_COUNT = 3;

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * groupId, message and callbackRef hold the latest enterGroup request, and onSuccess and
     * onError apply every join result to the group stored here.
     */
    private String groupId;

    private String message;

    /**
     * The reference is weak, so the caller is not kept alive. If the caller has been collected,
     * results still update state and post events, but nobody is notified directly.
     */
    private WeakReference<V2TIMCallback> callbackRef;

    /**
     * Maps a group id to a STATE_* value. An absent key means no attempt yet, or the state was
     * cleared by a quit or by removeGroupState.
     */
    private Map<String, Integer> joinStates = new ArrayMap<>();

    /**
     * Counts failed attempts since the last success or clear. Setting a count to MAX_RETRY_COUNT
     * blocks any further retry for that group.
     */
    private Map<String, Integer> retryCounts = new ArrayMap<>();

    /**
     * Read from preferences once, when the singleton is created, with null as the default.
     */
    private String kaiheiId = SpUtil.getString(LocalCacheKeys.deviceScopedKey("kaiheiId"), null)
    ;

    /**
     * Only the most recent scheduled task is kept, so quitGroup2 can cancel only this one.
     */
    private JoinTask pendingJoinTask;

    /**
     * 保存加入组请求
     *
     * @param groupId  组
     * @param message  消息
     * @param callback 回调
     */
    private void saveJoinRequest(String groupId, String message, V2TIMCallback callback) {
        if (PatchProxy.proxy(new Object[]{groupId, message, callback}, this, changeQuickRedirect, false, 82500, new Class[]{String.class, String.class, V2TIMCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        // A new request replaces the previous callback, so an earlier caller stops receiving
        // results.
        this.callbackRef = new WeakReference<>(callback);
        this.groupId = groupId;
        this.message = message;
    }

    /**
     * 延时2秒加入组，防止未登陆
     */
    private void scheduleJoin(String groupId, String message, V2TIMCallback callback) {
        if (PatchProxy.proxy(new Object[]{groupId, message, callback}, this, changeQuickRedirect, false, 82502, new Class[]{String.class, String.class, V2TIMCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        pendingJoinTask = new JoinTask(groupId, message, callback);
        // The delay gives a login time to finish. The task checks ImManager.isLoggedIn only when
        // it runs, not when it is posted.
        WeApplicationContext.getInstance().mainHandler.postDelayed(pendingJoinTask, 2000); // 延迟2秒
    }

    /**
     * 回调
     */
    @Override
    public void onError(int code, String desc) {
        if (PatchProxy.proxy(new Object[]{code, desc}, this, changeQuickRedirect, false, 82498, new Class[]{int.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The caller is notified first, with the raw code, even for codes that are then handled as
        // success.
        V2TIMCallback callback = callbackRef != null ? callbackRef.get() : null;
        if (callback != null) {
            callback.onError(code, desc);
        }
        // Code 10013 is handled like onSuccess: the state becomes JOINED, the retry count is
        // cleared and the event carries 0.
        if (code == 10013) {
            joinStates.put(groupId, STATE_JOINED);
            retryCounts.remove(groupId);
            // 发送加入成功事件
            EventBus.getDefault().post(new IMGroupEnterEvent(groupId, 0));
        } else if (code == -111) {
            // 未登陆
            joinStates.put(groupId, STATE_FAILED);
            // 不再重试
            retryCounts.put(groupId, MAX_RETRY_COUNT);
            // enterGroup reports -111 when there is no token. Because the count is pinned at
            // MAX_RETRY_COUNT, isJoined returns true for this group right away.
            EventBus.getDefault().post(new IMGroupEnterEvent(groupId, code));
        } else {
            joinStates.put(groupId, STATE_FAILED);
            // Worked case: the first failure raises the count from 0 to 1, which is below 3, so a
            // retry follows. The second failure raises it to 2 and retries again. The third raises
            // it to 3 and posts the failure event instead, so each round allows three failed
            // attempts.
            retryCounts.put(groupId, getRetryCount(groupId) + 1);

            if (getRetryCount(groupId) < MAX_RETRY_COUNT) {
                // 未登陆
                if (code == -110) {
                    // A -110 from JoinTask means login is still not done, so the next attempt
                    // waits another two seconds rather than retrying at once. Starting mid-login,
                    // the checks run at 2, 4 and 6 seconds, then a -110 event is posted.
                    scheduleJoin(groupId, message, callbackRef != null ? callbackRef.get() : null);
                    return;
                }
                // The retry is sent with this object as listener, so its result comes back into
                // onSuccess or onError.
                joinGroupNow(groupId, message, callbackRef != null ? callbackRef.get() : null);
            } else {
                // 发送加入失败事件
                EventBus.getDefault().post(new IMGroupEnterEvent(groupId, code));
            }
        }
    }

    /**
     * 加入群成功
     */
    @Override
    public void onSuccess() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 82499, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        V2TIMCallback callback = callbackRef != null ? callbackRef.get() : null;
        if (callback != null) {
            callback.onSuccess();
        }
        // The retry count is removed, not zeroed, so getRetryCount starts again from 0 on a later
        // failure.
        joinStates.put(groupId, STATE_JOINED);
        retryCounts.remove(groupId);
        // 发送加入成功事件
        EventBus.getDefault().post(new IMGroupEnterEvent(groupId, 0));
    }

    /**
     * Task
     */

    public static class JoinTask implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        String groupId;
        String message;
        WeakReference<V2TIMCallback> callbackRef;

        public JoinTask(String groupId, String message, V2TIMCallback callback) {
            this.groupId = groupId;
            this.message = message;
            this.callbackRef = new WeakReference<>(callback);
        }

        /**
         * Runs on the main handler. When IM is still not logged in, it reports -110 to the
         * singleton, which counts one failure and reschedules while attempts remain.
         */
        @Override
        public void run() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 82517, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // 检查是否已登录
            if (ImManager.isLoggedIn()) {
                // 已登录，直接加入群
                GroupJoinManager.getInstance().joinGroupNow(groupId, message, callbackRef.get());
            } else {
                // 未登录，处理错误
                GroupJoinManager.getInstance().onError(-110, "");
            }
        }
    }

    private GroupJoinManager() {
    }

    /**
     * The Holder class is initialized only on first access, and JVM class initialization
     * guarantees that happens exactly once, even across threads.
     */
    public static GroupJoinManager getInstance() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 82497, new Class[0], GroupJoinManager.class);
        if (proxy.isSupported) return (GroupJoinManager) proxy.result;
        return Holder.INSTANCE;
    }

    public static class Holder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static GroupJoinManager INSTANCE = new GroupJoinManager();
    }


    /**
     * 清除群聊
     *
     * @param groupId 群id
     */
    public void clearGroupData(final String groupId) {
        if (PatchProxy.proxy(new Object[]{groupId}, this, changeQuickRedirect, false, 82508, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("chatType", 3);
        bundle.putInt("group_id", NumberFormatUtil.getInstance().toInt(groupId));
        BroadcastSender.send(bundle, "action.close_interactive_mic");
        // The group id is parsed to an int both for the broadcast and for the cache key, while the
        // IM calls below keep the string form.
        WeApplicationContext.getInstance().groupInfoCache.remove(GroupBaseInfo.createMapKey(NumberFormatUtil.getInstance().toInt(groupId)));
        MessageSender.send(groupId, 3);
        // The IM group id is the number with the "circle" prefix. With clear set, the group's
        // message history is wiped, any pending join is cancelled and the state stored under the
        // prefixed id is removed.
        quitGroup2("circle" + groupId, null, true);// 并且离开IM群 删除消息
        // Resets the stored hint time for this group to 0.
        SpUtil.putLong(groupId + "PREF_GROUP_CP_HINT_TIME", 0);
    }

    public void clearKaiheiId() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 82511, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Clears both the preference and the in-memory copy, so getKaiheiId returns null until
        // setKaiheiId is called again.
        SpUtil.remove(LocalCacheKeys.deviceScopedKey("kaiheiId"));
        kaiheiId = null;
    }

    /**
     * 退出群
     *
     * @param clear    是否清空聊天数据
     */
    public void quitGroup2(String groupId, V2TIMCallback callback, boolean clear) {
        if (PatchProxy.proxy(new Object[]{groupId, callback, Byte.valueOf(clear ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 82507, new Class[]{String.class, V2TIMCallback.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The history wipe does not wait for a result; its outcome is only logged and does not
        // gate the quit below.
        if (clear) {
            V2TIMManager.getMessageManager().clearGroupHistoryMessage(groupId, new V2TIMCallback() {
                @Override
                public void onError(int i, final String s) {
                    if (PatchProxy.proxy(new Object[]{new Integer(i), s}, this, changeQuickRedirect, false, 82514, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    LogUtil.log("wx", "clearGroupHistoryMessage error:" + i + ", msg=" + s);
                }

                @Override
                public void onSuccess() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 82513, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    LogUtil.log("wx", "clearGroupHistoryMessage success");
                }
            });
        }

        // 如果有待执行的延时任务，移除它
        if (pendingJoinTask != null) {
            // Removing the task stops a delayed join from running after the leave. It is dropped
            // no matter which group it targets.
            WeApplicationContext.getInstance().mainHandler.removeCallbacks(pendingJoinTask);
            pendingJoinTask = null;
        }

        V2TIMManager.getInstance().quitGroup(groupId, new V2TIMCallback() {
            @Override
            public void onError(int i, String s) {
                if (PatchProxy.proxy(new Object[]{new Integer(i), s}, this, changeQuickRedirect, false, 82515, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Both quit outcomes clear the state, so isJoined returns false afterwards and a
                // later enterGroup starts with zero failures.
                joinStates.remove(groupId);
                retryCounts.remove(groupId);
                if (callback != null) {
                    callback.onError(i, s);
                }
            }

            @Override
            public void onSuccess() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 82516, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // 清除加入状态
                joinStates.remove(groupId);
                retryCounts.remove(groupId);
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
        // For ids starting with "kaihei", the remainder is sent with type 7; for example,
        // "kaihei123" gives "123". This happens as soon as the quit is requested, not after it
        // completes.
        if (groupId.startsWith("kaihei")) {
            MessageSender.send(groupId.replace("kaihei", ""), 7);
        }
    }

    /**
     * 缓存下  kaiheiId
     */
    public void setKaiheiId(String kaiheiId) {
        if (PatchProxy.proxy(new Object[]{kaiheiId}, this, changeQuickRedirect, false, 82510, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The memory and preference copies are updated together, so the value survives a restart
        // through the field initializer.
        this.kaiheiId = kaiheiId;
        SpUtil.putString(LocalCacheKeys.deviceScopedKey("kaiheiId"), kaiheiId);
    }

    /**
     * 立即加入群
     */
    private void joinGroupNow(String groupId, String message, V2TIMCallback callback) {
        if (PatchProxy.proxy(new Object[]{groupId, message, callback}, this, changeQuickRedirect, false, 82504, new Class[]{String.class, String.class, V2TIMCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        // The state is marked JOINING before the request goes out. The result arrives through this
        // object's callback methods.
        joinStates.put(groupId, STATE_JOINING);
        V2TIMManager.getInstance().joinGroup(groupId, message, this);
    }

    /**
     * 加入群，IM未登录时先登录再延时加入
     */
    public void enterGroup(String groupId, String message, V2TIMCallback callback) {
        if (PatchProxy.proxy(new Object[]{groupId, message, callback}, this, changeQuickRedirect, false, 82501, new Class[]{String.class, String.class, V2TIMCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        // The request is stored before any branch runs, so even the no-token path's onError(-111)
        // applies to this group and caller.
        saveJoinRequest(groupId, message, callback);

        // If IM is neither logged in nor logging in, this logs in and schedules the join, or
        // reports -111 when the token is empty. While a login is in progress, it only schedules
        // the join. When logged in, it joins at once.
        if (!ImManager.isLoggedIn() && !ImManager.isLoggingIn()) {
            final String token = UserSessionHelper.getToken();
            if (!TextUtils.isEmpty(token)) {
                ImManager.doLogin(UserSessionHelper.currentUid, token, false);
                // The join is not chained to the login finishing; it is checked on a timer by
                // JoinTask.
                scheduleJoin(groupId, message, callback);
            } else {
                onError(-111, "");
            }
        } else if (!ImManager.isLoggedIn()) {
            scheduleJoin(groupId, message, callback);
        } else {
            joinGroupNow(groupId, message, callback);
        }

    }

    /**
     * 处理群相关页面路由
     */
    public void registerRoutes(String scheme) {
        if (PatchProxy.proxy(new Object[]{scheme}, this, changeQuickRedirect, false, 82509, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Shows the scheme text as a toast, then finishes any open activity for each group-related
        // route listed below.
        AppCommonUtils.showToast(scheme);
        ActivityStack.finishActivity(RouteBuilder.build("/chat/groupCategory"));
        ActivityStack.finishActivity(RouteBuilder.build("/chat/groupCategoryChoose"));
        ActivityStack.finishActivity(RouteBuilder.build("/chat/groupDetail"));
        ActivityStack.finishActivity(RouteBuilder.build("/chat/groupMembers"));
        ActivityStack.finishActivity(RouteBuilder.build("/chat/group"));
        ActivityStack.finishActivity(RouteBuilder.build("/guild/detail"));
        ActivityStack.finishActivity(RouteBuilder.build("/chat/groupSetInfo"));
        ActivityStack.finishActivity(RouteBuilder.build("/chat/groupMemberManager"));
        ActivityStack.finishActivity(RouteBuilder.build("/chat/groupInvitationForInner"));
        ActivityStack.finishActivity(RouteBuilder.build("/chat/setGroupNameCardActivity"));
        ActivityStack.finishActivity(RouteBuilder.build("/chat/groupCreateInfoExt"));
    }

    /**
     * 判断指定群是否加入失败且重试次数已用尽
     *
     * @param roomId 群ID
     */
    public boolean isJoined(String roomId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{roomId}, this, changeQuickRedirect, false, 82505, new Class[]{String.class}, Boolean.TYPE);
        // Despite its name, this returns true only when the group's state is FAILED and its
        // failure count has reached 3. For example, after -111 it is true; after a success or any
        // quit it is false.
        return proxy.isSupported ? ((Boolean) proxy.result).booleanValue() : joinStates.containsKey(roomId) && joinStates.get(roomId) == STATE_FAILED && retryCounts.containsKey(roomId) && retryCounts.get(roomId) >= MAX_RETRY_COUNT;
    }


    /**
     * 去除加入状态和重试记录
     */
    public void removeGroupState(String id) {
        if (PatchProxy.proxy(new Object[]{id}, this, changeQuickRedirect, false, 82506, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Clears both maps, so the next failure for this group counts from 0 again.
        joinStates.remove(id);
        retryCounts.remove(id);
    }


    /**
     * 获取重试次数
     */
    private int getRetryCount(String groupId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{groupId}, this, changeQuickRedirect, false, 82503, new Class[]{String.class}, Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        // A group with no recorded failures counts as 0.
        int intValue = 0;
        if (retryCounts.containsKey(groupId)) {
            intValue = retryCounts.get(groupId).intValue();
        }
        return intValue;
    }


    /**
     * 开黑id
     */
    public String getKaiheiId() {
        // Returns the cached value, which is null if it was never set or has been cleared.
        return kaiheiId;
    }
}
