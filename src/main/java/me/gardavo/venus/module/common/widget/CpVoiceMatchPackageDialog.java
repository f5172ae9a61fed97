/*
 * Asks the server for voice match card packs when the dialog's views are set up, then builds one
 * clickable text row per pack in a linear list. A tapped row sends a buy request for that pack's
 * id. The "fromType" argument is passed on as a request parameter, and the list is rebuilt from
 * scratch on every reply.
 */
package me.gardavo.venus.module.common.widget;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import me.gardavo.one.R;
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.module.BaseDialogFragment;
import me.venus.base.util.AppCommonUtils;

/**
 * The voice match card packs on sale (voice.match.card.package.get, for where the dialog was opened
 * from: the "fromType" argument), one row a pack with its price; buying one
 * (voice.match.card.package.buy) closes the dialog.
 */
public class CpVoiceMatchPackageDialog extends BaseDialogFragment {

    @Override
    public int getLayoutId() {
        return R.layout.dialog_cp_voice_match_package;
    }

    @Override
    public void initViews(View rootView) {
        rootView.findViewById(R.id.voice_match_package_close).setOnClickListener(v -> dismissAllowingStateLoss());
        Bundle args = getArguments();
        // Bundle.getInt gives 0 when the key is absent, so a dialog without arguments, or without
        // "fromType", asks with 0.
        int fromType = args == null ? 0 : args.getInt("fromType");
        RequestBuilder request = new RequestBuilder();
        request.setApi("voice.match.card.package.get").addParam("fromType", String.valueOf(fromType));
        HttpClient.getInstance().send(request, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject result, Object data) {
                Object body = result == null ? null : result.get("data");
                // When "data" is an array, the packs are read from it directly; when it is an
                // object, they come from its "packageList". Any other shape gives null, which
                // shows as the empty message.
                JSONArray packs = body instanceof JSONArray ? (JSONArray) body
                        : body instanceof JSONObject ? ((JSONObject) body).getJSONArray("packageList") : null;
                // The reply can arrive after the dialog is gone. showPacks calls getString, which
                // needs the fragment attached, so rows are built only while it is added.
                if (isAdded()) {
                    showPacks(rootView, packs == null ? new JSONArray() : packs);
                }
            }

            @Override
            public void onFail(JSONObject result, int code, String msg) {
                AppCommonUtils.showToastText(msg);
            }
        }.useLoading(false).useDependContext(true, null));
    }

    private void showPacks(View rootView, JSONArray packs) {
        LinearLayout list = rootView.findViewById(R.id.voice_match_package_list);
        // Clearing first makes each reply replace the rows instead of adding to them.
        list.removeAllViews();
        if (packs.isEmpty()) {
            TextView empty = new TextView(list.getContext());
            empty.setText(R.string.voice_match_package_empty);
            empty.setTextColor(0xFFC9C6E0);
            list.addView(empty);
            return;
        }
        for (int i = 0; i < packs.size(); i++) {
            JSONObject pack = packs.getJSONObject(i);
            TextView row = new TextView(list.getContext());
            row.setTextColor(0xFFFFFFFF);
            // setPadding takes pixels, so the 12 above and below does not scale with screen
            // density.
            row.setPadding(0, 12, 0, 12);
            row.setText(getString(R.string.voice_match_package_row, pack.getString("name"), pack.getString("price")));
            // Each lambda captures its own row's pack, so every row buys its own id.
            row.setOnClickListener(v -> buy(pack.getString("id")));
            list.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    private void buy(String packageId) {
        RequestBuilder request = new RequestBuilder();
        request.setApi("voice.match.card.package.buy").addParam("packageId", packageId);
        HttpClient.getInstance().send(request, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject result, Object data) {
                // On success the server's errMsg is toasted, or an empty text when the reply is
                // null, and the dialog closes. On failure it stays open so the user can tap again.
                AppCommonUtils.showToastText(result == null ? "" : result.getString("errMsg"));
                dismissAllowingStateLoss();
            }

            @Override
            public void onFail(JSONObject result, int code, String msg) {
                AppCommonUtils.showToastText(msg);
            }
        }.useLoading(true).useDependContext(true, getActivity()));
    }
}
