/*
 * Inflates its layout through BaseDialogFragment and fills the input with the price set
 * beforehand. On 确定 it checks the trimmed text and sends it as the new price; on success it
 * reports the price to the listener and closes. A failed save keeps the dialog open and shows the
 * server's message.
 */
package me.gardavo.venus.module.user.ui.widget;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;

import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.module.BaseDialogFragment;
import me.gardavo.venus.module.user.R;
import me.venus.base.util.AppCommonUtils;

/**
 * The great god's link-mic price (beans a minute): the price given is shown; 确定 saves a new one
 * ("great.star.link.micro.price.setting") and hands it to the listener.
 */
public class LoverLinkPriceSetDialog extends BaseDialogFragment {

    public interface OnPriceSetListener {
        void onPriceSet(int price);
    }

    /**
     * Shown in the input when initViews runs; if it is never set, the input shows 0.
     */
    private int price;
    private OnPriceSetListener listener;

    public void setPrice(int price) {
        this.price = price;
    }

    public void setOnPriceSetListener(OnPriceSetListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_lover_link_price_set;
    }

    @Override
    public void initViews(View rootView) {
        EditText input = rootView.findViewById(R.id.linkPriceInput);
        input.setText(String.valueOf(price));
        rootView.findViewById(R.id.linkPriceConfirm).setOnClickListener(v -> save(input.getText().toString().trim()));
    }

    private void save(String text) {
        // Only plain digits pass: 30 is accepted, while an empty box, -5 or 2.5 brings up the
        // prompt and nothing is sent.
        if (TextUtils.isEmpty(text) || !TextUtils.isDigitsOnly(text)) {
            AppCommonUtils.showToast("请输入价格");
            return;
        }
        // The text is parsed, then sent back as a string, so leading zeros are dropped: 030 goes
        // out as 30 and the listener gets 30.
        int newPrice = Integer.parseInt(text);
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder().setMethod("great.star.link.micro.price.setting")
                .addParam("price", String.valueOf(newPrice));
        HttpClient.getInstance().request(builder, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject json, Object data) {
                if (listener != null) {
                    // The listener is told only after the server accepts the price; with no
                    // listener the dialog just closes.
                    listener.onPriceSet(newPrice);
                }
                dismissAllowingStateLoss();
            }

            @Override
            public void onFail(JSONObject json, int errorCode, String msg) {
                AppCommonUtils.showToast(msg);
            }
        });
    }
}
