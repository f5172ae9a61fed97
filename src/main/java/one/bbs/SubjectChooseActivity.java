/*
 * Lists the subjects the server recommends for one post type and returns the caller's post
 * parameters with the tapped subject added. init reads the incoming PostParam and sends the
 * request. Its answer rebuilds the rows in show, and a row's tap runs choose, which sets the
 * result and closes the page. postParam is the state these steps share.
 */
package one.bbs;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.bbs.BbsNewSubject;
import me.gardavo.venus.base.model.bbs.PostParam;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.bbs.R;
import me.gardavo.venus.module.common.helper.TitleBarHelper;
import me.venus.base.util.AppConfig;

/**
 * The post editor's subject choice (its add-subject chip opens it with "subject_type" and "post_param"):
 * the subjects recommended for posting; the one tapped is added to the post's subjects and handed back
 * as "post_param".
 */
public class SubjectChooseActivity extends BaseActivity {

    private PostParam postParam;

    @Override
    protected int getLayoutId() {
        return R.layout.bbs4_activity_subject_choose;
    }

    @Override
    protected void init() {
        // A missing extra starts from an empty PostParam, so choose always has something to add
        // to.
        postParam = (PostParam) getIntent().getSerializableExtra("post_param");
        if (postParam == null) {
            postParam = new PostParam();
        }
        TitleBarHelper titleBar = new TitleBarHelper(findViewById(R.id.bbs4_subject_choose_bar));
        titleBar.setTitle(R.string.bbs4_subject_choose_title);
        titleBar.setOnBackClickListener(v -> finish());
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod("bbs.subject.recommend.list").setHost(AppConfig.ApiEndpoints.API_HOST);
        builder.addParam("bbsType", String.valueOf(getIntent().getStringExtra("subject_type")));
        HttpClient.getInstance().send(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject jb, Object obj) {
                show(JSON.parseArray(jb.getString("data"), BbsNewSubject.class));
            }

            @Override
            public void onFail(JSONObject jb, int code, String msg) {
            }
        }.useDependContext(true, this));
    }

    private void show(List<BbsNewSubject> subjects) {
        LinearLayout list = findViewById(R.id.bbs4_subject_choose_list);
        // Clearing first keeps a repeated answer from doubling the rows; a null list leaves the
        // list empty.
        list.removeAllViews();
        if (subjects == null) {
            return;
        }
        for (BbsNewSubject subject : subjects) {
            TextView row = new TextView(this);
            row.setText("#" + subject.name);
            row.setPadding(36, 24, 36, 24);
            // Each listener captures its own row's subject, so a tap hands back exactly that
            // entry.
            row.setOnClickListener(v -> choose(subject));
            list.addView(row);
        }
    }

    private void choose(BbsNewSubject subject) {
        // The edits go to a copy, and the post's list changes only at setSubjects; null subjects
        // start an empty copy.
        List<BbsNewSubject> chosen = postParam.getSubjects() == null ? new ArrayList<>() : new ArrayList<>(postParam.getSubjects());
        // A subject already chosen with the same subjectId is removed first, so it appears once,
        // at the end. For example, chosen ids 3 and 7 and a tap on 3 give 7, 3. The break stops
        // the loop right after the removal, before the iterator touches the changed list.
        for (BbsNewSubject s : chosen) {
            if (s.subjectId == subject.subjectId) {
                chosen.remove(s);
                break;
            }
        }
        subject.canDelete = true;
        chosen.add(subject);
        postParam.setSubjects(chosen);
        setResult(RESULT_OK, new Intent().putExtra("post_param", postParam));
        finish();
    }
}
