package me.gardavo.venus.module.login.helper;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.therouter.TheRouter;

import login.LoginCallbackApi;

/**
 * The other ways to log in, under the phone login of the login screen: WeChat and QQ. A tap
 * first asks the screen's check (the agreement must be accepted), then opens the third-party
 * login page for that platform (type 1 WeChat, 2 QQ), which reports to the screen's login
 * callback through its own flow.
 */
public class PhoneLoginView {

    public interface OnLoginCheck {
        boolean check(int refId);
    }

    public final View view;
    private final LoginCallbackApi callback;
    private OnLoginCheck onLoginCheck;

    public PhoneLoginView(Activity activity, LoginCallbackApi callback) {
        this.callback = callback;
        LinearLayout layout = new LinearLayout(activity);
        layout.setGravity(Gravity.CENTER);
        layout.addView(button(activity, "微信登录", 1), new LinearLayout.LayoutParams(0, dp(activity, 48), 1f));
        layout.addView(button(activity, "QQ登录", 2), new LinearLayout.LayoutParams(0, dp(activity, 48), 1f));
        view = layout;
    }

    private TextView button(Activity activity, String text, int type) {
        TextView button = new TextView(activity);
        button.setId(View.generateViewId());
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setOnClickListener(v -> {
            if (onLoginCheck != null && !onLoginCheck.check(v.getId())) {
                return;
            }
            TheRouter.build("/login/xlogin").withInt("type", type).navigation();
        });
        return button;
    }

    public void setOnLoginCheck(OnLoginCheck check) {
        this.onLoginCheck = check;
    }

    public LoginCallbackApi getCallback() {
        return callback;
    }

    public void release() {
        onLoginCheck = null;
    }

    private static int dp(Activity activity, float value) {
        return (int) (value * activity.getResources().getDisplayMetrics().density);
    }
}
