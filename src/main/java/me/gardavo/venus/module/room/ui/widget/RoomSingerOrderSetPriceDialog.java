/*
 * Reads the price typed into the input and, when it is not blank, posts it with the room id to the
 * chat room host. On success a saved tip is shown and the dialog is dismissed; on failure the
 * dialog stays open and the server's message is shown. The caller sets the room id before the
 * confirm button is tapped.
 */
package me.gardavo.venus.module.room.ui.widget;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;

import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.module.BaseDialogFragment;
import me.gardavo.venus.module.room.R;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;

/**
 * The host sets the price (beans) of a song ordered from the room's singers: an empty price is
 * refused with a tip, the price is saved with chat.room.singer.order.price.setting.
 */
public class RoomSingerOrderSetPriceDialog extends BaseDialogFragment {

    /**
     * Sent as it is, even when null, because savePrice does not replace it.
     */
    private String roomId;

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_singer_order_price;
    }

    @Override
    public void initViews(View rootView) {
        EditText priceInput = rootView.findViewById(R.id.singer_price_input);
        rootView.findViewById(R.id.singer_price_cancel).setOnClickListener(v -> dismissAllowingStateLoss());
        rootView.findViewById(R.id.singer_price_confirm).setOnClickListener(v -> {
            // Trimmed first, so input of only spaces counts as empty and a price like " 50 " is
            // sent as "50".
            String price = priceInput.getText().toString().trim();
            if (TextUtils.isEmpty(price)) {
                AppCommonUtils.showToast(getString(R.string.singer_price_empty));
                return;
            }
            // The price goes out as the trimmed text, with no conversion to a number on this side.
            savePrice(price);
        });
    }

    private void savePrice(String price) {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.method("chat.room.singer.order.price.setting").host(AppConfig.ApiEndpoints.chatRoomHost);
        builder.param("roomId", roomId);
        builder.param("price", price);
        // The request uses the loading flag and is tied to the hosting activity through
        // useDependContext.
        HttpClient.getInstance().request(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                AppCommonUtils.showToast(getString(R.string.singer_price_saved));
                dismissAllowingStateLoss();
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) throws Exception {
                // On failure the input stays as typed, so the user can edit it and confirm again.
                AppCommonUtils.showToast(msg);
            }
        }.useLoading(true).useDependContext(true, getActivity()));
    }
}
