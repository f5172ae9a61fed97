/*
 * Fetches two datasets for the BBS screen and passes them to the held view object: recommended
 * uppers with their subjects, and a list of user state entries. Both requests are tied to the
 * view's HTTP request context through useDependContext.
 */
package me.gardavo.one.module.app.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import contract.BbsContract;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.bbs.BbsNewSubject;
import me.gardavo.venus.base.model.bbs.BbsRecommendUpper;
import me.gardavo.venus.base.model.user.UserStatePondBean;
import me.venus.base.util.AppConfig;
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder;

public class UpperRecommendPresenter implements BbsContract.View2 {
  /**
   * Receives every result; it is set once by the constructor.
   */
  BbsContract.Presenter view;

  public UpperRecommendPresenter(BbsContract.Presenter view) {
    this.view = view;
  }

  @Override
  public void start() {

  }

  @Override
  public void onDestroy() {

  }


  @Override
  public void showEmpty() {
    RequestBuilder builder = new RequestBuilder();
    builder.setMethod("cpdd.bbs.recommend.upper.info");
    builder.setHost(AppConfig.ApiEndpoints.API_HOST);
    builder.addParam("v", "3.31");
    HttpClient.getInstance().send(builder, new ResponseCallback() {
      @Override
      public void onSuccess(JSONObject jb, Object obj) {
        BbsRecommendUpper list = JSON.parseObject(jb.getString("data"), BbsRecommendUpper.class);
        // Missing data becomes an empty object, so submitRecommend never receives null.
        if (list == null) {
          list =new BbsRecommendUpper();
        }
        // Wrap the subjects with placeholder entries (ids -10 and -11) at both ends
        if (list.getSubjectList() !=null && !list.getSubjectList().isEmpty()){
          // Subjects a, b, c become five items: -10, a, b, c, -11; an empty or null subject list
          // is passed on unwrapped.
          List<BbsNewSubject> items = new ArrayList<>();
          BbsNewSubject item = new BbsNewSubject();
          item.subjectId = -10;
          items.add(item);
          items.addAll(list.getSubjectList());

          item = new BbsNewSubject();
          item.subjectId = -11;
          items.add(item);
          list.setSubjectList(items);
        }
        view.submitRecommend(list);
      }

      // Failure is not reported, so on this path the view receives nothing.
      @Override
      public void onFail(JSONObject jb, int code, String msg) {

      }
    }.useDependContext(true, view.getHttpRequest()));
  }


  @Override
  public void showLoading() {
    RequestBuilder builder = new RequestBuilder();
    builder.setMethod("user.setstate.area.list");
    builder.setHost(AppConfig.ApiEndpoints.ALT_API_HOST);
    builder.addParam("type", "0");
    builder.addParam("from", "1");
    builder.addParam("page", "1");
    builder.addParam("v", "4.26");
    // The typed callback delivers the parsed list directly as obj, unlike showEmpty, which parses
    // data itself.
    HttpClient.getInstance().send(builder, new ResponseCallback<List<UserStatePondBean>>() {
      @Override
      public void onSuccess(JSONObject jb, List<UserStatePondBean> obj) {
        // Code 0 with a null message signals success; failure passes the code and message with a
        // null list.
        view.onUserStateLoaded(0,null,obj);
      }

      @Override
      public void onFail(JSONObject jb, int code, String msg) {
        view.onUserStateLoaded(code,msg,null);
      }
    }.useDependContext(true, view.getHttpRequest()));
  }
}
