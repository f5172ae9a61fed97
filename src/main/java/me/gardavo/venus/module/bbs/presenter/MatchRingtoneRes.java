package me.gardavo.venus.module.bbs.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import community.contract.BbsPostAddContract;
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.mvp.BasePresenterImpl;
import me.gardavo.venus.module.bbs.model.BbsPostAddPageInfo;
import me.venus.base.util.AppConfig;

/**
 * Presenter of the post editor (PostEditActivity): the publish page's info ("bbs.post.add.page.info": the
 * post cards the user holds and the one in use), handed to the page; the page is built on its first load
 * even when the info does not come.
 */
public class MatchRingtoneRes extends BasePresenterImpl<BbsPostAddContract.PostAddView> implements BbsPostAddContract.IPresenter {

    private int pageType = 1;

    @Override
    public void loadPageInfo(final boolean first) {
        RequestBuilder builder = new RequestBuilder();
        builder.setMethod("bbs.post.add.page.info").setHost(AppConfig.ApiEndpoints.API_HOST);
        builder.addParam("type", String.valueOf(pageType));
        HttpClient.getInstance().send(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject jb, Object obj) {
                view.onPageInfoLoaded(JSON.parseObject(jb.getString("data"), BbsPostAddPageInfo.class), first);
            }

            @Override
            public void onFail(JSONObject jb, int code, String msg) {
                view.onPageInfoLoaded(null, first);
            }
        }.useDependContext(true, view));
    }

    @Override
    public void requestPageInfo(int type) {
        pageType = type;
        loadPageInfo(false);
    }

    @Override
    public void setLoading(boolean loading) {
        if (loading) {
            view.showLoading();
        } else {
            view.hideLoading();
        }
    }

    /** The editor of a post from a notice is left (its changes kept on the page it came from). */
    @Override
    public void saveDraft(int pageIndex) {
        view.onKeyboardAction(pageIndex, null);
    }
}
