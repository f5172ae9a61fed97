/*
 * The class implements the upgrade contract's view interface and treats its attached view as the
 * contract's presenter; page() casts the raw base-class view field on each use. showUpgradeResult
 * sends a single request with no parameters. If the page is still attached and alive, it reports
 * either the parsed "data" array with code 0 and no message, or the failure code and message.
 */
package me.gardavo.venus.module.bbs.presenter;

import com.alibaba.fastjson.JSONObject;

import app.community.contract.TribeLevelUpgradeContract;
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.bbs.TribeLvUpgrade;
import me.gardavo.venus.base.mvp.BasePresenter2;
import me.gardavo.venus.base.mvp.BasePresenterImpl;
import me.venus.base.util.AppConfig;

/**
 * The tribe upgrade page's presenter: loads the tribe levels ("bbs.tribe.level.upgrade.list") and hands them, or the
 * server's code and message, to the page.
 */
@SuppressWarnings("rawtypes")
public class TribeUpgradePresenterImpl extends BasePresenterImpl
        implements TribeLevelUpgradeContract.TribeLevelUpgradeView, BasePresenter2 {

    /** The page, as the MVP page hands itself in (attachView). */
    private TribeLevelUpgradeContract.TribeLevelUpgradePresenter page() {
        // A detached view casts to null, and the callbacks test for that before using it.
        return (TribeLevelUpgradeContract.TribeLevelUpgradePresenter) view;
    }

    @Override
    public void showUpgradeResult() {
        RequestBuilder builder = new RequestBuilder();
        builder.setMethod("bbs.tribe.level.upgrade.list").setHost(AppConfig.ApiEndpoints.BBS_URL);
        HttpClient.getInstance().send(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject jb, Object obj) {
                // The answer is dropped if the page is gone or its context has finished.
                if (page() == null || page().isContextFinish()) {
                    return;
                }
                // fastjson's toJavaList converts each element of the "data" array to a
                // TribeLvUpgrade.
                page().onUpgradesLoaded(0, null, jb.getJSONArray("data").toJavaList(TribeLvUpgrade.class));
            }

            @Override
            public void onFail(JSONObject jb, int code, String msg) {
                if (page() == null || page().isContextFinish()) {
                    return;
                }
                // A zero failure code becomes -1, so it cannot be read as success.
                page().onUpgradesLoaded(code == 0 ? -1 : code, msg, null);
            }
        });
    }
}
