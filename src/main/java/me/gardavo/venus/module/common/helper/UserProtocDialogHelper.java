package me.gardavo.venus.module.common.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import java.util.List;

import me.venus.WeApplicationContext;

/**
 * The user agreement and privacy policy: getProtocolText is the text the start screen shows
 * before first use. As the first step of the main screen's chain it asks again when the
 * agreement has not been given on this install, and holds the chain back until it is.
 */
public class UserProtocDialogHelper extends RoomSupportStatus {
    private final Activity activity;
    private AlertDialog dialog;

    public UserProtocDialogHelper(Activity activity) {
        this.activity = activity;
    }

    public static String getProtocolText(Context context) {
        return "欢迎使用本应用！我们非常重视你的个人信息和隐私保护。在你使用本应用前，请仔细阅读"
                + "《用户协议》和《隐私政策》。\n"
                + "1. 为向你提供语音房、聊天、动态等服务，我们会在你同意后收集必要的设备信息和账号信息；\n"
                + "2. 麦克风、相机、相册、位置等权限，只在你使用相关功能时才会请求，你可以拒绝或在系统设置中关闭；\n"
                + "3. 未经你的同意，我们不会向第三方提供你的个人信息。\n"
                + "点击“同意”即表示你已阅读并同意上述协议。";
    }

    /**
     * True while the agreement dialog waits for the user's answer.
     */
    public boolean isPending() {
        return dialog != null && dialog.isShowing();
    }

    /**
     * Tab switches on the main screen bring the dialog back while the agreement is still missing.
     */
    public void bindListeners(List<TabChangeListener> listeners) {
        listeners.add(position -> {
            if (isShowing() && !isPending() && !activity.isFinishing()) {
                onShow();
            }
        });
    }

    @Override
    protected void onShow() {
        if (WeApplicationContext.getInstance().isPrivacyAgreed()) {
            onDismissed();
            return;
        }
        if (activity.isFinishing()) {
            return;
        }
        dialog = new AlertDialog.Builder(activity)
                .setTitle("用户协议和隐私政策")
                .setMessage(getProtocolText(activity))
                .setCancelable(false)
                .setPositiveButton("同意", (d, which) -> {
                    WeApplicationContext.setPrivacyAgreed(true);
                    dialog = null;
                    onDismissed();
                })
                .setNegativeButton("不同意", (d, which) -> {
                    dialog = null;
                    activity.finish();
                })
                .create();
        dialog.show();
    }

    @Override
    protected void onHide() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
