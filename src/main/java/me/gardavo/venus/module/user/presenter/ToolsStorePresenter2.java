/*
 * Keeps one page cursor per instance: pageNum is the last page that loaded, and showPropTypeResult
 * asks for either the next page or page 1. The cursor moves only when a load succeeds, so a failed
 * pull up asks for the same page again next time.
 */
package me.gardavo.venus.module.user.presenter;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;

import java.util.List;

import app.bbs.mvp.PropTypeContract;
import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.user.StoreTools;

/**
 * Loads one category's tools a page at a time for a tools list: the user's own ("user.prop.list",
 * the my-tools pages) or the store's ("vir.prop.list"). "down" loads the first page, "up" the next.
 */
public class ToolsStorePresenter2 implements PropTypeContract.PropTypeView {
    private final PropTypeContract.PropTypePresenter page;
    private final String method;
    /**
     * Starts at 0, so a first "up" asks for page 1.
     */
    private int pageNum;

    public ToolsStorePresenter2(PropTypeContract.PropTypePresenter page) {
        this(page, "user.prop.list");
    }

    public ToolsStorePresenter2(PropTypeContract.PropTypePresenter page, String method) {
        this.page = page;
        this.method = method;
    }

    @Override
    public void showPropTypeResult(String direction) {
        // Any direction other than "up" restarts at page 1; e.g. with pageNum 3, "up" asks for 4
        // and "down" asks for 1.
        int next = "up".equals(direction) ? pageNum + 1 : 1;
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder().setMethod(method);
        builder.addParam("propType", page.getPropType());
        builder.addParam("pageNum", String.valueOf(next));
        // setConvertReference makes onSuccess receive the data already typed as a List of
        // StoreTools.
        HttpClient.getInstance().request(builder, new ResponseCallback<List<StoreTools>>() {
            @Override
            public void onSuccess(JSONObject response, List<StoreTools> data) {
                pageNum = next;
                page.showPropTypeList(0, null, data, direction);
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) {
                // pageNum stays as it was, and the direction is echoed back just as on success.
                page.showPropTypeList(code, msg, null, direction);
            }
        }.setConvertReference(new TypeReference<List<StoreTools>>() {
        }));
    }
}
