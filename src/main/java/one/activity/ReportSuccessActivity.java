/*
 * Shows the confirmation page after a report is sent. It has a title bar, a tips line and an OK
 * button. The bar's back arrow and the button both only close the page. When the launching intent
 * carries tips text, that text replaces the layout's own.
 */
package one.activity;

import android.text.TextUtils;
import android.widget.TextView;

import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.R;
import me.gardavo.venus.module.common.helper.TitleBarHelper;

/** The page after a report was sent: the server's tips ("INTENT_REPORT_SUCC_TIPS"), or the plain thanks. */
public class ReportSuccessActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.main_activity_report_success;
    }

    @Override
    public void init() {
        TitleBarHelper titleBar = new TitleBarHelper(findViewById(R.id.report_success_title));
        titleBar.setTitle(getString(R.string.res_common_report_title));
        titleBar.setLeftClickListener(v -> finish());
        String tips = getIntent().getStringExtra("INTENT_REPORT_SUCC_TIPS");
        // An absent or empty extra leaves the layout's default text in place.
        if (!TextUtils.isEmpty(tips)) {
            ((TextView) findViewById(R.id.report_success_tips)).setText(tips);
        }
        findViewById(R.id.report_success_ok).setOnClickListener(v -> finish());
    }
}
