package me.gardavo.venus.module.bbs.ui;

import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import me.gardavo.one.R;
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.helper.TitleBarHelper;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;

/**
 * A post's page, opened from a forum message with its id (extra "bbs_id"; "fromType" names where
 * from): the post ("bbs.posts.detail") with its author, words and counts.
 */
public class BBSNoteDetail extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.bbs_activity_note_detail;
    }

    @Override
    protected void init() {
        TitleBarHelper titleBar = new TitleBarHelper(findViewById(R.id.note_detail_title));
        titleBar.setTitle("帖子详情");
        titleBar.setOnBackClickListener(v -> onBack());
        RequestBuilder builder = new RequestBuilder();
        builder.setMethod("bbs.posts.detail").setHost(AppConfig.ApiEndpoints.BBS_URL);
        builder.addParam("bbsId", String.valueOf(getIntent().getIntExtra("bbs_id", 0)));
        HttpClient.getInstance().send(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject jb, Object obj) {
                JSONObject data = jb.getJSONObject("data");
                JSONObject post = data == null ? null : data.getJSONObject("post");
                JSONObject user = data == null ? null : data.getJSONObject("user");
                if (post == null) {
                    AppCommonUtils.showToast("帖子不存在");
                    return;
                }
                ImageLoader.loadCircle((ImageView) findViewById(R.id.note_detail_avatar),
                        user == null ? null : user.getString("headimgurl"), R.drawable.default_avatar);
                ((TextView) findViewById(R.id.note_detail_name)).setText(user == null ? "" : user.getString("nickname"));
                ((TextView) findViewById(R.id.note_detail_text)).setText(post.getString("text"));
                ((TextView) findViewById(R.id.note_detail_stats)).setText(
                        post.getIntValue("likeCnt") + " 赞 · " + post.getIntValue("commentCnt") + " 评论");
            }

            @Override
            public void onFail(JSONObject jb, int code, String msg) {
                AppCommonUtils.showToast(msg);
            }
        }.useDependContext(true, this));
    }
}
