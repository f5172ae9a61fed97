/*
 * Checks a phone's SMS code with the server and passes the outcome to a page. The page is the
 * object given to setPresenter, or else whichever top activity of ActivityStack implements
 * WeUserContract.WeUserPresenter at the moment it is needed. showWeUserResult sends
 * phone.code.verify and reports back through the page's showWeUserList, either as status 0 with
 * the parsed accounts and loginToken, or as a nonzero failure code with its message.
 */
package me.gardavo.venus.module.user.presenter;

import android.app.Activity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import ActivityManager2.ActivityStack;
import app.bbs.mvp.WeUserContract;
import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.db.model.WEUserInfo;

/**
 * The phone check page's presenter: checks the SMS code of the phone with the server and hands
 * the page the accounts of that phone (none: the phone registers) with the answer's login token.
 */
public class WeUserPresenterImpl implements WeUserContract.WeUserView {
    private WeUserContract.WeUserPresenter page;

    @Override
    public void setPresenter(Object page) {
        // Objects of any other type are ignored, so a page set earlier stays in place.
        if (page instanceof WeUserContract.WeUserPresenter) {
            this.page = (WeUserContract.WeUserPresenter) page;
        }
    }

    @Override
    public void showWeUserResult(String code, String phone) {
        WeUserContract.WeUserPresenter target = page();
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod("phone.code.verify");
        // Spaces are stripped, so "123 456" goes out as "123456"; a null phone is sent as an empty
        // string.
        builder.addParam("phone", phone == null ? "" : phone.replace(" ", ""));
        builder.addParam("Code", code);
        // With no page at hand, the area code falls back to "86".
        builder.addParam("areaCode", target == null ? "86" : target.getWeUserId());
        builder.addParam("type", "phone_login_sms");
        builder.addParam("v", "12.19");
        HttpClient.getInstance().request(builder, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                List<WEUserInfo> users = new ArrayList<>();
                // Only a JSONArray under "data" yields accounts; a null response or any other
                // shape gives an empty list, still reported as success.
                Object raw = response == null ? null : response.get("data");
                if (raw instanceof JSONArray) {
                    users.addAll(((JSONArray) raw).toJavaList(WEUserInfo.class));
                }
                // The page is looked up again here because it may have changed while the request
                // was in flight; with no page, the answer is dropped.
                WeUserContract.WeUserPresenter p = page();
                if (p != null) {
                    p.showWeUserList(0, null, users, response == null ? null : response.getString("loginToken"));
                }
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) throws Exception {
                WeUserContract.WeUserPresenter p = page();
                if (p != null) {
                    // Success reports 0, so a failure code of 0 is turned into -1 to keep the two
                    // apart; other codes, e.g. 500, pass through unchanged.
                    p.showWeUserList(code == 0 ? -1 : code, msg, null, null);
                }
            }
        });
    }

    /**
     * The field set by setPresenter wins; otherwise the top activity is used if it implements the
     * page interface, else null, which callers skip.
     */
    private WeUserContract.WeUserPresenter page() {
        if (page != null) {
            return page;
        }
        Activity top = ActivityStack.getTopActivity();
        return top instanceof WeUserContract.WeUserPresenter ? (WeUserContract.WeUserPresenter) top : null;
    }
}
