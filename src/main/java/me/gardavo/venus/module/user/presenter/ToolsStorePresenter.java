package me.gardavo.venus.module.user.presenter;

import com.alibaba.fastjson.JSONObject;

import app.bbs.mvp.StoreToolsContract2;
import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.user.StoreTools;

/**
 * The tools store's buying: a tool's variant is bought with the user's balance ("vir.prop.buy"; the
 * server checks the balance). A bought tool goes to the page's removeStoreTool with the server's
 * message; a refusal to purchaseStoreTool with its code (a short balance leads to recharging).
 */
public class ToolsStorePresenter implements StoreToolsContract2.Callback2 {
    private final StoreToolsContract2.Contract page;

    public ToolsStorePresenter(StoreToolsContract2.Contract page) {
        this.page = page;
    }

    @Override
    public void onStoreToolsLoaded(StoreTools tools) {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder().setMethod("vir.prop.buy");
        builder.addParam("propId", String.valueOf(tools.getId()));
        HttpClient.getInstance().request(builder, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) {
                page.removeStoreTool(response.getString("errMsg"));
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) {
                page.purchaseStoreTool(code, msg);
            }
        });
    }
}
