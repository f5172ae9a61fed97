/*
 * Shows one user's profile card and runs the card's voice requests. init reads uid, builds the
 * card on the head layout and loads the user, whose WEUserInfo is kept and bound to the card. Each
 * of Presenter's three actions sends one request; on success it calls back into the card or opens
 * a panel, and on failure it shows the server's message as a toast.
 */
package one.bindphone;

import android.widget.FrameLayout;

import com.alibaba.fastjson.JSONObject;

import me.gardavo.one.R;
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.view.ChangePhotoDialog;
import me.gardavo.venus.db.model.WEUserInfo;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.user.helper.UserProfileCardView;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;

/**
 * A user's profile (the "uid" extra): the profile card with the user loaded from the server; the
 * presenter runs the card's voice actions (record, like, delete).
 */
public class UserProfileActivity extends BaseActivity {
    /**
     * It is created with the page and is an inner class, so its requests read this page's uid and
     * profileCardView.
     */
    public final Presenter presenter = new Presenter();
    UserProfileCardView profileCardView;
    WEUserInfo userInfo;
    /**
     * It is set in init before any request; loadUser and likeVoice send it.
     */
    String uid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_profile;
    }

    @Override
    protected void init() {
        uid = getIntent().getStringExtra("uid");
        // The card must exist before loadUser, because the answer is bound to it.
        profileCardView = new UserProfileCardView(this, (FrameLayout) findViewById(R.id.headLayout));
        loadUser();
    }

    private void loadUser() {
        RequestBuilder builder = new RequestBuilder();
        builder.setApiName("userinfo.detail.v4").setBaseUrl(AppConfig.ApiHost.USER);
        builder.addParam("uid", uid).addParam("v", "3.12");
        HttpClient.getClient().send(builder, new ResponseCallback<WEUserInfo>() {
            @Override
            public void onSuccess(JSONObject json, WEUserInfo data) {
                // This class sets userInfo only here, after a successful load; until then it stays
                // null.
                userInfo = data;
                profileCardView.bindUser(data);
            }

            @Override
            public void onFail(JSONObject json, int errorCode, String msg) {
                AppCommonUtils.showToast(msg);
            }
        }.useDependLifecycleOwner(true, this));
    }

    /** The background can be changed on the own profile only, through the photo dialog. */
    public void changeBackground() {
        new ChangePhotoDialog(this, null).show();
    }

    /** The card's voice actions, as requests on the shown user's voice. */
    public class Presenter {
        /** Checks that a voice may be recorded, then opens the record panel. */
        public void recordVoice() {
            RequestBuilder builder = new RequestBuilder();
            // This request carries no uid; only its success opens the panel, through showBottomPop
            // with 10013.
            builder.setApiName("user.voice.verify").setBaseUrl(AppConfig.ApiHost.USER).addParam("v", "3.17");
            HttpClient.getClient().send(builder, new ResponseCallback<Object>() {
                @Override
                public void onSuccess(JSONObject json, Object data) {
                    showBottomPop(10013, "");
                }

                @Override
                public void onFail(JSONObject json, int errorCode, String msg) {
                    AppCommonUtils.showToast(msg);
                }
            }.useDependLifecycleOwner(true, UserProfileActivity.this));
        }

        public void likeVoice() {
            RequestBuilder builder = new RequestBuilder();
            // Unlike the other two voice requests, the like request names the shown user by uid.
            builder.setApiName("user.voice.like").setBaseUrl(AppConfig.ApiHost.USER)
                    .addParam("uid", uid).addParam("v", "3.17");
            HttpClient.getClient().send(builder, new ResponseCallback<Object>() {
                @Override
                public void onSuccess(JSONObject json, Object data) {
                    // The card changes only after the server accepts the like, so a failed request
                    // leaves it as it was.
                    profileCardView.onVoiceLiked();
                }

                @Override
                public void onFail(JSONObject json, int errorCode, String msg) {
                    AppCommonUtils.showToast(msg);
                }
            }.useDependLifecycleOwner(true, UserProfileActivity.this));
        }

        public void deleteVoice() {
            RequestBuilder builder = new RequestBuilder();
            builder.setApiName("user.voice.delete").setBaseUrl(AppConfig.ApiHost.USER).addParam("v", "3.22");
            HttpClient.getClient().send(builder, new ResponseCallback<Object>() {
                @Override
                public void onSuccess(JSONObject json, Object data) {
                    // onVoiceDeleted runs only on success; a failure shows a toast and the card
                    // keeps the voice.
                    profileCardView.onVoiceDeleted();
                }

                @Override
                public void onFail(JSONObject json, int errorCode, String msg) {
                    AppCommonUtils.showToast(msg);
                }
            }.useDependLifecycleOwner(true, UserProfileActivity.this));
        }
    }
}
