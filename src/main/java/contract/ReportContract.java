package contract;

import android.widget.TextView;

import me.gardavo.venus.module.BaseActivity;

/**
 * The report page (ReportActivity) and its presenter, which sends the filled-in report once its
 * images or video are uploaded.
 */
public class ReportContract {

    public interface ReportView {

        BaseActivity getBaseActivity();

        void setPresenter(Object presenter);

        /** The report was taken in: a report about a minor first shows the protection notice. */
        void showReportReceivedDialog(String tips);

        void onReportSuccess(String tips);

        boolean isPhotoMode();

        /** The chosen reason (ReportType id). */
        int getType();

        int getMysteryManNo();

        int getCateId();

        String getRoomId();

        int getSource();

        String getRefId();

        String[] getUploadedUrls();

        TextView getSubmitButton();

        String getContent();
    }

    public interface ReportPresenter {

        /** Sends the report with the page's reason, text, target and uploaded media ("user.tipoff"). */
        void submitReport();
    }
}
