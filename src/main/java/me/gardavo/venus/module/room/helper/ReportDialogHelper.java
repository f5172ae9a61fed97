/*
 * Shows a bottom dialog of report reasons for a user and sends the chosen reason to the server.
 * show() records the target uid, refId and source, then builds a WeBottomBlackDialog whose button
 * texts come from the report_options string array and whose listeners come from
 * createButtonListeners(), matched by position. Seven buttons call submitReport() with a
 * ReportType code, which sends a user.tipoff request with the current category. Success, or a
 * missing target, runs onReportSubmitted(), which shows a toast, dismisses the dialog and notifies
 * the ReportCallback. The last button opens the manual feedback page instead of reporting.
 */
package me.gardavo.venus.module.room.helper;

import me.gardavo.venus.base.http_v2.ApiRequest;

import ReportType.ReportType;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.venus.base.util.AppCommonUtils;
import me.gardavo.venus.base.view.WeBottomBlackDialog;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.room.RoomResources;

public class ReportDialogHelper {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Copied from DEFAULT_CATEGORY when the helper is built and sent unchanged as the category
     * parameter. setCategory() can replace it with any int, SECONDARY_CATEGORY for example.
     */
    int category = DEFAULT_CATEGORY;
    BaseActivity activity;
    int uid;
    WeBottomBlackDialog dialog;
    String refId;
    int source;
    ReportCallback reportCallback;
    public static int DEFAULT_CATEGORY = 5;
    public static int SECONDARY_CATEGORY = 7;

    public interface ReportCallback {
        void onSubmitted();
    }

    private String[] getButtonTexts() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 112434, new Class[0], String[].class);
        // Read again on every show() from the resources of the activity's host context.
        return proxy.isSupported ? (String[]) proxy.result : this.activity.getHostContext().getResources().getStringArray(RoomResources.RoomArrayResources.report_options);
    }

    private void onOtherHangingClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 112443, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Each handler of this kind differs only in the ReportType code it passes, and that code
        // becomes the type parameter of the request.
        submitReport(ReportType.otherHangingInSeconds.code);
    }

    private void onOtherNoSayClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 112444, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        submitReport(ReportType.otherNoSay.code);
    }

    private void onSexDisClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 112442, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        submitReport(ReportType.sexdis.code);
    }

    private void onYellowClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 112441, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        submitReport(ReportType.yellow.code);
    }

    // One listener per entry of the report options array, in the same order.
    private View.OnClickListener[] createButtonListeners() {
        // Each entry only forwards to a handler method. Position 0 reports otherNoSay, position 6
        // reports other, and position 7 submits nothing.
        return new View.OnClickListener[]{new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ReportDialogHelper.this.onOtherNoSayClick(view);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ReportDialogHelper.this.onOtherHangingClick(view);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ReportDialogHelper.this.onSexDisClick(view);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ReportDialogHelper.this.onYellowClick(view);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ReportDialogHelper.this.onAbuseClick(view);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ReportDialogHelper.this.onAdClick(view);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ReportDialogHelper.this.onOtherClick(view);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Static and independent of the helper's state: it navigates to the manual
                // feedback route through TheRouter without sending a report.
                ReportDialogHelper.onManualFeedbackClick(view);
            }
        }};
    }

    private void onAbuseClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 112440, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        submitReport(ReportType.abuse.code);
    }

    private void onAdClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 112439, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        submitReport(ReportType.ad.code);
    }

    private void onOtherClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 112438, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        submitReport(ReportType.other.code);
    }

    private static void onManualFeedbackClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 112437, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        com.therouter.TheRouter.build("/user/manualFeedback").navigation();
    }

    private void onReportSubmitted() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 112436, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The toast comes first, then the dialog is dismissed if one was built, and the callback
        // runs last, after the dialog is gone.
        AppCommonUtils.showToast("举报已提交");
        WeBottomBlackDialog weBottomBlackDialog = this.dialog;
        if (weBottomBlackDialog != null) {
            weBottomBlackDialog.dismiss();
        }
        ReportCallback reportCallback = this.reportCallback;
        if (reportCallback != null) {
            reportCallback.onSubmitted();
        }
    }

    /**
     * i is the ReportType code of the tapped option.
     */
    private void submitReport(int i) {
        if (PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 112435, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Needs both a positive uid and a non-empty refId. A uid of 0 or less, or a null or empty
        // refId, takes the logging branch instead.
        if (this.uid > 0 && !TextUtils.isEmpty(this.refId)) {
            ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
            builder.setApi("user.tipoff");
            ApiRequest.RequestBuilder addParam = builder.addParam("uid", this.uid + "");
            // All values are sent as strings: for example, uid 42, category 5 and a type code of 3
            // give uid=42, category=5, type=3, plus the refId and v=3.0.
            addParam.addParam("category", String.valueOf(this.category)).addParam("type", i + "").addParam("refId", this.refId).addParam("v", "3.0");
            me.gardavo.venus.base.http_v2.HttpClient.getInstance().execute(builder, new me.gardavo.venus.base.http_v2.framework.response.ResponseCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onFail(JSONObject jSONObject, int i2, String str) throws Exception {
                    if (PatchProxy.proxy(new Object[]{jSONObject, Integer.valueOf(i2), str}, this, changeQuickRedirect, false, 112447, new Class[]{JSONObject.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // On failure only the message string passed to onFail is toasted. The dialog
                    // is not dismissed here and the callback is not run.
                    AppCommonUtils.showToast(str);
                }

                @Override
                public void onSuccess(JSONObject jSONObject, Object obj) throws Exception {
                    if (PatchProxy.proxy(new Object[]{jSONObject, obj}, this, changeQuickRedirect, false, 112446, new Class[]{JSONObject.class, Object.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Goes through the outer helper, so the dialog and callback used are whatever
                    // they are when the response arrives.
                    ReportDialogHelper.this.onReportSubmitted();
                }
            }.useDependContext(true, this.activity));
        } else {
            // Without a target only the attempt is logged, the user still sees the report as submitted.
            me.prilatec.lib.analyze.SlsLogger.getInstance().logError("voiceMatchReport", "source=" + this.source);
            onReportSubmitted();
        }
    }

    /** setListener under the name the voice match end page calls. */
    public void setOnReportedListener(ReportCallback reportCallback) {
        // Sets the same field as setListener(), so a later call to either replaces the earlier
        // callback.
        setListener(reportCallback);
    }

    public void setListener(ReportCallback reportCallback) {
        // Only one callback is kept, and null turns notification off.
        this.reportCallback = reportCallback;
    }

    /**
     * i is the reported uid and str the refId; i2 is only used in the log line when there is no
     * target. Unless the previous dialog is still showing, each call builds a new dialog and replaces
     * the previous reference.
     */
    /** show under the name the voice match end page calls. */
    public void showReportDialog(int i, String str, int i2) {
        show(i, str, i2);
    }

    public void show(int i, String str, int i2) {
        if (PatchProxy.proxy(new Object[]{new Integer(i), str, new Integer(i2)}, this, changeQuickRedirect, false, 112433, new Class[]{Integer.TYPE, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // These fields are set before the showing check. If a dialog is already open, the call
        // changes the target its buttons will report without building a new dialog.
        this.uid = i;
        this.refId = str;
        this.source = i2;
        if (this.dialog != null && this.dialog.isShowing()) {
            return;
        }
        // The new dialog replaces the stored reference, so onReportSubmitted() dismisses only this
        // latest one.
        this.dialog = new WeBottomBlackDialog(this.activity);
        this.dialog.setButtonTexts(getButtonTexts(), createButtonListeners());
        this.dialog.show();
    }

    public void setCategory(int i) {
        this.category = i;
    }

    public ReportDialogHelper(BaseActivity baseActivity) {
        // The activity supplies the dialog's context, the option texts and the context passed with
        // the request callback.
        this.activity = baseActivity;
    }
}
