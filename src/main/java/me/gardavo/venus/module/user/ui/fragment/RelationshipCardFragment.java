package me.gardavo.venus.module.user.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import me.gardavo.one.R;
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.db.model.WEUserInfo;
import me.gardavo.venus.module.BaseFragment;

/**
 * The "挚友" tab of a personal page: the close relations of the user (the "user" argument), the
 * special ones first, each as its relation name and the friend's nickname.
 */
public class RelationshipCardFragment extends BaseFragment {
    private PersonTabRows rows;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_person_tab;
    }

    @Override
    protected void initView() {
        rows = new PersonTabRows(rootView);
        Bundle args = getArguments();
        WEUserInfo user = args == null ? null : (WEUserInfo) args.getSerializable("user");
        rows.clear();
        if (user == null) {
            rows.showEmpty("暂无挚友");
            return;
        }
        RequestBuilder builder = new RequestBuilder();
        builder.setMethod("user.relation.list");
        builder.addParam("v", "3.31");
        builder.addParam("uid", String.valueOf(user.getUid()));
        HttpClient.getInstance().request(builder, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject json, Object data) {
                JSONObject bean = json.getJSONObject("data");
                showRelations(bean == null ? null : bean.getJSONArray("specialRelations"),
                        bean == null ? null : bean.getJSONArray("userRelationInfos"));
            }

            @Override
            public void onFail(JSONObject json, int errorCode, String msg) {
                rows.showEmpty(msg);
            }
        }.useDependLifecycleOwner(true, this));
    }

    private void showRelations(JSONArray special, JSONArray others) {
        rows.clear();
        int shown = add(special) + add(others);
        if (shown == 0) {
            rows.showEmpty("暂无挚友");
        }
    }

    private int add(JSONArray relations) {
        if (relations == null) {
            return 0;
        }
        for (int i = 0; i < relations.size(); i++) {
            JSONObject relation = relations.getJSONObject(i);
            String name = relation.getString("relationName");
            rows.add(TextUtils.isEmpty(name) ? "挚友" : name, relation.getString("nickname"));
        }
        return relations.size();
    }
}
