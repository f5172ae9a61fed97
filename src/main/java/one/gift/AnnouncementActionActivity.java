/*
 * Takes a receiver uid and a love message, checks both, and sends them in one request. init binds
 * the two inputs and the send button, which calls send. send trims both texts and shows a toast
 * without sending if either one is empty. Otherwise it calls virgift.annce.send with to_uid and
 * love_msg. On success it shows a toast and closes the page. On failure it shows the server's
 * message and leaves the page open, so the user can change the input and send again.
 */
package one.gift;

import android.text.TextUtils;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;

import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.helper.TitleBarHelper;
import me.gardavo.venus.module.lover.R;
import me.venus.base.util.AppCommonUtils;

/**
 * The announcement page's "我也要上公告": a love horn sent to a user (by id) with a love message, which puts the
 * two of them on the announcement. The receiver and the message are both needed.
 */
public class AnnouncementActionActivity extends BaseActivity {
    private EditText toUidInput;
    private EditText messageInput;

    @Override
    public int getLayoutId() {
        return R.layout.res_lover_activity_announcement_action;
    }

    @Override
    public void init() {
        TitleBarHelper titleBar = new TitleBarHelper(findViewById(R.id.announcement_action_title));
        titleBar.setTitle(R.string.res_lover_announcement_action);
        toUidInput = findViewById(R.id.announcement_to_uid);
        messageInput = findViewById(R.id.announcement_love_msg);
        findViewById(R.id.announcement_send).setOnClickListener(v -> send());
    }

    private void send() {
        // Trimming happens before the emptiness check, so an input of only spaces such as "   "
        // counts as empty and is refused.
        String toUid = toUidInput.getText().toString().trim();
        String message = messageInput.getText().toString().trim();
        if (TextUtils.isEmpty(toUid) || TextUtils.isEmpty(message)) {
            AppCommonUtils.showToast(getString(R.string.res_lover_announcement_action_empty));
            return;
        }
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.method("virgift.annce.send");
        builder.addParam("to_uid", toUid);
        builder.addParam("love_msg", message);
        HttpClient.getInstance().request(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject response, Object tag) {
                // The page closes only after the server accepts the request; the failure path
                // below never calls finish.
                AppCommonUtils.showToast(getString(R.string.res_lover_announcement_sent));
                finish();
            }

            @Override
            public void onFail(JSONObject response, int status, String message) {
                AppCommonUtils.showToast(message);
            }
        }.useLoading(true).useDependContext(true, this));
    }
}
