/*
 * Builds a white list at runtime: a title naming the hours a state stays visible, then one row for
 * each state the list request returns. Tapping a row sends the set request with that row's id, the
 * validTime hours and fromSource. Only on success does the listener get the row's id, image, name
 * and tips, and the dialog close. A failure shows the server's message as a toast and leaves the
 * list open.
 */
package me.gardavo.venus.base.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.venus.base.R;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;
import me.venus.base.util.DensityUtil;

/**
 * Lets the user pick a state (mood) for validTime hours: loads the states ("user.setstate.list"), sets the
 * chosen one ("user.setstate.set") and hands it to the listener (id, image, name, tips).
 */
public class ChooseStateDialog extends DialogFragment {

    public interface IStateListener {
        void onStateChosen(Integer stateId, String stateImgUrl, String stateName, String tips);
    }

    /** Hours the chosen state stays visible. */
    public int validTime = 24;
    /** Page the dialog was opened from (state pond 0). */
    public int from;
    /** Where the dialog was opened, sent along with the choice. */
    public String fromSource;

    private IStateListener listener;
    private LinearLayout listLayout;

    public void setListener(IStateListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        listLayout = (LinearLayout) inflater.inflate(R.layout.dialog_choose_state_part2, container, false);
        listLayout.setBackgroundColor(0xFFFFFFFF);
        TextView title = new TextView(inflater.getContext());
        // The title reads validTime when the view is created; a later change alters the value a
        // tap sends but not the title.
        title.setText("设置状态（" + validTime + "h可见）");
        title.setTextSize(16);
        title.setTextColor(0xFF333333);
        title.setGravity(Gravity.CENTER);
        int pad = DensityUtil.dpToPx(14f);
        title.setPadding(pad, pad, pad, pad);
        // The title goes in first, so state rows loaded afterwards are appended under it in the
        // server's order.
        listLayout.addView(title);
        loadStates();
        return listLayout;
    }

    private void loadStates() {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setPath("user.setstate.list").setHost(AppConfig.ApiEndpoints.apiHost);
        HttpClient.getInstance().request(builder, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                // Expects response.data.list. A missing data object or list, or no list layout,
                // adds nothing and shows no message.
                JSONObject body = response == null ? null : response.getJSONObject("data");
                JSONArray list = body == null ? null : body.getJSONArray("list");
                if (list == null || listLayout == null) {
                    return;
                }
                for (int i = 0; i < list.size(); i++) {
                    addState(list.getJSONObject(i));
                }
            }

            @Override
            public void onFail(JSONObject response, int code, String message) throws Exception {
                AppCommonUtils.showToast(message);
            }
        }.useDependLifecycleOwner(true, this));
    }

    private void addState(JSONObject state) {
        TextView item = new TextView(listLayout.getContext());
        String tips = state.getString("stateTips");
        // The row text is the name alone when tips are empty, else the name, two spaces and the
        // tips; for example Busy with back soon gives "Busy  back soon".
        item.setText(TextUtils.isEmpty(tips) ? state.getString("stateName") : state.getString("stateName") + "  " + tips);
        item.setTextSize(15);
        item.setTextColor(0xFF333333);
        int pad = DensityUtil.dpToPx(12f);
        // Horizontal padding is twice the vertical: 12dp becomes 24dp at the sides.
        item.setPadding(pad * 2, pad, pad * 2, pad);
        item.setOnClickListener(v -> chooseState(state));
        listLayout.addView(item);
    }

    private void chooseState(JSONObject state) {
        // fastjson's getIntValue yields 0 when stateId is absent, so such a row sends state 0.
        int stateId = state.getIntValue("stateId");
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setPath("user.setstate.set").setHost(AppConfig.ApiEndpoints.apiHost);
        builder.addParam("stateId", String.valueOf(stateId))
                .addParam("validTime", String.valueOf(validTime))
                .addParam("source", fromSource == null ? "" : fromSource);
        HttpClient.getInstance().request(builder, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                if (listener != null) {
                    // The values passed on come from the tapped list row, not from the set
                    // response.
                    listener.onStateChosen(stateId, state.getString("stateImgUrl"), state.getString("stateName"),
                            state.getString("stateTips"));
                }
                dismissAllowingStateLoss();
            }

            @Override
            public void onFail(JSONObject response, int code, String message) throws Exception {
                // On failure the dialog stays open, so another state can be tried.
                AppCommonUtils.showToast(message);
            }
        }.useDependLifecycleOwner(true, this).useLoading(true));
    }
}
