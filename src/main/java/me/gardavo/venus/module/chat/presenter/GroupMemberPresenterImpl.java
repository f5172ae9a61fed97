/*
 * Carries out member list, kick, rank and search actions for the group member view. Requests go to
 * the chat endpoint. Their answers are dropped if the view is not a BaseActivity or that activity
 * is finishing or destroyed. loadMembers stores the group id that changeRole later sends, so a
 * rank change refers to the group loaded most recently. Search and addMember work only on the list
 * the view already holds, without a request.
 */
package me.gardavo.venus.module.chat.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.chat.contract.GroupMemberPresenter;
import app.chat.contract.GroupMemberView;
import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.chat.GroupMemberBean;
import me.gardavo.venus.base.model.chat.GroupRoleDetailBean;
import me.gardavo.venus.base.mvp.BasePresenterImpl;
import me.gardavo.venus.module.BaseActivity;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;

/**
 * Requests of the group member page: "group.chat.member.list" (a page of members after the ones loaded),
 * "group.chat.kick.member" (members out of a group), "team.car.kick.team.member" (out of a fleet; the answer
 * tells whether the fleet was disbanded) and "group.chat.member.rank.set" (a member's new rank). A search
 * filters the loaded members by nickname or uid.
 */
public class GroupMemberPresenterImpl extends BasePresenterImpl<GroupMemberView> implements GroupMemberPresenter {

    private static final int PAGE_SIZE = 20;

    /**
     * Set by loadMembers and read by changeRole; it stays 0 until loadMembers has run.
     */
    private int groupId;

    /** The page that the view is (its requests' answers are dropped once it ends). */
    private BaseActivity page() {
        // The view doubles as the HTTP context only when it is a BaseActivity; otherwise null is
        // used and pageGone reports true.
        return view instanceof BaseActivity ? (BaseActivity) view : null;
    }

    private boolean pageGone() {
        BaseActivity page = page();
        return page == null || page.isFinishing() || page.isDestroyed();
    }

    @Override
    public void loadMembers(int groupId, String sortOrder) {
        this.groupId = groupId;
        List<GroupMemberBean> loaded = view.getMembers();
        // An "up" load continues after the members already loaded: with 40 loaded it asks for
        // offset 40 and pageSize 20. Any other order, or a null list, starts at 0.
        int offset = "up".equals(sortOrder) && loaded != null ? loaded.size() : 0;
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setApiName("group.chat.member.list").setHost(AppConfig.ApiEndpoints.CHAT_ENDPOINT);
        builder.addParam("groupId", String.valueOf(groupId))
                .addParam("offset", String.valueOf(offset))
                .addParam("pageSize", String.valueOf(PAGE_SIZE));
        HttpClient.getInstance().request(builder, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                if (pageGone()) {
                    return;
                }
                // A response with no data object or no list array yields an empty list with code
                // 0.
                JSONObject body = response == null ? null : response.getJSONObject("data");
                JSONArray list = body == null ? null : body.getJSONArray("list");
                view.onMembersLoaded(0, null, list == null ? new ArrayList<>()
                        : JSON.parseArray(list.toJSONString(), GroupMemberBean.class));
            }

            @Override
            public void onFail(JSONObject response, int code, String message) throws Exception {
                if (pageGone()) {
                    return;
                }
                AppCommonUtils.showToast(message);
                // A failure is passed on with its code and message and a null list, after the
                // toast.
                view.onMembersLoaded(code, message, null);
            }
        }.useDependContext(true, page()));
    }

    @Override
    public void removeMember(int groupId, List<Integer> uids) {
        kick("group.chat.kick.member", "groupId", groupId, uids);
    }

    @Override
    public void removeMember(int groupId, String uid) {
        // The uid string is parsed first, so a non-numeric uid throws NumberFormatException and no
        // request is sent.
        kick("group.chat.kick.member", "groupId", groupId, Collections.singletonList(Integer.parseInt(uid)));
    }

    @Override
    public void removeFleetMember(int teamCarId, List<Integer> uids) {
        kick("team.car.kick.team.member", "teamCarId", teamCarId, uids);
    }

    private void kick(String method, String idName, int id, List<Integer> uids) {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setApiName(method).setHost(AppConfig.ApiEndpoints.CHAT_ENDPOINT);
        // The uids are joined with commas, so [3, 7] is sent as "3,7".
        builder.addParam(idName, String.valueOf(id)).addParam("uids", TextUtils.join(",", uids));
        HttpClient.getInstance().request(builder, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                if (pageGone()) {
                    return;
                }
                JSONObject body = response == null ? null : response.getJSONObject("data");
                // The presence of a "disband" key in the answer selects the delete path, which
                // reports whether the fleet was dissolved. Otherwise the view gets a copy of the
                // removed uids.
                if (body != null && body.containsKey("disband")) {
                    view.onDeleteResult(uids, body.getBooleanValue("disband"));
                } else {
                    view.onRemoveSuccess(new ArrayList<>(uids));
                }
            }

            @Override
            public void onFail(JSONObject response, int code, String message) throws Exception {
                // A failed kick only shows the message; the view gets no callback.
                AppCommonUtils.showToast(message);
            }
        }.useDependContext(true, page()).useLoading(true));
    }

    @Override
    public void searchMembers(List<GroupMemberBean> members, String key) {
        // An empty key restores the full list that was passed in.
        if (TextUtils.isEmpty(key)) {
            view.onMembersUpdated(members);
            return;
        }
        List<GroupMemberBean> found = new ArrayList<>();
        for (GroupMemberBean member : members) {
            // A member matches if its nickname contains the key (case-sensitive) or its uid equals
            // the key exactly. Key "12" matches nickname "a12b" and uid 12, but not uid 123.
            if ((member.nickname != null && member.nickname.contains(key)) || String.valueOf(member.uid).equals(key)) {
                found.add(member);
            }
        }
        view.onMembersUpdated(found);
    }

    @Override
    public void changeRole(int position, GroupRoleDetailBean newRole, int uid) {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setApiName("group.chat.member.rank.set").setHost(AppConfig.ApiEndpoints.CHAT_ENDPOINT);
        builder.addParam("groupId", String.valueOf(groupId)).addParam("uid", String.valueOf(uid))
                .addParam("groupRank", String.valueOf(newRole.roleId));
        HttpClient.getInstance().request(builder, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                if (pageGone()) {
                    return;
                }
                List<GroupMemberBean> members = view.getMembers();
                // The rank is written only if the slot still exists and still holds the same uid,
                // since the list may have changed while the request was in flight. The view is
                // refreshed either way.
                if (position >= 0 && position < members.size() && members.get(position).uid == uid) {
                    members.get(position).groupRank = newRole.roleId;
                }
                view.onMembersUpdated(members);
            }

            @Override
            public void onFail(JSONObject response, int code, String message) throws Exception {
                AppCommonUtils.showToast(message);
            }
        }.useDependContext(true, page()).useLoading(true));
    }

    /** A user who joined while the page is open goes to the end of the list, once. */
    @Override
    public void addMember(int groupType, int groupId, int groupRole, GroupMemberBean user) {
        List<GroupMemberBean> members = view.getMembers();
        // Looks for the uid among the loaded members; an existing uid returns early, so a repeated
        // join adds nothing and triggers no refresh.
        for (GroupMemberBean member : members) {
            if (member.uid == user.uid) {
                return;
            }
        }
        members.add(user);
        view.onMembersUpdated(members);
    }
}
