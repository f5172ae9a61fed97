package me.gardavo.venus.module.lover.helper;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import me.gardavo.venus.base.model.lover.GiftExtraInfo;
import me.gardavo.venus.base.model.lover.GiftListBeanInfo;
import me.gardavo.venus.base.view.MyUrlSpan;
import me.venus.base.R;

/**
 * The menu above a gift of the panel: its extra information (how it plays), in a popup over the
 * gift; a tap opens the page of more, when it has one. The information shown is handed to the
 * panel, which keeps it on the gift.
 */
public class GiftMenuHelper {

    public interface OnExtraInfoListener {
        void onExtraInfo(GiftExtraInfo info);
    }

    private final ViewGroup rootView;
    private Object callback;
    private OnExtraInfoListener onExtraInfoListener;
    private PopupWindow popup;

    public GiftMenuHelper(ViewGroup rootView) {
        this.rootView = rootView;
    }

    /** The panel the menu is shown for. */
    public void setCallback(Object callback) {
        this.callback = callback;
    }

    public void setOnExtraInfoListener(OnExtraInfoListener listener) {
        this.onExtraInfoListener = listener;
    }

    /** Shows the gift's information over the view; selected: the gift is the one picked now. */
    public void show(View anchor, GiftListBeanInfo item, boolean selected) {
        if (anchor == null || item == null || rootView == null) {
            return;
        }
        dismiss();
        GiftExtraInfo info = item.giftExtraInfo != null ? item.giftExtraInfo : new GiftExtraInfo();
        if (TextUtils.isEmpty(info.desc)) {
            info.desc = rootView.getContext().getString(R.string.gift_panel_menu_info, item.getVgName(), item.getPrice());
        }
        TextView text = new TextView(rootView.getContext());
        text.setText(info.desc);
        text.setTextColor(selected ? 0xFFFF5A8C : 0xFFFFFFFF);
        text.setBackgroundColor(0xE6202030);
        text.setPadding(24, 16, 24, 16);
        GiftExtraInfo shown = info;
        text.setOnClickListener(v -> {
            dismiss();
            if (!TextUtils.isEmpty(shown.url)) {
                MyUrlSpan.clickAction(v.getContext(), shown.url);
            }
        });
        popup = new PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setOutsideTouchable(true);
        popup.showAsDropDown(anchor);
        if (onExtraInfoListener != null) {
            onExtraInfoListener.onExtraInfo(info);
        }
    }

    public void dismiss() {
        if (popup != null) {
            popup.dismiss();
            popup = null;
        }
    }
}
