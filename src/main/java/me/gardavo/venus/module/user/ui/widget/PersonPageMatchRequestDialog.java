/*
 * Shows a dialog whose send button posts one match request for the user id given through setUid.
 * The id is read only when the button is tapped, so it can be set at any point before that; if it
 * is never set, 0 is sent. On success a toast confirms and the dialog closes. On failure the
 * server's message is toasted and the dialog stays open for another try.
 */
package me.gardavo.venus.module.user.ui.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.alibaba.fastjson.JSONObject;

import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.module.user.R;
import me.venus.base.util.AppCommonUtils;

/** Asks a user who is not yet a friend for a match (directional.call.lover.request); a chat opens once they agree. */
public class PersonPageMatchRequestDialog extends DialogFragment {
    private int uid;

    public void setUid(int uid) {
        this.uid = uid;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_person_page_match_request, container, false);
        root.findViewById(R.id.matchRequestSend).setOnClickListener(v -> sendRequest());
        return root;
    }

    private void sendRequest() {
        RequestBuilder builder = new RequestBuilder();
        builder.setMethod("directional.call.lover.request");
        // The id goes as a string under the key uids, so a single id 123 is sent as "123".
        builder.addParam("uids", String.valueOf(uid));
        HttpClient.getInstance().request(builder, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) {
                AppCommonUtils.showToast("匹配请求已发送");
                // The reply can arrive after the host has saved its state, and a plain dismiss
                // would throw at that point.
                dismissAllowingStateLoss();
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) {
                AppCommonUtils.showToast(msg);
            }
        }.useDependContext(true, getActivity()));
    }
}
