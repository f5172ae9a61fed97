/*
 * Holds the selected tab of a two-tab user list and loads that tab's users. Tab clicks go through
 * select, which ignores a click on the tab already shown; otherwise it sets tab and calls load.
 * load reads tab to choose the API method and adds source and address when they are set. setSource
 * and setAddress must therefore run before init for the first request to carry them. Results go to
 * users and to the refresh state.
 */
package me.gardavo.venus.module.app.vm;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel;

/**
 * The newly-rich page's data: its two tabs, the newly rich (new.rich.list, the recharge tab) and
 * their rank (new.rich.great.list), each loaded when chosen; the route's source and address go
 * with each request.
 */
public class NewlyRichVM extends BaseDefineViewModel {

    public static final int TAB_RECHARGE = 0;
    public static final int TAB_RANK = 1;

    /**
     * Starts at TAB_RECHARGE, so the first load from init uses new.rich.list.
     */
    public final MutableLiveData<Integer> tab = new MutableLiveData<>(TAB_RECHARGE);
    public final MutableLiveData<List<JSONObject>> users = new MutableLiveData<>();

    private String source;
    private String address;

    public void setSource(String source) {
        this.source = source;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    @Override
    public void init() {
        load();
    }

    public void onRechargeClick(View view) {
        select(TAB_RECHARGE);
    }

    public void onRankClick(View view) {
        select(TAB_RANK);
    }

    private void select(int index) {
        Integer current = tab.getValue();
        // A null tab counts as no selection, so even index 0 then triggers a load.
        if (current != null && current == index) {
            return;
        }
        // tab is set before load runs, because load reads it to choose the method.
        tab.setValue(index);
        load();
    }

    /** Loads the chosen tab's users. */
    public void load() {
        Integer current = tab.getValue();
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        // Any value other than TAB_RANK, null included, picks new.rich.list. For example, tab 1
        // sends new.rich.great.list.
        builder.setMethod(current != null && current == TAB_RANK ? "new.rich.great.list" : "new.rich.list");
        // TextUtils.isEmpty covers both null and "", so an unset source or address is left out
        // rather than sent blank.
        if (!TextUtils.isEmpty(source)) {
            builder.addParam("source", source);
        }
        if (!TextUtils.isEmpty(address)) {
            builder.addParam("address", address);
        }
        HttpClient.getInstance().request(builder, new ResponseCallback<List<JSONObject>>() {
            @Override
            public void onSuccess(JSONObject response, List<JSONObject> data) throws Exception {
                users.setValue(data);
                updateRefreshLoadSuccess(1, data);
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) throws Exception {
                updateRefreshLoadFail(1);
            }
        });
    }
}
