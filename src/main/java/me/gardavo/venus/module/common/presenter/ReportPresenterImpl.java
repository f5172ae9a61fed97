/*
 * Builds the report request from the view's fields and sends it, then routes the server's tips to
 * the view. Reports whose type matches the minor report type get the received dialog, and all
 * others get the success callback. On failure the loading dialog closes, the submit button is made
 * clickable and the server's message is shown as a toast.
 */
package me.gardavo.venus.module.common.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import ReportType.ReportType;
import contract.ReportContract;
import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.venus.base.util.AppCommonUtils;

/**
 * Sends the report page's report ("user.tipoff"): the reason as its type, the text, the target
 * (refId, with its source, category, room and mystery man number) and the uploaded images or video.
 * The server's answer tips go to the success page; a report about a minor shows its notice first.
 */
public class ReportPresenterImpl implements ReportContract.ReportPresenter {

    /**
     * Fixed at construction; the constructor also registers this presenter with the view.
     */
    private final ReportContract.ReportView view;

    public ReportPresenterImpl(ReportContract.ReportView view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void submitReport() {
        // With no uploaded URLs the media parameter is sent as an empty string rather than left
        // out.
        String[] urls = view.getUploadedUrls();
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setApi("user.tipoff");
        // Photo mode sends mediaType "1" with the URLs comma-joined under "imgUrls"; otherwise it
        // sends "2" with them under "videoUrl".
        builder.addParam("type", String.valueOf(view.getType()))
                .addParam("content", view.getContent())
                .addParam("refId", view.getRefId())
                .addParam("source", String.valueOf(view.getSource()))
                .addParam("category", String.valueOf(view.getCateId()))
                .addParam("mediaType", view.isPhotoMode() ? "1" : "2")
                .addParam(view.isPhotoMode() ? "imgUrls" : "videoUrl", urls == null ? "" : TextUtils.join(",", urls))
                .addParam("v", "3.0");
        // The room id is sent only when the view has a non-empty one.
        if (!TextUtils.isEmpty(view.getRoomId())) {
            builder.addParam("roomId", view.getRoomId());
        }
        // A mystery man number is sent only when it is above 0.
        if (view.getMysteryManNo() > 0) {
            builder.addParam("mysteryManNo", String.valueOf(view.getMysteryManNo()));
        }
        HttpClient.getInstance().execute(builder, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                // The loading dialog is hidden in both callbacks before anything else is shown.
                view.getBaseActivity().hideLoadingDialog();
                // A missing response or "data" object gives null tips instead of an exception.
                JSONObject body = response == null ? null : response.getJSONObject("data");
                String tips = body == null ? null : body.getString("tips");
                if (ReportType.withMinor.id.equals(view.getType())) {
                    view.showReportReceivedDialog(tips);
                } else {
                    view.onReportSuccess(tips);
                }
            }

            @Override
            public void onFail(JSONObject response, int code, String message) throws Exception {
                view.getBaseActivity().hideLoadingDialog();
                // The submit button is made clickable so the user can send the report again after
                // a failure.
                view.getSubmitButton().setClickable(true);
                AppCommonUtils.showToast(message);
            }
        }.useDependContext(true, view.getBaseActivity()));
    }
}
