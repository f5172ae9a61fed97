/*
 * Connects a group-chat settings screen to the backend. Most overridden methods build a
 * RequestBuilder with an API name, the base URL host and parameters, send it through the
 * HttpClient singleton, and on success or failure call back into the object held in view or show
 * an error toast. The detail request stores the parsed GroupDetailFullBean in groupDetail, and the
 * private getters read that state later. A member lookup through the Tencent IM group manager
 * stores the first returned member in memberInfo. Most methods first ask PatchProxy whether a
 * patch replaces them and return early when it does.
 */
package me.gardavo.venus.module.chat.presenter;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

import app.chat.contract.GroupDetailContract;
import grouptype.GroupDisbandType;
import grouptype.GroupExitType;
import me.venus.WeApplicationContext;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.RequestContext;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.chat.GroupDetailFansConfig;
import me.gardavo.venus.base.model.chat.GroupDetailFullBean;
import me.gardavo.venus.base.model.user.GroupShowEvent;
import me.venus.base.util.AppConfig;
import me.gardavo.venus.base.util.ToastUtil;
import me.gardavo.venus.db.model.GroupBaseInfo;
import me.gardavo.venus.module.common.helper.UserSessionHelper;

import one.cb.EditNameCardActivity;
import org.greenrobot.eventbus.EventBus;
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder;
import role.GroupRole;

/**
 * Implements GroupDetailView, but it does the request work and pushes results to a
 * GroupDetailPresenter. That object supplies the context, group id and notice, and receives every
 * outcome.
 */
public class GroupManagePresenter implements GroupDetailContract.GroupDetailView {
/**
 * Passed to each PatchProxy.proxy call in the outer class. Each anonymous callback declares its
 * own static field with this name, which shadows this one inside that callback.
 */
public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The other side of the contract, set once in the constructor. Callbacks run later and read
     * it, so it must still be usable when a response arrives.
     */
    private GroupDetailContract.GroupDetailPresenter view;
    /**
     * Null until showGroupName succeeds, and null again if the response data does not parse. Every
     * getter below checks for null and falls back instead of throwing.
     */
    private GroupDetailFullBean groupDetail;

    /**
     * Registers this object with the given collaborator straight away, so it can call back into
     * this instance before any request is sent.
     */
    public GroupManagePresenter(GroupDetailContract.GroupDetailPresenter view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void start() {

    }

/**
 * Holds the last member returned by the IM lookup in showAnnounce. An empty or null lookup result
 * leaves the previous value in place.
 */
private V2TIMGroupMemberFullInfo memberInfo;

    /**
     * Returns null when the detail or its groupChatBasicInfo is not loaded yet, so callers must
     * handle a missing name.
     */
    private String getGroupName() {
        GroupDetailFullBean bean = groupDetail;
        if (bean != null) {
            GroupBaseInfo groupChatBasicInfo = bean.groupChatBasicInfo;
            if (groupChatBasicInfo != null) {
                return groupChatBasicInfo.groupName;
            }
        }
        return null;
    }

    /**
     * groupType starts at 0, so before details load, or without basic info, the result is
     * GroupBaseInfo.getTypeName(0).
     */
    private String getGroupTypeName() {
        int groupType = 0;
        // When PatchProxy reports isSupported, a patch has already produced the result and the
        // method returns it as is. Otherwise the normal body below runs. Every guarded method in
        // this class follows this pattern.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84193, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        GroupDetailFullBean bean = groupDetail;
        if (bean != null) {
            GroupBaseInfo groupChatBasicInfo = bean.groupChatBasicInfo;
            if (groupChatBasicInfo != null) {
                groupType = groupChatBasicInfo.groupType;
            }
        }
        return GroupBaseInfo.getTypeName(groupType);
    }

    /**
     * Concatenating with an empty string turns the numeric tribeId into text, for example 42
     * becomes "42". The method returns null only when the detail or its tribeInfo is missing.
     */
    private String getTribeId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84194, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        GroupDetailFullBean bean = groupDetail;
        if (bean != null && bean.tribeInfo != null) {
            return "" + groupDetail.tribeInfo.tribeId;
        }
        return null;
    }

    /**
     * Same null rules as getTribeId. The concatenation turns the tribe name into a String whatever
     * its declared type is.
     */
    private String getTribeName() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84195, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        GroupDetailFullBean bean = groupDetail;
        if (bean != null && bean.tribeInfo != null) {
            return "" + groupDetail.tribeInfo.tribeName;
        }
        return null;
    }

    /**
     * Maps groupRank 1, 2 and 100 to three fixed labels. A null detail and every other rank value
     * get the same fourth label, so rank 0 and rank 5 are shown alike.
     */
    private String getRankName() {
        GroupDetailFullBean bean = groupDetail;
        if (bean == null) {
            return "\u666e\u901a\u6210\u5458";
        }
        int groupRank = bean.groupRank;
        if (groupRank == 1) {
            return "\u7fa4\u4e3b";
        }
        if (groupRank == 2) {
            return "\u7fa4\u7ba1\u7406";
        }
        if (groupRank == 100) {
            return "\u6e38\u5ba2";
        }
        return "\u666e\u901a\u6210\u5458";
    }


    @Override
    public void onDestroy() {

    }


    /**
     * Despite its name, this sends the group message setting: isDnd goes out as groupMsgSetting.
     * On success it updates the locally cached group and then tells the view to update its mute
     * state.
     */
    @Override
    public void showDetailError(final int isDnd, final String groupId) {
        if (PatchProxy.proxy(new Object[]{new Integer(isDnd), groupId}, this, changeQuickRedirect, false, 84191, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        RequestBuilder builder = new RequestBuilder();
        builder.put("groupId", groupId)
                .put("groupMsgSetting", String.valueOf(isDnd))
                .put("v", "2.18");
        // The API name and host are set after the parameters. The builder collects all of them
        // before send, so this order does not change the request.
        builder.setApiName("group.chat.member.group.setting").host(AppConfig.ApiEndpoints.baseUrl);
        HttpClient.getInstance().send(builder,new ResponseCallback(){
public static ChangeQuickRedirect changeQuickRedirect;

            public void onSuccess(JSONObject response,Object m) throws Exception {
                if (PatchProxy.proxy(new Object[]{response,m}, this, changeQuickRedirect, false, 84209, new Class[]{JSONObject.class,Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The cache key comes from createMapKey(groupId), using the groupId captured from
                // the outer call. If no cached entry exists, the server change still stands, but
                // nothing is saved locally and the view is not notified.
                GroupBaseInfo newInfo = (GroupBaseInfo) WeApplicationContext.getInstance().groupCache.get(GroupBaseInfo.createMapKey(groupId));
                if (null != newInfo) {
                    newInfo.groupMsgSetting = isDnd;
                    // The cached object is changed and saved before view.requestMute runs. Any
                    // cache read triggered by the view therefore already sees the new setting.
                    UserSessionHelper.saveGroupInfoWithTime(newInfo, 0L);
                    view.requestMute(isDnd);
                }
            }

            public void onFail(JSONObject response,int code,String msg) throws Exception {
                if (PatchProxy.proxy(new Object[]{response,new Integer(code),msg}, this, changeQuickRedirect, false, 84210, new Class[]{JSONObject.class,Integer.TYPE,String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // On failure only the server message is shown. The cache and the view keep the old
                // setting.
                ToastUtil.showError(msg);
            }
        }.useDependContext(true, view.getContext()).useLoading(true));
    }

    /**
     * Only groupId2 is sent to group.chat.show.detail.info as groupId. A successful response
     * replaces groupDetail and then passes it to the view together with the caller's rank.
     */
    @Override
    public void showGroupName(String groupId, String groupId2) {
        if (PatchProxy.proxy(new Object[]{groupId, groupId2}, this, changeQuickRedirect, false, 84190, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        RequestBuilder builder = new RequestBuilder();
        builder.setApiName("group.chat.show.detail.info").host(AppConfig.ApiEndpoints.baseUrl).put("v", "2.20");
        builder.put("groupId", groupId2);
        HttpClient.getInstance().send(builder, new ResponseCallback(){
public static ChangeQuickRedirect changeQuickRedirect;

            public void onSuccess(JSONObject response,Object m) throws Exception {
                if (PatchProxy.proxy(new Object[]{response,m}, this, changeQuickRedirect, false, 84204, new Class[]{JSONObject.class,Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Only the "data" string of the response is parsed. The anonymous TypeReference
                // gives fastjson the target type.
                GroupDetailFullBean groupDetail2 = JSON.parseObject(response.getString("data"), new TypeReference<GroupDetailFullBean>() {
                });
                // The field is assigned before showDetail runs, so code reached from showDetail
                // can already use the getters on the new data.
                groupDetail = groupDetail2;
                // When parsing yields null, the view still gets a call, with a null detail and
                // GroupRole.MEMBER.value as the rank, so it must accept a null bean.
                view.showDetail(groupDetail2, groupDetail2 == null ? GroupRole.MEMBER.value : groupDetail2.groupRank);
            }

            public void onFail(JSONObject response,int code,String msg) throws Exception {
                if (PatchProxy.proxy(new Object[]{response,new Integer(code),msg}, this, changeQuickRedirect, false, 84205, new Class[]{JSONObject.class,Integer.TYPE,String.class}, Void.TYPE).isSupported) {
                    return;
                }
                ToastUtil.showError(msg);
            }
        }.useDependContext(true, view.getContext()).useLoading(true));
    }

    /**
     * Asks the IM SDK for one member of one group. The first argument is the single user id in the
     * list. The IM group id is "circle" plus groupId2, so groupId2 "123" looks up group
     * "circle123".
     */
    @Override
    public void showAnnounce(String groupId, String groupId2) {
        if (PatchProxy.proxy(new Object[]{groupId, groupId2}, this, changeQuickRedirect, false, 84200, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        List<String> uid = new ArrayList<>();
        uid.add(groupId);
        V2TIMManager.getGroupManager().getGroupMembersInfo("circle" + groupId2, uid, new V2TIMValueCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;


            public void onMemberInfoLoaded(List<V2TIMGroupMemberFullInfo> v2TIMGroupMemberFullInfos) {
                if (PatchProxy.proxy(new Object[]{v2TIMGroupMemberFullInfos}, this, changeQuickRedirect, false, 84219, new Class[]{List.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A null or empty result returns quietly, so the view is not told about a member
                // and memberInfo keeps its old value.
                if (null == v2TIMGroupMemberFullInfos || v2TIMGroupMemberFullInfos.isEmpty()) {
                    return;
                }
                // Only the first entry is used, because the request asked for exactly one user id.
                memberInfo = v2TIMGroupMemberFullInfos.get(0);
                view.setMemberInfo(memberInfo);
            }

            public void onError(int code, String msg) {

            }

            // The untyped SDK success result is cast to a List and handled by onMemberInfoLoaded.
            // Any other result type would throw a ClassCastException here.
            public void onSuccess(Object m) {
                if (PatchProxy.proxy(new Object[]{m}, this, changeQuickRedirect, false, 84220, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                onMemberInfoLoaded((List) m);
            }
        });
    }


    /**
     * The circle id comes from view.getGroupId(), not from a parameter. The flag is sent as text,
     * so 1 becomes "1".
     */
    @Override
    public void showMemberCount(final int ishow) {
        if (PatchProxy.proxy(new Object[]{new Integer(ishow)}, this, changeQuickRedirect, false, 84198, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        RequestBuilder builder = new RequestBuilder();
        builder.put("circle_id", view.getGroupId());
        builder.put("is_show", "" + ishow);
        builder.setApiName("circle.join.show").host(AppConfig.ApiEndpoints.baseUrl);
        HttpClient.getInstance().send(builder, new ResponseCallback(){
public static ChangeQuickRedirect changeQuickRedirect;

            public void onSuccess(JSONObject response,Object m) {
                if (PatchProxy.proxy(new Object[]{response,m}, this, changeQuickRedirect, false, 84215, new Class[]{JSONObject.class,Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The response body is ignored. Success only posts a GroupShowEvent on the default
                // EventBus, so subscribers, not this view, react to the change.
                EventBus.getDefault().post(new GroupShowEvent());
            }

            public void onFail(JSONObject response,int code,String msg) {
                if (PatchProxy.proxy(new Object[]{response,new Integer(code),msg}, this, changeQuickRedirect, false, 84216, new Class[]{JSONObject.class,Integer.TYPE,String.class}, Void.TYPE).isSupported) {
                    return;
                }
                ToastUtil.showError(msg);
            }
        }.useDependContext(true, view.getContext()).useLoading(true));
    }


    /**
     * Sends the new join type for the group. On success the view gets the requested joinType, not
     * a value read from the response.
     */
    @Override
    public void showRoleChange(final int joinType, String groupId) {
        if (PatchProxy.proxy(new Object[]{new Integer(joinType), groupId}, this, changeQuickRedirect, false, 84201, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        RequestBuilder builder = new RequestBuilder();
        builder.setApiName("group.chat.join.type.update").host(AppConfig.ApiEndpoints.baseUrl);
        builder.put("groupId", groupId)
                .put("joinType", String.valueOf(joinType))
                .put("v", "2.24");
        HttpClient.getInstance().send(builder, new ResponseCallback(){
public static ChangeQuickRedirect changeQuickRedirect;

            public void onSuccess(JSONObject response,Object m) throws Exception {
                if (PatchProxy.proxy(new Object[]{response,m}, this, changeQuickRedirect, false, 84221, new Class[]{JSONObject.class,Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                view.changeRole(joinType);
            }

            public void onFail(JSONObject response,int code,String msg) throws Exception {
                if (PatchProxy.proxy(new Object[]{response,new Integer(code),msg}, this, changeQuickRedirect, false, 84222, new Class[]{JSONObject.class,Integer.TYPE,String.class}, Void.TYPE).isSupported) {
                    return;
                }
                ToastUtil.showError(msg);
            }
        }.useDependContext(true, view.getContext()).useLoading(true));
    }

    /**
     * status is final because the success callback reads it after the request completes.
     */
    @Override
    public void showFansStatus(final int isFans, String groupId) {
        final int status;
        if (PatchProxy.proxy(new Object[]{new Integer(isFans), groupId}, this, changeQuickRedirect, false, 84202, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        RequestBuilder builder = new RequestBuilder();
        builder.setApiName("group.chat.guest.allow").host(AppConfig.ApiEndpoints.baseUrl);
        // The requested guest setting is the inverse of the current one
        if (isFans == 1) {
            status = 0;
        } else {
            status = 1;
        }
        // Example: isFans 1 sends guestAllow "0", while 0, 2 or any other value sends "1".
        builder.put("groupId", groupId)
                .put("guestAllow", String.valueOf(status))
                .put("v", "2.24");
        HttpClient.getInstance().send(builder, new ResponseCallback(){
public static ChangeQuickRedirect changeQuickRedirect;

            public void onSuccess(JSONObject response,Object m) throws Exception {
                if (PatchProxy.proxy(new Object[]{response,m}, this, changeQuickRedirect, false, 84223, new Class[]{JSONObject.class,Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Success reports code 0, an empty message and the value that was sent.
                view.joinGroup(0, "", status);
            }

            public void onFail(JSONObject response,int code,String msg) throws Exception {
                if (PatchProxy.proxy(new Object[]{response,new Integer(code),msg}, this, changeQuickRedirect, false, 84224, new Class[]{JSONObject.class,Integer.TYPE,String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Failure reports the server code and message with status -1, so the view can tell
                // a failure from the values 0 and 1. A toast follows.
                view.joinGroup(code, msg, -1);
                ToastUtil.showError(msg);
            }
        }.useDependContext(true, view.getContext()).useLoading(true));
    }

    /**
     * Loads the fans join settings for the view's current group. The outcome always reaches
     * view.setFansConfig: the parsed config on success, null on failure.
     */
    @Override
    public void refreshDetail() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84203, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        RequestBuilder builder = new RequestBuilder();
        builder.setApiName("group.chat.fans.group.join.setting.get").host(AppConfig.ApiEndpoints.baseUrl);
        builder.put("groupId", view.getGroupId());
        builder.put("v", "4.38");
        HttpClient.getInstance().send(builder, new ResponseCallback(){
public static ChangeQuickRedirect changeQuickRedirect;

            public void handleFansConfig(JSONObject response, GroupDetailFansConfig fans) throws Exception {
                if (PatchProxy.proxy(new Object[]{response, fans}, this, changeQuickRedirect, false, 84206, new Class[]{JSONObject.class, GroupDetailFansConfig.class}, Void.TYPE).isSupported) {
                    return;
                }
                view.setFansConfig(fans);
            }

            public void onSuccess(JSONObject response, Object arg) throws Exception {
                if (PatchProxy.proxy(new Object[]{response, arg}, this, changeQuickRedirect, false, 84208, new Class[]{JSONObject.class, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Assumes the callback framework delivers the second argument as a
                // GroupDetailFansConfig or null. Any other type would throw a ClassCastException
                // before the view is updated.
                handleFansConfig(response, (GroupDetailFansConfig) arg);
            }

            public void onFail(JSONObject response, int errCode, String errMsg) throws Exception {
                if (PatchProxy.proxy(new Object[]{response, new Integer(errCode), errMsg}, this, changeQuickRedirect, false, 84207, new Class[]{JSONObject.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // No toast on failure. The view gets null and must treat it as "no config".
                view.setFansConfig(null);
            }
        }.useDependContext(true, view.getContext()).useLoading(true));
    }

    /**
     * Asks the server to disband the group with the owner-dissolve type. On success the view
     * reloads its detail instead of this class changing any local state.
     */
    @Override
    public void onEventDissolveGroup(final String groupId) {
        if (PatchProxy.proxy(new Object[]{groupId}, this, changeQuickRedirect, false, 84196, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        RequestBuilder builder = new RequestBuilder();
        builder.put("groupId", groupId)
                .put("disbandType", "" + GroupDisbandType.ownerDissolve.value)
                .put("v", "2.18");
        builder.setApiName("group.chat.disband.group").host(AppConfig.ApiEndpoints.baseUrl);
        HttpClient.getInstance().send(builder, new ResponseCallback(){
public static ChangeQuickRedirect changeQuickRedirect;

            public void onSuccess(JSONObject response,Object m) throws Exception {
                if (PatchProxy.proxy(new Object[]{response,m}, this, changeQuickRedirect, false, 84213, new Class[]{JSONObject.class,Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                view.loadDetail();
            }

            public void onFail(JSONObject response,int code,String msg) throws Exception {
                if (PatchProxy.proxy(new Object[]{response,new Integer(code),msg}, this, changeQuickRedirect, false, 84214, new Class[]{JSONObject.class,Integer.TYPE,String.class}, Void.TYPE).isSupported) {
                    return;
                }
                ToastUtil.showError(msg);
            }
        }.useDependContext(true, view.getContext()).useLoading(true));
    }

    /**
     * Removes only the signed-in user from the group: exitUids comes from
     * UserSessionHelper.getUidString() and exitType is exitSelf.
     */
    @Override
    public void onEventExitGroup(String groupId) {
        if (PatchProxy.proxy(new Object[]{groupId}, this, changeQuickRedirect, false, 84192, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        RequestBuilder builder = new RequestBuilder();
        builder.put("groupId", groupId)
                .put("exitType", "" + GroupExitType.exitSelf.value)
                .put("exitUids", UserSessionHelper.getUidString())
                .put("v", "2.18");
        builder.setApiName("group.chat.user.exit.group").host(AppConfig.ApiEndpoints.baseUrl);
        HttpClient.getInstance().send(builder, new ResponseCallback(){
public static ChangeQuickRedirect changeQuickRedirect;

            public void onSuccess(JSONObject response,Object m) throws Exception {
                if (PatchProxy.proxy(new Object[]{response,m}, this, changeQuickRedirect, false, 84211, new Class[]{JSONObject.class,Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The local state is left alone here. The view's onGroupExited handles whatever
                // follows the exit.
                view.onGroupExited();
            }

            public void onFail(JSONObject response,int code,String msg) throws Exception {
                if (PatchProxy.proxy(new Object[]{response,new Integer(code),msg}, this, changeQuickRedirect, false, 84212, new Class[]{JSONObject.class,Integer.TYPE,String.class}, Void.TYPE).isSupported) {
                    return;
                }
                ToastUtil.showError(msg);
            }
        }.useDependContext(true, view.getContext()).useLoading(true));
    }

    /**
     * Makes no request. It opens EditNameCardActivity with the given id and the current value from
     * view.getGroupNotice() as the old name card.
     */
    @Override
    public void onEventNameCard(String encodeId) {
        if (PatchProxy.proxy(new Object[]{encodeId}, this, changeQuickRedirect, false, 84197, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        Intent intent = new Intent(view.getContext(), EditNameCardActivity.class);
        intent.putExtra("INTENT_CIRCLE_ID", encodeId);
        intent.putExtra("INTENT_CIRCLE_OLD_NAME_CARD", view.getGroupNotice());
        // The result returns to the context's onActivityResult under request code 10001, so that
        // handler must check the same code. getContext() must return a type that has
        // startActivityForResult.
        view.getContext().startActivityForResult(intent, 10001);
    }

    /**
     * Unlinks the chat room groupId2 from group groupId with source "2". Both outcomes go through
     * view.updateNameCard, keyed by groupId2 and with no toast. Success passes code 0 and a null
     * message, and failure passes the server's code and message.
     */
    @Override
    public void showApplyResult(RequestContext requestContext, String groupId, final String groupId2) {
        if (PatchProxy.proxy(new Object[]{requestContext, groupId, groupId2}, this, changeQuickRedirect, false, 84199, new Class[]{RequestContext.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        RequestBuilder builder = new RequestBuilder();
        builder.setApiName("chatroom.unlink.groupchat").host(AppConfig.ApiEndpoints.baseUrl).put("groupId", groupId).put("roomId", groupId2)
                .put("source", "2");
        builder.put("v", "2.20");
        HttpClient.getInstance().send(builder, new ResponseCallback(){
public static ChangeQuickRedirect changeQuickRedirect;

            public void onSuccess(JSONObject response,Object m) throws Exception {
                if (PatchProxy.proxy(new Object[]{response,m}, this, changeQuickRedirect, false, 84217, new Class[]{JSONObject.class,Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                view.updateNameCard(0, null, groupId2);
            }

            public void onFail(JSONObject response,int code,String msg) throws Exception {
                if (PatchProxy.proxy(new Object[]{response,new Integer(code),msg}, this, changeQuickRedirect, false, 84218, new Class[]{JSONObject.class,Integer.TYPE,String.class}, Void.TYPE).isSupported) {
                    return;
                }
                view.updateNameCard(code, msg, groupId2);
            }
        }.useLoading(false).useDependContext(true, requestContext));
    }
}
