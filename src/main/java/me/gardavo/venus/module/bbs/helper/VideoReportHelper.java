package me.gardavo.venus.module.bbs.helper;

import android.view.View;

import com.alibaba.fastjson.JSONObject;

import ReportType.ReportType;
import me.gardavo.venus.module.bbs.R;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.bbs.VideoReportParams;
import me.venus.base.util.AppCommonUtils;
import me.gardavo.venus.base.view.WeMiddleDialog;
import me.gardavo.venus.module.BaseActivity;

/**
 * Shows a dialog with three report reasons for a video and sends the chosen reason to the server.
 * setReportParams must come first, because showDialog does nothing without report params. Each
 * button closes the dialog and then calls submitReport with the reason's code, which sends the
 * video id and uploader uid and shows a toast with the result.
 */
public class VideoReportHelper {

    private VideoReportParams reportParams;
    private WeMiddleDialog dialog;
    private BaseActivity activity;

    public VideoReportHelper(BaseActivity activity) {
        this.activity = activity;
    }

    public void setReportParams(VideoReportParams reportParams) {
        this.reportParams = reportParams;
    }

    /**
     * Reads reportParams directly, so the params must already be set. The type is sent as a
     * string, together with the video id and the uploader uid.
     */
    public void submitReport(int type) {
        RequestParams.Builder builder = new RequestParams.Builder();
        builder.setApi("fact.video.tipoff");
        builder.addParam("type", "" + type).addParam("video_id", reportParams.getVideoId()).addParam("video_uid", reportParams.getVideoUid());
        HttpClient.getInstance().request(builder, new ResponseCallback() {

            @Override
            public void onSuccess(JSONObject obj, Object message) throws Exception {
                // On success it shows a fixed confirmation; on failure it shows the server's
                // message.
                AppCommonUtils.showToast(activity.getString(R.string.main_report_success));
            }

            @Override
            public void onFail(JSONObject obj, int code, String message) throws Exception {
                AppCommonUtils.showToast(message);
            }
        }.useDependContext(true, activity));
    }

    /**
     * Does nothing if no dialog has been created yet.
     */
    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void showDialog() {
        if (reportParams == null) {
            return;
        }
        // Stops a second dialog from opening while one is on screen; otherwise a new dialog is
        // built on each call.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = new WeMiddleDialog(activity);
        dialog.addActionButton(ReportType.ad.label, new WeMiddleDialog.WeCommonClickListener(null) {

            @Override
            public void onClick(View view) {
                // Closes the dialog before the request, so a slow request cannot receive a second
                // tap.
                dialog.dismiss();
                submitReport(ReportType.ad.code);
            }
        });
        dialog.addActionButton(ReportType.yellow.label, new WeMiddleDialog.WeCommonClickListener(null) {

            @Override
            public void onClick(View view) {
                dialog.dismiss();
                submitReport(ReportType.yellow.code);
            }
        });
        dialog.addActionButton(ReportType.abuse.label, new WeMiddleDialog.WeCommonClickListener(null) {

            @Override
            public void onClick(View view) {
                dialog.dismiss();
                submitReport(ReportType.abuse.code);
            }
        });

        dialog.show();
    }

}
