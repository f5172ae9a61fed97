/*
 * Gets the user into a group chat, asking the server first when needed. A caller sets the group
 * info and source with setGroupInfo or setup, then calls enterGroup or applyJoinGroup, and both do
 * nothing while the group info is null. enterGroup opens the chat at once for a member or a cached
 * group, and otherwise sends a guest-entry request first. applyJoinGroup sends a join application
 * and falls back to enterGroup on one error code. Successful paths end in openGroupChat, which
 * routes to the group chat page and adds tribe extras when called from a tribe detail page.
 */
package me.venus.module.chat.helper;

import com.alibaba.fastjson.JSONObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.lang.ref.SoftReference;

import me.venus.WeApplicationContext;
import me.gardavo.venus.base.http_v2.BrIdNames;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.bbs.event.RefreshApplyJoinGroupEvent;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;
import me.venus.base.util.RouteBuilder;
import me.gardavo.venus.db.model.GroupBaseInfo;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.lib.log.Analytics;
import com.therouter.TheRouter;
import com.therouter.router.Navigator;
import org.greenrobot.eventbus.EventBus;

import callback.TribeViewCallback;
import request.ChatRequestBuilder;

public class GroupJoinHelper {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set by setGroupInfo; while it is null, enterGroup, applyJoinGroup and openGroupChat send
     * nothing and navigate nowhere.
     */
    GroupBaseInfo groupInfo;
    /**
     * Soft reference to the caller's activity. It is read when routing, when checking isFinishing
     * in the callbacks, and when passed along with each request.
     */
    SoftReference<BaseActivity> activityRef;
    /**
     * Passed to Analytics.recordSource each time the group chat is opened.
     */
    String source;

    public GroupJoinHelper(BaseActivity activity) {
        this.activityRef = new SoftReference<>(activity);
    }

    private void openGroupChat() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 82932, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.groupInfo != null) {
            // Recorded on every opening, including openings reached through error code 1911 in the
            // guest-entry callback.
            Analytics.getInstance().recordSource(this.source);
            Navigator navigator = TheRouter.build("/chat/group")
                    .withString("group_id", String.valueOf(this.groupInfo.groupId))
                    .withString("room_game_name", this.groupInfo.groupName);
            // Opened from the tribe detail page: pass the tribe context along
            if (RouteBuilder.matchesRoute(this.activityRef.get(), "/tribes/detail")) {
                // An activity on the tribe detail route must implement
                // TribeViewCallback, or these casts throw ClassCastException.
                navigator.withString("source", ((TribeViewCallback) this.activityRef.get()).getSource());
                navigator.withString("tribeId", ((TribeViewCallback) this.activityRef.get()).getTribeId());
                navigator.withString("tribeName", ((TribeViewCallback) this.activityRef.get()).getTribeName());
            }
            navigator.navigation();
        }
    }

    public void enterGroup() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 82930, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.groupInfo != null) {
            // The cache key is built from the id as text, so groupId 42 is looked up as
            // createMapKey("42"); any cached entry counts as membership.
            GroupBaseInfo baseInfo = (GroupBaseInfo) WeApplicationContext.getInstance().cache.get(GroupBaseInfo.createMapKey("" + this.groupInfo.groupId));
            // Either sign of membership skips the network and opens the chat directly.
            if (this.groupInfo.haveJoin == 1 || baseInfo != null) {
                openGroupChat();
                return;
            }
            // Not a member yet: enter as a guest first
            ChatRequestBuilder builder = new ChatRequestBuilder();
            builder.setMethod("group.chat.guest.enter").setEndpoint(AppConfig.ApiEndpoints.MAIN);
            builder.addParam("groupId", "" + this.groupInfo.groupId);
            builder.addParam("v", "2.24");
            HttpClient.getInstance().request(builder, new ResponseCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onFail(JSONObject json, int i, String str) throws Exception {
                    if (PatchProxy.proxy(new Object[]{json, new Integer(i), str}, this, changeQuickRedirect, false, 82935, new Class[]{JSONObject.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Code 1911 still opens the chat, as if entry had succeeded; any other failure
                    // only shows the server's message.
                    if (i == 1911) {
                        GroupJoinHelper.this.openGroupChat();
                    } else {
                        AppCommonUtils.showToast(str);
                    }
                }

                @Override
                public void onSuccess(JSONObject json, Object obj) throws Exception {
                    if (PatchProxy.proxy(new Object[]{json, obj}, this, changeQuickRedirect, false, 82934, new Class[]{JSONObject.class, Object.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Nothing happens if the activity is finishing when the reply arrives.
                    if (GroupJoinHelper.this.activityRef.get().isFinishing()) {
                        return;
                    }
                    // The shared groupInfo is changed in place: myUid takes the session's current
                    // uid before the object goes to handleNewCircleInfo and is then used to open
                    // the chat.
                    GroupJoinHelper.this.groupInfo.myUid = UserSessionHelper.currentUid;
                    GroupBaseInfo.handleNewCircleInfo(GroupJoinHelper.this.groupInfo);
                    GroupJoinHelper.this.openGroupChat();
                }
            }.useDependContext(true, this.activityRef.get()).useLoading(true));
        }
    }

    /**
     * Must run before enterGroup or applyJoinGroup. It replaces both fields, and enterGroup later
     * changes this same info object in place.
     */
    public void setGroupInfo(GroupBaseInfo info, String source) {
        this.groupInfo = info;
        this.source = source;
    }

    /** setGroupInfo, under the name the fleet page (FleetDetailActivity) calls it by. */
    public void setup(GroupBaseInfo info, String source) {
        setGroupInfo(info, source);
    }

    public void applyJoinGroup(BrIdNames brIdNames) {
        if (PatchProxy.proxy(new Object[]{brIdNames}, this, changeQuickRedirect, false, 82931, new Class[]{BrIdNames.class}, Void.TYPE).isSupported) {
            return;
        }
        if (this.groupInfo != null) {
            ChatRequestBuilder builder = new ChatRequestBuilder();
            builder.setMethod("group.chat.join.apply").setEndpoint(AppConfig.ApiEndpoints.MAIN);
            builder.addParam("groupId", "" + this.groupInfo.groupId);
            builder.addParam("type", "4");
            builder.addParam("v", "2.24");

            // Final copy captured by the anonymous callback; it may be null, so every use of it is
            // guarded.
            final BrIdNames resultCallback = brIdNames;
            HttpClient.getInstance().request(builder, new ResponseCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onFail(JSONObject json, int i, String str) throws Exception {
                    if (PatchProxy.proxy(new Object[]{json, new Integer(i), str}, this, changeQuickRedirect, false, 82937, new Class[]{JSONObject.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // On code 1913 the helper falls back to enterGroup, which may open the chat
                    // directly or start its own guest-entry request.
                    if (i == 1913) {
                        GroupJoinHelper.this.enterGroup();
                    } else {
                        AppCommonUtils.showToast(str);
                    }
                    // The callback hears of every failure, 1913 included, with the code, the
                    // message and a null third argument. For 1913 it runs before any request
                    // started by enterGroup has replied.
                    if (resultCallback != null) {
                        resultCallback.onResult(i, str, null);
                    }
                }

                @Override
                public void onSuccess(JSONObject json, Object obj) throws Exception {
                    if (PatchProxy.proxy(new Object[]{json, obj}, this, changeQuickRedirect, false, 82936, new Class[]{JSONObject.class, Object.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // A finishing activity suppresses the callback, the toast and the refresh
                    // event alike.
                    if (GroupJoinHelper.this.activityRef.get().isFinishing()) {
                        return;
                    }
                    // Success reaches the callback as code 0 with a null message; without a
                    // callback a success toast is shown instead.
                    if (resultCallback != null) {
                        resultCallback.onResult(0, null, null);
                    } else {
                        AppCommonUtils.showToast("申请加群成功");
                    }
                    // Posted to the default EventBus on every success that gets this far, so its
                    // subscribers hear of it whether or not a callback was given.
                    EventBus.getDefault().post(new RefreshApplyJoinGroupEvent());
                }
            }.useDependContext(true, this.activityRef.get()).useLoading(true));
        }
    }
}
