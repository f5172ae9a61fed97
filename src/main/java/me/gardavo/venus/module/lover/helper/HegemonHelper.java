package me.gardavo.venus.module.lover.helper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import cynoZa.ApiEndpoints;
import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.lover.GiftListBeanInfo;
import me.venus.base.R;
import me.venus.base.util.AppConfig;

/**
 * The hegemons of a gift (霸主: the users who sent it most): loads them for the gift and shows
 * them in a popup over the gift of the panel.
 */
public class HegemonHelper {

    private final ViewGroup rootView;
    private Object callback;
    private PopupWindow popup;

    public HegemonHelper(ViewGroup rootView) {
        this.rootView = rootView;
    }

    /** The panel the popup is shown for. */
    public void setCallback(Object callback) {
        this.callback = callback;
    }

    public void show(View anchor, GiftListBeanInfo gift) {
        if (anchor == null || gift == null) {
            return;
        }
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod(ApiEndpoints.VIR_GIFT_HEGEMON_LIST).setEndpoint(AppConfig.ApiEndpoints.GIFT_ENDPOINT);
        builder.addParam("vgId", String.valueOf(gift.getVgId()));
        HttpClient.getInstance().request(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject result, @Nullable Object extra) {
                JSONObject data = result.getJSONObject("data");
                JSONArray list = data != null ? data.getJSONArray("list") : null;
                StringBuilder sb = new StringBuilder(anchor.getContext().getString(R.string.gift_panel_hegemon_title, gift.getVgName()));
                if (list == null || list.isEmpty()) {
                    sb.append('\n').append(anchor.getContext().getString(R.string.gift_panel_hegemon_empty));
                } else {
                    for (int i = 0; i < list.size(); i++) {
                        JSONObject user = list.getJSONObject(i);
                        sb.append('\n').append(i + 1).append(". ").append(user.getString("nickname"))
                                .append("  x").append(user.getIntValue("count"));
                    }
                }
                showText(anchor, sb.toString());
            }

            @Override
            public void onFail(JSONObject result, int code, String msg) {
                showText(anchor, msg);
            }
        });
    }

    private void showText(View anchor, String message) {
        if (anchor.getWindowToken() == null) {
            return;
        }
        dismiss();
        TextView text = new TextView(anchor.getContext());
        text.setText(message);
        text.setTextColor(0xFFFFFFFF);
        text.setBackgroundColor(0xE6202030);
        text.setPadding(24, 16, 24, 16);
        text.setOnClickListener(v -> dismiss());
        popup = new PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setOutsideTouchable(true);
        popup.showAsDropDown(anchor);
    }

    public void dismiss() {
        if (popup != null) {
            popup.dismiss();
            popup = null;
        }
    }
}
