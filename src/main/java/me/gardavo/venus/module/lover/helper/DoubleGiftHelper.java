package me.gardavo.venus.module.lover.helper;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import me.gardavo.venus.base.model.lover.GiftDoubleDetail;
import me.gardavo.venus.base.model.lover.GiftListBeanInfo;
import me.venus.base.R;

/**
 * The double offer of the gift picked in the panel: takes it from the gift (the panel's list
 * carries it), shows it on the hint view and hands it to the panel; the panel asks it for the rate
 * to send with and the double sends left.
 */
public class DoubleGiftHelper {

    public interface OnDetailLoadedListener {
        void onDetailLoaded(GiftDoubleDetail detail);
    }

    private final View hintView;
    private Object host;
    private OnDetailLoadedListener listener;
    private GiftDoubleDetail detail;

    public DoubleGiftHelper(View hintView) {
        this.hintView = hintView;
    }

    /** The panel the helper works for. */
    public void setHost(Object host) {
        this.host = host;
    }

    public void setOnDetailLoadedListener(OnDetailLoadedListener listener) {
        this.listener = listener;
    }

    /** Takes the double offer of this gift (none when it has no offer), shows it and tells the listener. */
    public void loadDetail(GiftListBeanInfo info) {
        detail = info != null ? info.giftDoubleDetail : null;
        if (hintView instanceof TextView) {
            TextView text = (TextView) hintView;
            if (detail == null) {
                text.setText("");
            } else if (!TextUtils.isEmpty(detail.getDesc())) {
                text.setText(detail.getDesc());
            } else {
                text.setText(text.getContext().getString(R.string.gift_panel_double_info, detail.getMultiRate(), detail.getDoubleCount()));
            }
        }
        if (listener != null && detail != null) {
            listener.onDetailLoaded(detail);
        }
    }

    public GiftDoubleDetail getDoubleInfo() {
        return detail;
    }

    /** The rate the gift is sent with (1 without an offer). */
    public int getMultiRate() {
        return detail != null && detail.getMultiRate() > 0 ? detail.getMultiRate() : 1;
    }

    /** The double sends left (0 without an offer). */
    public int getDoubleCount() {
        return detail != null ? detail.getDoubleCount() : 0;
    }
}
