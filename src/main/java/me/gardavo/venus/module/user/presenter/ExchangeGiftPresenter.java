package me.gardavo.venus.module.user.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import app.bbs.mvp.ExchangeGiftContract;
import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.lover.ExchangeGiftRecord;
import me.gardavo.venus.base.mvp.BasePresenterImpl;

/**
 * The exchange gift record's loading ("vir.gift.exchange.record"): the newest records on a pull down, the ones older
 * than the last record the page holds on a pull up; the page gets the records, or the refusal's code and message.
 */
public class ExchangeGiftPresenter extends BasePresenterImpl<ExchangeGiftContract.View> implements ExchangeGiftContract.Presenter {

    @Override
    public void loadRecords(String refreshMode, boolean showLoading) {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder().setMethod("vir.gift.exchange.record");
        builder.addParam("lastId", TextUtils.equals(refreshMode, "up") ? view.getLastRecordId() : "");
        if (showLoading) {
            view.showLoading();
        }
        HttpClient.getInstance().request(builder, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) {
                view.hideLoading();
                if (!view.isContextFinish()) {
                    view.onRecordsLoaded(0, null, response.getJSONArray("data").toJavaList(ExchangeGiftRecord.class));
                }
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) {
                view.hideLoading();
                if (!view.isContextFinish()) {
                    view.onRecordsLoaded(code, msg, null);
                }
            }
        });
    }
}
