/*
 * Shows the members of one tribe in a vertical list filled by a single server request. init sets
 * the title and builds the adapter, then asks for the members of tribeId. A success hands the
 * parsed members to the adapter; a failure only shows the server's message.
 */
package one.bbs;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import me.gardavo.one.R;
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.bbs.TribeUser;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.bbs.adapter.TribeUserAdapter;
import me.gardavo.venus.module.common.helper.TitleBarHelper;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;

/**
 * The tribe's members page, opened from the tribe page's member count (extras tribeId, source,
 * tribeName): the members ("bbs.tribe.user.list") with their names and roles; a tap opens one.
 */
public class TribeSettingsActivity extends BaseActivity {

    private TribeUserAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.bbs_activity_tribe_settings;
    }

    @Override
    protected void init() {
        String tribeName = getIntent().getStringExtra("tribeName");
        TitleBarHelper titleBar = new TitleBarHelper(findViewById(R.id.tribe_settings_title));
        // Without a tribeName extra, the title falls back to the generic members string.
        titleBar.setTitle(tribeName == null ? getString(R.string.tribe_members) : tribeName);
        titleBar.setOnBackClickListener(v -> onBack());

        RecyclerView members = findViewById(R.id.tribe_settings_members);
        members.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new TribeUserAdapter(this, true, true);
        adapter.setFromTag("tribe_settings");
        // The adapter is attached before the request goes out, so the list exists, empty, until
        // the answer arrives.
        members.setAdapter(adapter);

        RequestBuilder builder = new RequestBuilder();
        builder.setMethod("bbs.tribe.user.list").setHost(AppConfig.ApiEndpoints.BBS_URL);
        // A missing tribeId extra is sent as 0.
        builder.addParam("tribeId", String.valueOf(getIntent().getIntExtra("tribeId", 0)));
        HttpClient.getInstance().send(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject jb, Object obj) {
                // The members arrive as a JSON array under data and are parsed into TribeUser
                // objects for the adapter.
                adapter.setData(JSON.parseArray(jb.getString("data"), TribeUser.class));
            }

            @Override
            public void onFail(JSONObject jb, int code, String msg) {
                AppCommonUtils.showToast(msg);
            }
        }.useDependContext(true, this));
    }
}
