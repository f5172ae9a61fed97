/*
 * Popup menu with one entry, "聊天设置", which closes the menu and navigates to the route
 * "/user/chatSet". Showing the menu through the four-argument showAsDropDown stores a true flag
 * under a key built by AppConfig.PrefKeys.appendMainSuffix. It then asks the listener to hide the
 * page's red point. The flag and the listener call are tied only to that overload.
 */
package me.gardavo.venus.base.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.therouter.TheRouter;

import me.venus.base.util.AppConfig;
import me.venus.base.util.DensityUtil;
import me.venus.base.util.SpUtil;

/**
 * The "more" menu of the message page: its entry opens the chat settings. The menu's red point
 * shows until the menu is first opened; opening it records that and has the page hide the point.
 */
public class MessageMoreMenuPopWindow extends PopupWindow {

    public interface CallBackListener {
        void dismissRedPoint();
    }

    private final CallBackListener listener;

    public MessageMoreMenuPopWindow(Activity activity, CallBackListener listener) {
        super(activity);
        this.listener = listener;
        LinearLayout menu = new LinearLayout(activity);
        menu.setOrientation(LinearLayout.VERTICAL);
        menu.setBackgroundColor(Color.WHITE);
        // Dismissing comes before navigating, so the popup does not stay over the new screen.
        menu.addView(item(activity, "聊天设置", v -> {
            dismiss();
            TheRouter.build("/user/chatSet").navigation();
        }));
        setContentView(menu);
        // A transparent background plus outside-touchable and focusable lets a touch outside the
        // menu close it, with no visible frame around the menu.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    private static TextView item(Activity activity, String text, View.OnClickListener click) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextColor(0xFF333333);
        view.setTextSize(14);
        view.setGravity(Gravity.CENTER_VERTICAL);
        // Rows get 16dp of side padding and are at least 44dp tall.
        view.setPadding(DensityUtil.dp2px(16), 0, DensityUtil.dp2px(16), 0);
        view.setMinHeight(DensityUtil.dp2px(44));
        view.setOnClickListener(click);
        return view;
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        // The flag is written on every show, not just the first, and only after the popup has been
        // shown.
        SpUtil.putBoolean(AppConfig.PrefKeys.appendMainSuffix("PREF_MESSAGE_MORE_CLICK"), true);
        // The listener may be null; the flag is still stored.
        if (listener != null) {
            listener.dismissRedPoint();
        }
    }
}
