/*
 * Fetches the current user's followed subjects page by page, using the last loaded subjectId as a
 * cursor, and opens a subject when one is picked. It keeps the contract object from its
 * constructor in view and reads the subject list and context from it. Results and failures both go
 * back through publishSubject together with the request type. start and onDestroy do nothing.
 */
package me.gardavo.venus.module.bbs.presenter;

import me.gardavo.venus.base.http_v2.ApiRequest;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import app.community.contract.SubjectPublishContract;

import java.util.List;

import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.bbs.BbsNewSubject;
import me.venus.base.util.AppConfig;
import me.gardavo.venus.module.bbs.helper.SubjectOpener;

public class BbsFollowPresenter implements SubjectPublishContract.SubjectPublishView {
	SubjectPublishContract.SubjectPublishPresenter view;

	public BbsFollowPresenter(SubjectPublishContract.SubjectPublishPresenter presenter) {
		view = presenter;
	}

	@Override
	public void start() {

	}

	@Override
	public void onDestroy() {

	}

	/**
	 * The cursor is "0" for a null or empty list. Otherwise it is the subjectId of the last
	 * entry.
	 */
	private String getLatestSubjectId() {
		return view.getSubjects() == null || view.getSubjects().isEmpty() ? "0" : "" + view.getSubjects().get(view.getSubjects().size() - 1).subjectId;
	}

	@Override
	public void showPublished(BbsNewSubject item) {
		SubjectOpener.openSubject(view.getDependContext(), item.subjectId);
	}

	// Loads the followed subjects; "down" starts from the beginning.
	@Override
	public void showPublishResult(boolean success, final String type) {
		ApiRequest.RequestBuilder request = new ApiRequest.RequestBuilder();
		request.setMethod("bbs.subject.my.follow.list")
				.setHost(AppConfig.ApiEndpoints.BASE_URL);
		// "down" always sends cursor "0". Any other type, including null, sends the last loaded
		// id, which is also "0" when nothing is loaded yet.
		if (TextUtils.equals(type, "down"))
			request.addParam("subjectId", "0");
		else
			request.addParam("subjectId", getLatestSubjectId());
		request.addParam("v", "3.7");
		HttpClient.getInstance().execute(request, new ResponseCallback<List<BbsNewSubject>>() {
			public void handleSubjects(JSONObject data, List<BbsNewSubject> objs) {
				// A success result is dropped once the view's context has finished, while failures
				// are still delivered.
				if (view.isContextFinish())
					return;
				// The list is passed on as received and may be null or empty.
				view.publishSubject(type, objs, 0, null);
			}

			@Override
			public void onFail(JSONObject data, int code, String message) {
				view.publishSubject(type, null, code, message);
			}

			@Override
			public void onSuccess(JSONObject data, List<BbsNewSubject> objs) throws Exception {
				handleSubjects(data, objs);
			}
		}.useDependContext(true, view.getDependContext()).useLoading(success));
	}
}
