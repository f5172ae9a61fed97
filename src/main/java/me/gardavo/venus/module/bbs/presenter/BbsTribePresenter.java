/*
 * Pages through one tribe's subjects by page number and opens a subject when asked. The
 * constructor registers itself as the presenter on the contract object. page holds the last page
 * loaded successfully and starts at FIRST_PAGE. Each load builds a request from the type, and on
 * success the parsed subjects go to onSubjectsAppended while page is reset or advanced.
 */
package me.gardavo.venus.module.bbs.presenter;

import me.gardavo.venus.base.http_v2.ApiRequest;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;

import app.community.contract.SubjectListContract;

import java.util.List;

import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.bbs.BbsNewSubject;
import me.venus.base.util.AppConfig;
import me.gardavo.venus.base.util.ToastUtil;
import me.gardavo.venus.module.bbs.helper.SubjectOpener;

public class BbsTribePresenter implements SubjectListContract.SubjectListView {
	private static final int FIRST_PAGE = 1;
	private int page = FIRST_PAGE;
	private SubjectListContract.SubjectListPresenter view;

	public BbsTribePresenter(SubjectListContract.SubjectListPresenter presenter) {
		view = presenter;
		presenter.setPresenter(this);
	}

	@Override
	public void showSubject(BbsNewSubject subject) {
		SubjectOpener.openSubjectWithCallback(view.getHostFragment().getActivity(), subject.subjectId, 5, null, 5);
	}

	@Override
	public void start() {

	}

	@Override
	public void onDestroy() {

	}

	// Loads a page of the tribe's subjects; "down" reloads the first page.
	@Override
	public void showSubjectError(final String type) {
		ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
		builder.setMethod("bbs.tribe.subject.list")
				.setHost(AppConfig.ApiEndpoints.BASE_URL);
		// page is not changed here. The request asks for page + 1 and only a successful response
		// moves page. Example: with page 3, an "up" load asks for 4, and page becomes 4 only if
		// subjects come back.
		if (TextUtils.equals(type, "down"))
			builder.addParam("page", String.valueOf(FIRST_PAGE));
		else
			builder.addParam("page", String.valueOf(page + 1));
		builder.addParam("tribeId", view.getTribeId());
		builder.addParam("v", "3.7");
		ResponseCallback<Object> responseCallback = new ResponseCallback<Object>() {
			@Override
			public void onFail(JSONObject data, int code, String message) {
				ToastUtil.showToast(message);
				// A failure shows the server message and then calls loadSubject on the view.
				view.loadSubject();
			}

			@Override
			public void onSuccess(JSONObject data, Object objs) {
				// The result is discarded if the host fragment is missing or detached.
				if (view.getHostFragment() == null || view.getHostFragment().isDetached())
					return;
				// The list is parsed from the response's "data" field as a string, and the
				// callback's own obj argument is not used.
				List<BbsNewSubject> subjects = JSON.parseObject(data.getString("data"),
						new TypeReference<List<BbsNewSubject>>() {
				});
				// An empty "up" result leaves page unchanged, so the next "up" asks for the same
				// page again. Types other than "down" and "up" neither reset nor advance page. A
				// null list is still passed on.
				if (TextUtils.equals("down", type)) {
					page = FIRST_PAGE;
				} else if (TextUtils.equals("up", type) && subjects != null && !subjects.isEmpty()) {
					page += 1;
				}
				view.onSubjectsAppended(subjects);
			}
		};
		// The callback is tied to the host fragment and shows no loading indicator.
		responseCallback.useDependContext(true, view.getHostFragment())
				.useLoading(false);
		HttpClient.getInstance().execute(builder, responseCallback);
	}
}
