/*
 * Shows whether youth mode is on, starting from the "yongModeOpened" extra, and offers one button
 * that either opens the password-setting route or the closing route. A forgot-password link,
 * visible only while the mode is on, opens a phone-based closing route through a bind-phone check.
 * Each routed screen returns through onActivityResult. There, a true "result" extra flips the
 * state flag, redraws the views and tracks an event, and closing also clears the stored youth mode
 * for the current user. Leaving the screen opens a description page first if the mode is still
 * active.
 */
package one.bindphone;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import ActivityManager2.ActivityStack;
import com.therouter.TheRouter;

import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.helper.BindPhoneHelper;
import me.gardavo.venus.module.common.helper.TitleBarHelper;
import me.gardavo.venus.module.common.helper.EventTracker2;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.user.UserRes;
import me.gardavo.venus.module.user.helper.YouthModeHelper;

public class YouthModeActivity extends BaseActivity {

    /**
     * Three request codes tell onActivityResult which routed screen returned; both closing routes
     * share one handling branch.
     */
    private static final int REQUEST_SET_PASSWORD = 0x100;
    private static final int REQUEST_CLOSE_MODE = 0x101;
    private static final int REQUEST_CLOSE_BY_PHONE = 0x102;

    LinearLayout contentLayout;
    TextView titleText;
    Button actionButton;
    TextView forgetPasswordText;
    /**
     * Mirrors what the screen shows: set from the intent, changed only by successful results, and
     * read by the main button to pick its route.
     */
    private boolean youthModeOpened;

    private View.OnClickListener toggleClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (youthModeOpened) {
                TheRouter.build("/user/closeYongMode")
                        .navigation(YouthModeActivity.this, REQUEST_CLOSE_MODE);
            } else {
                TheRouter.build("/user/setYongModePwd")
                        .navigation(YouthModeActivity.this, REQUEST_SET_PASSWORD);
            }
        }
    };

    private View.OnClickListener forgetPasswordClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The route to the phone-based close screen is not opened directly; it is wrapped in a
            // BindPhoneNextAction and handed to BindPhoneHelper.checkBindPhone.
            BindPhoneHelper.checkBindPhone(YouthModeActivity.this, new BindPhoneHelper.BindPhoneNextAction(YouthModeActivity.this) {
                @Override
                public void action() {
                    TheRouter.build("/user/closeYongModelByPhone")
                            .navigation(YouthModeActivity.this, REQUEST_CLOSE_BY_PHONE);
                }
            });
        }
    };

    @Override
    public void init() {
        contentLayout = findViewById(UserRes.ViewIds.contentLayoutId);
        titleText = findViewById(UserRes.ViewIds.titleTextId);
        actionButton = findViewById(UserRes.ViewIds.actionButtonId);
        actionButton.setOnClickListener(toggleClickListener);
        forgetPasswordText = findViewById(UserRes.ViewIds.forgetPasswordTextId);
        forgetPasswordText.setOnClickListener(forgetPasswordClickListener);

        // Order matters: getIntentData calls updateYouthModeViews, which uses titleText,
        // actionButton and forgetPasswordText, so the views must be found first.
        getIntentData();
        initView();
    }

    private void getIntentData() {
        Intent intent = getIntent();
        // Without an intent the flag keeps its default false, and the off state is drawn.
        if (intent != null) {
            youthModeOpened = intent.getBooleanExtra("yongModeOpened", false);
        }
        updateYouthModeViews(youthModeOpened);
    }

    private void initView() {
        initBackButton();
    }

    /**
     * Both branches set the same title color; they differ only in the title, the button text and
     * whether the forgot-password link is shown.
     */
    private void updateYouthModeViews(boolean opened) {
        if (opened) {
            titleText.setTextColor(getResources().getColor(UserRes.ColorIds.youthModeTitleColor));
            titleText.setText(UserRes.StringRes2.youthModeOnTitle);
            actionButton.setText(UserRes.StringRes2.youthModeOffAction);
            forgetPasswordText.setVisibility(View.VISIBLE);
        } else {
            titleText.setTextColor(getResources().getColor(UserRes.ColorIds.youthModeTitleColor));
            titleText.setText(UserRes.StringRes2.youthModeOffTitle);
            actionButton.setText(UserRes.StringRes2.youthModeOnAction);
            forgetPasswordText.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return UserRes.LayoutIds.youthModeLayout;
    }

    private void initBackButton() {
        // The back handler is attached through a TitleBarHelper built on the content layout view.
        TitleBarHelper titleBarHelper = new TitleBarHelper(findViewById(UserRes.ViewIds.contentLayoutId));
        titleBarHelper.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // Only RESULT_OK results are handled, and within them only a true "result" extra changes
        // the state; anything else leaves the screen as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_SET_PASSWORD:
                    if (data.getBooleanExtra("result", false)) {
                        youthModeOpened = true;
                        updateYouthModeViews(true);
                        EventTracker2.getInstance().trackEvent("youth_mode_on", null);
                    }
                    break;
                // No break here: closing by phone falls through to the same handling as the normal
                // close.
                case REQUEST_CLOSE_BY_PHONE:
                case REQUEST_CLOSE_MODE:
                    if (data.getBooleanExtra("result", false)) {
                        youthModeOpened = false;
                        updateYouthModeViews(false);
                        // The stored youth mode is cleared with the current user's uid as a
                        // String, e.g. 42 becomes "42".
                        YouthModeHelper.clearYouthMode(UserSessionHelper.currentUser.getUid() + "");
                        EventTracker2.getInstance().trackEvent("youth_mode_off", null);
                    }
                    break;
            }
        }
        // The parent handler runs after the local handling, for every request code and result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBack() {
        // While youth mode is still on, show its description page before leaving
        if (YouthModeHelper.isYouthModeActive(UserSessionHelper.currentUser.getUid())) {
            TheRouter.build("/user/youngModeDesc").navigation();
        }
        // The activity is finished through ActivityStack in both cases, whether or not the
        // description page was opened.
        ActivityStack.finishActivity(this);
    }
}
